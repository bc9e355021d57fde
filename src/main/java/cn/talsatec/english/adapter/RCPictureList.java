/*
 * Adapter that shows picture-book covers in a RecyclerView, each loaded through Glide from the URL
 * that PictureBooks.getCover returns. A row is clickable only when it has a cover, and its click
 * passes the position to an optional listener.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.animation.BamAnimHelper;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.review.PictureBooks;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.List;

public class RCPictureList extends RecyclerView.Adapter<RCPictureList.VH> {

    private Context mContext;
    private List<PictureBooks> mData;
    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }


    public RCPictureList(Context context, List<PictureBooks> list) {
        mContext = context;
        mData = list;
    }

    public class VH extends RecyclerView.ViewHolder {

        private ImageView mItemImg;
        private TextView mItemTV;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTV = itemView.findViewById(R.id.item_tv);
        }
    }

    @NonNull
    @Override
    public RCPictureList.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_list,
                parent, false);
        return new RCPictureList.VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RCPictureList.VH holder, final int position) {

        // Each bind logs the lesson id, the name and the cover URL at warning level under the tag
        // devtag.
        Log.w("devtag", "lessonId:" + mData.get(position).getLessonId() + "   lessonName:" +
                mData.get(position).getLessonName());
        Log.w("devtag", "lessonCoverUrl:" + mData.get(position).getCover());
        String lessonCoverUrl = mData.get(position).getCover();
        if (lessonCoverUrl != null && !lessonCoverUrl.isEmpty()) {
            // The single-argument override decodes the image at 120dp for both width and height.
            // IMMEDIATE priority has Glide start this load ahead of loads with lower priority.
            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(lessonCoverUrl)).override(UtilHelpers.dip2px(mContext, 120)).priority(Priority.IMMEDIATE)
                    .into(holder.mItemImg);
            BamAnimHelper.setBamAnim(holder.mItemImg);
            // A click listener is attached only to rows that have a cover.
            holder.mItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyClerViewItemClick != null) {
                        onRecyClerViewItemClick.onItemClick(position);
                    }

                }
            });
        } else {
            // A recycled view could still hold the previous row's image and click listener, so
            // both are cleared when the cover URL is null or empty.
            Glide.with(mContext).clear(holder.mItemImg);
            holder.mItemImg.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData == null ? 0 : mData.size();
    }

    public interface OnRecyClerViewItemClick {
        void onItemClick(int position);
    }
}
