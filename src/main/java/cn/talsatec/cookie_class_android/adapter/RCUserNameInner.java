/*
 * Lists the names of one nickname group, one clickable text per NickNameItem, and passes the
 * tapped name as a String to the listener set through setOnItemClickListerner.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.login_register.NickNameItem;

import java.util.List;

public class RCUserNameInner extends RecyclerView.Adapter<RCUserNameInner.VH_Inner> {
    private Context mContext;
    private List<NickNameItem> mData;

    private OnItemClickListerner onItemClickListerner = null;
    public interface OnItemClickListerner {
        void onItemClick(String nickName);
    }

    /**
     * The list is kept as given and must not be null, since getItemCount calls size on it.
     */
    public RCUserNameInner(Context context, List<NickNameItem> data) {
        mData = data;
        mContext = context;
    }

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner){
        this.onItemClickListerner=onItemClickListerner;
    }

    @NonNull
    @Override
    public VH_Inner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_name_inner, parent, false);
        return new VH_Inner(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH_Inner holder, final int position) {
        holder.mNameTV.setText(mData.get(position).getName());
        // The listener field is read when the click happens, so a listener set after binding still
        // works, and with none set a tap does nothing. The name is read from the list at click
        // time using the bound position.
        holder.mNameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListerner!=null){
                    onItemClickListerner.onItemClick(mData.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class VH_Inner extends RecyclerView.ViewHolder {
        public TextView mNameTV;
        public VH_Inner(@NonNull View itemView) {
            super(itemView);
            mNameTV = itemView.findViewById(R.id.name_tv);
        }
    }
}
