/*
 * Holds typed references to the views of the review-words layout, activity_review_words, for a
 * subclass to fill through the protected constructor. The inflate overloads build a new tree from
 * that layout, and the bind overloads wrap a view tree that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package cn.talsatec.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talsatec.english.custom_view.CountDownProgressBar;
import cn.talsatec.english.custom_view.NoScrollViewPager;

/**
 * Abstract: it stores the views a subclass resolves and adds the static factory methods.
 */
public abstract class ActivityReviewWordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cookieImg;

  @NonNull
  public final TextView cookieNumberTv;

  /**
   * An app-defined progress bar, typed as such so its own methods are available to callers.
   */
  @NonNull
  public final CountDownProgressBar cpbCountdown;

  @NonNull
  public final ImageView recordIcImge;

  @NonNull
  public final ImageView reviewPlatform;

  /**
   * An app-defined view pager, typed as such so its own methods can be called without a cast.
   */
  @NonNull
  public final NoScrollViewPager reviewWordsVp;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * A TextView despite the name, so text methods apply to it directly.
   */
  @NonNull
  public final TextView viewBg;

  /**
   * Arguments come in the alphabetical order of the field names and are stored unchanged in final
   * fields.
   */
  protected ActivityReviewWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView cookieImg, TextView cookieNumberTv,
      CountDownProgressBar cpbCountdown, ImageView recordIcImge, ImageView reviewPlatform,
      NoScrollViewPager reviewWordsVp, ConstraintLayout topLayout, TextView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cookieImg = cookieImg;
    this.cookieNumberTv = cookieNumberTv;
    this.cpbCountdown = cpbCountdown;
    this.recordIcImge = recordIcImge;
    this.reviewPlatform = reviewPlatform;
    this.reviewWordsVp = reviewWordsVp;
    this.topLayout = topLayout;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityReviewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReviewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // tree itself.
    return ViewDataBinding.<ActivityReviewWordsBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_review_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReviewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, giving a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityReviewWordsBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_review_words, null, false, component);
  }

  public static ActivityReviewWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReviewWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of activity_review_words, so the binding found for it is
    // of this type.
    return (ActivityReviewWordsBinding)bind(component, view, cn.talsatec.english.R.layout.activity_review_words);
  }
}
