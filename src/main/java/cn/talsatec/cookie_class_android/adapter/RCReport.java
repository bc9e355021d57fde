/*
 * Shows a report as a list whose first two rows are titles and whose remaining rows each show one
 * RepeatScores entry: its word, a zero-to-three star score and two buttons that play audio. The
 * constructor makes room for the titles by inserting two empty entries at the front of the list it
 * is given, so list index and adapter position match for every row. getItemViewType picks the row
 * kind from the position alone, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only score rows. Both play buttons share one AssetPlayerManager: each
 * click registers a listener that rewinds and stops that button's animation when playback
 * completes or stops, then starts the audio and the animation.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.report.RepeatScores;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;

import java.util.List;

public class RCReport extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types from getItemViewType: TYPE_ONE for the two title rows at positions 0 and 1,
     * TYPE_TWO for every later row.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private Context mContext;
    private List<RepeatScores> mData;

    private AssetPlayerManager mAssetPlayerManager;

    private boolean mIsPart3 = false;

    public RCReport(Context context, List<RepeatScores> data, AssetPlayerManager assetPlayerManager) {
        mContext = context;

        // two placeholder entries for the two title rows
        if (data != null && data.size() > 0) {
            // The caller's own list is changed. A null or empty list gets no titles, so
            // getItemCount is 0 and nothing is shown. Example: a list of 3 scores becomes 5
            // entries, with the scores at positions 2 to 4.
            data.add(0, new RepeatScores());
            data.add(0, new RepeatScores());
        }

        mData = data;

        mAssetPlayerManager = assetPlayerManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 1 and 2 are handled, and getItemViewType returns nothing else, so holder is
        // set on every call it actually receives.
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
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Title rows get no binding, so their text comes from the item_report_title layout alone.
        if (viewHolder instanceof VH) {
            final VH vh = (VH) viewHolder;

            vh.mItemTv.setText(mData.get(position).getWord());

            // Every star is first put back to its layout image. A star value of 1 to 3 then turns
            // that many star images yellow, from left to right. Any other value, including 0,
            // leaves all stars as in the layout.
            vh.mStar1.setImageResource(R.mipmap.star_grey);
            vh.mStar2.setImageResource(R.mipmap.star_grey);
            vh.mStar3.setImageResource(R.mipmap.star_grey);
            switch(mData.get(position).getStar()) {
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

            // A listener is registered on the shared player before each play. On completion or
            // stop it selects frame 0 and stops the animation, so the button goes back to its
            // first frame instead of staying on whatever frame was showing.
            vh.mStdPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAssetPlayerManager.addOnCompletedListener(new AssetPlayerManager.OnCompletedListener() {
                        @Override
                        public void onCompleted(String path) {

                            ((VH) viewHolder).mStdPlayAnimator.selectDrawable(0);
                            ((VH) viewHolder).mStdPlayAnimator.stop();
                        }

                        @Override
                        public void onStop(String path) {
                            ((VH) viewHolder).mStdPlayAnimator.selectDrawable(0);
                            ((VH) viewHolder).mStdPlayAnimator.stop();
                        }
                    });
                    // The entry is looked up at click time with the position captured when this
                    // row was bound.
                    mAssetPlayerManager.playshortAudioFromLocal(mData.get(position).getStandardUrl());

                    ((VH) viewHolder).mStdPlayAnimator.start();
                }
            });

            vh.mUserPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With no recorded repeat URL (null or empty), the click does nothing: no
                    // listener is added and the animation does not start.
                    if (mData.get(position).getRepeatUrl() == null || mData.get(position).getRepeatUrl().isEmpty())
                        return;

                    mAssetPlayerManager.addOnCompletedListener(new AssetPlayerManager.OnCompletedListener() {
                        @Override
                        public void onCompleted(String path) {

                            ((VH) viewHolder).mUserPlayAnimator.selectDrawable(0);
                            ((VH) viewHolder).mUserPlayAnimator.stop();
                        }
                        @Override
                        public void onStop(String path) {
                            ((VH) viewHolder).mUserPlayAnimator.selectDrawable(0);
                            ((VH) viewHolder).mUserPlayAnimator.stop();
                        }
                    });
                    mAssetPlayerManager.playshortAudioFromLocal(mData.get(position).getRepeatUrl());

                    ((VH) viewHolder).mUserPlayAnimator.start();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Includes the two inserted title entries, so a list of n scores with n > 0 gives n + 2
        // rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int result = 0;

        switch (position) {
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
        private AnimationDrawable mUserPlayAnimator;
        private ImageView mStdPlayBtn;
        private AnimationDrawable mStdPlayAnimator;
        private ImageView mStar1;
        private ImageView mStar2;
        private ImageView mStar3;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemTv = itemView.findViewById(R.id.item_tv);
            mStar1 = itemView.findViewById(R.id.star_img_1);
            mStar2 = itemView.findViewById(R.id.star_img_2);
            mStar3 = itemView.findViewById(R.id.star_img_3);
            mUserPlayBtn = itemView.findViewById(R.id.report_user_play_btn);
            mStdPlayBtn = itemView.findViewById(R.id.report_std_play_btn);
            // These casts need the button images in item_report to be AnimationDrawable instances.
            // Any other drawable makes the constructor throw ClassCastException.
            mUserPlayAnimator = (AnimationDrawable) mUserPlayBtn.getDrawable();
            mStdPlayAnimator = (AnimationDrawable) mStdPlayBtn.getDrawable();
        }
    }

    public class VH_Title extends RecyclerView.ViewHolder {
        public VH_Title(@NonNull View itemView) {
            super(itemView);
        }
    }

    private void setStar() {

    }
}
