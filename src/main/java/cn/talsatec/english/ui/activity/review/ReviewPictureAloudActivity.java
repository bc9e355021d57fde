/*
 * Runs a picture-book read-aloud review as a sequence of pages in a pager that cannot be swiped.
 * onCreate reads the lesson id and book contents from the intent, and the first window focus moves
 * the pager from page 0 to page indexStart. Each page change winds down the outgoing fragment,
 * registers this activity for audio completion callbacks and starts the incoming fragment, which
 * then receives those completions. Fragments report score ids through setScoreId and advance with
 * next(). Moving past the last page schedules finishRunnable, which uploads the collected ids and
 * closes the activity whether or not the upload succeeds.
 */
package cn.talsatec.english.ui.activity.review;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.VPReviewPictureAloud;
import cn.talsatec.english.custom_view.NoScrollViewPager;
import cn.talsatec.english.model.review.ReviewPictureBook;
import cn.talsatec.english.model.review.ReviewPictureItem;
import cn.talsatec.english.model.review.UploadPictureResponse;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewPictureAloudActivity extends TalsatecBaseActivity implements View.OnClickListener
        ,ViewPager.OnPageChangeListener, AssetPlayerManager.OnCompletedListener {

    private ImageView mBackBtn,mLastBtn,mNextBtn;
    private NoScrollViewPager mViewPager;
    private VPReviewPictureAloud mViewPagerAdapter;
    private Context mContext;
    private int mLessonId;
    private List<ReviewPictureItem> mDataList;
    private ReviewPictureBook mReviewPictureBook;
    private int mCurrentPosition = 0,mLastPosition = 0;

    /**
     * indexStart is the first page the user sees, since page 0 is skipped on first focus; onCreate
     * sets indexEnd to the last index, so 5 items give pages 1 through 4.
     */
    private int indexStart=1,indexEnd=2;

    /**
     * mLastFragment's initializer reads mCurrentFragment before it is assigned, so both start out
     * null.
     */
    private ReviewPictureAloudFragment mCurrentFragment,mLastFragment=mCurrentFragment;

    private Handler mHandler = new Handler();


    /**
     * Holds the score id for each page position; the LinkedHashMap keeps first-insertion order,
     * and reporting a position again replaces its id without moving it.
     */
    private  Map<Integer,Integer> scoreIdMap = new LinkedHashMap<>();

    // Uploads the collected score ids as a comma-separated list, then closes the activity
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if(mDataList==null){
                finish();
            }else{
                StringBuilder sb = new StringBuilder("");

                // Every value is followed by a comma, so ids 7 and 9 give "7,9," with a trailing
                // comma, and an empty map sends an empty string.
                for(Map.Entry<Integer,Integer> item:scoreIdMap.entrySet()){
                    sb=sb.append(item.getValue())
                            .append(",");
                }
                Log.w("devlog","上传绘本作品：");
                // Both callbacks call finish, so a failed upload still closes the screen and is
                // not retried.
                HttpRequests.uploadPictureWork(new Callback<UploadPictureResponse>() {
                    @Override
                    public void onResponse(Call<UploadPictureResponse> call, Response<UploadPictureResponse> response) {
                        finish();
                    }

                    @Override
                    public void onFailure(Call<UploadPictureResponse> call, Throwable t) {
                        finish();
                    }
                },SPUtil.getLoginToken(), mLessonId,sb.toString());
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_review_picture_book_aloud);

        mContext = this;
        mLessonId = getIntent().getIntExtra("lessonId",1);
        mReviewPictureBook = (ReviewPictureBook) getIntent().getParcelableExtra("data");
        mDataList = mReviewPictureBook.getContents();
        // Without contents there are no pages, so the activity closes before it touches any views.
        if(mDataList==null){
            finish();
            return;
        }
        indexEnd = mDataList.size() - 1;
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        mLastBtn = (ImageView) findViewById(R.id.review_last_btn);
        mNextBtn = (ImageView) findViewById(R.id.review_next_btn);
        mViewPager = (NoScrollViewPager) findViewById(R.id.review_picture_aloud_vp);

        mBackBtn.setOnClickListener(this);
        mLastBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);

        if(mCurrentPosition==indexStart){
            mLastBtn.setVisibility(View.INVISIBLE);
        }

        mViewPagerAdapter = new VPReviewPictureAloud(getSupportFragmentManager(),
                mDataList, SPUtil.getLoginUserId(), SPUtil.getLoginToken(), mLessonId);

        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so nearby fragments are
        // not rebuilt when stepping back and forth.
        mViewPager.setOffscreenPageLimit(4);
        Log.w("Devlog","xxxxxxxxxxx");

    }

    public AssetPlayerManager getAssetPlayerManager() {
        return assetPlayerManager;
    }

    public List<ReviewPictureItem> getDataList(){
        return mDataList;
    }

    /**
     * On the last index there is no page to advance to, so the finish is delayed by 1.5 seconds; a
     * page change within that time cancels it in onPageSelected.
     */
    public void next() {
        if(mCurrentPosition< mDataList.size()-1){
            mViewPager.setCurrentItem(mCurrentPosition+1);
        }else{
            mHandler.postDelayed(finishRunnable,1500);
        }
    }

    /**
     * Keyed by page position, so a second score for the same page overwrites the first.
     */
    public void setScoreId(int position, int scoreId) {
        scoreIdMap.put(position , scoreId);
    }

    /**
     * Stops at indexStart, so this method never returns the pager to page 0.
     */
    public void last() {
        if(mCurrentPosition>indexStart){
            mViewPager.setCurrentItem(mCurrentPosition-1);
        }
    }


    public Handler getHandler() {
        return mHandler;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.w("devlog","activity onStart");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            Log.w("devlog","onWindowFocusChanged");
            // Acts only while still on page 0, so later focus changes do not reset the position.
            if (mCurrentPosition==0){
                // Jumps without animation; the change of item triggers onPageSelected, which
                // starts the first fragment.
                mViewPager.setCurrentItem(indexStart,false);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop wound the page down; it starts over on return.
        if(mCurrentFragment !=null){
            // Registering the completion listener again before beginMain lets finished audio reach
            // this activity.
            assetPlayerManager.addOnCompletedListener(this);
            mCurrentFragment.beginMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("devlog","activity onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Winds the visible page down the same way a page switch does, and onRestart starts it
        // again.
        if(mCurrentFragment !=null){
            mCurrentFragment.handleFragmentSwith();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                Log.w("devlog","点击退出按钮");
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
    public void onPageSelected(int i) {
        Log.w("devlog","onPageSelected: "+i);
        // A finish that next() scheduled on the last page is cancelled once another page is
        // selected.
        mHandler.removeCallbacks(finishRunnable);
        mLastPosition=mCurrentPosition;
        mCurrentPosition=i;
        if(i ==indexStart){
            mLastBtn.setVisibility(View.INVISIBLE);
        }else{
            mLastBtn.setVisibility(View.VISIBLE);
        }
        if(mCurrentPosition ==indexEnd){
            mNextBtn.setVisibility(View.INVISIBLE);
        }else{
            mNextBtn.setVisibility(View.VISIBLE);
        }

        // The outgoing fragment is wound down before the incoming one is fetched and started.
        mLastFragment = mCurrentFragment;
        if(mCurrentFragment !=null){
            mCurrentFragment.handleFragmentSwith();
        }
        // The adapter supplies the fragment that becomes current, which is then set up with setUI
        // before beginMain starts it.
        mCurrentFragment = mViewPagerAdapter.getCurrentFragment();
        // The listener is registered again on every switch, and onCompleted routes each completion
        // to whichever fragment is current.
        assetPlayerManager.addOnCompletedListener(this);
        Log.w("devlog","这里是："+ mCurrentFragment.getFlag());
        mCurrentFragment.setUI();
        mCurrentFragment.beginMain();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCompleted(String fileName) {
        // Goes to the fragment that is current when playback ends, not necessarily the one that
        // started it.
        mCurrentFragment.onPlayerCompleted(fileName);
    }

    @Override
    public void onStop(String fileName) {

    }
}
