/*
 * Gives typed access to the back_btn, recycler_view and title_tv views of the activity_word_card
 * layout. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the overloads without a component argument supply DataBindingUtil's default
 * component. Instances come only through a subclass, as the constructor is protected.
 */
package cn.talsatec.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_word_card layout: its id'd views as public final fields.
 */
public abstract class ActivityWordCardBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods such as click handling.
   */
  @NonNull
  public final View backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ActivityWordCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordCardBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_word_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and the view is left
   * unattached.
   */
  @NonNull
  public static ActivityWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordCardBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_word_card, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_word_card, rather than inflating a new one.
   */
  public static ActivityWordCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWordCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordCardBinding)bind(component, view, cn.talsatec.english.R.layout.activity_word_card);
  }
}
