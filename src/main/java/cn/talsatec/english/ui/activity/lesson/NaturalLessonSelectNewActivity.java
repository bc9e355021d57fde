/*
 * Shows the lessons of one lesson group as tabbed pages. onCreate reads the group id from the
 * intent, sets up the tab strip and pager, and requests the group list with the saved login token.
 * A successful reply is stored and handed to a new pager adapter; the tabs are linked to that
 * pager. Changing tabs swaps a custom text view in or out on each tab. The introduce button asks
 * the fragment at the selected tab position to show its lesson info dialog.
 */
package cn.talsatec.english.ui.activity.lesson;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.VPLessonSelect;
import cn.talsatec.english.custom_view.NoScrollViewPager;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.main.LessonGroupList;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UserUtil;

import com.google.android.material.tabs.TabLayout;
import com.talsatec.logutil.Logger;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
    课程模块
 */
public class NaturalLessonSelectNewActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private ImageView mBackBtn;//后退按钮
    private TabLayout mTablayout;
    private NoScrollViewPager mViewpager;

    /**
     * Read once in onCreate from the "groupId" extra, falling back to 7, and sent with the group
     * list request.
     */
    private int mGroupId;//课程组id
    private VPLessonSelect mViewpagerAdapter;//adapter
    /**
     * Stays null until the request returns errCode "0" with data; setUpViewPage returns early
     * while it is null.
     */
    private LessonGroupList mLessonGroupList;
    private Context mContext;

    private TextView mLessonIntroduceBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_natural_lesson_select_new);
        // Kept as a Context so the network callback can check destruction, show toasts and inflate
        // tab views after onCreate has returned.
        mContext = this;

        //默认课程组id为7
        mGroupId = this.getIntent().getIntExtra("groupId", 7);

        mBackBtn = findViewById(R.id.back_btn);

        mLessonIntroduceBtn = findViewById(R.id.lesson_introduce_tv);

        mTablayout = findViewById(R.id.tab_layout);
        //禁用tab的划线
        mTablayout.setSelectedTabIndicator(null);
        // Gives the tab that starts out selected its selected-style view, because the listener
        // added below only reacts to later selection changes.
        int selectPos = mTablayout.getSelectedTabPosition();
        TabLayout.Tab selectTab = mTablayout.getTabAt(selectPos);
        updateTabTextView(selectTab, true);
        // Selected tabs get a custom text view and unselected tabs drop it, so only one tab at a
        // time shows the custom style.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewpager = findViewById(R.id.view_pager);
        //禁用切换动画
        mViewpager.setAlowAnimate(false);
        // Keeps one page on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(1);
        // Links tabs to pages, so the tabs are filled from the adapter once setUpViewPage sets it.
        mTablayout.setupWithViewPager(mViewpager);

        //查询课程列表
        HttpRequests.getGroupList(new retrofit2.Callback<HttpResult<LessonGroupList>>() {
            @Override
            public void onResponse(Call<HttpResult<LessonGroupList>> call, Response<HttpResult<LessonGroupList>> response) {
                // The reply can arrive after the user has left; when isDestroy reports the
                // activity gone, nothing touches views or the fragment manager.
                if (isDestroy((Activity) mContext))
                {
                    return;
                }
                // Any HTTP failure or status other than 200 is dropped silently and the pager
                // stays empty.
                if (!response.isSuccessful() || response.code() != 200)
                {
                    return;
                }
                HttpResult<LessonGroupList> body = response.body();
                if (body == null)
                {
                    Logger.w("LessonDetailObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + body.getErrCode() + "  errMsg:" + body.getErrMsg());
                // errCode "0" with non-null data counts as success; any other code, or "0" without
                // data, shows the server message and passes the code to UserUtil.HandleErrorCode.
                if (body.getErrCode().equals("0") && body.getData() != null)
                {
                    Logger.i("获取课程列表成功");
                    mLessonGroupList = body.getData();
                    setUpViewPage();
                }
                else
                {
                    Toast.makeText(mContext, body.getErrMsg(), Toast.LENGTH_LONG).show();
                    UserUtil.HandleErrorCode(body.getErrCode());
                }
            }

            // Network failures are ignored, leaving the pager without an adapter.
            @Override
            public void onFailure(Call<HttpResult<LessonGroupList>> call, Throwable t) {
            }
        }, SPUtil.getLoginToken(), mGroupId);

        mBackBtn.setOnClickListener(this);
        mLessonIntroduceBtn.setOnClickListener(this);
    }

    //初始化页面
    private void setUpViewPage() {
        if (mLessonGroupList == null)
            return;
        // The adapter gets the whole group list plus the current login token and user id from
        // SPUtil.
        mViewpagerAdapter = new VPLessonSelect(this.getSupportFragmentManager(), mLessonGroupList, SPUtil.getLoginToken(), SPUtil.getLoginUserId());
        mViewpager.setAdapter(mViewpagerAdapter);
    }

    /**
     * When selected, inflates layout_tab_text_item, copies the tab's own text into its TextView
     * and sets that TextView as the tab's custom view; when unselected, clearing the custom view
     * brings back the default tab look.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ConstraintLayout customView = (ConstraintLayout) inflater.inflate(R.layout.layout_tab_text_item, null);
            TextView tabItem = customView.findViewById(R.id.tab_item_textview);
            tabItem.setText(tab.getText());
            tab.setCustomView(tabItem);
        } else {
            tab.setCustomView(null);
        }
    }

    //按钮点击事件
    @Override
    public void onClick(View v)
    {
        //处理后退按钮
        if(v.getId() == R.id.back_btn)
        {
            Logger.i("后退按钮");
            finish();
        }
        else if(v.getId() == R.id.lesson_introduce_tv)
        {
            Logger.i("点击课程信息介绍按钮");
            // The adapter only exists after the group list has loaded, so taps before that do
            // nothing.
            if (mViewpagerAdapter == null)
                return;
            // Fragments are looked up by page position, which is the same index as the selected
            // tab because the tabs were filled from this adapter.
            HashMap<Integer, Fragment> fragmentHashmap = mViewpagerAdapter.getFragmentHashmap();
            if (fragmentHashmap == null || !fragmentHashmap.containsKey(mTablayout.getSelectedTabPosition()))
                return;
            // The cast assumes every page the adapter creates is a NaturalLessonSelectFragment.
            Fragment fragment = fragmentHashmap.get(mTablayout.getSelectedTabPosition());
            if (fragment == null)
                return;
            ((NaturalLessonSelectFragment)fragment).showLessonInfoDialog();
        }
    }
}
