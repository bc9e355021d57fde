/*
 * Backs a RecyclerView of word-card groups, each row an image with the group name under it. The
 * name is always bound. The image, the BamAnimHelper effect and the tap handler are applied only
 * when the group has a picture URL. A tap reports the adapter position to the registered listener,
 * which must index the same list.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardGroupData;
import cn.talsatec.cookie_class_android.tool_box.BamAnimHelper;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;

import java.util.List;

public class RCWordCardGroup extends RecyclerView.Adapter<RCWordCardGroup.VH>{
    private Context mContext;
    private List<WordCardGroupData> mData;

    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick){
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCWordCardGroup(Context mContext, List<WordCardGroupData> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_word_card_group, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // The name is set before the picture check, so groups without a picture still show their
        // text.
        holder.mItemTV.setText(mData.get(position).getGroupName());

        String pic = mData.get(position).getGroupPicUrl();
        if (pic != null && !pic.isEmpty()){
            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(pic))
                    .into(holder.mItemImg);
            // Applied on every bind with a picture, after the load request is queued.
            BamAnimHelper.setBamAnim(holder.mItemImg);
            holder.mItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyClerViewItemClick != null){
                        // Fires only when a listener was registered before the tap; otherwise the
                        // tap is ignored.
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
        } else {
            // The empty case cancels the load and removes both the click and the touch listener. A
            // recycled holder from a pictured group therefore carries no image and no input
            // handling.
            Glide.with(mContext).clear(holder.mItemImg);
            holder.mItemImg.setImageDrawable(null);
            holder.mItemImg.setOnClickListener(null);
            holder.mItemImg.setOnTouchListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData == null ? 0:mData.size();
    }

    public class VH extends RecyclerView.ViewHolder{
        private ImageView mItemImg;
        private TextView mItemTV;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTV = itemView.findViewById(R.id.item_tv);
        }
    }

    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
    }

}
