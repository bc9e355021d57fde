/*
 * Shows picture book covers from a list of PictureBooks in item_picture_list rows. Each book whose
 * cover URL is set gets its cover loaded through Glide. That cover also gets a press animation
 * from BamAnimHelper and a click listener that reports the position. A book with a null or empty
 * cover is shown blank and does not respond to taps. The caller reads the chosen book from its own
 * list by position.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.review.PictureBooks;
import cn.talsatec.cookie_class_android.tool_box.BamAnimHelper;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;

import java.util.List;

/*RecyclerView，选择图书的页面*/
public class RCPictureList extends RecyclerView.Adapter<RCPictureList.VH>{
    private Context mContext;
    private List<PictureBooks> mData;

    public RCPictureList(Context context, List<PictureBooks> data){
        mContext = context;
        mData = data;
    }

    /**
     * Null until set; cover taps do nothing while it is null.
     */
    private OnRecyClerViewItemClick onRecyClerViewItemClick = null;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_picture_list, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Logs the id, name and cover URL each time a row is bound, so scrolling logs again for
        // rows rebound.
        Log.w("leashen", "lessonId:" + mData.get(position).getLessonId() + "   lessonName:" + mData.get(position).getLessonName());
        Log.w("leashen", "lessonCoverUrl:" + mData.get(position).getCover());
        String cover = mData.get(position).getCover();
        // A present cover is required both to load the image and to make the row tappable; an
        // empty string counts as missing, like null.
        if (cover != null && !cover.isEmpty()) {
            Glide.with(mContext).load(new GlideDynamicNormalUrl(cover)).into(holder.mItemImg);
            //设置图片点击时间动画
            BamAnimHelper.setBamAnim(holder.mItemImg);
            // The position is captured as final at bind time and replaced on each rebind, so it
            // matches the book being shown.
            holder.mItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyClerViewItemClick != null){
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
        } else {
            // Each step undoes what the cover branch may have left on a recycled holder. It
            // cancels any pending load, removes the old image and drops the click listener, so a
            // coverless row neither shows another book nor opens it.
            Glide.with(mContext).clear(holder.mItemImg);
            holder.mItemImg.setImageDrawable(null);
            holder.mItemImg.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Null data gives an empty list.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the cover image view and the text view found by id.
     */
    public class VH extends RecyclerView.ViewHolder{
        private ImageView mItemImg;
        private TextView mItemTV;

        public VH(View itemView) {
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTV = itemView.findViewById(R.id.item_tv);
        }
    }

    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
    }
}
