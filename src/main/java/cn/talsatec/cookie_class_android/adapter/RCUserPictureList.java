/*
 * Backs a RecyclerView list of the user's pictures, one row per UserPictureListData. Each row
 * shows the cover image, the lesson name and a date and time line. The caller supplies the Context
 * and the list at construction and can register one click listener. A tapped row passes its data
 * object to that listener. The adapter reads the list as given and keeps no copy, so the caller
 * must notify the adapter when it changes the list.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserPictureListData;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;

import java.util.List;

public class RCUserPictureList extends RecyclerView.Adapter<RCUserPictureList.VH> {
    private Context mContext;
    private List<UserPictureListData> mData;

    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private OnRecyClerViewItemClick onRecyClerViewItemClick;


    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCUserPictureList(Context mContext, List<UserPictureListData> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its parent's layout
        // params and leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_picture, parent, false);
        return new VH(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        String pic = mData.get(position).getCoverUrl();
        // Glide loads only a non-null, non-empty cover URL; otherwise the row's image is cleared.
        if (pic != null && !pic.isEmpty()) {
            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(pic))
                    .into(holder.mCoverImg);
        } else {
            // Clearing cancels any load still pending on a recycled holder, so an earlier row's
            // cover cannot arrive in this row.
            Glide.with(mContext).clear(holder.mCoverImg);
            holder.mCoverImg.setImageDrawable(null);
        }

        // The listener is set again on every bind, so a recycled holder always reports the item it
        // was last bound to.
        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyClerViewItemClick != null) {
                    onRecyClerViewItemClick.onItemClick(mData.get(position));
                }
            }
        });

        holder.mNameTv.setText(mData.get(position).getLessonName());
        // Joins date and time with one space; a null part prints as "null", e.g. "2020-01-01
        // null".
        holder.mTimeTv.setText(mData.get(position).getCreateDate() + " " + mData.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view rather than an exception.
        return mData == null ? 0 : mData.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private ConstraintLayout mItemLayout;
        private ImageView mCoverImg;
        private TextView mNameTv;
        private TextView mTimeTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemLayout = itemView.findViewById(R.id.item_layout);
            mCoverImg = itemView.findViewById(R.id.cover_img);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
        }
    }

    public interface OnRecyClerViewItemClick {
        void onItemClick(UserPictureListData data);
    }
}
