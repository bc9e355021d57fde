/*
 * Plays a picture book as a timed slide show: each page is a pager item whose voice clip plays
 * when the page is selected, and the pager moves on 1.5 seconds after the clip completes. onCreate
 * appends the back cover as the final item, and item 0 is left for item 1 once the window has
 * focus. On each selection the player is cleared for the page being left, then the new current
 * fragment fills its views and plays. The back cover closes the activity after 2.5 seconds.
 * Delayed steps share one Handler and are cancelled on every page change and in onStop.
 */
package cn.talsatec.english.ui.activity.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.VPReviewPictureSil;
import cn.talsatec.english.custom_view.NoScrollViewPager;
import cn.talsatec.english.model.review.ReviewPictureBook;
import cn.talsatec.english.model.review.ReviewPictureItem;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;

import java.util.List;

public class ReviewPictureSilActivity extends TalsatecBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, VPReviewPictureSil.OnPageSetPrimaryItemListener, AssetPlayerManager.OnCompletedListener {
    private Context mContext;
    private ImageView mBackBtn;
    private ImageView mLastBtn;
    private ImageView mNextBtn;

    private NoScrollViewPager mViewPager;
    private VPReviewPictureSil mViewPagerAdapter;


    private int mCurrentPosition = 0;
    private int mLastPosition = 0;

    /**
     * First and last positions the buttons and auto-advance may reach; item 0 is skipped, and
     * onCreate resets indexEnd to the back cover's index.
     */
    private int indexStart = 1;
    private int indexEnd = 2;

    private ReviewPictureBook mReviewPictureBook;
    private List<ReviewPictureItem> mDataList;
    private ReviewPictureSilFragment mCurrentFragment;

    /**
     * Starts null, because mCurrentFragment is still null when field initializers run.
     */
    private ReviewPictureSilFragment mLastFragment = mCurrentFragment;

    /**
     * Both runnables below are posted to this one Handler so they can be cancelled together.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_review_picture_book_sil);
        mContext = this;
        Intent intent = this.getIntent();

        // Precondition: the intent carries a ReviewPictureBook under "data"; without it the next
        // line throws.
        mReviewPictureBook = intent.getParcelableExtra("data");
        mDataList = mReviewPictureBook.getContents();
        if (mDataList == null) {
            finish();
            return;
        }
        // The back cover becomes an extra final item holding only a picture, so three content
        // items become a list of four and indexEnd becomes 3.
        ReviewPictureItem backCover = new ReviewPictureItem();
        backCover.setPic(mReviewPictureBook.getBackCover());
        mDataList.add(backCover);
        indexEnd = mDataList.size() - 1;

        mBackBtn = findViewById(R.id.back_btn);
        mLastBtn = findViewById(R.id.review_last_btn);
        mNextBtn = findViewById(R.id.review_next_btn);
        mViewPager = findViewById(R.id.review_picture_sil_vp);
        mBackBtn.setOnClickListener(this);
        mLastBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);

        // mCurrentPosition is still 0 here, so the button stays hidden until onPageSelected
        // decides.
        if (mCurrentPosition == 0) {
            mLastBtn.setVisibility(View.INVISIBLE);
        }
        mViewPagerAdapter = new VPReviewPictureSil(getSupportFragmentManager(), mDataList);
        mViewPagerAdapter.setPrimaryItemListener(this);

        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Keeps up to four pages on each side alive, so nearby fragments keep their views while
        // paging.
        mViewPager.setOffscreenPageLimit(4);
        // assetPlayerManager is inherited from the base class; its completion events drive
        // auto-advance in onCompleted.
        assetPlayerManager.setOnCompletedListener(this);

    }

    public AssetPlayerManager getAssetPlayerManager() {
        return assetPlayerManager;
    }

    /**
     * When the window gains focus while still at item 0, jumps to item 1 without animation; that
     * selection reaches onPageSelected, which plays the first page. Later focus changes do nothing
     * once the pager has left item 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Log.w("picturelog", "onWindowFocusChanged");
            if (mCurrentPosition==0)
                mViewPager.setCurrentItem(indexStart,false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.w("picturelog", "activity onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("picturelog", "activity onResume");

    }

    /**
     * Cancels any pending advance or finish and releases the player, so nothing plays or navigates
     * while stopped; no playback resumes in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(finishRunnable);
        mHandler.removeCallbacks(nextPageRunnable);
        assetPlayerManager.clearPlayer();
    }

    public List<ReviewPictureItem> getDataList() {
        return mDataList;
    }

    /**
     * Buttons move one page within indexStart..indexEnd; the resulting selection cancels pending
     * timers in onPageSelected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.review_last_btn:
                if (mCurrentPosition > indexStart) {
                    mViewPager.setCurrentItem(mCurrentPosition - 1);
                }
                break;
            case R.id.review_next_btn:
                if (mCurrentPosition < indexEnd) {
                    mViewPager.setCurrentItem(mCurrentPosition + 1);
                }
                break;
        }
    }

    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    Runnable nextPageRunnable = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mCurrentPosition + 1);
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs for every selection, manual or automatic. Timers are cancelled first so one scheduled
     * for the previous page cannot skip or close this one.
     */
    @Override
    public void onPageSelected(int position) {
        Log.w("picturelog", "onPageSelected: " + position);
        mHandler.removeCallbacks(nextPageRunnable);
        mHandler.removeCallbacks(finishRunnable);

        mLastPosition = mCurrentPosition;
        mCurrentPosition = position;
        if (position == indexStart) {
            mLastBtn.setVisibility(View.INVISIBLE);
        } else {
            mLastBtn.setVisibility(View.VISIBLE);
        }
        if (mCurrentPosition == indexEnd) {
            mNextBtn.setVisibility(View.INVISIBLE);
        } else {
            mNextBtn.setVisibility(View.VISIBLE);
        }

        mLastFragment = mCurrentFragment;
        if (null != mLastFragment) {
            mLastFragment.handleFragmentSwith();
        }

        // If the adapter returns null, this page neither refreshes nor plays, so no completion
        // arrives to schedule the next page.
        mCurrentFragment = mViewPagerAdapter.getCurrentFragment();
        if (null != mCurrentFragment) {
            mCurrentFragment.setUI();
            mCurrentFragment.play();
        }
        // On the back cover the activity closes 2500 ms after selection, whether or not audio is
        // still playing.
        if (mCurrentPosition == indexEnd)
            mHandler.postDelayed(finishRunnable, 2500);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.w("picturelog", "onPageScrollStateChanged: " + state);
    }

    @Override
    public void onSet(int position) {
        Log.w("picturelog", "onset: " + position);
    }

    /**
     * Completion from the shared player: on any page before the back cover, the pager advances
     * 1500 ms later, e.g. page 2 finishes and page 3 is selected.
     */
    @Override
    public void onCompleted(String data) {
        if (mCurrentPosition < indexEnd)
            mHandler.postDelayed(nextPageRunnable, 1500);
    }

    @Override
    public void onStop(String data) {

    }
}
