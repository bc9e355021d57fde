/*
 * Pages through review pictures with a ViewPager, creating a ReviewPictureAloudFragment for each
 * index. Each fragment also receives the user id, token and lesson id given at construction.
 * Whenever the pager makes a page primary, the adapter records that fragment and position and
 * notifies an optional listener. getCurrentFragment and getCurentPosition expose those values to
 * the host.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.talsatec.cookie_class_android.activitys.review.ReviewPictureAloudFragment;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData;

import java.util.List;

public class VPReviewPictureAloud extends FragmentStatePagerAdapter {
    private List<ReviewPictureData> mData;
    /**
     * Forwarded unchanged to every page fragment; the adapter itself never reads them otherwise.
     */
    private int mUserId;
    private String mToken;
    private int mLessonId;

    public VPReviewPictureAloud(FragmentManager fm, List<ReviewPictureData> aitems,
                                int userId, String token, int lessonId) {
        super(fm);
        mData = aitems;
        mUserId = userId;
        mToken = token;
        mLessonId = lessonId;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment per call. The page gets only its index and the ids, not the
        // ReviewPictureData itself, so the list only determines the page count.
        Fragment fragment =  ReviewPictureAloudFragment.newInstance(position, mUserId, mToken, mLessonId);
        return fragment;

    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mData == null ? 0 : mData.size();
    }

    private ReviewPictureAloudFragment mCurrentFragment;
    /**
     * Stays -1, with a null fragment, until the pager first calls setPrimaryItem.
     */
    private int mCurentPosition = -1;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The super call runs first so the fragment is marked visible before the host is told
        // about it.
        super.setPrimaryItem(container, position, object);
        Log.w("leashen", "setPrimaryItem:" + position);
        // The cast holds because each page object is the fragment returned by getItem.
        mCurrentFragment = ((ReviewPictureAloudFragment) object);
        mCurentPosition = position;
        if (primaryItemListener != null) {
            // ViewPager can call this repeatedly for the same page, so the listener may receive
            // the same position more than once.
            primaryItemListener.onSet(position);
        }
    }

    public ReviewPictureAloudFragment getCurrentFragment() {
        Log.w("leashen", "getCurrentFragment: " + mCurrentFragment);
        // Null until a primary page has been set.
        return mCurrentFragment;
    }

    public int getCurentPosition() {
        return mCurentPosition;
    }

    private OnPageSetPrimaryItemListener primaryItemListener = null;

    public void setPrimaryItemListener(OnPageSetPrimaryItemListener setPrimaryItemListener) {
        this.primaryItemListener = setPrimaryItemListener;
    }

    public interface OnPageSetPrimaryItemListener {
        void onSet(int position);
    }
}
