/*
 * Shows a game report in the same two row layouts as RCReport: two title rows at positions 0 and
 * 1, then one row per GameScores entry with its part name and either a zero-to-three star score or
 * a not-participated label. The constructor inserts two empty GameScores at the front of the given
 * list so adapter positions index it directly. Each VH hides the play buttons of the shared score
 * layout when it is created, and each VH_Title hides two title columns, so rows here show only the
 * name and the score.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.report.GameScores;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;

import java.util.List;

public class RCReportPart3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private Context mContext;
    private List<GameScores> mData;
    private AssetPlayerManager mAssetPlayerManager;

    public RCReportPart3(Context context, List<GameScores> data, AssetPlayerManager assetPlayerManager) {
        mContext = context;

        // two placeholder entries for the two title rows
        if (data != null && data.size() > 0) {
            // Mutates the caller's list. A null or empty list stays as is and yields no rows, not
            // even titles. Example: 4 games become 6 entries, with the games at positions 2 to 5.
            data.add(0, new GameScores());
            data.add(0, new GameScores());
        }

        mData = data;

        mAssetPlayerManager = assetPlayerManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates a title row and type 2 a score row. getItemViewType returns only these
        // two.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_ONE:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_title, parent, false);
                holder = new VH_Title(view);
                break;
            case TYPE_TWO:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false);
                holder = new VH(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VH) {
            final VH vh = (VH) holder;

            vh.mItemTv.setText(mData.get(position).getPartName());

            // Both branches set the visibility of all three stars and of the label, because a
            // recycled holder may still carry the state of the row it showed before.
            if (mData.get(position).getPlayed()) {

                vh.mStar1.setVisibility(View.VISIBLE);
                vh.mStar2.setVisibility(View.VISIBLE);
                vh.mStar3.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the label's space in the layout while the stars
                // are shown.
                vh.mNotParticipateTv.setVisibility(View.INVISIBLE);

                // A star value of 1 to 3 turns that many stars yellow. Any other value leaves all
                // stars empty.
                vh.mStar1.setImageResource(R.mipmap.star_grey);
                vh.mStar2.setImageResource(R.mipmap.star_grey);
                vh.mStar3.setImageResource(R.mipmap.star_grey);
                switch(mData.get(position).getStar()){
                    case 1:
                        vh.mStar1.setImageResource(R.mipmap.star_yellow);
                        break;
                    case 2:
                        vh.mStar1.setImageResource(R.mipmap.star_yellow);
                        vh.mStar2.setImageResource(R.mipmap.star_yellow);
                        break;
                    case 3:
                        vh.mStar1.setImageResource(R.mipmap.star_yellow);
                        vh.mStar2.setImageResource(R.mipmap.star_yellow);
                        vh.mStar3.setImageResource(R.mipmap.star_yellow);
                        break;
                }
            } else {

                // An unplayed part shows the label instead of the stars. The star images are left
                // unchanged here because they are hidden.
                vh.mStar1.setVisibility(View.INVISIBLE);
                vh.mStar2.setVisibility(View.INVISIBLE);
                vh.mStar3.setVisibility(View.INVISIBLE);
                vh.mNotParticipateTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Includes the two title entries, so n games with n > 0 give n + 2 rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int result = 0;

        // Position alone decides the type. This depends on the two placeholders the constructor
        // inserts.
        switch(position) {
            case 0:
            case 1:
                result = TYPE_ONE;
                break;
            default:
                result = TYPE_TWO;
                break;
        }

        return result;
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView mItemTv;
        private ImageView mUserPlayBtn;
        private ImageView mStdPlayBtn;
        private ImageView mStar1;
        private ImageView mStar2;
        private ImageView mStar3;
        private TextView mNotParticipateTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemTv = itemView.findViewById(R.id.item_tv);
            mUserPlayBtn = itemView.findViewById(R.id.report_user_play_btn);
            mStdPlayBtn = itemView.findViewById(R.id.report_std_play_btn);
            // Hidden once when the holder is created. No code in this adapter shows them again or
            // sets click listeners on them.
            mUserPlayBtn.setVisibility(View.INVISIBLE);
            mStdPlayBtn.setVisibility(View.INVISIBLE);
            mStar1 = itemView.findViewById(R.id.star_img_1);
            mStar2 = itemView.findViewById(R.id.star_img_2);
            mStar3 = itemView.findViewById(R.id.star_img_3);
            mNotParticipateTv = itemView.findViewById(R.id.not_participate_tv);
        }
    }

    public class VH_Title extends RecyclerView.ViewHolder {
        public VH_Title(@NonNull View itemView) {
            super(itemView);

            // title2_tv and title3_tv are hidden in every title row this adapter creates.
            // INVISIBLE keeps their space in the layout.
            TextView tv2 = itemView.findViewById(R.id.title2_tv);
            TextView tv3 = itemView.findViewById(R.id.title3_tv);
            tv2.setVisibility(View.INVISIBLE);
            tv3.setVisibility(View.INVISIBLE);
        }
    }
}
