/*
 * Lists the picture books of a review in a four-column staggered grid and opens the chosen book's
 * detail screen. The book list arrives in the launching intent, and onCreate binds it to the
 * adapter. It then warms Glide's cache by fetching each book's pages on a thread pool. A tap
 * requests that book's pages, and mReviewPictureCallback starts ReviewPictureActivity with them
 * and with mLessonId, which the tap's callback sets just before.
 */
package cn.talsatec.english.ui.activity.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCPictureList;
import cn.talsatec.english.executor.ThreadPool;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.review.PictureBooks;
import cn.talsatec.english.model.review.PictureListData;
import cn.talsatec.english.model.review.ReviewPictureItem;
import cn.talsatec.english.model.review.ReviewPictureResponce;
import cn.talsatec.english.net.CachePolicy;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PictureListActivity extends TalsatecBaseActivity implements
        View.OnClickListener, RCPictureList.OnRecyClerViewItemClick {

    private ImageView mBackBtn;
    private RecyclerView mRecyclerView;
    private RCPictureList mAdapter;
    private List<PictureBooks> mData;
    private Context mContext;
    /**
     * Shared by onItemClick and mReviewPictureCallback; it holds the lesson of the response being
     * handled.
     */
    private int mLessonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_list);
        // Expects a PictureListData under "data"; the adapter and preLoad both work on the list
        // taken from it.
        PictureListData data = getIntent().getParcelableExtra("data");
        mData = data.getPictureBooks();
        mBackBtn = findViewById(R.id.back_btn);
        mRecyclerView = findViewById(R.id.recycler_view);
        mContext = this;

        mAdapter = new RCPictureList(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnRecyClerViewItemClick(this);

        mBackBtn.setOnClickListener(this);
        preLoad();
    }

    /**
     * 预加载每本绘本的第一张图片
     */
    public void preLoad() {
        // A null or empty list leaves preloading off.
        if (mData == null || mData.isEmpty()) {
            return;
        }

        // One pool task and one request per book, so a list of 12 books sends 12 requests; the
        // results are used only to fill the image cache.
        for (PictureBooks book : mData) {
            //预加载第一张图片
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    HttpRequests.getReviewPictureBook(new Callback<ReviewPictureResponce>() {
                        @Override
                        public void onResponse(Call<ReviewPictureResponce> call, Response<ReviewPictureResponce> response) {
                            // A failed or non-200 response, or a body with an errCode other than
                            // "0" or no contents, silently skips that book.
                            if (!response.isSuccessful() || response.code() != 200) {
                                return;
                            }
                            ReviewPictureResponce data = response.body();
                            if (data == null || !data.getErrCode().equals("0") || data.getData() == null
                                    || data.getData().getContents() == null) {
                                return;
                            } else {
                                List<ReviewPictureItem> items = data.getData().getContents();
                                // Preloads the first min(pages, threshold) pictures, so a book
                                // shorter than the threshold preloads every page.
                                for (int i = 0; i < Math.min(items.size(), CachePolicy.PRE_LOAD_IMAGE_PICTURE_BOOK_THRESHOLD); i++) {
                                    ReviewPictureItem it = items.get(i);
                                    // The application context ties these loads to the app rather
                                    // than to this activity, so they are not tied to this screen's
                                    // lifecycle.
                                    Glide.with(APPAplication.context())
                                            .load(new GlideDynamicNormalUrl(it.getPic()))
                                            .preload();
                                }
                            }
                        }

                        // A network failure only costs the preload; the list still works.
                        @Override
                        public void onFailure(Call<ReviewPictureResponce> call, Throwable t) {
                        }

                    }, SPUtil.getLoginToken(), book.getLessonId());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * Each tap sends its own request, so quick taps on several books can each open a detail screen
     * when their responses arrive.
     */
    @Override
    public void onItemClick(int position) {
        Log.w("tracer", "点击：" + position);
        // The callback reads this field when a response arrives, so it is set to the lesson of
        // that response just before the callback runs.
        final int lessonId = mData.get(position).getLessonId();
        mLessonId = lessonId;
        HttpRequests.getReviewPictureBook(new Callback<ReviewPictureResponce>() {
            @Override
            public void onResponse(Call<ReviewPictureResponce> call, Response<ReviewPictureResponce> response) {
                // Setting the field again here matters when taps overlap: a later tap may have
                // overwritten it before this response came back.
                mLessonId = lessonId;
                mReviewPictureCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ReviewPictureResponce> call, Throwable t) {
                mReviewPictureCallback.onFailure(call, t);
            }
        }, SPUtil.getLoginToken(), lessonId);
    }

    /**
     * Drops the response once the activity is destroyed, so no screen opens from a closed list.
     * Unlike ReviewActivity, it does not check for empty contents, which still open the detail
     * screen.
     */
    private Callback<ReviewPictureResponce> mReviewPictureCallback = new Callback<ReviewPictureResponce>() {
        @Override
        public void onResponse(Call<ReviewPictureResponce> call, Response<ReviewPictureResponce> response) {
            if (isDestroy((Activity) mContext)) {
                return;
            }
            if (!response.isSuccessful() || response.code() != 200) {
                return;
            }
            ReviewPictureResponce data = response.body();
            if (data == null || !data.getErrCode().equals("0") ) {
                // 没拉取到数据
            } else {
                Intent intent = new Intent(mContext, ReviewPictureActivity.class);
                intent.putExtra("data", data.getData());
                intent.putExtra("lessonId", mLessonId);
                startActivity(intent);
            }
        }

        // Failures show nothing to the user.
        @Override
        public void onFailure(Call<ReviewPictureResponce> call, Throwable t) {
        }
    };
}
