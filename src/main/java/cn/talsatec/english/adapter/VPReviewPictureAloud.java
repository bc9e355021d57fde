/*
 * Pager adapter for picture read-aloud review pages: each page is a new ReviewPictureAloudFragment
 * given its position, user id, token and lesson id, while the item list only sets the page count.
 * When the pager marks a page primary, the adapter records that fragment and position for
 * getCurrentFragment and getCurentPosition, and forwards the position to an optional listener.
 */
package cn.talsatec.english.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.talsatec.english.model.review.ReviewPictureItem;
import cn.talsatec.english.ui.activity.review.ReviewPictureAloudFragment;

import java.util.List;

public class VPReviewPictureAloud extends FragmentStatePagerAdapter {
    private List<ReviewPictureItem> mData;
    private ReviewPictureAloudFragment mCurrentFragment;
    /**
     * Stays -1 until setPrimaryItem first runs, so callers can tell that no page has been shown
     * yet.
     */
    private int mCurentPosition = -1;
    private int mLessonId;
    private int mUserId;
    private String mToken;
    private OnPageSetPrimaryItemListener primaryItemListener =null;

    public VPReviewPictureAloud(@NonNull FragmentManager fm, List<ReviewPictureItem> data,int userID,String loginToken,int lessonId) {
        super(fm);
        mData = data;
        mUserId = userID;
        mToken = loginToken;
        mLessonId = lessonId;
    }

    public interface OnPageSetPrimaryItemListener{
        void onSet(int position);
    }

    public void setPrimaryItemListener( OnPageSetPrimaryItemListener listener){
        primaryItemListener = listener;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ReviewPictureAloudFragment.newInstance(position,mUserId,mToken,mLessonId);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        Log.w("leashen", "setPrimaryItem:" + position);
        // The cast holds because getItem only creates ReviewPictureAloudFragment instances.
        // ViewPager can call this repeatedly for the page already shown, so the listener may
        // receive the same position several times.
        mCurrentFragment = (ReviewPictureAloudFragment) object;
        mCurentPosition = position;
        if (primaryItemListener!=null){
            primaryItemListener.onSet(position);
        }
    }

    public ReviewPictureAloudFragment getCurrentFragment() {
        Log.w("leashen","getCurrentFragment: "+mCurrentFragment);
        return mCurrentFragment;
    }

    public  int getCurentPosition(){
        return mCurentPosition;
    }
}
