/*
 * Shows a list of strings where the row at selectedIndex is drawn in a highlight color and all
 * others in black. The highlight is decided only while binding, so setSelectedIndex calls
 * notifyDataSetChanged to rebind every row and move it. A tap stores the tapped position in
 * selectedIndex and then informs the listener; the colors on screen change once rows are rebound,
 * for example when the listener calls setSelectedIndex.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;

import java.util.List;

public class RCEyesProtect extends RecyclerView.Adapter<RCEyesProtect.VH> {

    private Context mContext;
    private List<String> mData;

    /**
     * Starts at 0, so the first row is highlighted before any selection is made; an index outside
     * 0..size-1 highlights no row.
     */
    private int selectedIndex = 0;

    public interface OnItemClickListerner{
        void onItemClick(int position);
    }

    private OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    public RCEyesProtect(Context context, List<String> data){
        this.mContext = context;
        this.mData = data;
    }

    // 刷新view
    public void setSelectedIndex(int index){
        // A full rebind is needed because both the previously selected row and the new one must be
        // redrawn to swap their colors.
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_eyes_protect, parent, false);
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

        // Both branches set a color so a recycled holder never keeps the highlight from another
        // row.
        if(position == selectedIndex){
            holder.mTextView.setTextColor(Color.parseColor("#2C9DDB"));
        }else {
            holder.mTextView.setTextColor(Color.parseColor("#000000"));
        }

        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListerner != null){
                    // selectedIndex changes only when a listener is registered, and no notify call
                    // follows here, so the colors update at the next rebind.
                    selectedIndex = position;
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
        // A null list counts as zero rows.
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
