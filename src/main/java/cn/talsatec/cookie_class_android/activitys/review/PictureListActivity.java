/*
 * Shows the picture books from the "data" extra in a four-column staggered grid. Tapping a book
 * requests that lesson's review picture book, and a successful reply opens ReviewPictureActivity
 * with the returned data and the lesson id. Each request gets its own wrapper from callbackFor,
 * which resets mLessonId to the lesson it was made for and then delegates to the single shared
 * mReviewPictureCallback. This way the lesson id passed on matches the reply being handled, even
 * if another book was tapped in between.
 */
package cn.talsatec.cookie_class_android.activitys.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.RCPictureList;
import cn.talsatec.cookie_class_android.bean_object.review.PictureBooks;
import cn.talsatec.cookie_class_android.bean_object.review.PictureListData;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PictureListActivity extends TalsatecBaseActivity implements View.OnClickListener,
                                                                        RCPictureList.OnRecyClerViewItemClick
{
    private ImageView mBackBtn;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private RCPictureList mAdapter;
    private List<PictureBooks> mData;
    /**
     * Holds the lesson of the latest tap. Each request's callback sets it back to its own lesson
     * just before the shared callback reads it.
     */
    private int mLessonId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_list);

        PictureListData pictureListData = getIntent().getParcelableExtra("data");
        // onItemClick uses the tapped position directly as an index into this list.
        mData = pictureListData.getPictureBooks();
        mBackBtn = findViewById(R.id.back_btn);
        mRecyclerView = findViewById(R.id.recycler_view);
        mContext = this;

        mAdapter = new RCPictureList(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnRecyClerViewItemClick(this);

        mBackBtn.setOnClickListener(this);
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

    @Override
    public void onItemClick(int position)
    {
        Log.w("devtag", "点击：" + position);
        // Stored for the latest tap and also captured by value in the wrapper, so a later tap
        // cannot change which lesson this request's reply is paired with.
        mLessonId = mData.get(position).getLessonId();
        HttpRequests.getReviewPictureBook(callbackFor(mLessonId), getLoginToken(), mLessonId);
    }

    private Callback<ReviewPictureObject> callbackFor(final int lessonId)
    {
        return new Callback<ReviewPictureObject>()
        {
            @Override
            public void onResponse(Call<ReviewPictureObject> call, Response<ReviewPictureObject> response)
            {
                // Resets the shared field right before the shared callback reads it to build the
                // intent. For example, taps on lesson 3 and then lesson 5 leave mLessonId at 5,
                // but lesson 3's reply sets it back to 3 first.
                mLessonId = lessonId;
                mReviewPictureCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ReviewPictureObject> call, Throwable t)
            {
                // Failures don't use a lesson id, so nothing is reset, and the shared handler does
                // nothing with them.
                mReviewPictureCallback.onFailure(call, t);
            }
        };
    }

    private Callback<ReviewPictureObject> mReviewPictureCallback = new Callback<ReviewPictureObject>()
    {
        @Override
        public void onResponse(Call<ReviewPictureObject> call, Response<ReviewPictureObject> response)
        {
            // Replies that arrive after this screen is gone are dropped before any activity is
            // started.
            if (TalsatecBaseActivity.isDestroy((Activity) mContext))
                return;
            if (response.isSuccessful())
            {
                if (response.code() == 200)
                {
                    ReviewPictureObject object = response.body();
                    if (object != null)
                    {
                        // errCode "0" is enough to open the book; the data is forwarded without an
                        // emptiness check, and ReviewPictureActivity shows a toast if the "data"
                        // extra comes through null.
                        if (object.getErrCode().equals("0"))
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

        @Override
        public void onFailure(Call<ReviewPictureObject> call, Throwable t)
        {

        }
    };

}
