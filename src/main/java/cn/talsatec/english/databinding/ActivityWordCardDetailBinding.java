/*
 * Exposes the back_btn, last_btn and next_btn views and the ViewPager of the
 * activity_word_card_detail layout as fields set once in the protected constructor. The inflate
 * and bind overloads all reach ViewDataBinding with this layout id, and those without a component
 * argument pass DataBindingUtil's default one.
 */
package cn.talsatec.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_word_card_detail layout: its id'd views as public final fields.
 */
public abstract class ActivityWordCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  /**
   * Like backBtn and nextBtn, typed as plain View; only the ViewPager keeps a specific type.
   */
  @NonNull
  public final View lastBtn;

  @NonNull
  public final View nextBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are final and filled only here, so the views never change for the life of the binding.
   */
  protected ActivityWordCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, View lastBtn, View nextBtn, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.viewPager = viewPager;
  }

  /**
   * With a parent and attachToRoot false, the parent supplies the root's layout params but the
   * view is not added to it.
   */
  @NonNull
  public static ActivityWordCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWordCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordCardDetailBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_word_card_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the view unattached.
   */
  @NonNull
  public static ActivityWordCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWordCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordCardDetailBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_word_card_detail, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a fresh one.
   */
  public static ActivityWordCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWordCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordCardDetailBinding)bind(component, view, cn.talsatec.english.R.layout.activity_word_card_detail);
  }
}
