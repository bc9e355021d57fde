/*
 * Draws a countdown ring: a grey full circle with an orange arc on top whose sweep follows
 * mProgress. setDuration cancels any running countdown, then starts a linear ValueAnimator from 1
 * to 0 that updates mProgress and redraws on each frame. The listener is called only when the
 * animation ends without being cancelled. reset and clear stop the animator and leave the ring
 * full or empty.
 */
package cn.talsatec.english.custom_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 倒计时圆环：setDuration 开始倒计时，圆环随时间减少，结束时回调 onFinish
 */
public class CountDownProgressBar extends View {

    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ValueAnimator mAnimator;
    /** 剩余比例 1 -> 0 */
    private float mProgress = 1f;

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 dp converted to pixels; at density 2.0 that is 8 px.
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(Color.parseColor("#DDDDDD"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF9A2E"));
    }

    public void setDuration(int duration, final OnFinishListener listener) {
        // Cancelling first means a second call replaces the running countdown, and the old
        // listener is not told it finished.
        cancelAnimator();
        mAnimator = ValueAnimator.ofFloat(1f, 0f);
        // duration is in milliseconds; the linear interpolator makes the arc shrink by equal
        // angles in equal times.
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // One flag per setDuration call. ValueAnimator.cancel is followed by onAnimationEnd,
            // and this flag stops a countdown cancelled by reset, clear, detaching or a newer
            // setDuration from calling onFinish.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && listener != null) {
                    listener.onFinish();
                }
            }
        });
        setVisibility(VISIBLE);
        mAnimator.start();
    }

    /** 停止倒计时，圆环回满 */
    public void reset() {
        cancelAnimator();
        mProgress = 1f;
        invalidate();
    }

    /** 停止倒计时，不再画圆环 */
    public void clear() {
        cancelAnimator();
        mProgress = 0f;
        invalidate();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator along with the view, so no further frames or onFinish calls arrive
        // after it leaves the window.
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is inset by half the stroke so the whole stroke stays inside the view. Example:
        // a 120 x 100 px view with an 8 px stroke gives size 100, left 14 and top 4, which is a 92
        // px square centred horizontally.
        float half = mBgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // The arc starts at -90, the top, and sweeps clockwise: mProgress 0.25 draws a 90 degree
        // arc, and 0 draws no orange at all.
        canvas.drawArc(mRect, -90, 360 * mProgress, false, mProgressPaint);
    }
}
