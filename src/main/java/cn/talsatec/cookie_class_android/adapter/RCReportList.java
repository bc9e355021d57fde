/*
 * Lists past lessons, one row per ReportListData entry, each showing a cover image loaded with
 * Glide, the lesson name and the schedule date and time. A tap anywhere on a row hands that row's
 * entry to the listener set through setOnRecyClerViewItemClick, if one is set.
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
import cn.talsatec.cookie_class_android.bean_object.person_center.ReportListData;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;

import java.util.List;

public class RCReportList extends RecyclerView.Adapter<RCReportList.VH> {

    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    /**
     * Callback for row taps. It receives the whole ReportListData of the tapped row, not just its
     * position.
     */
    public interface OnRecyClerViewItemClick{
        void onItemClick(ReportListData reportListData);
    }

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick){
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    private Context mContext;
    private List<ReportListData> mData;

    public RCReportList(Context context, List<ReportListData> reportListData) {
        mContext = context;
        mData = reportListData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_picture, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        String url = mData.get(position).getCoverUrl();
        // The cover is loaded only when the URL is non-empty; otherwise any earlier load for
        // this row is cleared and the image is emptied.
        if(url!=null&&!url.isEmpty()){
            GlideDynamicNormalUrl  glideUrl=new GlideDynamicNormalUrl(url);
            Glide.with(mContext).load(glideUrl).into(holder.mCoverImg);
        } else {
            Glide.with(mContext).clear(holder.mCoverImg);
            holder.mCoverImg.setImageDrawable(null);
        }
        // Every bind replaces the row's listener, so a recycled row reports the item it now shows.
        // The callback field is read at click time, so a callback set after binding still takes
        // effect.
        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecyClerViewItemClick!=null){
                    onRecyClerViewItemClick.onItemClick(mData.get(position));
                }
            }
        });
        holder.mNameTv.setText(mData.get(position).getLessonName());
        // Date and time are joined with one space. A null part is printed as the text null by
        // string concatenation.
        holder.mTimeTv.setText(mData.get(position).getScheduleDate()+" "+mData.get(position).getScheduleTime());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        private ConstraintLayout mItemLayout;
        private ImageView mCoverImg;
        private TextView mNameTv;
        private TextView mTimeTv;

        public VH(@NonNull View itemView) {
            super(itemView);

            mItemLayout = itemView.findViewById(R.id.item_layout);
            mCoverImg = itemView.findViewById(R.id.cover_img);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
        }
    }
}
