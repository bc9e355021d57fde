/*
 * Pages through lesson groups, giving each page a NaturalLessonSelectFragment built from that
 * group, the login token and the user id. Fragments are cached by position, so getItem returns the
 * same instance whenever the pager asks again for a page, and callers can reach the created
 * fragments through getFragmentHashmap.
 */
package cn.talsatec.english.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.talsatec.english.model.main.LessonGroupItem;
import cn.talsatec.english.model.main.LessonGroupList;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonSelectFragment;

import java.util.HashMap;
import java.util.List;

public class VPLessonSelect extends FragmentStatePagerAdapter {
    private List<LessonGroupItem> mLessonGroupList;
    private HashMap<Integer, Fragment> mFragmentHashmap = new HashMap<>();
    private String mLoginToken;
    private int mUserId;

    /**
     * The data argument is dereferenced here, so it must not be null; a null sibling list only
     * makes getCount return zero.
     */
    public VPLessonSelect(@NonNull FragmentManager fm, LessonGroupList data,String loginToken,int userId) {
        super(fm);
        mLessonGroupList = data.getSiblings();
        mLoginToken = loginToken;
        mUserId = userId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return mLessonGroupList == null ? 0 : mLessonGroupList.size();
    }

    private Fragment createFragment(int position) {
        Fragment fragment = mFragmentHashmap.get(position);
        if (fragment == null) {
            fragment = NaturalLessonSelectFragment.newInstance(
                mLessonGroupList.get(position),
                mLoginToken,
                mUserId);

            mFragmentHashmap.put(position, fragment);
        }

        return fragment;
    }

    public HashMap<Integer, Fragment> getFragmentHashmap() {
        return mFragmentHashmap;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There are only two titles: position 0 gets the first, and every other position gets the
        // second.
        if (position == 0) {
            return "自然拼读 上";
        } else {
            return "自然拼读 下";
        }
    }
}
