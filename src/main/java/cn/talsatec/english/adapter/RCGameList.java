/*
 * Shows game covers as image rows, loading each cover address through Glide with a
 * GlideDynamicNormalUrl. A row with a cover gets the image, the BamAnimHelper press animation and
 * a click that reports its position to the listener; a row without one is cleared instead. The
 * listener is of RCWordCardGroup's click interface type, set through setOnRecyClerViewItemClick,
 * and taps are dropped while it is null.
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
import cn.talsatec.english.animation.BamAnimHelper;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.game.GameListData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

import java.util.List;

public class RCGameList extends RecyclerView.Adapter<RCGameList.VH> {

    private Context mContext;
    private List<GameListData> mData;

    /**
     * Typed as RCWordCardGroup's interface, so callers pass an implementation of that interface.
     */
    private RCWordCardGroup.OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(RCWordCardGroup.OnRecyClerViewItemClick onRecyClerViewItemClick){
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCGameList(Context context, List<GameListData> data){
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_game_list, parent, false);
        return new VH(view);
    }

    /**
     *onBindViewHolder的工作就是绑定view与数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        String cover = mData.get(position).getCover();
        // The image load, press animation and click listener are set up only when the cover is
        // non-null and non-empty. A row without a cover has its image and click listener cleared.
        if(cover != null && !cover.isEmpty()){
            GlideUrl glideUrl = new GlideDynamicNormalUrl(cover);
            // Loading into the holder's ImageView replaces any request still pending for that view
            // from the row it showed before.
            Glide.with(mContext).load(glideUrl).into(holder.mItemImg);
            BamAnimHelper.setBamAnim(holder.mItemImg);
            holder.mItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRecyClerViewItemClick != null){
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
        } else {
            // Clearing cancels any pending load for the recycled view, so a late image from an
            // earlier row cannot appear in this coverless one.
            Glide.with(mContext).clear(holder.mItemImg);
            holder.mItemImg.setImageDrawable(null);
            holder.mItemImg.setOnClickListener(null);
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
        public VH(View itemView){
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
        }
    }

    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
    }
}
