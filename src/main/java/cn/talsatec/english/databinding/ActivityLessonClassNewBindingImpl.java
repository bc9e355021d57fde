/*
 * Finds every view of the lesson-class layout and passes it to the abstract binding, while keeping
 * the update cycle that data binding runs. A static table assigns each view id a slot. The public
 * constructor lets mapBindings walk the view tree and fill a 38-slot array, and the private
 * constructor casts each slot to its field type. The layout has no binding expressions, so the
 * dirty flag only records whether a rebind is waiting. executeBindings does nothing but clear that
 * flag.
 */
package cn.talsatec.english.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLessonClassNewBindingImpl extends ActivityLessonClassNewBinding {

    /**
     * Null because this layout includes no other binding layouts whose views would need slots of
     * their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the layout's root view in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talsatec.english.R.id.record_tips_layout, 1);
        sViewsWithIds.put(cn.talsatec.english.R.id.webview, 2);
        sViewsWithIds.put(cn.talsatec.english.R.id.left_margin_view, 3);
        sViewsWithIds.put(cn.talsatec.english.R.id.middle_layout, 4);
        sViewsWithIds.put(cn.talsatec.english.R.id.right_margin_view, 5);
        sViewsWithIds.put(cn.talsatec.english.R.id.left_layout, 6);
        sViewsWithIds.put(cn.talsatec.english.R.id.video_root, 7);
        sViewsWithIds.put(cn.talsatec.english.R.id.video_layout, 8);
        sViewsWithIds.put(cn.talsatec.english.R.id.video_iew, 9);
        sViewsWithIds.put(cn.talsatec.english.R.id.teacher_default_img, 10);
        sViewsWithIds.put(cn.talsatec.english.R.id.student_name_tv, 11);
        sViewsWithIds.put(cn.talsatec.english.R.id.teacher_name_tv, 12);
        sViewsWithIds.put(cn.talsatec.english.R.id.cookie_img, 13);
        sViewsWithIds.put(cn.talsatec.english.R.id.cookie_number_tv, 14);
        sViewsWithIds.put(cn.talsatec.english.R.id.animation_view_star, 15);
        sViewsWithIds.put(cn.talsatec.english.R.id.animation_view_cookie, 16);
        sViewsWithIds.put(cn.talsatec.english.R.id.recorder_layout, 17);
        sViewsWithIds.put(cn.talsatec.english.R.id.record_left_count_down, 18);
        sViewsWithIds.put(cn.talsatec.english.R.id.record_right_count_down, 19);
        sViewsWithIds.put(cn.talsatec.english.R.id.record_ic_imge_0, 20);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_right_1, 21);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_right_2, 22);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_right_3, 23);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_right_4, 24);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_right_5, 25);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_left_1, 26);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_left_2, 27);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_left_3, 28);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_left_4, 29);
        sViewsWithIds.put(cn.talsatec.english.R.id.class_icon_mic_left_5, 30);
        sViewsWithIds.put(cn.talsatec.english.R.id.top_layout_bg, 31);
        sViewsWithIds.put(cn.talsatec.english.R.id.top_layout, 32);
        sViewsWithIds.put(cn.talsatec.english.R.id.back_btn, 33);
        sViewsWithIds.put(cn.talsatec.english.R.id.lesson_name_tv, 34);
        sViewsWithIds.put(cn.talsatec.english.R.id.nim_prompt_layout, 35);
        sViewsWithIds.put(cn.talsatec.english.R.id.prompt_img, 36);
        // The highest slot is 37; with the root in slot 0 this gives the 38 slots asked for below.
        sViewsWithIds.put(cn.talsatec.english.R.id.prompt_text, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLessonClassNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, since the superclass
        // constructor needs the resolved views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityLessonClassNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields; casts follow the field order of the parent, for
        // example R.id.webview maps to slot 2, bindings[2] becomes the last argument, and so lands
        // in the webview field.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.SurfaceView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2]
            );
        // Slot 0 is the layout root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the layout uses to mark the view for binding, so that
        // marker does not remain on the view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found again from that view later.
        setRootTag(root);
        // Sets the flag and schedules a first pass so the binding starts out with a pending
        // update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as no expression needs its own flag; the lock keeps this
                // write from racing a clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
