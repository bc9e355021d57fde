/*
 * Renders gift redemption history. Each row shows the gift name, its creation time as formatted by
 * UtilHelpers.getDateToString, the cookie cost, the amount written as "x" plus the number, a
 * status label and a cover image. The status comes from a fixed mapping of state codes 1 to 3,
 * with a fallback label for any other code. Covers load through Glide with a
 * GlideDynamicNormalUrl, center-cropped to a 50dp square, and rows with no cover have their image
 * cleared.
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
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.gift.GiftHistoryItem;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RCGiftHistory extends RecyclerView.Adapter<RCGiftHistory.VH> {

    private Context mContext;
    private List<GiftHistoryItem> mData;
    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick){
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCGiftHistory(Context context, List<GiftHistoryItem> data){
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift_history, parent, false);
        return new VH(view);
    }

    /**
     *onBindViewHolder的工作就是绑定view与数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        GiftHistoryItem item = mData.get(position);
        holder.mItemTV.setText(item.getGiftName());
        holder.mDateTV.setText(UtilHelpers.getDateToString(item.getCreateTime()));
        // Concatenating with "" turns the cost into a String for setText; e.g. a cost of 30 shows
        // as 30.
        holder.mCookieTV.setText("" + item.getCookiesCost());
        // e.g. an amount of 2 shows as x2.
        holder.mGiftAmount.setText("x" + item.getGiftAmount());
        String giftStatus;
        // State 1 shows 待发货, 2 shows 已发货 and 3 shows 已签收; any other value, such as 0 or 4, falls
        // through to the 未定义 label.
        switch(item.getState()){
            case 1:
                giftStatus = "待发货";
                break;
            case 2:
                giftStatus = "已发货";
                break;
            case 3:
                giftStatus = "已签收";
                break;
            default:
                giftStatus = "未定义";
                break;
        }
        holder.mGiftStatus.setText(giftStatus);
        String itemImg = item.getGiftCover();
        if(itemImg != null && !itemImg.isEmpty()){
            // The 50dp edge is converted to pixels for the device. override has Glide produce an
            // image of exactly this square size, and CenterCrop fills it by trimming the longer
            // side.
            int imgSize = UtilHelpers.dip2px(mContext, 50.0f);
            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new CenterCrop())
                    .override(imgSize, imgSize);
            GlideUrl url = new GlideDynamicNormalUrl(itemImg);
            Glide.with(this.mContext).load(url).apply(requestOptions).into(holder.mItemImg);
        } else {
            // Clearing cancels a load still pending from the holder's previous row and empties the
            // image, so a recycled row without a cover shows no picture.
            Glide.with(this.mContext).clear(holder.mItemImg);
            holder.mItemImg.setImageDrawable(null);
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
        private TextView mItemTV, mDateTV, mCookieTV, mGiftAmount, mGiftStatus;

        public VH(View itemView){
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTV = itemView.findViewById(R.id.item_tv);
            mDateTV = itemView.findViewById(R.id.date_tv);
            mCookieTV = itemView.findViewById(R.id.cookie_number_tv);
            mGiftAmount = itemView.findViewById(R.id.gift_amount);
            mGiftStatus = itemView.findViewById(R.id.gift_status);

        }
    }

    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
    }
}
