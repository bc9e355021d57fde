/*
 * Lists the user's finished lessons in a two-column staggered grid and opens the report for a
 * tapped lesson. onCreate binds RCReportList to the shared mData list, then sends one
 * getReportList request per category id. Each successful reply appends its finished lessons and
 * refreshes the adapter, so entries appear in reply-arrival order. A tapped item comes back
 * through onItemClick, which starts ReportActivity with that lesson's userSchId, with no further
 * network call.
 */
package cn.talsatec.english.ui.activity.personCenter;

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

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCReportList;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.main.HomeData;
import cn.talsatec.english.model.personCenter.FinishedLesson;
import cn.talsatec.english.model.personCenter.PagedFinishLesson;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.ReportActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.google.android.material.tabs.TabLayout;
import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserReportListActivity extends TalsatecBaseActivity implements View.OnClickListener, RCReportList.OnRecyClerViewItemClick {


    private ImageView mBackBtn;
    private TabLayout mTablayout;
    private RecyclerView mRecyclerView;

    /**
     * Shared by reference with the adapter; appends from the callbacks below need
     * notifyDataSetChanged to become visible.
     */
    private List<FinishedLesson> mData = new ArrayList<>();
    private RCReportList mAdapter;

    private Context mContext;
    private List<HomeData> mLessonGroupObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        mContext = this;
        mLessonGroupObject = (ArrayList<HomeData>) getIntent().getSerializableExtra("lesson_group");

        mBackBtn = findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);

        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new RCReportList(mContext, mData);
        mAdapter.setOnRecyClerViewItemClick(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));


        // One request per id, sent together; results from both are appended to the same list
        // without clearing, so the grid shows their union in arrival order.
        List<Integer> categoryIds = new ArrayList<>();
        categoryIds.add(1);
        categoryIds.add(4);
        for (int i = 0; i < categoryIds.size(); i++) {
            HttpRequests.getReportList(new Callback<HttpResult<PagedFinishLesson>>() {
                @Override
                public void onResponse(Call<HttpResult<PagedFinishLesson>> call, Response<HttpResult<PagedFinishLesson>> response) {

                    // Replies that arrive after the screen is destroyed are dropped here before
                    // any adapter update.
                    if (isDestroy((Activity) mContext)) {
                        return;
                    }

                    // The data is used only when the HTTP status is 200 and the body's errCode is
                    // "0"; anything else is only logged.
                    if (response.isSuccessful() && response.code() == 200) {

                        HttpResult<PagedFinishLesson> mResponce = response.body();
                        if (mResponce == null) {
                            Logger.w("LessonDetailObject 解析失败");
                            return;
                        }
                        Logger.i("errCode:" + mResponce.getErrCode() + "  errMsg:" + mResponce.getErrMsg());
                        if (mResponce.getErrCode().equals("0") && mResponce.getData() != null) {
                            // A missing or empty finished-lesson list leaves mData and the grid
                            // unchanged.
                            if (mResponce.getData() != null
                                    && mResponce.getData().getFinishedLessons() != null
                                    && mResponce.getData().getFinishedLessons().size() > 0) {

                                mData.addAll(mResponce.getData().getFinishedLessons());
                                mAdapter.notifyDataSetChanged();

                            }
                        } else {
                            Logger.i("getReportList getErrMsg" + mResponce.getErrMsg());
                        }
                    } else {
                        Logger.i("getReportList.isSuccessful: " + response.isSuccessful() + " code" + response.code());
                    }

                }

                @Override
                public void onFailure(Call<HttpResult<PagedFinishLesson>> call, Throwable t) {
                    Logger.i("getReportList.onFailure: " + t.getMessage());
                }
            }, SPUtil.getLoginToken(), categoryIds.get(i));
        }

    }

    /**
     * When checked, the tab gets a custom view: the item layout is inflated, and only its inner
     * TextView, holding a copy of the tab's current text, is set on the tab. When unchecked, the
     * custom view is cleared and the tab shows its default look again.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isChecked) {
        if (isChecked) {
            ConstraintLayout mLayout = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_tab_text_item, null);
            TextView mTextView = mLayout.findViewById(R.id.tab_item_textview);
            mTextView.setText(tab.getText());
            tab.setCustomView(mTextView);
        } else {
            tab.setCustomView(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onItemClick(FinishedLesson data) {
        // The report screen gets only the lesson's userSchId; no other fields of the tapped lesson
        // are passed.
        Intent intent = new Intent(mContext, ReportActivity.class);
        intent.putExtra("userSchId", data.getUserSchId());
        startActivity(intent);
    }
}
