/*
 * Adapter that shows a list of lessons in a RecyclerView, one row per LessonDeatailItem, with one
 * row marked as selected. Each bind fills the row's texts and loads up to four feature images and
 * a rounded cover through Glide. It then picks the row background from the enabled, locked and
 * selected flags. The selected row is kept as an index in the adapter, and setSelectedIndex
 * changes it and rebinds every row. Row clicks go out by position to an optional listener, so taps
 * have an effect only once the caller has set one.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.custom_view.XCRoundRectImageView;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.main.LessonDeatailItem;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RCNaturalLessonSelect extends RecyclerView.Adapter<RCNaturalLessonSelect.VH> {
    private Context mContext;
    private List<LessonDeatailItem> mData;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    /**
     * Stays null until set, and taps are then ignored rather than failing.
     */
    private OnItemClickListerner onItemClickListerner = null;

    public interface OnItemClickListerner {
        void onItemClick(int position);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // A full rebind is needed because both the old and the new selected rows must redraw their
        // background and progress text.
        notifyDataSetChanged();
    }


    public RCNaturalLessonSelect(Context context, List<LessonDeatailItem> data) {
        mContext = context;
        mData = data;
    }

    /**
     * An inner class rather than a static one, because its constructor reads the adapter's
     * mContext to color the image borders.
     */
    public class VH extends RecyclerView.ViewHolder {
        private ConstraintLayout mItemLayout;
        public TextView mLessonNumberTV, mLessonNameEnTV, mLessonInfoTV, mLessonDurationTV, mJinduTV;

        public XCRoundRectImageView mImg1, mImg2, mImg3, mImg4;
        public ImageView mCoverImage, mClassCheckImage;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemLayout = itemView.findViewById(R.id.natural_lesson_select_layout);
            mLessonNumberTV = itemView.findViewById(R.id.lesson_number_tv);
            mLessonNameEnTV = itemView.findViewById(R.id.lesson_name_en_tv);
            mLessonInfoTV = itemView.findViewById(R.id.lesson_info_tv);
            mLessonDurationTV = itemView.findViewById(R.id.lesson_duration_tv);
            mJinduTV = itemView.findViewById(R.id.jindu_tv);
            mImg1 = itemView.findViewById(R.id.lesson_img_1);
            mImg2 = itemView.findViewById(R.id.lesson_img_2);
            mImg3 = itemView.findViewById(R.id.lesson_img_3);
            mImg4 = itemView.findViewById(R.id.lesson_img_4);

            mClassCheckImage = itemView.findViewById(R.id.class_finish_iv);

            // Context.getColor exists only from API 23, so on older devices the four images keep
            // their default border color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImg1.setColor(mContext.getColor(R.color.lesson_detail_image_border));
                mImg2.setColor(mContext.getColor(R.color.lesson_detail_image_border));
                mImg3.setColor(mContext.getColor(R.color.lesson_detail_image_border));
                mImg4.setColor(mContext.getColor(R.color.lesson_detail_image_border));
            }

            mCoverImage = itemView.findViewById(R.id.cover_img);


        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_natural_lesson_select,
                parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        LessonDeatailItem lessonDeatailItem = mData.get(position);
        holder.mLessonNumberTV.setText(lessonDeatailItem.getNumberName());
        holder.mLessonNameEnTV.setText(lessonDeatailItem.getEnName());
        holder.mLessonInfoTV.setText(lessonDeatailItem.getDetail());
        // The duration follows a fixed label prefix and is joined as plain text.
        holder.mLessonDurationTV.setText("预计时间：" + lessonDeatailItem.getDuration());

        // Feature images load only when exactly four URLs are present, one per image view. With
        // null or any other count, all four image views are cleared.
        if (lessonDeatailItem.getFeatureImg() != null && lessonDeatailItem.getFeatureImg().size() == 4) {

            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(lessonDeatailItem.getFeatureImg().get(0)))
                    .into(holder.mImg1);

            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(lessonDeatailItem.getFeatureImg().get(1)))
                    .into(holder.mImg2);


            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(lessonDeatailItem.getFeatureImg().get(2)))
                    .into(holder.mImg3);


            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(lessonDeatailItem.getFeatureImg().get(3)))
                    .into(holder.mImg4);


        } else {
            Glide.with(mContext).clear(holder.mImg1);
            Glide.with(mContext).clear(holder.mImg2);
            Glide.with(mContext).clear(holder.mImg3);
            Glide.with(mContext).clear(holder.mImg4);
        }
        if (lessonDeatailItem.getCoverUrl() != null && !lessonDeatailItem.getCoverUrl().isEmpty()) {
            int Dp14 = UtilHelpers.dip2px(mContext, 14);
            RoundedCorners roundedCorners14 = new RoundedCorners(Dp14);
            int dp72 = UtilHelpers.dip2px(mContext, 72);


            // CenterCrop runs before RoundedCorners so the corners are cut on the cropped square.
            // The override fixes the decoded size at 72dp by 72dp, for example 216 by 216 pixels
            // at a density of 3.
            RequestOptions options = new RequestOptions().
                    transforms(new CenterCrop(),
                            new RoundedCorners(Dp14)).override(dp72, dp72);

            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(lessonDeatailItem.getCoverUrl()))
                    .apply(options)
                    .into(holder.mCoverImage);
        } else {
            // Clearing is needed because holders are recycled; without it a row with no cover
            // could keep the cover of the row it showed before.
            Glide.with(mContext).clear(holder.mCoverImage);
        }
        // An enabled and unlocked row gets the normal background, while a locked row or a disabled
        // row gets the lock background whatever the other flag is.
        if (lessonDeatailItem.getEnabled()) {
            if (!lessonDeatailItem.getLocked()) {
                holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_select);
            } else {
                holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_lock);
            }
        } else {
            holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_lock);
        }


        // This runs after the lock check, so the selected row always shows the selected
        // background, even when it is locked or disabled, and it is the only row that shows the
        // progress text.
        if (selectedIndex == position) {
            holder.mJinduTV.setVisibility(View.VISIBLE);
            holder.mItemLayout.setBackgroundResource(R.mipmap.bg_lesson_selected);
        } else {
            // INVISIBLE rather than GONE keeps the text's space, so rows keep the same layout
            // whether selected or not.
            holder.mJinduTV.setVisibility(View.INVISIBLE);
        }

        // The finished mark is set on every bind so a recycled row never keeps the state of an
        // earlier row.
        if (lessonDeatailItem.getFinished()) {
            holder.mClassCheckImage.setVisibility(View.VISIBLE);
        } else {
            holder.mClassCheckImage.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListerner != null) {
                    // The position passed out is the one captured when the row was bound.
                    onItemClickListerner.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData == null ? 0 : mData.size();
    }
}
