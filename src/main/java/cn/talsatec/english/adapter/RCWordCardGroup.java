/*
 * Shows word card groups, each with a name and a cover picture, and reports a tapped group's
 * position to an optional listener. The name is bound on every bind. The picture, the
 * BamAnimHelper setup and the click listener are applied only when the group has a picture URL.
 * The empty case removes them again from recycled holders.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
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
import cn.talsatec.english.model.wordCard.WordCardGroupData;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.List;

public class RCWordCardGroup extends RecyclerView.Adapter<RCWordCardGroup.VH> {
    private List<WordCardGroupData> mData;
    private Context mContext;
    private OnRecyClerViewItemClick onRecyClerViewItemClick = null;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCWordCardGroup(Context context, List<WordCardGroupData> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_word_card_group, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        holder.mItemTV.setText(mData.get(position).getGroupName());
        String bannerUrl = mData.get(position).getGroupPicUrl();
        if (bannerUrl != null && !bannerUrl.isEmpty()) {
            // A single override size loads the image as an 80 dp square converted to pixels,
            // requested with immediate priority.
            Glide.with(mContext).load(new GlideDynamicNormalUrl(bannerUrl))
                    .override(UtilHelpers.dip2px(mContext, 80.0F))//图片加载尺寸
                    .priority(Priority.IMMEDIATE)//图片加载优先级
                    .into(holder.mItemImg);
            // Runs on every bind that has a picture, including rebinds of recycled holders.
            BamAnimHelper.setBamAnim(holder.mItemImg);
            holder.mItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyClerViewItemClick != null) {
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
        } else {
            Glide.with(mContext).clear(holder.mItemImg);
            holder.mItemImg.setImageDrawable(null);
            holder.mItemImg.setOnClickListener(null);
            holder.mItemImg.setOnTouchListener(null);
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView mItemTV;
        private ImageView mItemImg;

        public VH(View itemView) {
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTV = itemView.findViewById(R.id.item_tv);
        }
    }

    /**
     * Receives the position the tapped group had when it was bound.
     */
    public interface OnRecyClerViewItemClick {
        void onItemClick(int position);
    }
}
