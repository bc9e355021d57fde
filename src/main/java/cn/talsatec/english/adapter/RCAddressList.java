/*
 * Binds a list of AddressListItem rows into a RecyclerView, where each row layout holds two
 * overlapping ConstraintLayouts and the item's flag chooses which one shows. A row whose flag is 1
 * shows only the second layout and reports taps through onItemClick. Any other row shows the first
 * layout, filled with name, phone and a joined address, and reports row taps through onItemClick
 * and edit-button taps through onItemEditClick. The list given to the constructor is kept by
 * reference and read on every bind, and callbacks go to the single listener set with
 * setOnRecyClerViewItemClick.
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
import cn.talsatec.english.animation.BamAnimHelper;
import cn.talsatec.english.model.address.AddressListItem;

import java.util.List;

/**
 * 用于显示地址列表
 */
public class RCAddressList extends RecyclerView.Adapter<RCAddressList.VH> {

    private Context mContext;
    private List<AddressListItem> mData;

    /**
     * Row callbacks; the position passed is the adapter position the row had when it was last
     * bound, since each listener captures it at bind time.
     */
    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
        void onItemEditClick(int position);
    }

    /**
     * Read inside each click handler rather than at bind time, so a listener set after rows are
     * bound still receives their taps; while null, taps are ignored.
     */
    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCAddressList(Context context, List<AddressListItem> data){
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false);
        return new VH(view);
    }

    /**
     *onBindViewHolder的工作就是绑定view与数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Flag 1 selects the second layout. Both visibilities are set in each branch because a
        // recycled holder may still carry the other state from an earlier row, and INVISIBLE keeps
        // the hidden layout's space.
        if(mData.get(position).getFlag() == 1){
            holder.mItemLayout2.setVisibility(View.VISIBLE);
            holder.mItemLayout1.setVisibility(View.INVISIBLE);
            holder.mItemLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRecyClerViewItemClick != null){
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
        }else {
            holder.mItemLayout1.setVisibility(View.VISIBLE);
            holder.mItemLayout2.setVisibility(View.INVISIBLE);
            AddressListItem data = this.mData.get(position);
            holder.mItemName.setText(data.getUserName());
            holder.mItemPhone.setText(data.getTel());

            // Province, city, county and street address are joined with no separator, skipping any
            // that are null; e.g. a null province with city, county and address set gives
            // city+county+address, and all four null gives an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            if(data.getProvince() != null){
                stringBuilder.append(data.getProvince());
            }
            if(data.getCity() != null){
                stringBuilder.append(data.getCity());
            }
            if(data.getCounty() != null){
                stringBuilder.append(data.getCounty());
            }
            if(data.getAddress() != null){
                stringBuilder.append(data.getAddress());
            }
            holder.mAddressContent.setText(stringBuilder.toString());
            // The press animation is applied only in this branch, and to both layouts.
            BamAnimHelper.setBamAnim(holder.mItemLayout1);
            BamAnimHelper.setBamAnim(holder.mItemLayout2);
            holder.mItemLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRecyClerViewItemClick != null){
                        onRecyClerViewItemClick.onItemClick(position);
                    }
                }
            });
            holder.mAddressEditBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRecyClerViewItemClick != null){
                        onRecyClerViewItemClick.onItemEditClick(position);
                    }
                }
            });
        }
    }

    /**
     *getItemCount的工作就是返回数据的条数
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before its data exists.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 在RecyclerView中，ViewHolder的主要作用就是将itemView作为参数传入构造函数，然后我们只需要
     * 初始化itemView中的各个控件，以及相关的点击或者长按事件即可
     */
    public class VH extends RecyclerView.ViewHolder{

        /**
         * Two alternative row bodies; onBindViewHolder makes exactly one of them visible per row.
         */
        private ConstraintLayout mItemLayout1, mItemLayout2;
        private TextView mItemName, mItemPhone, mAddressContent;
        private ImageView mAddressEditBtn;
        public VH(View itemView){
            super(itemView);
            mItemLayout1 = itemView.findViewById(R.id.item_layout_1);
            mItemLayout2 = itemView.findViewById(R.id.item_layout_2);
            mItemName = itemView.findViewById(R.id.address_name_tv);
            mItemPhone = itemView.findViewById(R.id.address_phone_tv);
            mAddressContent = itemView.findViewById(R.id.address_content_tv);
            mAddressEditBtn = itemView.findViewById(R.id.edit_btn);
        }
    }
}
