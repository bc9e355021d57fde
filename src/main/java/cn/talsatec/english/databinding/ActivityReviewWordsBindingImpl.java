/*
 * Builds the binding for an activity_review_words root. Its nine id'd views, including the app's
 * CountDownProgressBar and NoScrollViewPager, are collected into a 10-slot array and passed to
 * ActivityReviewWordsBinding in slot order. There are no variables, so a rebind only clears
 * mDirtyFlags.
 */
package cn.talsatec.english.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_review_words. There are no variables or expressions, so it only tracks
 * whether a rebind is pending.
 */
public class ActivityReviewWordsBindingImpl extends ActivityReviewWordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 to 9 follow the order of the parent constructor's view
        // parameters, for example cpb_countdown in slot 4 and review_words_vp in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talsatec.english.R.id.back_btn, 1);
        sViewsWithIds.put(cn.talsatec.english.R.id.cookie_img, 2);
        sViewsWithIds.put(cn.talsatec.english.R.id.cookie_number_tv, 3);
        sViewsWithIds.put(cn.talsatec.english.R.id.cpb_countdown, 4);
        sViewsWithIds.put(cn.talsatec.english.R.id.record_ic_imge, 5);
        sViewsWithIds.put(cn.talsatec.english.R.id.review_platform, 6);
        sViewsWithIds.put(cn.talsatec.english.R.id.review_words_vp, 7);
        sViewsWithIds.put(cn.talsatec.english.R.id.top_layout, 8);
        sViewsWithIds.put(cn.talsatec.english.R.id.view_bg, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReviewWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReviewWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The custom views are cast to the app's own classes, so the layout must declare them
        // under those class names, or this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.talsatec.english.custom_view.CountDownProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (cn.talsatec.english.custom_view.NoScrollViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has served its purpose in the mapper and is cleared; setRootTag
        // attaches this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
