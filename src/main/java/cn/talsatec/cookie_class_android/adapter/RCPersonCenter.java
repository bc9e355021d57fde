/*
 * Lists personal-center settings. Each row shows a SettingObject's icon and text, with a divider
 * under every row except the last. A tap anywhere on the row's layout reports its position to an
 * optional listener. The caller then picks the action from the same list.
 */
package cn.talsatec.cookie_class_android.adapter;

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
import cn.talsatec.cookie_class_android.bean_object.person_center.SettingObject;

import java.util.List;

/*RecyclerView，个人中心页面*/
public class RCPersonCenter extends RecyclerView.Adapter<RCPersonCenter.VH>{
    private Context mContext;
    private List<SettingObject> mData;

    public RCPersonCenter(Context context, List<SettingObject> data){
        mContext = context;
        mData = data;
    }

    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnRecyClerViewItemClick onRecyClerViewItemClick = null;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_person_center, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // getDrawble supplies a drawable resource id, which setImageResource loads directly.
        holder.mItemImg.setImageResource(mData.get(position).getDrawble());
        holder.mItemTv.setText(mData.get(position).getText());
        // Example: with 5 items, position 4 hides its divider and positions 0 to 3 show theirs.
        // Both branches set visibility because recycled holders keep the last state. INVISIBLE
        // keeps the line's space so the last row stays the same height.
        if (position == mData.size()-1){
            holder.mDevideLine.setVisibility(View.INVISIBLE);
        }else {
            holder.mDevideLine.setVisibility(View.VISIBLE);
        }
        // The listener goes on the whole row layout, not only the text, so the icon area also
        // responds.
        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyClerViewItemClick != null){
                    onRecyClerViewItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row layout, icon, text and divider found by id.
     */
    public class VH extends RecyclerView.ViewHolder{
        private ConstraintLayout mItemLayout;
        private ImageView mItemImg;
        private TextView mItemTv;
        private View mDevideLine;

        public VH(View itemView) {
            super(itemView);
            mItemLayout = itemView.findViewById(R.id.item_layout);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTv = itemView.findViewById(R.id.item_tv);
            mDevideLine = itemView.findViewById(R.id.devide_line);
        }
    }

    public interface OnRecyClerViewItemClick{
        void onItemClick(int position);
    }
}
