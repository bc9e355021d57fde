/*
 * Shows word cards as pictures loaded with Glide and reports the tapped card's position to an
 * optional listener. Cards without a picture URL are shown blank and do not respond to clicks.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.wordCard.WordCardData;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.List;

public class RCWordCardAdapter extends RecyclerView.Adapter<RCWordCardAdapter.VH> {
    /**
     * The constructor replaces this empty list with the caller's list, which may be null;
     * getItemCount counts null as zero.
     */
    private List<WordCardData> mData = new ArrayList<>();
    private Context mContext;
    private OnRecyClerViewItemClick onRecyClerViewItemClick = null;

    public RCWordCardAdapter(Context context, List<WordCardData> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_word_card, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        String bannerUrl = mData.get(position).getPicUrl();
        if (bannerUrl != null && !bannerUrl.isEmpty()) {
            // Glide's single-size override sets both width and height, so the image is loaded as
            // an 80 dp square converted to pixels, whatever the view's size.
            Glide.with(mContext).load(new GlideDynamicNormalUrl(bannerUrl))
                    .override(UtilHelpers.dip2px(mContext, 80.0F))//图片加载尺寸
                    .priority(Priority.IMMEDIATE)//图片加载优先级
                    .into(holder.mItemImg);
            // Only cards with a picture get a click listener, and it reports the position captured
            // at bind time.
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
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private ImageView mItemImg;

        public VH(View itemView) {
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
        }
    }

    /**
     * Receives the position the tapped card had when it was bound.
     */
    public interface OnRecyClerViewItemClick {
        void onItemClick(int position);
    }
}
