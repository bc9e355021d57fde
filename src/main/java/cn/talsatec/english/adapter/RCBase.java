/*
 * Shows a list of strings, one per row, each in the item_tv TextView of the item_base layout.
 * Tapping a row's text calls the registered listener with that row's bound position, and with no
 * listener set, taps do nothing. The list is stored by reference and read at bind time, and a null
 * list yields zero rows.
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

import java.util.List;

public class RCBase extends RecyclerView.Adapter<RCBase.VH> {

    private Context mContext;
    private List<String> mData;

    public RCBase(Context context, List<String> data){
        this.mContext = context;
        this.mData = data;
    }

    public interface OnItemClickListerner{
        void onItemClick(int position);
    }

    /**
     * Null until setOnItemClickListerner is called; each click handler checks it when the tap
     * happens, so a listener set after binding still gets taps.
     */
    private OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_base, parent, false);
        return new VH(view);
    }

    /**
     *onBindViewHolder的工作就是绑定view与数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.mTextView.setText(mData.get(position));
        // A new listener replaces the holder's earlier one on every bind, so a recycled holder
        // reports its current position rather than its previous row's.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListerner != null){
                    onItemClickListerner.onItemClick(position);
                }
            }
        });
    }

    /**
     *getItemCount的工作就是返回数据的条数
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 在RecyclerView中，ViewHolder的主要作用就是将itemView作为参数传入构造函数，然后我们只需要
     * 初始化itemView中的各个控件，以及相关的点击或者长按事件即可
     */
    public class VH extends RecyclerView.ViewHolder{

        private TextView mTextView;
        public VH(View itemView){
            super(itemView);

            mTextView = itemView.findViewById(R.id.item_tv);
        }
    }
}
