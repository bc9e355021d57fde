/*
 * Pages through word cards one at a time in a ViewPager, starting at the card chosen on the grid
 * screen. A copy of the first card is inserted at position 0, so real cards occupy positions
 * indexStart through indexEnd. Each page selection updates the back and forward buttons, tells the
 * previous fragment it was left, and starts the new fragment. Audio completion events from the
 * assetPlayerManager field (not declared here) are forwarded to whichever fragment is current.
 */
package cn.talsatec.english.ui.activity.wordCard;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.VPWordCardDetail;
import cn.talsatec.english.databinding.ActivityWordCardDetailBinding;
import cn.talsatec.english.model.wordCard.WordCardData;
import cn.talsatec.english.model.wordCard.WordCardObject;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import java.util.List;

public class WordCardDetailActivity extends TalsatecBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, AssetPlayerManager.OnCompletedListener {
    private ActivityWordCardDetailBinding binding;
    private VPWordCardDetail mViewPagerAdapter;
    private List<WordCardData> mDataList;
    private Handler mHandler = new Handler();
    private int mLastPosition = 0;
    private int mSetIndex = 1;
    /**
     * Pager position of the shown card, one above the card's index in the original list; for
     * example index 0 maps to position 1.
     */
    private int mCurrentPosition = 1;
    private int indexStart = 1;
    private int indexEnd = 2;
    private WordCardDetailFragment mCurrentFragment;
    /**
     * Starts as null, because mCurrentFragment is still null when this initializer runs.
     */
    private WordCardDetailFragment mLastFragment = mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_card_detail);
        WordCardObject data = getIntent().getParcelableExtra("data");
        mSetIndex = getIntent().getIntExtra("index", 1);
        mCurrentPosition = mSetIndex + 1;
        mDataList = data.getData();
        // Duplicate the first card at position 0; real cards start at indexStart
        mDataList.add(0, mDataList.get(0));

        // Last real position, for example 5 for five cards, since the list now holds 6 entries.
        indexEnd = mDataList.size() - 1;

        if(mCurrentPosition <= indexStart){
            binding.lastBtn.setVisibility(View.INVISIBLE);
        }

        binding.backBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.lastBtn.setOnClickListener(this);
        mViewPagerAdapter = new VPWordCardDetail(getSupportFragmentManager(), mDataList, SPUtil.getLoginUserId(), SPUtil.getLoginToken());
        binding.viewPager.setAdapter(mViewPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            Log.w("devtag", "onWindowFocusChanged");
            if(mCurrentPosition == 0){
                binding.viewPager.setCurrentItem(indexStart, false);
            }else{
                binding.viewPager.setCurrentItem(mCurrentPosition, false);
            }
        }
    }

    public AssetPlayerManager getAssetPlayerManager() {
        return assetPlayerManager;
    }

    public void next() {
        Log.w("devtag", "next:" + mCurrentPosition);
        // On the last card there is no page to go to, so the screen closes after 1.5 seconds
        // instead.
        if (mCurrentPosition < mDataList.size() - 1) {
            binding.viewPager.setCurrentItem(mCurrentPosition + 1, false);
        }else{
            mHandler.postDelayed(finishRunnable, 1500);
        }
    }

    public void last() {
        if(mCurrentPosition > indexStart){
            binding.viewPager.setCurrentItem(mCurrentPosition - 1, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                next();
                break;
            case R.id.last_btn:
                last();
                break;
        }
    }

    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.w("devtagss", "onPageSelected: " + position);
        // mLastPosition is recorded here but not read anywhere in this class.
        mLastPosition = mCurrentPosition;
        mCurrentPosition = position;
        if (mCurrentPosition <= indexStart) {
            binding.lastBtn.setVisibility(View.INVISIBLE);
        } else {
            binding.lastBtn.setVisibility(View.VISIBLE);
        }
        if (mCurrentPosition == indexEnd) {
            binding.nextBtn.setVisibility(View.INVISIBLE);
        }else{
            binding.nextBtn.setVisibility(View.VISIBLE);
        }

        // The outgoing fragment is told about the switch before the incoming one is fetched and
        // started.
        mLastFragment = mCurrentFragment;
        if (mLastFragment != null){
            mLastFragment.handleFragmentSwith();
        }
        // The fragment comes from the adapter's current one, not from the position argument.
        mCurrentFragment = (WordCardDetailFragment) mViewPagerAdapter.getCurrentFragment();
        // Re-registering on every page keeps completion callbacks routed through this activity to
        // the new fragment.
        assetPlayerManager.setOnCompletedListener(this);
        Log.w("devtag", "这里是：" + mCurrentFragment.getFlag());
        mCurrentFragment.setUI();
        mCurrentFragment.beginMain();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.w("devtagss", "onPageScrollStateChanged: " + i);
    }

    @Override
    public void onCompleted(String path) {
        mCurrentFragment.onCompleted(path);
    }

    @Override
    public void onStop(String path) {

    }
}
