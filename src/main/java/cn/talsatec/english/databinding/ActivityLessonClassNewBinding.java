/*
 * Holds typed references to the views of the lesson-class screen layout so callers can reach them
 * without looking each one up by id. A subclass resolves the views and hands them to the protected
 * constructor, which stores each in a final field. The static inflate overloads build a new view
 * tree from the activity_lesson_class_new layout, and the bind overloads wrap a view tree that
 * already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one.
 */
package cn.talsatec.english.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Abstract because the views are found by a subclass and passed in; this class only keeps them and
 * offers the factory methods.
 */
public abstract class ActivityLessonClassNewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewCookie;

  @NonNull
  public final LottieAnimationView animationViewStar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView classIconMicLeft1;

  @NonNull
  public final ImageView classIconMicLeft2;

  @NonNull
  public final ImageView classIconMicLeft3;

  @NonNull
  public final ImageView classIconMicLeft4;

  @NonNull
  public final ImageView classIconMicLeft5;

  @NonNull
  public final ImageView classIconMicRight1;

  @NonNull
  public final ImageView classIconMicRight2;

  @NonNull
  public final ImageView classIconMicRight3;

  @NonNull
  public final ImageView classIconMicRight4;

  @NonNull
  public final ImageView classIconMicRight5;

  @NonNull
  public final ImageView cookieImg;

  @NonNull
  public final TextView cookieNumberTv;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final View leftMarginView;

  @NonNull
  public final TextView lessonNameTv;

  /**
   * Declared only as View, so callers get plain View methods here unless they cast.
   */
  @NonNull
  public final View middleLayout;

  @NonNull
  public final LinearLayout nimPromptLayout;

  @NonNull
  public final ImageView promptImg;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final ImageView recordIcImge0;

  @NonNull
  public final View recordLeftCountDown;

  @NonNull
  public final View recordRightCountDown;

  @NonNull
  public final LinearLayout recordTipsLayout;

  @NonNull
  public final ConstraintLayout recorderLayout;

  @NonNull
  public final View rightMarginView;

  @NonNull
  public final TextView studentNameTv;

  @NonNull
  public final ImageView teacherDefaultImg;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayoutBg;

  /**
   * A SurfaceView, so drawing into it goes through its surface holder rather than ordinary view
   * drawing.
   */
  @NonNull
  public final SurfaceView videoIew;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final RelativeLayout videoRoot;

  /**
   * A BridgeWebView from the jsbridge library, the one view here that loads web content and
   * exchanges messages with JavaScript.
   */
  @NonNull
  public final BridgeWebView webview;

  /**
   * Views arrive in the alphabetical order of the field names, so a subclass must pass its
   * arguments in exactly this order, or a view lands in the wrong field or fails its cast.
   */
  protected ActivityLessonClassNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationViewCookie,
      LottieAnimationView animationViewStar, ImageView backBtn, ImageView classIconMicLeft1,
      ImageView classIconMicLeft2, ImageView classIconMicLeft3, ImageView classIconMicLeft4,
      ImageView classIconMicLeft5, ImageView classIconMicRight1, ImageView classIconMicRight2,
      ImageView classIconMicRight3, ImageView classIconMicRight4, ImageView classIconMicRight5,
      ImageView cookieImg, TextView cookieNumberTv, ConstraintLayout leftLayout,
      View leftMarginView, TextView lessonNameTv, View middleLayout,
      LinearLayout nimPromptLayout, ImageView promptImg, TextView promptText,
      ImageView recordIcImge0, View recordLeftCountDown, View recordRightCountDown,
      LinearLayout recordTipsLayout, ConstraintLayout recorderLayout, View rightMarginView,
      TextView studentNameTv, ImageView teacherDefaultImg, TextView teacherNameTv,
      ConstraintLayout topLayout, ConstraintLayout topLayoutBg, SurfaceView videoIew,
      FrameLayout videoLayout, RelativeLayout videoRoot, BridgeWebView webview) {
    // The superclass must be set up before any field is assigned; the local field count tells it
    // how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewCookie = animationViewCookie;
    this.animationViewStar = animationViewStar;
    this.backBtn = backBtn;
    this.classIconMicLeft1 = classIconMicLeft1;
    this.classIconMicLeft2 = classIconMicLeft2;
    this.classIconMicLeft3 = classIconMicLeft3;
    this.classIconMicLeft4 = classIconMicLeft4;
    this.classIconMicLeft5 = classIconMicLeft5;
    this.classIconMicRight1 = classIconMicRight1;
    this.classIconMicRight2 = classIconMicRight2;
    this.classIconMicRight3 = classIconMicRight3;
    this.classIconMicRight4 = classIconMicRight4;
    this.classIconMicRight5 = classIconMicRight5;
    this.cookieImg = cookieImg;
    this.cookieNumberTv = cookieNumberTv;
    this.leftLayout = leftLayout;
    this.leftMarginView = leftMarginView;
    this.lessonNameTv = lessonNameTv;
    this.middleLayout = middleLayout;
    this.nimPromptLayout = nimPromptLayout;
    this.promptImg = promptImg;
    this.promptText = promptText;
    this.recordIcImge0 = recordIcImge0;
    this.recordLeftCountDown = recordLeftCountDown;
    this.recordRightCountDown = recordRightCountDown;
    this.recordTipsLayout = recordTipsLayout;
    this.recorderLayout = recorderLayout;
    this.rightMarginView = rightMarginView;
    this.studentNameTv = studentNameTv;
    this.teacherDefaultImg = teacherDefaultImg;
    this.teacherNameTv = teacherNameTv;
    this.topLayout = topLayout;
    this.topLayoutBg = topLayoutBg;
    this.videoIew = videoIew;
    this.videoLayout = videoLayout;
    this.videoRoot = videoRoot;
    this.webview = webview;
  }

  @NonNull
  public static ActivityLessonClassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this overload behaves like the four-argument one
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLessonClassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root when one is given; attachToRoot decides whether the new tree
    // is added to root or only takes its layout parameters.
    return ViewDataBinding.<ActivityLessonClassNewBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_lesson_class_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLessonClassNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the result is a detached tree that the caller must add to a window or
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLessonClassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean layout parameters from a parent are not applied to the
    // root view.
    return ViewDataBinding.<ActivityLessonClassNewBinding>inflateInternal(inflater, cn.talsatec.english.R.layout.activity_lesson_class_new, null, false, component);
  }

  public static ActivityLessonClassNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLessonClassNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: the binding found for activity_lesson_class_new is
    // expected to be of this type.
    return (ActivityLessonClassNewBinding)bind(component, view, cn.talsatec.english.R.layout.activity_lesson_class_new);
  }
}
