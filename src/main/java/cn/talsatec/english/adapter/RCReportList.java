/*
 * Adapter that lists finished lessons, one row per FinishedLesson with its cover, its name and its
 * scheduled date and time. Its click listener receives the FinishedLesson object itself rather
 * than a position.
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
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.personCenter.FinishedLesson;

import com.bumptech.glide.Glide;

import java.util.List;

public class RCReportList extends RecyclerView.Adapter<RCReportList.VH> {

    private Context mContext;
    private List<FinishedLesson> mData;
    private OnRecyClerViewItemClick onRecyClerViewItemClick;

    public void setOnRecyClerViewItemClick(OnRecyClerViewItemClick onRecyClerViewItemClick) {
        this.onRecyClerViewItemClick = onRecyClerViewItemClick;
    }

    public RCReportList(Context context, List<FinishedLesson> list) {
        mContext = context;
        mData = list;
    }

    public class VH extends RecyclerView.ViewHolder {

        private ConstraintLayout mItemLayout;
        private ImageView mCoverImg;
        private TextView mNameTv, mTimeTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemLayout = itemView.findViewById(R.id.item_layout);
            mCoverImg = itemView.findViewById(R.id.cover_img);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
        }
    }

    @NonNull
    @Override
    public RCReportList.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_picture,
                parent, false);
        return new RCReportList.VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RCReportList.VH holder, final int position) {
        String coverUrl = mData.get(position).getCoverUrl();
        if (coverUrl != null && !coverUrl.isEmpty()) {
            Glide.with(mContext)
                    .load(new GlideDynamicNormalUrl(coverUrl))
                    .into(holder.mCoverImg);
        } else {
            // Clearing the Glide request and setting a null drawable together leave the cover
            // blank, so a recycled row shows no old cover when the URL is null or empty.
            Glide.with(mContext).clear(holder.mCoverImg);
            holder.mCoverImg.setImageDrawable(null);
        }

        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyClerViewItemClick != null) {
                    // The lesson is looked up when the tap happens, using the position captured
                    // when the row was bound.
                    onRecyClerViewItemClick.onItemClick(mData.get(position));
                }
            }
        });

        holder.mNameTv.setText(mData.get(position).getLessonName());
        // Date and time are joined with a single space. Through string concatenation, a null value
        // appears as the text null.
        holder.mTimeTv.setText(mData.get(position).getScheduleDate() + " " + mData.get(position).getScheduleTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData == null ? 0 : mData.size();
    }

    public interface OnRecyClerViewItemClick {
        void onItemClick(FinishedLesson finishedLesson);
    }
}
