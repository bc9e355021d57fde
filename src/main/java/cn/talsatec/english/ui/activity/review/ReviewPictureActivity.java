/*
 * Shows a picture book's cover and lets the reader choose silent reading or reading aloud. The
 * book comes in as a parcelable extra, and Glide loads its first page picture into the cover
 * image. Both buttons pass the same book to their screens, and only the read-aloud screen also
 * gets the lesson id.
 */
package cn.talsatec.english.ui.activity.review;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.talsatec.english.R;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.review.ReviewPictureBook;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ReviewPictureActivity extends TalsatecBaseActivity implements View.OnClickListener {

    private ReviewPictureBook mReviewPicture;
    private Button mReadSilBtn;
    private Button mReadAloudBtn;
    private ImageView mBackBtn;
    private Context mContext;
    private ImageView mCoverImg;
    private int mLessonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_picture_book);
        mContext = this;
        mReviewPicture = getIntent().getParcelableExtra("data");
        // With no book the layout stays up behind the toast, and the return also skips the
        // listener setup below, so none of the buttons respond.
        if (mReviewPicture == null) {
            Toast.makeText(mContext, "没有内容", Toast.LENGTH_LONG).show();
            return;
        }
        // Falls back to 1 when the caller passed no lesson.
        mLessonId = getIntent().getIntExtra("lessonId", 1);
        mBackBtn = findViewById(R.id.back_btn);
        mReadSilBtn = findViewById(R.id.read_sil_btn);
        mReadAloudBtn = findViewById(R.id.read_aloud_btn);
        mCoverImg = findViewById(R.id.cover_img);
        Log.w("tracer", "加载封面");

        // The first page serves as the cover; a book with no pages, or an empty first picture URL,
        // leaves the cover image as laid out.
        if (mReviewPicture.getContents() != null && mReviewPicture.getContents().size() > 0) {
            String imgUrl = mReviewPicture.getContents().get(0).getPic();
            if (imgUrl != null && !imgUrl.isEmpty()) {
                Glide.with(mContext)
                        .load(new GlideDynamicNormalUrl(imgUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            // Returning false from both callbacks leaves Glide's normal handling
                            // in place, so the image is still set on success and failures still
                            // reach the target.
                            @Override
                            public boolean onLoadFailed(GlideException e,
                                                        Object model,
                                                        Target<Drawable> target,
                                                        boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource,
                                                           Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                Log.w("tracer", "封面下载成功");
                                Log.w("tracer", "isFirstResource: " + isFirstResource);
                                return false;
                            }
                        })
                        .into(mCoverImg);
            }
        }

        // Wired only when a book was present, after the cover request has been sent.
        mBackBtn.setOnClickListener(this);
        mReadSilBtn.setOnClickListener(this);
        mReadAloudBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.read_sil_btn:
                // 默读
                Intent intent = new Intent(mContext, ReviewPictureSilActivity.class);
                // Silent reading receives only the book; unlike the read-aloud case below, it gets
                // no lesson id.
                intent.putExtra("data", mReviewPicture);
                startActivity(intent);
                break;
            case R.id.read_aloud_btn:
                // 朗读
                Intent intent1 = new Intent(mContext, ReviewPictureAloudActivity.class);
                intent1.putExtra("data", mReviewPicture);
                intent1.putExtra("lessonId", mLessonId);
                startActivity(intent1);
                break;
        }
    }
}
