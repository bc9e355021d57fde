/*
 * Holds typed references to the views of the main screen layout, activity_main. The protected
 * constructor stores each view a subclass has resolved in a final field. The inflate overloads
 * create a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one.
 */
package cn.talsatec.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talsatec.english.custom_view.XCRoundRectImageView;

/**
 * Abstract: a subclass finds the views and passes them in; this class keeps the references and the
 * factory methods.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardBookLayout;

  @NonNull
  public final ConstraintLayout cardWordLayout;

  @NonNull
  public final ImageView carfGameImg;

  @NonNull
  public final ImageView cookieClassImgCn;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final ConstraintLayout jinjiekeLayout;

  @NonNull
  public final TextView jinjiekeTv;

  @NonNull
  public final ConstraintLayout leftLayout;

  /**
   * A HorizontalScrollView, so the content under this reference can scroll sideways.
   */
  @NonNull
  public final HorizontalScrollView middleLayout;

  @NonNull
  public final ConstraintLayout naturalLayout1;

  @NonNull
  public final TextView naturalText1Tv;

  /**
   * A custom image view from this app; it is typed as such, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final XCRoundRectImageView nickNameImg;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView zhuxiukeTitleTv;

  /**
   * Views must arrive in the alphabetical order of the field names, because the subclass passes
   * them by position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBookLayout, ConstraintLayout cardWordLayout, ImageView carfGameImg,
      ImageView cookieClassImgCn, ImageView giftIcon, ImageView inviteIcon,
      ConstraintLayout jinjiekeLayout, TextView jinjiekeTv, ConstraintLayout leftLayout,
      HorizontalScrollView middleLayout, ConstraintLayout naturalLayout1, TextView naturalText1Tv,
      XCRoundRectImageView nickNameImg, TextView nickNameTv, ConstraintLayout titleLayout,
      TextView zhuxiukeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBookLayout = cardBookLayout;
    this.cardWordLayout = cardWordLayout;
    this.carfGameImg = carfGameImg;
    this.cookieClassImgCn = cookieClassImgCn;
    this.giftIcon = giftIcon;
    this.inviteIcon = inviteIcon;
    this.jinjiekeLayout = jinjiekeLayout;
    this.jinjiekeTv = jinjiekeTv;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.naturalLayout1 = naturalLayout1;
    this.naturalText1Tv = naturalText1Tv;
    this.nickNameImg = nickNameImg;
    this.nickNameTv = nickNameTv;
    this.titleLayout = titleLayout;
    this.zhuxiukeTitleTv = zhuxiukeTitleTv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a tree with no parent, so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming the activity_main layout, whose binding is this
    // type.
    return (ActivityMainBinding)bind(component, view, cn.talsatec.english.R.layout.activity_main);
  }
}
