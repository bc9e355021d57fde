/*
 * Pager adapter for word card detail pages: getItem builds a new WordCardDetailFragment from the
 * position, that position's WordCardData, the user id and the token, and the data list sets the
 * page count. setPrimaryItem records the visible fragment and position, which getCurrentFragment
 * and getCurentPosition return; the position stays -1 until the first call.
 */
package cn.talsatec.english.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.talsatec.english.model.wordCard.WordCardData;
import cn.talsatec.english.ui.activity.wordCard.WordCardDetailFragment;

import java.util.List;

public class VPWordCardDetail extends FragmentStatePagerAdapter {
    private List<WordCardData> mData;
    private int mCurentPosition =-1;
    private WordCardDetailFragment mCurrentFragment;
    private int mUserId;
    private int mLessonId;
    private String mToken;

    public VPWordCardDetail(@NonNull FragmentManager fm, List<WordCardData>   data,int userID,String loginToken) {
        super(fm);
        mData = data;
       mUserId  = userID;
        mToken = loginToken;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Log.w("leashen","getItem: "+position);
        // mData.get(position) needs a non-null list; the pager only asks for positions below
        // getCount, which is 0 when the list is null.
        WordCardDetailFragment fragment = WordCardDetailFragment.newInstance(position, mData.get(position),mUserId,mToken);
        Log.w("leashen","getItem "+fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        Log.w("leashenss", "setPrimaryItem:" + position);
        // The cast holds because getItem creates only WordCardDetailFragment pages.
        mCurrentFragment = (WordCardDetailFragment) object;
       mCurentPosition = position;
    }

    public WordCardDetailFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public WordCardDetailFragment getCurrentFragment(int position) {
        return mCurrentFragment;
    }

    public  int getCurentPosition(){
        return mCurentPosition;
    }
}
