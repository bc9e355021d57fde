/*
 * Hosts a paged read-aloud review. It reads a lesson id and a parcelable data object from the
 * intent, then pages through that object's content list in a non-scrolling pager. It finishes at
 * once when the list is missing, or 1500 ms after the last page asks to advance. Page 0 is
 * skipped: the focus handler jumps to page 1, and the previous and next buttons hide at the two
 * ends. The activity owns one player and one Handler, which fragments fetch through getters.
 * Player completions go only to the current fragment, and on each page change the old fragment is
 * wound down before the new one starts its prompt.
 */
package cn.talsatec.cookie_class_android.activitys.review;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.VPReviewPictureAloud;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData_1;
import cn.talsatec.cookie_class_android.custom_view.NoScrollViewPager;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;

import java.util.List;

public class ReviewPictureAloudActivity extends TalsatecBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, AssetPlayerManager.OnCompletedListener { //继承自SpeechxBaseActivity

    private ReviewPictureData_1 mReviewPictureData;
    private Context mContext;
    private int mCurrentPosition = 0;
    private int mLastPosition = 0;
    private ImageView mBackBtn,mLastBtn, mNextBtn;
    private NoScrollViewPager mViewPager;
    /**
     * First page the user sees. The buttons never select index 0, and onWindowFocusChanged moves
     * off it.
     */
    private int indexStart = 1;
    /**
     * Last valid page index, set to list size minus one in onCreate; the next button hides there.
     */
    private int indexEnd = 2;
    private VPReviewPictureAloud mViewPagerAdapter;
    private List<ReviewPictureData> mDataList;
    private AssetPlayerManager assetPlayerManager; //播放器

    /**
     * Fragments fetch this shared player in onAttach. Its completion listener is this activity, so
     * finished playback reaches only the fragment held in mCurrentFragment.
     */
    public AssetPlayerManager getAssetPlayerManager() {
        return assetPlayerManager;
    }

    private int mLessonId;
    private ReviewPictureAloudFragment mCurrentFragment;
    private ReviewPictureAloudFragment mLastFragment = mCurrentFragment;

    /**
     * Shared with every fragment for delayed work. It also carries finishRunnable, which
     * onPageSelected removes.
     */
    private Handler mHandler = new Handler();

    public List<ReviewPictureData> getDataList() {
        return mDataList;
    }

    public Handler getHandler() {
        return mHandler;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_picture_book_aloud);
        mContext =this;

        // A missing lessonId defaults to 1.
        mLessonId = getIntent().getIntExtra("lessonId", 1);
        mReviewPictureData = getIntent().getParcelableExtra("data");
        mDataList = mReviewPictureData.getContents();
        if (mDataList == null) {
            finish();
            return;
        }
        // With five items, indexEnd is 4, so pages 1 to 4 are reachable.
        indexEnd = mDataList.size() - 1; // maxIndex

        mBackBtn = findViewById(R.id.back_btn);
        mLastBtn = findViewById(R.id.review_last_btn);
        mNextBtn = findViewById(R.id.review_next_btn);
        mViewPager = findViewById(R.id.review_picture_aloud_vp);
        mBackBtn.setOnClickListener(this);
        mLastBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);

        if (mCurrentPosition == indexStart) {
            mLastBtn.setVisibility(View.INVISIBLE);
        }

        mViewPagerAdapter = new VPReviewPictureAloud(getSupportFragmentManager(), mDataList, getLoginUserId(), getLoginToken(), mLessonId);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mViewPagerAdapter);
        // The pager keeps up to four pages on each side of the current one alive, so nearby
        // fragments keep their state.
        mViewPager.setOffscreenPageLimit(4);

        assetPlayerManager = new AssetPlayerManager(mContext);
        // Completion events come back through onCompleted, which hands them to the current
        // fragment.
        assetPlayerManager.setOnCompletedListener(this);

        Log.w("Tracer", "xxxxxxxxxxx");
    }



    /**
     * A fragment calls this once its feedback says to move on. On the last page it finishes after
     * 1500 ms instead of advancing, and selecting any page in the meantime cancels that.
     */
    public void next() {
        if (mCurrentPosition < mDataList.size() - 1) {
            mViewPager.setCurrentItem(mCurrentPosition + 1);
        } else {
            mHandler.postDelayed(finishRunnable, 1500);
        }
    }

    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    /**
     * Stops at indexStart, so going back never reaches page 0.
     */
    public void last() {
        if (mCurrentPosition > indexStart) {
            mViewPager.setCurrentItem(mCurrentPosition - 1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.w("tracer", "activity onStart");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Log.w("tracer","onWindowFocusChanged");
            // Acts only while still on page 0, where the pager starts. Jumping to indexStart
            // without animation fires onPageSelected, which starts the first page's flow; later
            // focus changes leave the page alone.
            if (mCurrentPosition == 0) {
                mViewPager.setCurrentItem(indexStart, false);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop wound the page down; it starts over on return.
        if(mCurrentFragment!=null) {
            mCurrentFragment.beginMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("tracer", "activity onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops recording, playback, countdown and animations on the current page when the
        // activity leaves the screen.
        if(mCurrentFragment!=null) {
            mCurrentFragment.handleFragmentSwith();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                Log.w("tracer", "点击退出按钮");

                finish();
                break;
            case R.id.review_last_btn:
                last();
                break;
            case R.id.review_next_btn:
                next();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.w("tracer", "onPageSelected: " + position);
        // A delayed finish posted by next() is dropped once any page is selected.
        mHandler.removeCallbacks(finishRunnable);
        mLastPosition = mCurrentPosition;
        mCurrentPosition = position;

        if (mCurrentPosition == indexStart) {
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
        // The old page must be wound down first: handleFragmentSwith clears the shared player, and
        // doing it after beginMain would cut off the new page's prompt.
        if(mCurrentFragment!=null){
            //处理与上一页fragment的逻辑
            mCurrentFragment.handleFragmentSwith();
        }
        // setUI and beginMain both use the fragment's views, so the adapter must report the page
        // just selected with its view already built.
        mCurrentFragment = mViewPagerAdapter.getCurrentFragment();
        //展示更新UI
        Log.w("tracer","这里是："+ mCurrentFragment.getFlag());
        mCurrentFragment.setUI();
        mCurrentFragment.beginMain();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCompleted(String path) {
        // Only the current page hears about finished playback; other pages get no completions.
        mCurrentFragment.onPlayerCompleted(path);
    }

    @Override
    public void onStop(String path) {
        // do nothing
    }

}
