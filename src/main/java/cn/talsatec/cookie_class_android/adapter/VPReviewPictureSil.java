/*
 * Pages through review pictures with a ViewPager, creating one ReviewPictureSilFragment per list
 * index. Only the index is passed to the fragment. The pager's setPrimaryItem callback updates the
 * stored current fragment and position and forwards the position to an optional listener. The host
 * reads the current page back through the two getters.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.talsatec.cookie_class_android.activitys.review.ReviewPictureSilFragment;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData;

import java.util.List;

public class VPReviewPictureSil extends FragmentStatePagerAdapter {
    private List<ReviewPictureData> mData;

    public VPReviewPictureSil(FragmentManager fm, List<ReviewPictureData> aitems) {
        super(fm);
        mData = aitems;
    }

    @Override
    public Fragment getItem(int position) {
        // The list entry is not passed to the fragment; the list only sets how many pages exist.
        Fragment fragment =  ReviewPictureSilFragment.newInstance(position);

        return fragment;

    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return mData == null ? 0 : mData.size();
    }

    private ReviewPictureSilFragment mCurrentFragment;
    /**
     * Keeps -1 and a null fragment until the first setPrimaryItem call.
     */
    private int mCurentPosition = -1;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Log.w("leashen", "setPrimaryItem:" + position);


        // Safe to cast because page objects are the fragments produced by getItem.
        mCurrentFragment = ((ReviewPictureSilFragment) object);
        mCurentPosition = position;
        if (primaryItemListener != null) {
            // Can fire repeatedly for one page, since ViewPager calls setPrimaryItem on each
            // populate pass.
            primaryItemListener.onSet(position);
        }
    }

    public ReviewPictureSilFragment getCurrentFragment() {
        Log.w("leashen", "getCurrentFragment: " + mCurrentFragment);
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
