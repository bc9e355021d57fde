/*
 * Lists eye-protection options as strings and colors the selected row blue and every other row
 * black. The selection is kept in selectedIndex. Callers move it with setSelectedIndex, which
 * redraws every row, and a tap also stores the tapped position before telling the listener.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;

import java.util.List;

public class RCEyesProtect extends RecyclerView.Adapter<RCEyesProtect.VH>{
    private Context mContext;
    private List<String> mData;
    private int selectedIndex = 0; //设置选中位置索引，默认是0，可通过set方法选定

    public RCEyesProtect(Context context, List<String> data){
        mContext = context;
        mData = data;
    }

    private OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(OnItemClickListerner listerner){
        this.onItemClickListerner = listerner;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlighted row turns black and the new
     * one turns blue.
     */
    public void setSelectedIndex(int index){
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_eyes_protect, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        holder.mTextView.setText(mData.get(position));
        // Both branches set a color because holders are recycled; setting only the blue case would
        // leave a reused row blue. Example: selectedIndex 2 makes row 2 blue and rows 0, 1 and 3
        // black.
        if (position == selectedIndex){
            holder.mTextView.setTextColor(Color.parseColor("#2C9DDB"));
        }else {
            holder.mTextView.setTextColor(Color.parseColor("#000000"));
        }
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListerner != null){
                    // The index is stored only when a listener exists, and no redraw happens here,
                    // so the colors change on the next rebind, for example through
                    // setSelectedIndex.
                    selectedIndex = position;
                    onItemClickListerner.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        return mData == null ? 0 : mData.size();
    }

    public class VH extends RecyclerView.ViewHolder{
        private TextView mTextView;

        public VH(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.item_tv);
        }
    }

    public interface OnItemClickListerner{
        void onItemClick(int position);
    }
}
