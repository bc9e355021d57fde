/*
 * Backs a RecyclerView of word-card images, one ImageView per WordCardData. Each bind either loads
 * the card's picture and makes it tappable, or clears the image and removes the tap handler. A tap
 * reports the adapter position to the registered listener, not the data object. The caller then
 * looks the card up by that index.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardData;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;

import java.util.List;

public class RCWordCard extends RecyclerView.Adapter<RCWordCard.VH>{
    private Context mContext;
    private List<WordCardData> mData;

    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick){
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCWordCard(Context mContext, List<WordCardData> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_word_card, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        String pic = mData.get(position).getPicUrl();
        // A card with no picture URL is drawn empty and cannot be tapped.
        if (pic != null && !pic.isEmpty()){
            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(pic))
                    .into(holder.mItemImg);
            holder.mItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyClerViewItemClick != null){
                        // Sends the position captured at bind time, so the listener must index the
                        // same list the adapter was given.
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
        } else {
            // Cancelling the pending load and removing the click listener matters because holders
            // are recycled. Without it, a holder last used for a card with a picture would keep
            // that image and stay tappable.
            Glide.with(mContext).clear(holder.mItemImg);
            holder.mItemImg.setImageDrawable(null);
            holder.mItemImg.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0:mData.size();
    }

    public class VH extends RecyclerView.ViewHolder{
        private ImageView mItemImg;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
        }
    }

    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
    }

}
