/*
 * Builds the binding for an activity_gift_detail root. mapBindings walks the view tree and fills a
 * 16-slot array: slot 0 holds the root and slots 1 to 15 hold the id'd views. Those views are cast
 * and handed to the parent class in field order. The layout has no variables or observed fields,
 * so the only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package cn.talsatec.english.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_gift_detail. There are no variables or expressions, so it only tracks
 * whether a rebind is pending.
 */
public class ActivityGiftDetailBindingImpl extends ActivityGiftDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the alphabetical order of the ids and must line up with the parameter order
        // of the ActivityGiftDetailBinding constructor: slot 1 goes to addressContentTv and slot
        // 15 to goodPriceTv.
        sViewsWithIds.put(cn.talsatec.english.R.id.address_content_tv, 1);
        sViewsWithIds.put(cn.talsatec.english.R.id.address_layout_good, 2);
        sViewsWithIds.put(cn.talsatec.english.R.id.address_layout_none, 3);
        sViewsWithIds.put(cn.talsatec.english.R.id.address_name_tv, 4);
        sViewsWithIds.put(cn.talsatec.english.R.id.address_phone_tv, 5);
        sViewsWithIds.put(cn.talsatec.english.R.id.back_btn, 6);
        sViewsWithIds.put(cn.talsatec.english.R.id.cookie_cost_tv, 7);
        sViewsWithIds.put(cn.talsatec.english.R.id.cookie_remain_tv, 8);
        sViewsWithIds.put(cn.talsatec.english.R.id.cover_img, 9);
        sViewsWithIds.put(cn.talsatec.english.R.id.exchange_btn, 10);
        sViewsWithIds.put(cn.talsatec.english.R.id.good_number_add_btn, 11);
        sViewsWithIds.put(cn.talsatec.english.R.id.good_number_reduce_btn, 12);
        sViewsWithIds.put(cn.talsatec.english.R.id.good_number_total_tv, 13);
        sViewsWithIds.put(cn.talsatec.english.R.id.good_number_tv, 14);
        sViewsWithIds.put(cn.talsatec.english.R.id.good_price_tv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; if the layout changes a view's
        // class, for example an ImageView to a TextView, this constructor fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain layout tag once the mapper has checked it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, which the field initialiser set before
                // this constructor body ran; requestRebind then schedules executeBindings.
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
        // No variable exists, so any id is ignored and reported as set.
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
            // There are no expressions to evaluate, so clearing the flag is all a rebind does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
