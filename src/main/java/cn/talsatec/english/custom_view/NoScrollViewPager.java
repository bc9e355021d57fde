/*
 * ViewPager whose swipe paging can be switched off and whose page changes can be forced to jump
 * without animation, each controlled by a flag that can be set at any time.
 */
package cn.talsatec.english.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动、可关闭切换动画的 ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;
    private boolean alowAnimate = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setAlowAnimate(boolean alowAnimate) {
        this.alowAnimate = alowAnimate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false from both touch hooks stops swipes from changing pages; setCurrentItem
        // still changes pages from code.
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, alowAnimate);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // smoothScroll is honoured only while alowAnimate is true; otherwise every page change is
        // an instant jump.
        super.setCurrentItem(item, smoothScroll && alowAnimate);
    }
}
