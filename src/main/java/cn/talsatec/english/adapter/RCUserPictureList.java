/*
 * Lists a user's saved pictures, each row with a cover image, lesson name and creation time. A
 * tapped row's whole data item is reported to an optional listener. Images load through Glide,
 * with GlideDynamicNormalUrl wrapping the cover URL. Rows are bound directly from the list given
 * to the constructor.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.personCenter.UserPictureListData;

import com.bumptech.glide.Glide;

import java.util.List;

public class RCUserPictureList extends RecyclerView.Adapter<RCUserPictureList.VH> {
    private List<UserPictureListData> mData;
    private Context mContext;
    private OnRecyClerViewItemClick onRecyClerViewItemClick = null;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    /**
     * The list is held by reference, not copied; a null list shows no rows.
     */
    public RCUserPictureList(Context context, List<UserPictureListData> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_picture, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // A null or empty cover URL starts no image load and clears any earlier image from the view.
        String bannerUrl = mData.get(position).getCoverUrl();
        if (bannerUrl != null && !bannerUrl.isEmpty()) {
            Glide.with(mContext).load(new GlideDynamicNormalUrl(bannerUrl)).
                    into(holder.mCoverImg);
        } else {
            Glide.with(mContext).clear(holder.mCoverImg);
        }
        // The whole item layout is the touch target. The listener field is read at click time, so
        // a listener set after binding still receives taps.
        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyClerViewItemClick != null) {
                    onRecyClerViewItemClick.onItemClick(mData.get(position));
                }
            }
        });
        holder.mNameTv.setText(mData.get(position).getLessonName());
        // Joins getCreateDate and getCreateTime with one space; through string concatenation, a
        // null part appears as the text "null".
        holder.mTimeTv.setText(mData.get(position).getCreateDate() + " " + mData.get(position).getCreateTime());
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the four views of item_report_picture, looked up once per holder.
     */
    public class VH extends RecyclerView.ViewHolder {
        private ImageView mCoverImg;
        private ConstraintLayout mItemLayout;
        private TextView mNameTv;
        private TextView mTimeTv;

        public VH(View itemView) {
            super(itemView);
            mItemLayout = itemView.findViewById(R.id.item_layout);
            mCoverImg = itemView.findViewById(R.id.cover_img);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
        }
    }

    /**
     * Receives the full data item of the tapped row.
     */
    public interface OnRecyClerViewItemClick {
        void onItemClick(UserPictureListData userPictureListData);
    }
}
