/*
 * Shows one group's nicknames as tappable text cells and reports the tapped name through an
 * optional listener. RCUserName creates one of these adapters for each grid row and forwards its
 * clicks to its own listener.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.model.loginRegister.NickNameItem;

import java.util.List;

public class RCUserNameInner extends RecyclerView.Adapter<RCUserNameInner.VH_Inner> {

    private List<NickNameItem> mData;
    private Context mContext;

    /**
     * The list is kept as given; a null list yields zero items.
     */
    public RCUserNameInner(Context context, List<NickNameItem> data) {
        this.mData = data;
        this.mContext = context;
    }

    private OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    @Override
    public VH_Inner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_name_inner, parent, false);
        return new VH_Inner(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH_Inner holder, final int position) {
        holder.mNameTV.setText(mData.get(position).getName());
        //item click
        holder.mNameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListerner != null) {
                    onItemClickListerner.onItemClick(mData.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class VH_Inner extends RecyclerView.ViewHolder {
        public TextView mNameTV;

        public VH_Inner(View itemView) {
            super(itemView);
            mNameTV = itemView.findViewById(R.id.name_tv);

        }
    }

    /**
     * Receives the text of the tapped nickname.
     */
    public interface OnItemClickListerner {
        void onItemClick(String string);
    }
}
