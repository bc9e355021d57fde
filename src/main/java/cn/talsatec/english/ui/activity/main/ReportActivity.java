/*
 * Shows a learning report. onCreate reads two int extras, starts one report request with the login
 * token and keeps references to the report views. When the reply arrives, mReportCallback checks
 * that the activity is still alive, the HTTP status and the body's error code. It then stores the
 * data in mReportData and calls initView. initView fills the text views, sets up two two-column
 * grids with the RCReport and RCReportPart3 adapters, and picks star and remark images from the
 * heart count.
 */
package cn.talsatec.english.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCReport;
import cn.talsatec.english.adapter.RCReportPart3;
import cn.talsatec.english.model.report.ReportData;
import cn.talsatec.english.model.report.ReportObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.util.SPUtil;

import com.google.gson.Gson;
import com.talsatec.logutil.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//学习报告
public class ReportActivity extends TalsatecBaseActivity implements View.OnClickListener {


    /**
     * Both default to -1 when the extra is missing, and -1 is read as "not given".
     */
    private int mLessonId,mUserSchId;
    private ImageView mBackBtn;
    private TextView mReportTitleTv,mReportIntroduceTv,mOpenMouthCountTv,mCookieCountTv,mRemarkTv;
    private ImageView mStar1,mStar2,mStar3,mRemarkImg;
    private RecyclerView mScoreRecyclerView,mRecyclerF3;
    private RCReport mScoreAdapter;
    private RCReportPart3 mAdapterF3;
    private Context mContext;

    private ReportData mReportData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        mContext = this;
        mLessonId = getIntent().getIntExtra("lessonId", -1);
        mUserSchId = getIntent().getIntExtra("userSchId", -1);

        Log.w("devlog", "获取学情报告："+mLessonId);

        // userSchId wins when both extras are present. If neither is given, no request is made and
        // the views keep what the layout shows.
        if (mUserSchId != -1) {
            HttpRequests.getReportByUserSchId(mReportCallback, SPUtil.getLoginToken(), mUserSchId);
        } else if (mLessonId != -1) {
            HttpRequests.getReportByLessonId(mReportCallback, SPUtil.getLoginToken(), mLessonId);
        }
        //控件
        mBackBtn = findViewById(R.id.back_btn);
        // The callback's initView writes through these fields, which are looked up only after the
        // request starts, so the reply has to be delivered after onCreate has returned.
        mBackBtn.setOnClickListener(this);
        mReportTitleTv = findViewById(R.id.report_title_tv);//课程名字
        mReportIntroduceTv = findViewById(R.id.f1_introduce_content_tv);//课程简介
        mOpenMouthCountTv = findViewById(R.id.open_mouth_count_tv);//开口数量
        mCookieCountTv = findViewById(R.id.cookie_count_tv);
        mScoreRecyclerView = findViewById(R.id.f2_recyclerview);//成绩
        mRecyclerF3 = findViewById(R.id.f3_recyclerview);
        mRemarkTv = findViewById(R.id.remark_tv);//报告评论
        mStar1 = findViewById(R.id.star_img_1);
        mStar2 = findViewById(R.id.star_img_2);
        mStar3 = findViewById(R.id.star_img_3);
        mRemarkImg = findViewById(R.id.remark_img);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both request kinds share this callback. Each early return leaves the screen as it is.
     */
    Callback<ReportObject> mReportCallback = new Callback<ReportObject>() {
        @Override
        public void onResponse(Call<ReportObject> call, Response<ReportObject> response) {
            Logger.i("getReportByLessonId:" + response.toString());
            // The reply can arrive after the user has left. isDestroy also treats a finishing
            // activity as gone, so no view is touched then.
            if (isDestroy((Activity) mContext)) {
                return;
            }
            if (!response.isSuccessful() || response.code() != 200) {
                return;
            }
            ReportObject object = response.body();
            Log.w("devlog", "学情报告："+new Gson().toJson(object));
            if (object == null) {
                Logger.w("PreVideoListObject 解析失败");
                return;
            }
            Logger.i("errCode:" + object.getErrCode() + "  errMsg:" + object.getErrMsg());
            // The server marks success with errCode "0". Any other code, or a missing data object,
            // is dropped without a message.
            if (!object.getErrCode().equals("0") || object.getData()==null) {
                return;
            }
            mReportData = object.getData();
            initView();
        }

        @Override
        public void onFailure(Call<ReportObject> call, Throwable t) {
            Logger.w("getReportByLessonId onFailure:" + t.getMessage());
        }
    };


    /**
     * 给控件赋值
     *
     */
    private void initView() {
        //第一部分中的数据
        mReportTitleTv.setText(mReportData.getEnName());//课程名称
        mReportIntroduceTv.setText(mReportData.getLearnedContent());//课程简介
        // The counts are joined to an empty string so that setText gets text. An int passed to
        // setText would be taken as a string resource id.
        mOpenMouthCountTv.setText("" + mReportData.getSpeakCount());//开口的数量
        mCookieCountTv.setText("" + mReportData.getCookiesReward());//奖励的数量

        //第二部分中的数据
        mScoreAdapter = new RCReport(mContext, mReportData.getRepeatScores(),assetPlayerManager);
        mScoreRecyclerView.setAdapter(mScoreAdapter);
        // Two columns scrolling vertically. The staggered layout lets cells of different heights
        // pack without gaps.
        mScoreRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //第三部分中的数据
        mRemarkTv.setText(mReportData.getRemark());//报告评论
        mAdapterF3 = new RCReportPart3(mContext, mReportData.getGameScores(), assetPlayerManager);
        mRecyclerF3.setAdapter(mAdapterF3);
        mRecyclerF3.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //按红心数设置星星和评语图片
        switch (mReportData.getHearts()){
            // Stars are only ever turned yellow, never reset, so unlit stars keep the layout's
            // image. For example, 2 hearts lights stars 1 and 2 and shows report_great. A heart
            // count outside 0–3 changes no image.
            case 3:
                mStar1.setImageResource(R.mipmap.star_yellow);
                mStar2.setImageResource(R.mipmap.star_yellow);
                mStar3.setImageResource(R.mipmap.star_yellow);
                mRemarkImg.setImageResource(R.mipmap.report_prefect);
                break;
            case 2:
                mStar1.setImageResource(R.mipmap.star_yellow);
                mStar2.setImageResource(R.mipmap.star_yellow);
                mRemarkImg.setImageResource(R.mipmap.report_great);
                break;
            case 1:
                mStar1.setImageResource(R.mipmap.star_yellow);
                mRemarkImg.setImageResource(R.mipmap.report_good);
                break;
            case 0:
                mRemarkImg.setImageResource(R.mipmap.report_not_bad);
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the report.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;

            default:
                break;
        }
    }
}
