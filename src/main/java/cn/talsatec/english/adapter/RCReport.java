/*
 * Adapter for a word-repeat report, with two title rows first and then one row per RepeatScores
 * showing the word, a star rating and two play buttons. The constructor inserts two empty
 * placeholders at the head of the given list, so positions line up with getItemViewType, which
 * sends positions 0 and 1 to the title layout. The play buttons pass local audio paths to the
 * shared AssetPlayerManager. Each runs a frame animation on its button until the manager reports
 * completion or stop.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.model.report.RepeatScores;
import cn.talsatec.english.toolbox.AssetPlayerManager;

import java.util.List;

public class RCReport extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the title rows at positions 0 and 1.
     */
    public static final int TYPE_ONE = 1;
    /**
     * View type of every word row from position 2 on.
     */
    public static final int TYPE_TWO = 2;
    private Context mContext;
    private AssetPlayerManager mAssetPlayerManager;
    private List<RepeatScores> mData;
    private boolean mIsPart3 = false;

    public RCReport(Context context, List<RepeatScores> list, AssetPlayerManager assetPlayerManager) {
        mContext = context;
        // two placeholder entries for the title rows at positions 0 and 1
        if (null != list && list.size() > 0) {
            // The inserts go into the caller's own list, so the caller sees two extra entries
            // afterwards. A null or empty list gets none, which means zero rows and no titles. For
            // example, three scores become five rows, with the words at positions 2 to 4.
            list.add(0, new RepeatScores());
            list.add(0, new RepeatScores());
        }
        mData = list;
        mAssetPlayerManager = assetPlayerManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only ever returns these two constants, so each call takes one of these
        // cases.
        switch (viewType) {
            case TYPE_ONE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_report_title, parent, false);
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
        // Only word rows are bound, and title holders show their layout as inflated. The three
        // stars are reset to grey on each bind so a recycled holder never keeps yellow stars from
        // an earlier row.
        if (viewHolder instanceof VH) {
            ((VH) viewHolder).mItemTv.setText(mData.get(position).getWord());

            // A star value of 1 to 3 turns that many stars yellow. Any other value, including 0,
            // leaves all stars in their initial state.
            int starCount = mData.get(position).getStar();
            ((VH) viewHolder).mStar1.setImageResource(R.mipmap.star_grey);
            ((VH) viewHolder).mStar2.setImageResource(R.mipmap.star_grey);
            ((VH) viewHolder).mStar3.setImageResource(R.mipmap.star_grey);
            switch (starCount) {
                case 1:
                    ((VH) viewHolder).mStar1.setImageResource(R.mipmap.star_yellow);
                    break;
                case 2:
                    ((VH) viewHolder).mStar1.setImageResource(R.mipmap.star_yellow);
                    ((VH) viewHolder).mStar2.setImageResource(R.mipmap.star_yellow);
                    break;
                case 3:
                    ((VH) viewHolder).mStar1.setImageResource(R.mipmap.star_yellow);
                    ((VH) viewHolder).mStar2.setImageResource(R.mipmap.star_yellow);
                    ((VH) viewHolder).mStar3.setImageResource(R.mipmap.star_yellow);
                    break;
                default:
                    break;
            }

            ((VH) viewHolder).mStdPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is registered before playback starts, so it is in place for
                    // this clip's completion or stop. Both callbacks rewind the animation to its
                    // first frame and stop it.
                    mAssetPlayerManager.addOnCompletedListener(new AssetPlayerManager.OnCompletedListener() {
                        @Override
                        public void onCompleted(String completedUrl) {
                            ((VH) viewHolder).mStdPlayAnimator.selectDrawable(0);
                            ((VH) viewHolder).mStdPlayAnimator.stop();
                        }

                        @Override
                        public void onStop(String completedUrl) {
                            ((VH) viewHolder).mStdPlayAnimator.selectDrawable(0);
                            ((VH) viewHolder).mStdPlayAnimator.stop();
                        }
                    });

                    // The standard audio path is read from mData at the moment of the tap, using
                    // the position captured when the row was bound.
                    mAssetPlayerManager.playshortAudioFromLocal(mData.get(position).getStandardUrl());
                    ((VH) viewHolder).mStdPlayAnimator.start();
                }
            });

            ((VH) viewHolder).mUserPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null or empty repeat URL the tap does nothing: no listener is added,
                    // no audio plays and the animation stays still.
                    if (mData.get(position).getRepeatUrl() != null && !mData.get(position).getRepeatUrl().isEmpty()) {
                        mAssetPlayerManager.addOnCompletedListener(new AssetPlayerManager.OnCompletedListener() {
                            @Override
                            public void onCompleted(String completedUrl) {
                                ((VH) viewHolder).mUserPlayAnimator.selectDrawable(0);
                                ((VH) viewHolder).mUserPlayAnimator.stop();
                            }

                            @Override
                            public void onStop(String completedUrl) {
                                ((VH) viewHolder).mUserPlayAnimator.selectDrawable(0);
                                ((VH) viewHolder).mUserPlayAnimator.stop();
                            }
                        });
                        mAssetPlayerManager.playshortAudioFromLocal(mData.get(position).getRepeatUrl());
                        ((VH) viewHolder).mUserPlayAnimator.start();

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the two placeholder entries added by the constructor.
        if (position == 0 || position == 1) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    private void setStar() {

    }


    public class VH extends RecyclerView.ViewHolder {
        private TextView mItemTv;
        private ImageView mStar1;
        private ImageView mStar2;
        private ImageView mStar3;
        private ImageView mUserPlayBtn, mStdPlayBtn;
        private AnimationDrawable mUserPlayAnimator, mStdPlayAnimator;

        public VH(@NonNull View itemView) {
            super(itemView);
            mItemTv = itemView.findViewById(R.id.item_tv);
            mStar1 = itemView.findViewById(R.id.star_img_1);
            mStar2 = itemView.findViewById(R.id.star_img_2);
            mStar3 = itemView.findViewById(R.id.star_img_3);
            mUserPlayBtn = itemView.findViewById(R.id.report_user_play_btn);
            mStdPlayBtn = itemView.findViewById(R.id.report_std_play_btn);

            // The casts require each button's drawable in item_report to be an AnimationDrawable.
            // Any other drawable makes holder creation fail with a ClassCastException.
            mUserPlayAnimator = (AnimationDrawable) mUserPlayBtn.getDrawable();
            mStdPlayAnimator = (AnimationDrawable) mStdPlayBtn.getDrawable();
        }
    }

    /**
     * Holds no view references, since nothing in the title layout is bound.
     */
    public class VH_Title extends RecyclerView.ViewHolder {

        public VH_Title(@NonNull View itemView) {
            super(itemView);
        }
    }
}
