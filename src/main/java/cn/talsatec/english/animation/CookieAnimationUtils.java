/*
 * Builds property animations for recording prompts and manages one loading dialog. The animation
 * methods work on their own, but the dialog methods share the static reference below, so a show
 * must be followed by a close before another show has any effect.
 */
package cn.talsatec.english.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.talsatec.english.ui.dialogs.DialogNetworkWait;

public class CookieAnimationUtils {

    /**
     * Set by showLoadingDialog and cleared only by closeLoadingDialog; while it is set, later show
     * calls do nothing.
     */
    private static DialogNetworkWait processDia;

    /**
     * Pulses the view's scale 1 to 1.2 and back on both axes; one reverse repeat gives two passes,
     * and the set's 2500 ms applies to each child, so about 5000 ms in all. The set is returned
     * unstarted, so the caller must start it.
     */
    public static AnimatorSet getRecordMCAnim(View v) {
        ObjectAnimator w = ObjectAnimator.ofFloat(v,"scaleX",1,1.2f,1);
        w.setRepeatMode(ValueAnimator.REVERSE);
        w.setRepeatCount(1);
        ObjectAnimator y = ObjectAnimator.ofFloat(v,"scaleY",1,1.2f,1);
        y.setRepeatMode(ValueAnimator.REVERSE);
        y.setRepeatCount(1);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(w,y);
        animSet.setDuration(2500);
        return animSet;
    }

    /**
     * Slides the view up from 150 px below its place, reaching it halfway through the 2000 ms and
     * then holding still. The listener hides the view when the animation ends or is cancelled, so
     * each call shows the tip once.
     */
    public static void getRecordTipsAnim(View view) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view,"translationY",150,0,0);
        animation.setDuration(2000);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.w("leashen", "动画开始");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.w("leashen", "动画结束");
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.w("leashen", "动画取消");
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the vertical version, but the view slides in from 120 px to the right.
     */
    public static void getRecordTipsAnimFromLight(View view) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view,"translationX",120,0,0);
        animation.setDuration(2000);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.w("leashen", "动画开始");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.w("leashen", "动画结束");
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.w("leashen", "动画取消");
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
        view.setVisibility(View.VISIBLE);
    }

    public static void showLoadingDialog(AppCompatActivity activity, String stateFlag, boolean isDismiss) {
        // Keeps at most one dialog: a call made before closeLoadingDialog returns without showing
        // another.
        if(processDia!=null){
            return;
        }
        processDia = new DialogNetworkWait();
        processDia.show(activity.getSupportFragmentManager(), "lesson finish");
        // Back presses and outside touches cannot dismiss it, so only closeLoadingDialog closes
        // it.
        processDia.setCancelable(false);
        Log.w("leashengg","打开窗口");
    }

    public static void closeLoadingDialog(){
        Log.w("leashengg","取消窗口： 0000");
        if(processDia!=null){
            // Dismisses if its dialog is showing, or not yet created while the fragment still
            // belongs to a fragment manager, and always clears the reference so the next show
            // can create one.
            if(processDia.getFragmentManager()!=null&&(processDia.getDialog()==null||processDia.getDialog().isShowing())){
                Log.w("leashengg","取消窗口： 11111");
                // Dismissing with state loss allowed avoids an exception when the activity has
                // already saved its state.
                processDia.dismissAllowingStateLoss();
            }
            processDia = null;
        }
    }


}
