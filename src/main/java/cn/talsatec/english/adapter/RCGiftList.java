/*
 * Shows the exchangeable gifts: each row has the gift name, its cookie cost in a second text view,
 * a cover image and an exchange button. A cover with a non-empty address loads through Glide with
 * a GlideDynamicNormalUrl, center-cropped to a 118dp square. Only those rows get the press
 * animation on the button and an exchange click that reports the row position to the listener. The
 * data list is read by reference at bind time, and a null list shows no rows.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.animation.BamAnimHelper;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.gift.GiftItem;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RCGiftList extends RecyclerView.Adapter<RCGiftList.VH> {

    private Context mContext;
    private List<GiftItem> mData;

    /**
     * Checked when the exchange button is tapped, so it may be set before or after rows are bound;
     * while null, exchange taps are ignored.
     */
    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCGiftList(Context context, List<GiftItem> data){
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift_list, parent, false);
        return new VH(view);
    }

    /**
     *onBindViewHolder的工作就是绑定view与数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        holder.mItemTV.setText(mData.get(position).getName());
        // Appending "" turns the cost into text for setText; e.g. a cost of 120 shows as 120.
        holder.mItemBtnTV.setText(mData.get(position).getCookiesCost()+"");
        String itemImg = mData.get(position).getCover();
        // The cover, the press animation and the exchange click are all set up only for a gift
        // with a non-empty cover address. A gift without one has an earlier cover and exchange
        // listener cleared.
        if(itemImg != null && !itemImg.isEmpty()){
            // The 118dp edge is converted to pixels; override requests that exact square from
            // Glide, and CenterCrop trims the longer side to fill it.
            int imgSize = UtilHelpers.dip2px(mContext, 118.0f);
            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new CenterCrop())
                    .override(imgSize, imgSize);
            GlideUrl url = new GlideDynamicNormalUrl(itemImg);
            Glide.with(this.mContext).load(url).apply(requestOptions).into(holder.mItemImg);
            BamAnimHelper.setBamAnim(holder.mItemExchangeBtn);

            holder.mItemExchangeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRecyClerViewItemClick != null){
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
        } else {
            // Clearing stops a load still pending from the holder's earlier row, so its image
            // cannot arrive late in this recycled holder.
            Glide.with(this.mContext).clear(holder.mItemImg);
            holder.mItemExchangeBtn.setOnClickListener(null);
        }
    }

    /**
     *getItemCount的工作就是返回数据的条数
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 在RecyclerView中，ViewHolder的主要作用就是将itemView作为参数传入构造函数，然后我们只需要
     * 初始化itemView中的各个控件，以及相关的点击或者长按事件即可
     */
    public class VH extends RecyclerView.ViewHolder{

        private ImageView mItemImg;
        private TextView mItemTV, mItemBtnTV;
        private ImageButton mItemExchangeBtn;
        public VH(View itemView){
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTV = itemView.findViewById(R.id.item_tv);
            mItemBtnTV = itemView.findViewById(R.id.item_btn_tv);
            mItemExchangeBtn = itemView.findViewById(R.id.item_btn);
        }
    }

    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
    }
}
