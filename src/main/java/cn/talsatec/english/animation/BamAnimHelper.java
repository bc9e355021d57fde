/*
 * Gives any view a press effect through one shared touch listener: a press runs BamAnim's down
 * animation at the touch point and stores the int it returns, and a release or cancel runs the up
 * animation with that stored value.
 */
package cn.talsatec.english.animation;

import android.view.MotionEvent;
import android.view.View;

public class BamAnimHelper {

    /**
     * Shared by every view that uses the listener, so it holds the value from the most recent
     * press on any of them.
     */
    private static int pivot;
    private static View.OnTouchListener onTouchChangeOpacityListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!v.isEnabled()) {
                return false;
            }

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    pivot = BamAnim.startAnimDown(v, false, event.getX(), event.getY());
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    BamAnim.startAnimUp(v, pivot);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        }
    };

    public static void setBamAnim(final View view) {
        view.setOnTouchListener(onTouchChangeOpacityListener);
    }

}
