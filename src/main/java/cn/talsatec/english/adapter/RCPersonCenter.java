/*
 * Adapter for a settings-style list in which each SettingObject becomes a row with an icon and a
 * text, with dividers between rows. Clicks on a row's layout go out by position to an optional
 * listener set through setOnRecyClerViewItemClick.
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
import cn.talsatec.english.model.personCenter.SettingObject;

import java.util.List;

public class RCPersonCenter extends RecyclerView.Adapter<RCPersonCenter.VH> {
    private Context mContext;
    private List<SettingObject> mData;
    private RCPersonCenter.OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(RCPersonCenter.OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCPersonCenter(Context context, List<SettingObject> list) {
        mContext = context;
        mData = list;
    }

    public class VH extends RecyclerView.ViewHolder {
        private ImageView mItemImg;
        private TextView mItemTv;
        private View mDevideLine;
        private ConstraintLayout mItemLayout;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemLayout = itemView.findViewById(R.id.item_layout);
            mItemImg = itemView.findViewById(R.id.item_img);
            mItemTv = itemView.findViewById(R.id.item_tv);
            mDevideLine = itemView.findViewById(R.id.devide_line);

        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_person_center,
                parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // getDrawble must return a drawable resource id, since it is passed straight to
        // setImageResource.
        holder.mItemImg.setImageResource(mData.get(position).getDrawble());
        holder.mItemTv.setText(mData.get(position).getText());
        // the last item has no divider below it
        if (position == mData.size() - 1) {
            // INVISIBLE keeps the divider's space, so the last row has the same height as the
            // others.
            holder.mDevideLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mDevideLine.setVisibility(View.VISIBLE);
        }
        // The listener sits on the inner layout rather than on itemView, so only taps inside that
        // layout count. With no listener set, taps do nothing.
        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyClerViewItemClick != null) {
                    onRecyClerViewItemClick.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public interface OnRecyClerViewItemClick {
        void onItemClick(int position);
    }
}
