/*
 * Gives typed access to the views of the activity_gift_detail layout, along with the static ways
 * to get a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated; both paths end
 * in the app's mapper, which builds an ActivityGiftDetailBindingImpl. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cn.talsatec.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_gift_detail layout: its id'd views as public final fields.
 */
public abstract class ActivityGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressContentTv;

  /**
   * Declared as a plain View, so callers get only View methods such as visibility and click
   * listeners; the same holds for addressLayoutNone, backBtn and exchangeBtn.
   */
  @NonNull
  public final View addressLayoutGood;

  @NonNull
  public final View addressLayoutNone;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final View backBtn;

  @NonNull
  public final TextView cookieCostTv;

  @NonNull
  public final TextView cookieRemainTv;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final View exchangeBtn;

  @NonNull
  public final ImageView goodNumberAddBtn;

  @NonNull
  public final ImageView goodNumberReduceBtn;

  @NonNull
  public final TextView goodNumberTotalTv;

  @NonNull
  public final TextView goodNumberTv;

  @NonNull
  public final TextView goodPriceTv;

  /**
   * The parameters are in the same order as the fields and as the casts in
   * ActivityGiftDetailBindingImpl; reordering only one side would hand views to the wrong fields.
   */
  protected ActivityGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressContentTv, View addressLayoutGood, View addressLayoutNone, TextView addressNameTv, TextView addressPhoneTv, View backBtn, TextView cookieCostTv, TextView cookieRemainTv, ImageView coverImg, View exchangeBtn, ImageView goodNumberAddBtn, ImageView goodNumberReduceBtn, TextView goodNumberTotalTv, TextView goodNumberTv, TextView goodPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContentTv = addressContentTv;
    this.addressLayoutGood = addressLayoutGood;
    this.addressLayoutNone = addressLayoutNone;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.backBtn = backBtn;
    this.cookieCostTv = cookieCostTv;
    this.cookieRemainTv = cookieRemainTv;
    this.coverImg = coverImg;
    this.exchangeBtn = exchangeBtn;
    this.goodNumberAddBtn = goodNumberAddBtn;
    this.goodNumberReduceBtn = goodNumberReduceBtn;
    this.goodNumberTotalTv = goodNumberTotalTv;
    this.goodNumberTv = goodNumberTv;
    this.goodPriceTv = goodPriceTv;
  }

  /**
   * With attachToRoot false, root is used only to supply layout parameters for the new view.
   */
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftDetailBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_gift_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftDetailBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_gift_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_gift_detail. Through the mapper, a root with no
   * tag throws RuntimeException, and one carrying another layout's tag throws
   * IllegalArgumentException.
   */
  public static ActivityGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building an ActivityGiftDetailBindingImpl for this layout id.
    return (ActivityGiftDetailBinding)bind(component, view, cn.talsatec.english.R.layout.activity_gift_detail);
  }
}
