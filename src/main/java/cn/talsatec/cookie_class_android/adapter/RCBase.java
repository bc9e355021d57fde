/*
 * Adapter that shows a list of plain strings, one per item_base row, and reports taps on a row's
 * text view to an optional listener by position.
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

import java.util.List;

public class RCBase extends RecyclerView.Adapter<RCBase.VH>{
    private Context mContext;
    private List<String> mData;

    public RCBase(Context context, List<String> data){
        mContext = context;
        mData = data;
    }

    /**
     * Stays null until setOnItemClickListerner is called; until then taps do nothing.
     */
    private OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(OnItemClickListerner listerner){
        this.onItemClickListerner = listerner;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_base, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // position it was last bound to.
        holder.mTextView.setText(mData.get(position));
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListerner != null){
                    onItemClickListerner.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the single text view found in item_base by its item_tv id.
     */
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
