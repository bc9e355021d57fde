/*
 * Runs a 100 ms press-and-release animation on any view. startAnimDown picks a zone from the touch
 * point in view-local pixels, animates toward it and returns the zone's code. startAnimUp needs
 * that code to decide whether to undo a scale or a rotation.
 */
package cn.talsatec.english.animation;

import android.view.View;

/**
 * Press animation: a press near an edge tilts the view into the screen on that side, a press in
 * the middle shrinks it; the release springs it back. startAnimDown returns the side pressed,
 * which startAnimUp takes back.
 */
public class BamAnim {
    /**
     * Zone codes returned by startAnimDown. Pass them back unchanged: startAnimUp only tells
     * CENTER apart from the rest.
     */
    private static final int CENTER = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int TOP = 3;
    private static final int BOTTOM = 4;

    private static final float SCALE = 0.92f;
    private static final float TILT = 8f;
    private static final long DURATION = 100;

    public static int startAnimDown(View view, boolean changeOpacity, float x, float y) {
        int w = view.getWidth();
        int h = view.getHeight();
        int pivot = CENTER;
        // The horizontal edges are tested first, so a corner press counts as LEFT or RIGHT.
        // Example: w = 200, x = 30, y = 180 gives 30 < 50, so LEFT, even though y lies in the
        // bottom quarter.
        if (x < w / 4f) pivot = LEFT;
        else if (x > w * 3 / 4f) pivot = RIGHT;
        else if (y < h / 4f) pivot = TOP;
        else if (y > h * 3 / 4f) pivot = BOTTOM;

        // The pivot is reset to the centre on each press, so tilt and scale turn about the middle
        // whatever pivot the view had before.
        view.setPivotX(w / 2f);
        view.setPivotY(h / 2f);
        float alpha = changeOpacity ? 0.7f : 1f;
        switch (pivot) {
            case LEFT:
                view.animate().rotationY(-TILT).alpha(alpha).setDuration(DURATION).start();
                break;
            case RIGHT:
                view.animate().rotationY(TILT).alpha(alpha).setDuration(DURATION).start();
                break;
            case TOP:
                view.animate().rotationX(TILT).alpha(alpha).setDuration(DURATION).start();
                break;
            case BOTTOM:
                view.animate().rotationX(-TILT).alpha(alpha).setDuration(DURATION).start();
                break;
            default:
                view.animate().scaleX(SCALE).scaleY(SCALE).alpha(alpha).setDuration(DURATION).start();
                break;
        }
        return pivot;
    }

    public static void startAnimUp(View view, int pivot) {
        if (pivot == CENTER) {
            view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION).start();
        } else {
            view.animate().rotationX(0f).rotationY(0f).alpha(1f).setDuration(DURATION).start();
        }
    }
}
