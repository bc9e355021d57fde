/*
 * Pager adapter for silent picture review pages: each page is a new ReviewPictureSilFragment that
 * receives only its position, and the item list is used only for the page count. setPrimaryItem
 * records the visible fragment and position and passes the position to an optional listener.
 */
package cn.talsatec.english.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.talsatec.english.model.review.ReviewPictureItem;
import cn.talsatec.english.ui.activity.review.ReviewPictureSilFragment;

import java.util.List;

public class VPReviewPictureSil extends FragmentStatePagerAdapter {
    private List<ReviewPictureItem> mData;
    private ReviewPictureSilFragment mCurrentFragment;
    /**
     * Holds -1 until the pager first reports a primary page.
     */
    private int mCurentPosition = -1;

    public VPReviewPictureSil(@NonNull FragmentManager fm, List<ReviewPictureItem> data) {
        super(fm);
        mData = data;
    }

    public interface OnPageSetPrimaryItemListener{
        void onSet(int position);
    }

    public void setPrimaryItemListener( OnPageSetPrimaryItemListener listener){
        primaryItemListener = listener;
    }

    private OnPageSetPrimaryItemListener primaryItemListener =null;

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ReviewPictureSilFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        Log.w("leashen", "setPrimaryItem:" + position);
        // The cast is valid because getItem returns only ReviewPictureSilFragment; ViewPager may
        // call this many times for the same page, so onSet can repeat a position.
        mCurrentFragment = (ReviewPictureSilFragment) object;
        mCurentPosition = position;
        if (primaryItemListener!=null){
            primaryItemListener.onSet(position);
        }
    }

    public ReviewPictureSilFragment getCurrentFragment() {
        Log.w("leashen","getCurrentFragment: "+mCurrentFragment);
        return mCurrentFragment;
    }

    public  int getCurentPosition(){
        return mCurentPosition;
    }
}
