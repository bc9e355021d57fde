/*
 * Review menu for one lesson, with two tappable cards for words and for the picture-book story.
 * Each tap sends a request for the lesson id from the intent. The matching callback then does one
 * of three things: shows a "coming soon" toast when the server returns no content, opens
 * ReviewWordsActivity or ReviewPictureActivity with the data and lesson id, or shows a
 * network-error toast on failure. The words reply is stored in mReviewWordsObject before
 * goToReviewWordsActivity reads it.
 */
package cn.talsatec.cookie_class_android.activitys.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewWordsObject;
import cn.talsatec.cookie_class_android.tool_box.BamAnimHelper;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 复习页
 */
public class ReviewActivity extends TalsatecBaseActivity implements View.OnClickListener
{
    private Context mContext;

    private ConstraintLayout mReviewWordLayout, mReviewStoryLayout;
    private ImageView mBackBtn;
    private int mLessonId;
    /**
     * Holds the last non-empty words reply. It is set only in mReviewWordsCallback, just before
     * goToReviewWordsActivity, which returns without navigating while it is null.
     */
    private ReviewWordsObject mReviewWordsObject;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        // Falls back to lesson 1 when the extra is absent, so both requests still go out with an
        // id.
        mLessonId = getIntent().getIntExtra("lessonId", 1);
        Log.w("devtag", "当前课程：" + mLessonId);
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
     * 根据课ID，获取复习的单词
     */
    Callback<ReviewWordsObject> mReviewWordsCallback = new Callback<ReviewWordsObject>()
    {
        @Override
        public void onResponse(Call<ReviewWordsObject> call, Response<ReviewWordsObject> response)
        {
            // A 2xx status other than 200, a null body or an errCode other than "0" all end
            // quietly, with no toast and no navigation.
            if(response.isSuccessful())
            {
                if (response.code() == 200)
                {
                    ReviewWordsObject object = response.body();
                    if (object != null)
                    {
                        if (object.getErrCode().equals("0"))
                        {
                            // Null or empty data counts as no content yet; the earlier
                            // mReviewWordsObject, if any, is left unchanged.
                            if(object.getData() == null || object.getData().size() == 0)
                            {
                                Toast.makeText(mContext, "敬请期待", Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                                mReviewWordsObject = object;
                                goToReviewWordsActivity();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ReviewWordsObject> call, Throwable t)
        {
            // Only a toast is shown; nothing is retried, and the next tap sends a fresh request.
            Toast.makeText(mContext, "网络请求失败，请稍后重试", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 根据课ID，获取复习的绘本
     */
    private Callback<ReviewPictureObject> mReviewPictureCallback = new Callback<ReviewPictureObject>()
    {
        @Override
        public void onResponse(Call<ReviewPictureObject> call, Response<ReviewPictureObject> response)
        {
            if (response.isSuccessful())
            {
                if (response.code() == 200)
                {
                    ReviewPictureObject object = response.body();
                    if (object != null)
                    {
                        if (object.getErrCode().equals("0"))
                        {
                            // Unlike the words path, emptiness is judged on the nested contents
                            // list: null data, null contents or zero pages all lead to the toast.
                            if (object.getData() == null || object.getData().getContents() == null || object.getData().getContents().size() == 0)
                            {
                                Toast.makeText(mContext, "敬请期待", Toast.LENGTH_LONG).show();
                            } else
                            {
                                Intent intent = new Intent(mContext, ReviewPictureActivity.class);
                                intent.putExtra("data", object.getData());
                                intent.putExtra("lessonId", mLessonId);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ReviewPictureObject> call, Throwable t)
        {
            Toast.makeText(mContext, "网络请求失败，请稍后重试", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 根据课ID，获取复习的单词
     */
    private void getReviewWordsData()
    {
        HttpRequests.getReviewWords(mReviewWordsCallback, getLoginToken(), mLessonId);
    }

    /**
     * 根据课ID，获取复习的绘本
     */
    private void getReviewPictureData()
    {
        HttpRequests.getReviewPictureBook(mReviewPictureCallback, getLoginToken(), mLessonId);
    }

    private void goToReviewWordsActivity()
    {
        if(mReviewWordsObject == null)
            return;
        Intent intent = new Intent(mContext, ReviewWordsActivity.class);
        intent.putExtra("lessonId", mLessonId);
        intent.putExtra("data", mReviewWordsObject);
        startActivity(intent);
    }


    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back_btn:
                finish();
                break;
            // Each tap sends a new request, and every reply that qualifies launches its own
            // screen.
            case R.id.review_words_layout:
                getReviewWordsData();
                break;
            case R.id.review_story_layout:
                getReviewPictureData();
                break;
        }
    }
}
