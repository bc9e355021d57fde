/*
 * Resolves data-binding requests for the app's eight binding layouts. getDataBinder turns a layout
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching *BindingImpl. getLayoutId goes the other way, from a root tag to the
 * layout resource id, and convertBrIdToString gives names to binding ids. The lookup tables are
 * filled once in static initializers and only read afterwards. Unknown ids and tags give null or 0
 * rather than an exception, so a caller can fall through to another mapper.
 */
package cn.talsatec.english;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import cn.talsatec.english.databinding.ActivityGameBindingImpl;
import cn.talsatec.english.databinding.ActivityGiftDetailBindingImpl;
import cn.talsatec.english.databinding.ActivityLessonClassNewBindingImpl;
import cn.talsatec.english.databinding.ActivityMainBindingImpl;
import cn.talsatec.english.databinding.ActivityReviewWordsBindingImpl;
import cn.talsatec.english.databinding.ActivityWebBindingImpl;
import cn.talsatec.english.databinding.ActivityWordCardBindingImpl;
import cn.talsatec.english.databinding.ActivityWordCardDetailBindingImpl;

/**
 * Maps each binding layout (root tag "layout/<name>_0") to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these eight.
   */
  private static final int LAYOUT_ACTIVITYGAME = 1;
  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 2;
  private static final int LAYOUT_ACTIVITYLESSONCLASSNEW = 3;
  private static final int LAYOUT_ACTIVITYMAIN = 4;
  private static final int LAYOUT_ACTIVITYREVIEWWORDS = 5;
  private static final int LAYOUT_ACTIVITYWEB = 6;
  private static final int LAYOUT_ACTIVITYWORDCARD = 7;
  private static final int LAYOUT_ACTIVITYWORDCARDDETAIL = 8;

  /**
   * Keyed by R.layout id, with the local index above as the value; the capacity of 8 matches the
   * eight put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_lesson_class_new, LAYOUT_ACTIVITYLESSONCLASSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_review_words, LAYOUT_ACTIVITYREVIEWWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_word_card, LAYOUT_ACTIVITYWORDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talsatec.english.R.layout.activity_word_card_detail, LAYOUT_ACTIVITYWORDCARDDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_web gives 6 and leads to the LAYOUT_ACTIVITYWEB case; any other
    // layout id gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag, in the form layout/<name>_0, confirms that the view really is the root of the
      // requested layout before a binding is built around it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be bound, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAME: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the match and reaches the throw below.
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          // The layout id and the tag disagree, for example layout/activity_main_0 arriving with
          // the activity_game id, so the call throws rather than building a binding of the wrong
          // shape.
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDETAIL: {
          if ("layout/activity_gift_detail_0".equals(tag)) {
            return new ActivityGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSONCLASSNEW: {
          if ("layout/activity_lesson_class_new_0".equals(tag)) {
            return new ActivityLessonClassNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson_class_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWWORDS: {
          if ("layout/activity_review_words_0".equals(tag)) {
            return new ActivityReviewWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDCARD: {
          if ("layout/activity_word_card_0".equals(tag)) {
            return new ActivityWordCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDCARDDETAIL: {
          if ("layout/activity_word_card_detail_0".equals(tag)) {
            return new ActivityWordCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_card_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout id.
    return null;
  }

  /**
   * Every call returns null, whatever views are passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers only need to test for one
    // sentinel.
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_game_0 gives R.layout.activity_game; layout/activity_game_1, or any
    // string not listed, misses the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 has a name (_all) and every
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: under Java's class-initialisation rules its table is built on first use, not
   * when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. The tags here are the same literals
   * that getDataBinder checks for each layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_game_0", cn.talsatec.english.R.layout.activity_game);
      sKeys.put("layout/activity_gift_detail_0", cn.talsatec.english.R.layout.activity_gift_detail);
      sKeys.put("layout/activity_lesson_class_new_0", cn.talsatec.english.R.layout.activity_lesson_class_new);
      sKeys.put("layout/activity_main_0", cn.talsatec.english.R.layout.activity_main);
      sKeys.put("layout/activity_review_words_0", cn.talsatec.english.R.layout.activity_review_words);
      sKeys.put("layout/activity_web_0", cn.talsatec.english.R.layout.activity_web);
      sKeys.put("layout/activity_word_card_0", cn.talsatec.english.R.layout.activity_word_card);
      sKeys.put("layout/activity_word_card_detail_0", cn.talsatec.english.R.layout.activity_word_card_detail);
    }
  }
}
