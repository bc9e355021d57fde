/*
 * Adapts a list of game scores into a report list whose first two rows are title rows and whose
 * other rows show a part name with up to three stars or a not-participated label. The constructor
 * inserts two empty GameScores at the front of the caller's list, so data indices and adapter
 * positions match. getItemViewType maps positions 0 and 1 to the title layout. onBindViewHolder
 * reads mData at the same position for score rows. Title rows are never bound; their holder only
 * hides two title views once, when it is created.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.model.report.GameScores;
import cn.talsatec.english.toolbox.AssetPlayerManager;

import java.util.List;

public class RCReportPart3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GameScores> mData;
    private AssetPlayerManager mAssetPlayerManager;

    /**
     * Placeholders are inserted into the list that was passed in, not into a copy, so the caller's
     * list grows by two. A null or empty list gets none, and the adapter then shows nothing.
     * Building a second adapter on the same list would insert two more.
     */
    public RCReportPart3(Context context, List<GameScores> data, AssetPlayerManager assetPlayerManager) {
        this.mContext = context;
        // two placeholder entries for the two title rows
        if (data != null && data.size() > 0) {
            data.add(0, new GameScores());
            data.add(0, new GameScores());
        }
        this.mData = data;
        this.mAssetPlayerManager = assetPlayerManager;
    }

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; a code
     * outside these two leaves the created holder null.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_title, parent, false);
                holder = new VH_Title(view);
                break;
            case TYPE_TWO:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false);
                holder = new VH(view2);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Title holders skip binding because their content is fixed at creation.
        if (holder instanceof VH) {
            VH vh = (VH) holder;
            vh.mItemTv.setText(mData.get(position).getPartName());
            // Played rows show all three star images and hide the label. Every star is first set
            // to grey because a recycled holder may still carry yellow stars from an earlier row.
            // Example: star 2 gives yellow, yellow, grey.
            if (mData.get(position).getPlayed()) {
                vh.mStar1.setVisibility(View.VISIBLE);
                vh.mStar2.setVisibility(View.VISIBLE);
                vh.mStar3.setVisibility(View.VISIBLE);
                vh.mNotParticipateTv.setVisibility(View.INVISIBLE);
                int star = mData.get(position).getStar();
                vh.mStar1.setImageResource(R.mipmap.star_grey);
                vh.mStar2.setImageResource(R.mipmap.star_grey);
                vh.mStar3.setImageResource(R.mipmap.star_grey);
                // A star value of 1 to 3 turns that many stars yellow; any other value leaves all
                // three at their layout image.
                switch (star) {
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
                vh.mStar1.setVisibility(View.INVISIBLE);
                vh.mStar2.setVisibility(View.INVISIBLE);
                vh.mStar3.setVisibility(View.INVISIBLE);
                vh.mNotParticipateTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The type depends on position alone, which relies on the two placeholders the constructor
     * inserted.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == 1) {
            return TYPE_ONE;
        }
        return TYPE_TWO;
    }

    /**
     * Score row holder. Both play buttons in the report row layout are hidden at creation, and
     * this adapter never shows them again.
     */
    public class VH extends RecyclerView.ViewHolder {
        private ImageView mUserPlayBtn;
        private ImageView mStdPlayBtn;
        private TextView mItemTv;
        private TextView mNotParticipateTv;
        private ImageView mStar1;
        private ImageView mStar2;
        private ImageView mStar3;

        public VH(View itemView) {
            super(itemView);
            mItemTv = itemView.findViewById(R.id.item_tv);
            mUserPlayBtn = itemView.findViewById(R.id.report_user_play_btn);
            mStdPlayBtn = itemView.findViewById(R.id.report_std_play_btn);
            mUserPlayBtn.setVisibility(View.INVISIBLE);
            mStdPlayBtn.setVisibility(View.INVISIBLE);
            mStar1 = itemView.findViewById(R.id.star_img_1);
            mStar2 = itemView.findViewById(R.id.star_img_2);
            mStar3 = itemView.findViewById(R.id.star_img_3);
            mNotParticipateTv = itemView.findViewById(R.id.not_participate_tv);
        }
    }

    /**
     * Title row holder; it hides the second and third title texts and leaves the row's other views
     * as the layout defines them.
     */
    public class VH_Title extends RecyclerView.ViewHolder {

        public VH_Title(View itemView) {
            super(itemView);
            TextView mTitle2Tv = itemView.findViewById(R.id.title2_tv);
            TextView mTitle3Tv = itemView.findViewById(R.id.title3_tv);
            mTitle2Tv.setVisibility(View.INVISIBLE);
            mTitle3Tv.setVisibility(View.INVISIBLE);
        }
    }
}
