/*
 * Shows the FAQ in an expandable list and links to the feedback screen. onCreate requests the FAQ
 * list with the saved login token, then binds the list view to an RCFAQ adapter over mData. When
 * the response arrives, the callback appends the returned items to that same list and notifies the
 * adapter. An error code, an empty list or a network failure leaves the list empty.
 */
package cn.talsatec.english.ui.activity.personCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCFAQ;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.personCenter.FAQData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  帮助页面(常见问题列表，可进入意见反馈)
 */
public class HelpActivity extends TalsatecBaseActivity implements View.OnClickListener{

    private Context mContext;
    private ImageView mBackBtn;
    private TextView mFeedbackBtn;
    private ExpandableListView mListView;
    private RCFAQ mAdapter;
    /**
     * The same list instance is handed to RCFAQ, so the callback must add into it rather than
     * replace it.
     */
    private List<FAQData> mData = new ArrayList<FAQData>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        mContext = HelpActivity.this;

        mBackBtn = (ImageView)findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(HelpActivity.this::onClick);

        mFeedbackBtn = (TextView)findViewById(R.id.btn_feed_back);
        mFeedbackBtn.setOnClickListener(HelpActivity.this::onClick);

        // The callback uses mAdapter, which is assigned below, so it relies on the response being
        // delivered after onCreate has finished.
        HttpRequests.getFAQ(new Callback<HttpResult<List<FAQData>>>(){
            @Override
            public void onResponse(Call<HttpResult<List<FAQData>>> call, Response<HttpResult<List<FAQData>>> response) {
                // Responses that arrive after the screen is destroyed are ignored.
                if(isDestroy((Activity)mContext)){
                    return;
                }
                if (response.isSuccessful() && response.code() == 200) {
                    HttpResult<List<FAQData>> data = response.body();
                    if (data == null) {
                        Logger.w("LessonDetailObject 解析失败");
                        return;
                    }
                    Logger.i("errCode:"+data.getErrCode()+"  errMsg:"+data.getErrMsg());
                    // Items are added only for errCode "0" with a non-empty list. addAll appends,
                    // so each successful response adds more rows.
                    if(data.getErrCode().equals("0") && data.getData()!=null){
                        if(data.getData()!=null && data.getData().size()>0){
                            mData.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Failures are ignored, and the list simply stays empty.
            @Override
            public void onFailure(Call<HttpResult<List<FAQData>>> call, Throwable t) {

            }
        },SPUtil.getLoginToken());

        mListView = findViewById(R.id.expand_list_view);
        // Built over mData so that later additions appear after notifyDataSetChanged.
        mAdapter = new RCFAQ(mContext,mData);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_feed_back:
                // Opens feedback on top of this screen, so finishing feedback returns here.
                startActivity(new Intent(mContext,FeedbackActivity.class));
                break;
        }
    }
}
