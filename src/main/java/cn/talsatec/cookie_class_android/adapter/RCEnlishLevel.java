/*
 * Lists English level choices, showing each EnglishLevelData title in an item_english_level row
 * and passing the tapped position to an optional listener. The caller looks the chosen level up in
 * its own list with that position.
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
import cn.talsatec.cookie_class_android.bean_object.person_center.EnglishLevelData;

import java.util.List;

/*RecyclerView，英语水平选择页*/
public class RCEnlishLevel extends RecyclerView.Adapter<RCEnlishLevel.VH>{
    private Context mContext;
    private List<EnglishLevelData> mData;

    public RCEnlishLevel(Context context, List<EnglishLevelData> data){
        mContext = context;
        mData = data;
    }

    /**
     * Null until set; taps are ignored while no listener is registered.
     */
    private OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(OnItemClickListerner listerner){
        this.onItemClickListerner = listerner;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_english_level, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Only the title is shown; the rest of each EnglishLevelData stays with the caller, who
        // reads it by position.
        holder.mTextView.setText(mData.get(position).getTitle());
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListerner != null){
                    // Position is captured as final at bind time and rebound on recycling, so it
                    // matches the row currently shown.
                    onItemClickListerner.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
