/*
 * Cover page for one review picture book: it loads the first page's picture into the cover image
 * and offers silent and aloud reading. The book arrives as the "data" extra and is forwarded
 * unchanged to ReviewPictureSilActivity or ReviewPictureAloudActivity. Only the aloud screen also
 * receives the lesson id.
 */
package cn.talsatec.cookie_class_android.activitys.review;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData_1;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ReviewPictureActivity extends TalsatecBaseActivity implements View.OnClickListener
{
    private Context mContext;
    private ImageView mBackBtn;
    private ImageView mCoverImg;
    private Button mReadSilBtn, mReadAloudBtn;

    private ReviewPictureData_1 mReviewPicture_1;
    private int mLessonId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_picture_book);

        mContext = this;
        mReviewPicture_1 = getIntent().getParcelableExtra("data");

        // With no book, a toast is shown and the rest of setup, click listeners included, is
        // skipped.
        if(mReviewPicture_1 == null)
        {
            Toast.makeText(mContext, "没有内容", Toast.LENGTH_LONG).show();
            return;
        }

        // Defaults to lesson 1 when absent; it is forwarded only to the aloud reading screen.
        mLessonId = getIntent().getIntExtra("lessonId", 1);

        mBackBtn = findViewById(R.id.back_btn);
        mReadSilBtn = findViewById(R.id.read_sil_btn);
        mReadAloudBtn = findViewById(R.id.read_aloud_btn);

        mCoverImg = findViewById(R.id.cover_img);
        Log.w("devtag", "加载封面");
        // 用第一页图片作为封面
        if(mReviewPicture_1.getContents() != null && mReviewPicture_1.getContents().size() > 0)
        {
            String tmp = mReviewPicture_1.getContents().get(0).getPic();
            // A null or empty picture path leaves the cover image as the layout defines it.
            if(tmp != null && !tmp.isEmpty())
            {
                GlideDynamicNormalUrl url = new GlideDynamicNormalUrl(tmp);

                // DiskCacheStrategy.ALL keeps both the downloaded and the decoded image in the
                // disk cache. Both listener methods return false, so Glide still puts the image,
                // or handles the failure, on mCoverImg as usual, and the listener only logs.
                Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        Log.w("devtag", "封面下载成功");
                        Log.w("devtag", "isFirstResource: " + isFirstResource);
                        return false;
                    }
                }).into(mCoverImg);
            }
        }

        mBackBtn.setOnClickListener(this);
        mReadSilBtn.setOnClickListener(this);
        mReadAloudBtn.setOnClickListener(this);



    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back_btn:
                finish();
                break;
            case R.id.read_sil_btn:
                // Silent reading needs only the book itself, so no lesson id is sent.
                Intent silIntent = new Intent(mContext, ReviewPictureSilActivity.class);
                silIntent.putExtra("data", mReviewPicture_1);
                startActivity(silIntent);
                break;
            case R.id.read_aloud_btn:
                Intent aloudIntent = new Intent(mContext, ReviewPictureAloudActivity.class);
                aloudIntent.putExtra("data", mReviewPicture_1);
                aloudIntent.putExtra("lessonId", mLessonId);
                startActivity(aloudIntent);
                break;
        }
    }
}
