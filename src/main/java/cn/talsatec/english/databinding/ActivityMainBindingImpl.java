/*
 * Finds each view of the main screen layout and passes it to the abstract binding. A static table
 * maps view ids to slots. mapBindings fills a 17-slot array from the view tree, and the private
 * constructor casts each slot into place. The layout has no binding expressions, so the dirty flag
 * only tracks whether a scheduled pass is still waiting.
 */
package cn.talsatec.english.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 1, as slot 0 is kept for the layout root; the 16 ids plus the root give
        // the 17 slots used below.
        sViewsWithIds.put(cn.talsatec.english.R.id.middle_layout, 1);
        sViewsWithIds.put(cn.talsatec.english.R.id.left_layout, 2);
        sViewsWithIds.put(cn.talsatec.english.R.id.zhuxiuke_title_tv, 3);
        sViewsWithIds.put(cn.talsatec.english.R.id.natural_layout_1, 4);
        sViewsWithIds.put(cn.talsatec.english.R.id.natural_text_1_tv, 5);
        sViewsWithIds.put(cn.talsatec.english.R.id.jinjieke_layout, 6);
        sViewsWithIds.put(cn.talsatec.english.R.id.jinjieke_tv, 7);
        sViewsWithIds.put(cn.talsatec.english.R.id.card_book_layout, 8);
        sViewsWithIds.put(cn.talsatec.english.R.id.card_word_layout, 9);
        sViewsWithIds.put(cn.talsatec.english.R.id.carf_game_img, 10);
        sViewsWithIds.put(cn.talsatec.english.R.id.title_layout, 11);
        sViewsWithIds.put(cn.talsatec.english.R.id.cookie_class_img_cn, 12);
        sViewsWithIds.put(cn.talsatec.english.R.id.gift_icon, 13);
        sViewsWithIds.put(cn.talsatec.english.R.id.invite_icon, 14);
        sViewsWithIds.put(cn.talsatec.english.R.id.nick_name_tv, 15);
        sViewsWithIds.put(cn.talsatec.english.R.id.nick_name_img, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is walked first because its results are the constructor's arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field order, not slot order: card_book_layout is slot 8 and so
        // comes first, while middle_layout, slot 1, is the tenth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.talsatec.english.custom_view.XCRoundRectImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared next so the layout's marker
        // does not stay on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so the binding begins with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, as there are no expressions to track; the lock orders this write
                // against the clear in executeBindings.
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
        // No variables exist in this layout, so nothing is kept and true is returned for any id.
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
            // Nothing to bind, so the pass only resets the flag, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
