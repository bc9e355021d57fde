/*
 * Feeds a pager one WordCardDetailFragment per WordCardData entry, each built from its list index,
 * the entry, and the user id and token passed at construction. When the pager moves focus,
 * setPrimaryItem records that fragment and its index so callers can reach the visible card.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.talsatec.cookie_class_android.activitys.word_card.WordCardDetailFragment;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardData;

import java.util.List;

public class VPWordCardDetail extends FragmentStatePagerAdapter {
    private List<WordCardData> mData;
    private WordCardDetailFragment mCurrentFragment;

    private String mToken;
    private int mUserId;
    private int mLessonId;
    /**
     * Stays -1 until the pager first calls setPrimaryItem.
     */
    private int mCurentPosition = -1;

    public VPWordCardDetail(FragmentManager fm, List<WordCardData> data, int userId, String token) {
        super(fm);
        mData = data;
        mUserId = userId;
        mToken = token;
    }

    @Override
    public Fragment getItem(int position) {
        Log.w("wordcard", "getItem: " + position);
        // Makes a fresh fragment on each call; the pager supplies a position below getCount.
        WordCardDetailFragment wordCardDetailFragment = WordCardDetailFragment.newInstance(position,mData.get(position), mUserId, mToken);
        Log.w("wordcard", "getItem " + wordCardDetailFragment);
        return wordCardDetailFragment;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a NullPointerException.
        return mData == null ? 0 : mData.size();
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Log.w("wordcardss", "setPrimaryItem:" + position);
        // The cast holds because getItem creates only WordCardDetailFragment instances.
        mCurrentFragment = (WordCardDetailFragment) object;
        mCurentPosition = position;
    }

    public WordCardDetailFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public WordCardDetailFragment getCurrentFragment(int position) {
        return mCurrentFragment;
    }

    public int getCurentPosition() {
        return mCurentPosition;
    }
}
