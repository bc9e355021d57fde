/*
 * Shows a lesson's review menu with a words entry and a picture-book entry. Each tap sends a
 * request for mLessonId. The matching callback opens ReviewWordsActivity or ReviewPictureActivity
 * when the server returns errCode "0" with data that is not empty. Empty data shows a coming-soon
 * toast, a network failure shows a retry toast, and a non-200 reply or any other errCode does
 * nothing.
 */
package cn.talsatec.english.ui.activity.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.english.R;
import cn.talsatec.english.animation.BamAnimHelper;
import cn.talsatec.english.model.review.ReviewPictureResponce;
import cn.talsatec.english.model.review.ReviewWordsObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewActivity extends TalsatecBaseActivity implements View.OnClickListener {

    private ImageView mBackBtn;
    private ConstraintLayout mReviewWordLayout;
    private ConstraintLayout mReviewStoryLayout;
    /**
     * Read from the launching intent, falling back to 1 when absent, and passed on to every screen
     * opened from here.
     */
    private int mLessonId;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        mLessonId = getIntent().getIntExtra("lessonId", 1);
        Log.w("tracer", "当前课程："+mLessonId);
        mContext = this;
        mBackBtn = findViewById(R.id.back_btn);
        mReviewWordLayout = findViewById(R.id.review_words_layout);
        mReviewStoryLayout = findViewById(R.id.review_story_layout);
        mBackBtn.setOnClickListener(this);
        mReviewWordLayout.setOnClickListener(this);
        mReviewStoryLayout.setOnClickListener(this);
        BamAnimHelper.setBamAnim(mReviewWordLayout);
        BamAnimHelper.setBamAnim(mReviewStoryLayout);
    }


    /**
     * Each tap sends a new request. The next screen opens only from the callback; a failure only
     * toasts.
     */
    private void getReviewWordsData(){
        HttpRequests.getReviewWords(mReviewWordsCallback, SPUtil.getLoginToken(), mLessonId);
    }

    private void getReviewPictureData() {
        HttpRequests.getReviewPictureBook(mReviewPictureCallback, SPUtil.getLoginToken(), mLessonId);
    }

    /**
     * Holds the last words response that was not empty; goToReviewWordsActivity reads it, so it
     * must be set before that call.
     */
    private ReviewWordsObject mReviewWordsObject;
    Callback<ReviewWordsObject> mReviewWordsCallback = new Callback<ReviewWordsObject>() {
        @Override
        public void onResponse(Call<ReviewWordsObject> call, Response<ReviewWordsObject> response) {
            // Non-200 replies are dropped with no message to the user.
            if (!response.isSuccessful() || response.code() != 200) {
                return;
            }
            ReviewWordsObject data = response.body();
            // errCode is compared as a string, and only "0" counts as success.
            if (data == null || !data.getErrCode().equals("0") ) {
                // 没拉取到数据
            } else {
                // A null or empty list shows the toast and leaves mReviewWordsObject at its
                // earlier value.
                if (data.getData() == null
                        || data.getData().size() == 0) {
                    Toast.makeText(mContext, "敬请期待", Toast.LENGTH_SHORT).show();
                    return;
                }
                mReviewWordsObject = data;
                goToReviewWordsActivity();
            }
        }

        @Override
        public void onFailure(Call<ReviewWordsObject> call, Throwable t) {
            Toast.makeText(mContext, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    };

    private Callback<ReviewPictureResponce> mReviewPictureCallback = new Callback<ReviewPictureResponce>() {
        @Override
        public void onResponse(Call<ReviewPictureResponce> call, Response<ReviewPictureResponce> response) {
            if (!response.isSuccessful() || response.code() != 200) {
                return;
            }
            ReviewPictureResponce data = response.body();
            if (data == null || !data.getErrCode().equals("0") ) {
                // 没拉取到数据
            } else {
                // The data, its contents and at least one page must all be present before the
                // picture screen opens.
                if (data.getData() == null || data.getData().getContents() == null
                        || data.getData().getContents().size() == 0) {
                    Toast.makeText(mContext, "敬请期待", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, ReviewPictureActivity.class);
                // Only the inner book object is passed on; ReviewPictureActivity reads it back as
                // a parcelable under "data".
                intent.putExtra("data", data.getData());
                intent.putExtra("lessonId", mLessonId);
                startActivity(intent);
            }
        }

        @Override
        public void onFailure(Call<ReviewPictureResponce> call, Throwable t) {
            Toast.makeText(mContext, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Returns without opening anything when no words data has arrived yet.
     */
    private void goToReviewWordsActivity() {
        if (mReviewWordsObject == null) {
            return;
        }
        Intent intent = new Intent(mContext, ReviewWordsActivity.class);
        intent.putExtra("lessonId", mLessonId);
        intent.putExtra("data", mReviewWordsObject);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Other view ids are ignored.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.review_words_layout:
                //单词按钮
                getReviewWordsData();
                break;
            case R.id.review_story_layout:
                //绘本按钮
                getReviewPictureData();
                break;
        }
    }
}
