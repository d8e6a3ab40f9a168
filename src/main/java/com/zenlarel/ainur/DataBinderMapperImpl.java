/*
 * Resolves data-binding lookups for the app module's own two layouts and names the mappers of
 * other modules and libraries. A layout resource id is first turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then chooses the binding class by that
 * constant, after it checks the root view's tag. The two nested tables answer the reverse
 * questions: InnerLayoutIdLookup turns a tag into a layout resource id, and InnerBrLookup turns a
 * BR id into its name. All tables are filled once in static initializers, and the code here only
 * reads them afterwards.
 */
package com.zenlarel.ainur;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.databinding.ActivityWebViewBindingImpl;
import com.zenlarel.ainur.databinding.DialogPublishProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two layouts of the app module to their binding classes, and names the mappers of the
 * other modules and libraries whose layouts the app also uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local constants below. SparseIntArray.get
   * returns 0 for a missing key, so the constants start at 1 and 0 means the layout is not one of
   * this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_DIALOGPUBLISHPROGRESS = 2;

  static {
    // Each layout put here needs a matching case in getDataBinder and a tag in
    // InnerLayoutIdLookup. Without the case, getDataBinder falls through its switch and returns
    // null for the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.app.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.app.R.layout.dialog_publish_progress, LAYOUT_DIALOGPUBLISHPROGRESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added, which matches the initial capacity of 8.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.ainur.creator.DataBinderMapperImpl());
    result.add(new com.zenlarel.ainur.home.DataBinderMapperImpl());
    result.add(new com.zenlarel.ainur.login.DataBinderMapperImpl());
    result.add(new com.zenlarel.ainur.user.DataBinderMapperImpl());
    result.add(new com.zenlarel.common.debugtools.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the dialog_publish_progress layout id gives 2, so the second case runs. A layout id
    // from another module gives 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout on an untagged root is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The tag must equal the string registered in InnerLayoutIdLookup for this layout. Any
          // other non-null tag throws IllegalArgumentException, with the tag received in the
          // message.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHPROGRESS: {
          if ("layout/dialog_publish_progress_0".equals(tag)) {
            return new DialogPublishProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because each case above
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0. Example:
    // 'layout/activity_web_view_0' gives the activity_web_view layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id outside 0 to 43.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Do nothing with an empty view array
    if (views == null || views.length == 0) {
      return null;
    }
    // Layout id not handled by this module.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only views[0] is read, and even a tagged first view of a known layout ends in null.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // There are no layouts with multiple configurations defined with view with no children.
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 43, matching the capacity of 44. These ids hold only for this
     * table; the creator module numbers the same names differently.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cover");
      sKeys.put(2, "darkContent");
      sKeys.put(3, "data");
      sKeys.put(4, "disableNav");
      sKeys.put(5, "followed");
      sKeys.put(6, "isCompleted");
      sKeys.put(7, "isDarkMode");
      sKeys.put(8, "isLead");
      sKeys.put(9, "isLiked");
      sKeys.put(10, "isOpenCamera");
      sKeys.put(11, "isRecording");
      sKeys.put(12, "isSelf");
      sKeys.put(13, "isTest");
      sKeys.put(14, "item");
      sKeys.put(15, "itemData");
      sKeys.put(16, "likesCount");
      sKeys.put(17, "profile");
      sKeys.put(18, "pushExtras");
      sKeys.put(19, "selected");
      sKeys.put(20, "showArtist");
      sKeys.put(21, "showBio");
      sKeys.put(22, "state");
      sKeys.put(23, "userInfo");
      sKeys.put(24, "userProfile");
      sKeys.put(25, "weight");
      sKeys.put(26, "avatar");
      sKeys.put(27, "balance");
      sKeys.put(28, "canDelete");
      sKeys.put(29, "chorusData");
      sKeys.put(30, "detailData");
      sKeys.put(31, "giftData");
      sKeys.put(32, "giftImage");
      sKeys.put(33, "imageView");
      sKeys.put(34, "needShowNo");
      sKeys.put(35, "number");
      sKeys.put(36, "pageMode");
      sKeys.put(37, "searchTitle");
      sKeys.put(38, "searchWord");
      sKeys.put(39, "text");
      sKeys.put(40, "topic");
      sKeys.put(41, "trackData");
      sKeys.put(42, "userAvatar");
      sKeys.put(43, "userGift");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each root tag to its layout id for getLayoutId. The keys are the same literals that
     * getDataBinder compares, so a change to one needs the same change in the other.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_web_view_0", com.zenlarel.ainur.app.R.layout.activity_web_view);
      sKeys.put("layout/dialog_publish_progress_0", com.zenlarel.ainur.app.R.layout.dialog_publish_progress);
    }
  }
}
