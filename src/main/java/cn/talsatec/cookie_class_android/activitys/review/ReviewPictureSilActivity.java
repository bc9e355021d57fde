/*
 * Plays a picture-book review as a sequence of pages. The pages come from the intent's "data"
 * parcel, with the back cover appended, and the pager shows one per page, starting at page 1. On
 * each page selection the code cancels pending timers, hides the back or next arrow at the ends,
 * stops the previous page's sound through its fragment, and has the new fragment redraw and play
 * its voice. When a voice clip completes, the pager advances after 1.5 s. Reaching the last page
 * schedules finish after 2.5 s. Fragments read the page list and the single shared player back
 * from this activity.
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
import cn.talsatec.cookie_class_android.adapter.VPReviewPictureSil;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData_1;
import cn.talsatec.cookie_class_android.custom_view.NoScrollViewPager;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;

import java.util.List;

public class ReviewPictureSilActivity extends TalsatecBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, VPReviewPictureSil.OnPageSetPrimaryItemListener, AssetPlayerManager.OnCompletedListener {


    private Context mContext;

    private List<ReviewPictureData> mDataList;
    private ReviewPictureData_1 mReviewPictureData_1;

    private NoScrollViewPager mViewPager;
    private VPReviewPictureSil mViewPagerAdapter;
    private ImageView mBackBtn;
    private ImageView mLastBtn;
    private ImageView mNextBtn;

    private int mCurrentPosition=0,mLastPosition=0;
    //引入两个标志位缓冲viewpager 一个0，一个end;
    private int indexStart=1,indexEnd=2;


    private ReviewPictureSilFragment mCurrentFragment,mLastFragment=mCurrentFragment;
    private AssetPlayerManager assetPlayerManager;


    private Handler mHandler=new Handler();


    /**
     * Posted from onPageSelected when the last page shows. It is removed on every page change and
     * in onStop, so a leftover timer cannot close the screen after the user moves back or leaves.
     */
    Runnable finishRunnable= new Runnable() {
        public void run() {
            finish();
         }

   };
    /**
     * Posted after a voice clip completes. It reads mCurrentPosition when it runs, not when
     * posted, and each page change cancels it so a stale advance does not skip a page.
     */
    Runnable nextPageRunnable= new Runnable() {
        public void run() {
            mViewPager.setCurrentItem(mCurrentPosition+1);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_picture_book_sil);
        mContext=this;
        //1.读取数据
        mReviewPictureData_1=getIntent().getParcelableExtra("data");
        mDataList=mReviewPictureData_1.getContents();
        if(mDataList==null){
            finish();
            return;
        }
        // The back cover becomes an extra final page with only a picture set. For example, 5
        // content entries give a list size of 6 and an indexEnd of 5.
        ReviewPictureData backCover= new ReviewPictureData();
        backCover.setPic(mReviewPictureData_1.getBackCover());
        mDataList.add(backCover);
        indexEnd=mDataList.size()-1;


        //2.获取控件
        mBackBtn=findViewById(R.id.back_btn);
        mLastBtn=findViewById(R.id.review_last_btn);
        mNextBtn=findViewById(R.id.review_next_btn);
        mViewPager=findViewById(R.id.review_picture_sil_vp);

        //3.设置监听
        mBackBtn.setOnClickListener(this);
        mLastBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);

        // mCurrentPosition is still 0 at this point, so the back arrow always starts hidden.
        if(mCurrentPosition==0){
            mLastBtn.setVisibility(View.INVISIBLE);
        }

        //4.设置适配器并初始化
        mViewPagerAdapter=new VPReviewPictureSil(getSupportFragmentManager(),mDataList);
        mViewPagerAdapter.setPrimaryItemListener(this);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so neighbouring fragments
        // and their views are not rebuilt on every step.
        mViewPager.setOffscreenPageLimit(4);



        assetPlayerManager=new AssetPlayerManager(mContext);
        assetPlayerManager.setOnCompletedListener(this);
    }

    public AssetPlayerManager getAssetPlayerManager() {
        return assetPlayerManager;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            //在此处第一次进入才能获得fragment
            Log.w("leashen","onWindowFocusChanged");

            // Runs on every focus gain while the pager still sits at page 0 and jumps to
            // indexStart without smooth scrolling. That jump fires onPageSelected, which starts
            // the first page's sound.
            if(mCurrentPosition==0){
                mViewPager.setCurrentItem(indexStart,false);
            }

//           第一次进入到达indexStart(1)后监听触发setuiplay。之后除非不进第0页，否则不再触发
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.w("leashen","activity onStart");


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("leashen","activity onResume");

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping both timers and the shared player means nothing advances or finishes while the
        // screen is not visible.
        mHandler.removeCallbacks(finishRunnable);
        mHandler.removeCallbacks(nextPageRunnable);
        assetPlayerManager.clearPlayer();
    }

    public List<ReviewPictureData> getDataList() {
        return mDataList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.review_last_btn:
                // The arrows never reach page 0. Back stops at indexStart and next stops at
                // indexEnd.
                if(mCurrentPosition>indexStart){
                    mViewPager.setCurrentItem(mCurrentPosition-1);
                }

                break;
            case R.id.review_next_btn:
                if (mCurrentPosition < indexEnd){
                    mViewPager.setCurrentItem(mCurrentPosition+1);
                }

                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.w("leashen","onPageSelected: " +position);
        // Any pending advance or finish belongs to the page being left, so it is dropped before
        // the new page is handled.
        mHandler.removeCallbacks(finishRunnable);
        mHandler.removeCallbacks(nextPageRunnable);
        mLastPosition=mCurrentPosition;
        mCurrentPosition=position;
        if(position==indexStart){
            mLastBtn.setVisibility(View.INVISIBLE);
        }else {
            mLastBtn.setVisibility(View.VISIBLE);

        }
        if(mCurrentPosition==indexEnd){
            mNextBtn.setVisibility(View.INVISIBLE);
        }else{
            mNextBtn.setVisibility(View.VISIBLE);


        }
        mLastFragment=mCurrentFragment;
        if(mLastFragment!=null){
            // All fragments share the activity's player, so this stops any sound still playing.
            mLastFragment.handleFragmentSwith();
        }
        // The adapter's current fragment is the one redrawn and played. If it is null, no sound
        // starts and no auto-advance follows for this page.
        mCurrentFragment= mViewPagerAdapter.getCurrentFragment();
        if(mCurrentFragment!=null){
            mCurrentFragment.setUI();
            mCurrentFragment.play();
        }
        if(mCurrentPosition==indexEnd){
            // On the last page onCompleted schedules no advance, so this timer closes the screen
            // instead.
            mHandler.postDelayed(finishRunnable,2500);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.w("leashen","onPageScrollStateChanged: " +state);


    }


    @Override
    public void onSet(int position) {
        Log.w("leashen","onset: " +position);


    }



    @Override
    public void onCompleted(String id) {
        // Auto-advance only happens below the last page. The completed clip's id is not checked,
        // so any completion on the shared player schedules a step.
        if(mCurrentPosition<indexEnd){
            mHandler.postDelayed(nextPageRunnable,1500);
        }


    }

    @Override
    public void onStop(String id) {
        
        
    }
}
