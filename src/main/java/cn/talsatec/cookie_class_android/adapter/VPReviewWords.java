/*
 * Builds ViewPager pages for word review, each with the word text, an image view and a video view
 * bound to its own TXVodPlayer. Every instantiated page registers its image view, player and video
 * view in three maps keyed by position. The host reaches a live page's views through the getters,
 * and destroyItem removes the entries and stops that page's player. Page 0 also reports, through
 * OnFirstItemReady, how much of ReviewWordsActivity.DELAY_TIME is left once its picture has loaded
 * or failed.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.review.ReviewWordsActivity;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewWordsData;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;
import cn.talsatec.cookie_class_android.tool_box.TVOutlineProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.List;

public class VPReviewWords extends PagerAdapter {

    private Context mContext;
    private List<ReviewWordsData> mData;
    /**
     * The three maps hold entries only for pages currently instantiated by the pager.
     */
    private HashMap<Integer, ImageView> imageViewHashMap = new HashMap<>();
    private HashMap<Integer, TXVodPlayer> playerHashMap = new HashMap<>();
    private HashMap<Integer, TXCloudVideoView> videoViewHashMap = new HashMap<>();


    /**
     * Consulted only while page 0 is being built, so it must be set before the pager first
     * instantiates that page.
     */
    private OnFirstItemReady onFirstItemReady = null;

    public void setOnFirstItemReady(OnFirstItemReady onFirstItemReady) {
        this.onFirstItemReady = onFirstItemReady;
    }

    public VPReviewWords(Context mContext, List<ReviewWordsData> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent; the view is attached to the container near the end of this
        // method.
        View view = View.inflate(mContext, R.layout.item_vp_review_words, null);
        TextView wordTV = view.findViewById(R.id.review_word_tv);
        TXCloudVideoView videoView = view.findViewById(R.id.review_words_video_view);
        ImageView itemImg = view.findViewById(R.id.review_words_img);
        wordTV.setText(mData.get(position).getShowContent());
        // Taken before the image request so the reported delay includes the image load time.
        Long timeStart = System.currentTimeMillis();
        Log.w("leashen", "timeStart: " + timeStart);
        String pic = mData.get(position).getPic();
        // Only page 0 with a listener set loads its picture here. The image views of other pages
        // are left as inflated and are reachable through getImageViewByPositon.
        if (position == 0 && onFirstItemReady != null) {
            Log.w("leashen", "加载图片：" + pic);
            if (pic != null && !pic.isEmpty()) {
                Glide.with(mContext)
                        .load(new GlideDynamicNormalUrl(pic))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.w("leashen", "加载图片失败xxx" + mData.get(position).getPic());
                                long timeEnd = System.currentTimeMillis();
                                long delay = timeEnd - timeStart;
                                // Reports the time left of DELAY_TIME, never negative. If
                                // DELAY_TIME were 1000 and the load took 300, 700 is reported; a
                                // 1500 load reports 0. Returning false lets Glide go on with its
                                // normal target handling.
                                onFirstItemReady.onFirstDelay(delay > ReviewWordsActivity.DELAY_TIME ? 0 : ReviewWordsActivity.DELAY_TIME - delay);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.w("leashen", "加载图片成功xxx" + mData.get(position).getPic());
                                long timeEnd = System.currentTimeMillis();
                                long delay = timeEnd - timeStart;
                                onFirstItemReady.onFirstDelay(delay > ReviewWordsActivity.DELAY_TIME ? 0 : ReviewWordsActivity.DELAY_TIME - delay);
                                return false;
                            }
                        })
                        .into(itemImg);
            } else {
                // No picture URL means no load to wait for, so the whole DELAY_TIME is reported at
                // once.
                onFirstItemReady.onFirstDelay(ReviewWordsActivity.DELAY_TIME);
            }
        }


        // Every page gets its own player. Autoplay is turned off before startPlay so the source is
        // prepared without starting playback.
        TXVodPlayer player = new TXVodPlayer(mContext);
        player.setAutoPlay(false);
        player.setPlayerView(videoView);
        player.startPlay(mData.get(position).getVideo());
        player.setAutoPlay(false);
        videoView.setOutlineProvider(new TVOutlineProvider(5f));
        // An outline provider is installed, but clipping is off, so the outline does not clip the
        // video view.
        videoView.setClipToOutline(false);
        container.addView(view);
        // Keyed by position, so a page instantiated again for the same index replaces the earlier
        // entries.
        imageViewHashMap.put(position, itemImg);
        playerHashMap.put(position, player);
        videoViewHashMap.put(position, videoView);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        imageViewHashMap.remove(position);
        // Removing the player from the map and stopping it ensures a destroyed page leaves no
        // player running.
        TXVodPlayer player = playerHashMap.remove(position);
        if (player != null) {
            player.stopPlay(true);
        }
        videoViewHashMap.remove(position);
    }

    public ImageView getImageViewByPositon(int position) {
        // Returns null for a position that is not currently instantiated.
        return imageViewHashMap.containsKey(position) ? imageViewHashMap.get(position) : null;
    }

    public TXVodPlayer getVideoPlayer(int position) {
        return playerHashMap.containsKey(position) ? playerHashMap.get(position) : null;
    }

    public TXCloudVideoView getVideoView(int position) {
        return videoViewHashMap.containsKey(position) ? videoViewHashMap.get(position) : null;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's object is its root view, as instantiateItem returns the view itself.
        return view == o;
    }


    public interface OnFirstItemReady {
        void onFirstDelay(long delay);
    }


}
