/*
 * Builds word review pages as plain views rather than fragments: each page shows a word's text and
 * gets its own BasicVideoPlayManager, attached to the page's video area and given that word's
 * video. ImageViews and players are tracked in maps keyed by position from instantiateItem until
 * destroyItem, which also releases the player. The getters let callers reach the objects of pages
 * that are currently alive. For the first page, an optional listener is told how much longer to
 * wait so that a fixed delay has passed since the page began loading its picture.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.R;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.review.ReviewWordsData;
import cn.talsatec.english.ui.activity.review.BasicVideoPlayManager;
import cn.talsatec.english.ui.activity.review.ReviewWordsActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.List;

public class VPReviewWords extends PagerAdapter {

    private List<ReviewWordsData> mData;
    private Context mContext;
    /**
     * Entries exist only for pages between instantiateItem and destroyItem; for any other position
     * the getters below return null.
     */
    private HashMap<Integer, ImageView> imageViewHashMap = new HashMap<>();
    private HashMap<Integer, BasicVideoPlayManager> playerHashMap = new HashMap<>();
    private HashMap<Integer, SurfaceView> videoViewHashMap = new HashMap<>();

    /**
     * Receives the remaining delay in milliseconds once page 0's picture settles; it must be set
     * before the pager builds page 0, or no call is made.
     */
    public interface OnFirstItemReady{
        void onFirstDelay(long delayTime);
    }

    private OnFirstItemReady onFirstItemReady = null;

    public void setOnFirstItemReady(OnFirstItemReady listener){
        onFirstItemReady = listener;
    }

    public VPReviewWords(Context context, List<ReviewWordsData> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_vp_review_words, null);
        TextView word = view.findViewById(R.id.review_word_tv);
        RelativeLayout videoRoot = view.findViewById(R.id.video_root);

        // Each page gets its own player, created with the application context and attached to the
        // page's video container; destroyItem releases it.
        BasicVideoPlayManager mBasicVideoPlayManager = new BasicVideoPlayManager(APPAplication.context());
        mBasicVideoPlayManager.initSurfaceView(videoRoot);
        ImageView img = view.findViewById(R.id.review_words_img);
        word.setText(mData.get(position).getShowContent());

        Long timeStart = System.currentTimeMillis();
        Log.w("leashen","timeStart: "+timeStart);
        String pic = mData.get(position).getPic();
        // Only page 0, and only when a listener is set, loads its picture here; other pages'
        // ImageViews get no image from this method. A null or empty URL reports the full
        // DELAY_TIME at once.
        if (position==0 && onFirstItemReady!=null) {
            Log.w("leashen", "加载图片：" + pic);
            if (pic == null || pic.isEmpty()) {
                onFirstItemReady.onFirstDelay(ReviewWordsActivity.DELAY_TIME);
            }else {
                Glide.with(mContext).load(new GlideDynamicNormalUrl(pic))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.w("leashen", "加载图片失败xxx" + mData.get(position).getPic());
                                long delayAvg = System.currentTimeMillis()-timeStart;
                                // Failure and success report the same remainder, DELAY_TIME minus
                                // the elapsed time, floored at 0: if DELAY_TIME were 1000 and the
                                // load took 300 ms the listener gets 700, and after 1200 ms it
                                // gets 0.
                                onFirstItemReady.onFirstDelay(delayAvg>ReviewWordsActivity.DELAY_TIME ? 0 : ReviewWordsActivity.DELAY_TIME-delayAvg);
                                // Returning false lets Glide handle the result on the target as
                                // usual.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.w("leashen", "加载图片成功xxx" + mData.get(position).getPic());
                                long delayAvg = System.currentTimeMillis()-timeStart;
                                onFirstItemReady.onFirstDelay(delayAvg>ReviewWordsActivity.DELAY_TIME ? 0 : ReviewWordsActivity.DELAY_TIME-delayAvg);
                                return false;
                            }
                        })
                        .into(img);
            }
        }

        mBasicVideoPlayManager.addVideoInfo(mData.get(position).getVideo());
        // The view is added to the container before it is returned, as PagerAdapter requires, and
        // is then registered in the maps under its position.
        container.addView(view);

        imageViewHashMap.put(position, img);
        playerHashMap.put(position, mBasicVideoPlayManager);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        imageViewHashMap.remove(position);
        // The player is removed from the map and released, so its resources are freed once the
        // page leaves the pager's window.
        BasicVideoPlayManager player = playerHashMap.remove(position);
        if (player != null) {
            player.release();
        }
        videoViewHashMap.remove(position);
    }

    public ImageView getImageViewByPositon(int position) {
        if (imageViewHashMap.containsKey(position))
            return imageViewHashMap.get(position);
        return null;
    }

    public BasicVideoPlayManager getVideoPlayer(int position) {
        if (playerHashMap.containsKey(position))
            return playerHashMap.get(position);
        return null;
    }

    public SurfaceView getVideoView(int position) {
        if (videoViewHashMap.containsKey(position))
            return videoViewHashMap.get(position);
        return null;
    }

}
