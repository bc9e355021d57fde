/*
 * Binds LessonDeatailData items into lesson cards in item_natural_lesson_select. Each card shows
 * the lesson number, English name, detail text and duration. It also shows four feature
 * thumbnails, a cover image, and a background chosen from the enabled, locked and selected state.
 * Images load through Glide with each URL wrapped in GlideDynamicNormalUrl. A tap stores the
 * position in selectedIndex and passes it to the listener. setSelectedIndex moves the highlight
 * and redraws all rows.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonDeatailData;
import cn.talsatec.cookie_class_android.custom_view.XCRoundRectImageView;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;

import java.util.List;

/*RecyclerView，自然课选择页*/
public class RCNaturalLessonSelect extends RecyclerView.Adapter<RCNaturalLessonSelect.VH>{
    private Context mContext;
    private List<LessonDeatailData> mData;
    private int selectedIndex = 0; //设置选中位置索引，默认是0，可通过set方法选定

    public RCNaturalLessonSelect(Context context, List<LessonDeatailData> data){
        mContext = context;
        mData = data;
    }

    /**
     * Null until set; without it taps neither change selectedIndex nor reach any caller.
     */
    private OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(OnItemClickListerner listerner){
        this.onItemClickListerner = listerner;
    }

    /**
     * Redraws every card so the backgrounds and selected states match the new index.
     */
    public void setSelectedIndex(int index){
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_natural_lesson_select, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Fetched once and reused for all fields below.
        LessonDeatailData d = mData.get(position);
        holder.mLessonNumberTV.setText(d.getNumberName());
        holder.mLessonNameEnTV.setText(d.getEnName());
        holder.mLessonInfoTV.setText(d.getDetail());
        // The duration value is appended after a fixed label, with no unit added here.
        holder.mLessonDurationTV.setText("预计时间：" + d.getDuration());
        Log.w("leashen", "图片地址：" + d.getCoverUrl());
        // The four thumbnails load only when exactly four feature images exist. With 3 or 5
        // entries, none are loaded and the views are cleared.
        if (d.getFeatureImg() != null && d.getFeatureImg().size() == 4) {
            // Feature images 0 to 3 go to mImg1 to mImg4 in order.
            Glide.with(mContext).load(new GlideDynamicNormalUrl(d.getFeatureImg().get(0))).into(holder.mImg1);
            Glide.with(mContext).load(new GlideDynamicNormalUrl(d.getFeatureImg().get(1))).into(holder.mImg2);
            Glide.with(mContext).load(new GlideDynamicNormalUrl(d.getFeatureImg().get(2))).into(holder.mImg3);
            Glide.with(mContext).load(new GlideDynamicNormalUrl(d.getFeatureImg().get(3))).into(holder.mImg4);
        } else {
            // Clearing cancels any pending load and drops the image from a recycled holder, so a
            // card without four images does not show the previous lesson's thumbnails.
            Glide.with(mContext).clear(holder.mImg1);
            Glide.with(mContext).clear(holder.mImg2);
            Glide.with(mContext).clear(holder.mImg3);
            Glide.with(mContext).clear(holder.mImg4);
        }
        // A null or empty cover URL skips loading and clears the cover view.
        if (d.getCoverUrl() != null && !d.getCoverUrl().isEmpty()) {
            Glide.with(mContext).load(new GlideDynamicNormalUrl(d.getCoverUrl())).into(holder.mCoverImage);
        } else {
            // Cleared for the same reason as the thumbnails: a reused holder would otherwise keep
            // the last cover.
            Glide.with(mContext).clear(holder.mCoverImage);
        }
        //设置列表项背景
        if (d.getEnabled()){
            // Example: enabled and unlocked at position 2 with selectedIndex 2 gives
            // bg_lesson_selected and selected true; position 3 gives bg_lesson_select. Disabled or
            // locked gives bg_lesson_lock whatever the index.
            if (!d.getLocked()){
                if (position == selectedIndex){
                    holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_selected);
                    holder.mItemLayout.setSelected(true);
                }else {
                    holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_select);
                    holder.mItemLayout.setSelected(false);
                }
            }else {
                // The lock branches set only the background and leave the view's selected flag as
                // the last binding left it.
                holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_lock);
            }
        }else {
            holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_lock);
        }

        // The whole card takes the tap, locked ones included; the listener decides what a tap on a
        // locked lesson does.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListerner != null){
                    // The index is stored without a redraw, so the highlight moves only on a later
                    // rebind or a call to setSelectedIndex.
                    selectedIndex = position;
                    onItemClickListerner.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * An inner, non-static class, so its constructor can use the adapter's mContext to read
     * colors.
     */
    public class VH extends RecyclerView.ViewHolder{
        private ConstraintLayout mItemLayout;
        public TextView mLessonNumberTV;
        public TextView mLessonNameEnTV;
        public TextView mLessonInfoTV;
        public TextView mLessonDurationTV;
        public XCRoundRectImageView mImg1;
        public XCRoundRectImageView mImg2;
        public XCRoundRectImageView mImg3;
        public XCRoundRectImageView mImg4;
        public ImageView mCoverImage;

        public VH(View itemView) {
            super(itemView);
            mItemLayout = itemView.findViewById(R.id.natural_lesson_select_layout);
            mLessonNumberTV = itemView.findViewById(R.id.lesson_number_tv);
            mLessonNameEnTV = itemView.findViewById(R.id.lesson_name_en_tv);
            mLessonInfoTV = itemView.findViewById(R.id.lesson_info_tv);
            mLessonDurationTV = itemView.findViewById(R.id.lesson_duration_tv);
            mImg1 = itemView.findViewById(R.id.lesson_img_1);
            mImg2 = itemView.findViewById(R.id.lesson_img_2);
            mImg3 = itemView.findViewById(R.id.lesson_img_3);
            mImg4 = itemView.findViewById(R.id.lesson_img_4);
            // Context.getColor exists only from API 23 (M), so older devices skip setting the
            // thumbnail border color here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImg1.setColor(mContext.getColor(R.color.lesson_detail_image_border));
                mImg2.setColor(mContext.getColor(R.color.lesson_detail_image_border));
                mImg3.setColor(mContext.getColor(R.color.lesson_detail_image_border));
                mImg4.setColor(mContext.getColor(R.color.lesson_detail_image_border));
            }
            mCoverImage = itemView.findViewById(R.id.cover_img);
        }
    }

    public interface OnItemClickListerner{
        void onItemClick(int position);
    }
}
