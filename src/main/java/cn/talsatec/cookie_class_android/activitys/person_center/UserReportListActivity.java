/*
 * Lists finished lesson reports for a lesson group in a two-column staggered grid and opens a
 * report when an item is tapped. onCreate takes the group object from the "lesson_group" extra,
 * hands the adapter the mData list, and then sends one report-list request per group. Each
 * successful reply appends its finished lessons to mData and refreshes the adapter, so the grid
 * fills in the order the replies arrive. Tapping an item passes that item's userSchId to
 * ReportActivity.
 */
package cn.talsatec.cookie_class_android.activitys.person_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.ReportActivity;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.RCReportList;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonGroupData_1;
import cn.talsatec.cookie_class_android.bean_object.person_center.ReportListData;
import cn.talsatec.cookie_class_android.bean_object.person_center.ReportListObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户课程列表 - 报告菜单
 */
public class UserReportListActivity extends TalsatecBaseActivity implements View.OnClickListener,
                                                                            RCReportList.OnRecyClerViewItemClick
{
    private Context mContext;

    private TabLayout mTablayout;
    private ImageView mBackBtn;
    private RecyclerView mRecyclerView;
    private RCReportList mAdapter;
    /**
     * Read from the "lesson_group" extra and dereferenced in onCreate with no null check, so the
     * starting intent must carry it.
     */
    private LessonGroupData_1 mLessonGroupObject;

    /**
     * Given to the adapter in onCreate and starts empty; replies only append to it and then call
     * notifyDataSetChanged to refresh the grid.
     */
    private List<ReportListData> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        mContext = this;
        mLessonGroupObject = getIntent().getParcelableExtra("lesson_group");
        mBackBtn = findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new RCReportList(this.mContext, mData);
        mAdapter.setOnRecyClerViewItemClick(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // 每个课程组请求一次报告列表
        for(int i = 0; i < mLessonGroupObject.getGroups().size(); i++)
        {
            // The requests run independently, so N groups give up to N replies in any order. Each
            // reply appends rather than replaces, which concatenates the groups' reports in
            // arrival order.
            HttpRequests.getReportList(new Callback<ReportListObject>()
            {
                @Override
                public void onResponse(Call<ReportListObject> call, Response<ReportListObject> response)
                {
                    // A reply can arrive after the screen has closed; returning here keeps it away
                    // from the adapter of a destroyed activity.
                    if (isDestroy((Activity) mContext))
                        return;

                    if (response.isSuccessful())
                    {
                        // isSuccessful accepts any 2xx status, and this check narrows it to
                        // exactly 200, so a 204 reply, for example, is ignored.
                        if (response.code() == 200)
                        {
                            ReportListObject object = response.body();
                            if (object == null)
                            {
                                Logger.w("LessonDetailObject 解析失败");
                            } else
                            {
                                Logger.i("errCode:" + object.getErrCode() + "  errMsg:" + object.getErrMsg());
                                // Only an errCode of "0" adds reports; any other value is just
                                // logged on the line above.
                                if (object.getErrCode().equals("0"))
                                {
                                    // A null data object, a null list or an empty list leaves
                                    // mData and the grid unchanged for this group.
                                    if (object.getData() != null
                                            && object.getData().getFinishedLessons() != null
                                            && object.getData().getFinishedLessons().size() > 0)
                                    {
                                        mData.addAll(object.getData().getFinishedLessons());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReportListObject> call, Throwable t)
                {

                }
            }, getLoginToken(), mLessonGroupObject.getGroups().get(i).getId());
        }
    }

    /**
     * When the tab is selected, this inflates layout_tab_text_item, copies the tab's text into its
     * tab_item_textview and installs that view as the tab's custom view. When the tab is
     * deselected, it removes the custom view so the tab draws its default label again.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected)
    {
        if(isSelected)
        {
            ConstraintLayout constraintLayout = (ConstraintLayout)LayoutInflater.from(mContext).inflate(R.layout.layout_tab_text_item, null);
            TextView textView = constraintLayout.findViewById(R.id.tab_item_textview);
            textView.setText(tab.getText());
            tab.setCustomView(textView);
        }
        else
        {
            tab.setCustomView(null);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * The tapped item's userSchId is the only extra ReportActivity receives from this screen.
     */
    @Override
    public void onItemClick(ReportListData data)
    {
        Intent intent = new Intent(mContext, ReportActivity.class);
        intent.putExtra("userSchId", data.getUserSchId());
        startActivity(intent);
    }
}
