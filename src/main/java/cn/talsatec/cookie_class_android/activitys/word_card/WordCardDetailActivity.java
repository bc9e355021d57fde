/*
 * Steps through word cards one pager page at a time, starting at the card tapped in the grid.
 * onCreate pads the card list and builds the pager, and onWindowFocusChanged moves to the starting
 * page. Every page change then goes through onPageSelected, which updates the back and next
 * buttons, tells the previous fragment to release audio and recording, and then refreshes and
 * starts the new one. mCurrentPosition is the shared cursor that next(), last() and the button
 * logic read, and past the last card next() closes the screen after a delay.
 */
package cn.talsatec.cookie_class_android.activitys.word_card;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.VPWordCardDetail;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardData;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardObject;
import cn.talsatec.cookie_class_android.custom_view.NoScrollViewPager;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;

import java.util.List;

public class WordCardDetailActivity extends TalsatecBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private Context mContext;
    private ImageView mBackBtn;
    private NoScrollViewPager mViewPager;
    private List<WordCardData> mDataList;
    private VPWordCardDetail mViewPagerAdapter;
    private ImageView mLastBtn;
    private ImageView mNextBtn;

    private Handler mHandler = new Handler();
    private int mLastPosition = 0;
    /**
     * Tapped grid position from the intent; 1 is used when the extra is absent.
     */
    private int mSetIndex = 1;
    private int mCurrentPosition = 1;
    /**
     * First real card; page 0 holds a duplicate of it and is never a target of last().
     */
    private int indexStart = 1;
    private int indexEnd = 2;
    private AssetPlayerManager assetPlayerManager;
    private WordCardDetailFragment mCurrentFragment;
    /**
     * Starts null, because mCurrentFragment is still null when this initializer runs.
     */
    private WordCardDetailFragment mLastFragment = mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_card_detail);
        mContext = this;
        WordCardObject wordCardObject = getIntent().getParcelableExtra("data");
        mSetIndex = getIntent().getIntExtra("index", 1);
        // Shifted by one to match the duplicate inserted at the front below.
        mCurrentPosition = mSetIndex + 1;
        mDataList = wordCardObject.getData();
        // Real cards then sit on pages 1..n; e.g. three cards become four pages [c0, c0, c1, c2],
        // indexEnd is 3, and tapping the third card (index 2) opens page 3.
        mDataList.add(0, mDataList.get(0));
        indexEnd = mDataList.size() - 1;
        mBackBtn = findViewById(R.id.back_btn);
        mViewPager = findViewById(R.id.view_pager);
        mLastBtn = findViewById(R.id.last_btn);
        mNextBtn = findViewById(R.id.next_btn);
        // Hides the back button when opening on the first real card; onPageSelected keeps both
        // buttons in sync afterwards.
        if (mCurrentPosition <= indexStart) {
            mLastBtn.setVisibility(View.INVISIBLE);
        }
        mBackBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mLastBtn.setOnClickListener(this);
        mViewPagerAdapter = new VPWordCardDetail(getSupportFragmentManager(), mDataList,
                getLoginUserId(), getLoginToken());
        mViewPager.setAdapter(mViewPagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so nearby card fragments
        // are kept rather than rebuilt.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(this);
        assetPlayerManager = new AssetPlayerManager(mContext);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not only the first; the first call moves the pager off page 0
        // without animation, which fires onPageSelected and starts the card. A cursor of 0, the
        // duplicate page, is sent to indexStart instead.
        if (hasFocus) {
            Log.w("wordcard", "onWindowFocusChanged");
            if (mCurrentPosition == 0) {
                mViewPager.setCurrentItem(indexStart, false);
            } else {
                mViewPager.setCurrentItem(mCurrentPosition, false);
            }
        }
    }


    public AssetPlayerManager getAssetPlayerManager() {
        return assetPlayerManager;
    }

    public void next() {
        Log.w("wordcard", "next:" + mCurrentPosition);
        // On the last page the screen closes 1.5 s later instead of moving; each such call posts
        // another finish.
        if (mCurrentPosition < mDataList.size() - 1) {
            mViewPager.setCurrentItem(mCurrentPosition + 1, false);
        } else {
            mHandler.postDelayed(finishRunnable, 1500);
        }
    }

    public void last() {
        // Stops at indexStart, so the duplicate page 0 is never reached by the back button.
        if (mCurrentPosition > indexStart) {
            mViewPager.setCurrentItem(mCurrentPosition - 1, false);
        }
    }

    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.last_btn:
                last();
                break;
            case R.id.next_btn:
                next();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPageSelected(int i) {
        Log.w("wordcardss", "onPageSelected: " + i);
        // The old cursor is saved into mLastPosition before it is replaced.
        mLastPosition = mCurrentPosition;
        mCurrentPosition = i;
        // The back button is hidden on the first real card and the next button on indexEnd, e.g.
        // pages 1 and 3 for three cards.
        if (mCurrentPosition <= indexStart) {
            mLastBtn.setVisibility(View.INVISIBLE);
        } else {
            mLastBtn.setVisibility(View.VISIBLE);
        }
        if (mCurrentPosition == indexEnd) {
            mNextBtn.setVisibility(View.INVISIBLE);
        } else {
            mNextBtn.setVisibility(View.VISIBLE);
        }
        // The page being left stops its playback, auto-stop timer and recording before the new
        // page starts.
        mLastFragment = mCurrentFragment;
        if (mLastFragment != null) {
            mLastFragment.handleFragmentSwith();
        }

        // The fragment the adapter reports as current must be non-null, since it is dereferenced
        // at once.
        mCurrentFragment = mViewPagerAdapter.getCurrentFragment();
        Log.w("wordcard", "这里是：" + mCurrentFragment.getFlag());
        mCurrentFragment.setUI();
        // beginMain plays the card's standard pronunciation, so each selected card is spoken
        // automatically.
        mCurrentFragment.beginMain();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.w("wordcardss", "onPageScrollStateChanged: " + i);
    }
}
