/*
 * Shows a list of frequently asked questions loaded from the server and links to the feedback
 * screen. onCreate starts the FAQ request through HttpRequests.getFAQ, then wraps the shared mData
 * list in an RCFAQ adapter on the expandable list. When a successful response with errCode "0"
 * carries items, they are appended to mData and the adapter is notified. Any other outcome leaves
 * the list empty.
 */
package cn.talsatec.cookie_class_android.activitys.person_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.RCFAQ;
import cn.talsatec.cookie_class_android.bean_object.person_center.FAQData;
import cn.talsatec.cookie_class_android.bean_object.person_center.FAQObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private Context mContext;
    private ImageView mBackBtn;
    private ExpandableListView mListView;
    private RCFAQ mAdapter;
    private TextView mFeedbackBtn;

    /**
     * The same list instance is given to the adapter, so items added here appear after
     * notifyDataSetChanged without building a new adapter.
     */
    private List<FAQData> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        mContext = this;

        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);

        mFeedbackBtn = (TextView) findViewById(R.id.btn_feed_back);
        mFeedbackBtn.setOnClickListener(this::onClick);

        HttpRequests.getFAQ(new Callback<FAQObject>() {
            @Override
            public void onResponse(Call<FAQObject> call, Response<FAQObject> res) {
                // 判断Activity是否Destroy
                if (isDestroy((Activity) mContext)) {
                    // Ignores late responses that arrive after the activity is destroyed.
                    return;
                }

                if (res.isSuccessful() && res.code() == 200) {

                    FAQObject rsp = res.body();
                    if (rsp == null) {
                        Logger.w("LessonDetailObject 解析失败");
                        return;
                    }

                    Logger.i("errCode:" + rsp.getErrCode() + "  errMsg:" + rsp.getErrMsg());
                    if (rsp.getErrCode().equals("0")) {
                        // A null or empty data list adds nothing, leaving the list as it was.
                        if (rsp.getData() != null && rsp.getData().size() > 0) {
                            mData.addAll(rsp.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FAQObject> call, Throwable t) {

            }
        }, getLoginToken());

        mListView = (ExpandableListView) findViewById(R.id.expand_list_view);

        mAdapter = new RCFAQ(mContext, mData);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_feed_back:
                // Opens the feedback form on top of this screen; finishing that form returns here.
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
        }
    }
}
