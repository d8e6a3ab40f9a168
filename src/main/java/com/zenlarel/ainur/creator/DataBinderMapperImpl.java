/*
 * Resolves data-binding lookups for the seven layouts of the creator module.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local constant from 1 to 7.
 * getDataBinder switches on that constant and builds the binding class once the root view's tag
 * matches. The two nested tables answer the reverse questions: CreatorLayoutTagIds maps a tag to a
 * layout id, and CreatorBrIdNames maps a BR id to a name. collectDependencies names three further
 * mappers.
 */
package com.zenlarel.ainur.creator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.databinding.ActivityCreateChorusBindingImpl;
import com.zenlarel.ainur.creator.databinding.ActivityChorusPreviewBindingImpl;
import com.zenlarel.ainur.creator.databinding.ActivityChorusListBindingImpl;
import com.zenlarel.ainur.creator.databinding.ActivitySearchBindingImpl;
import com.zenlarel.ainur.creator.databinding.IncludeSearchRecentWordBindingImpl;
import com.zenlarel.ainur.creator.databinding.LayoutItemRecommendWordBindingImpl;
import com.zenlarel.ainur.creator.databinding.LayoutItemSearchWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the creator module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local constants start at 1 and
   * why getDataBinder tests for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  /**
   * The constants only need to be distinct and above 0. Each one must match exactly one case label
   * in getDataBinder, because the switch goes by value.
   */
  private static final int LAYOUT_ACTIVITYCREATECHORUS = 1;

  private static final int LAYOUT_ACTIVITYCHORUSPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYSEARCH = 3;

  private static final int LAYOUT_INCLUDESEARCHRECENTWORD = 4;

  private static final int LAYOUT_LAYOUTITEMRECOMMENDWORD = 5;

  private static final int LAYOUT_LAYOUTITEMSEARCHWORD = 6;

  private static final int LAYOUT_ACTIVITYCHORUSLIST = 7;

  static {
    // Each put here pairs with a case in getDataBinder and a tag in CreatorLayoutTagIds. If a
    // layout is left out of this table, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_chorus, LAYOUT_ACTIVITYCREATECHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chorus_preview, LAYOUT_ACTIVITYCHORUSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_recent_word, LAYOUT_INCLUDESEARCHRECENTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommend_word, LAYOUT_LAYOUTITEMRECOMMENDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_word, LAYOUT_LAYOUTITEMSEARCHWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chorus_list, LAYOUT_ACTIVITYCHORUSLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app mapper also lists the other feature modules, but this list holds only the base
    // adapters mapper and the two tech.obnevik mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the activity_search layout id gives 3, so the LAYOUT_ACTIVITYSEARCH case runs and
    // needs the tag 'layout/activity_search_0'. An id from another module gives 0 and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout on an untagged root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATECHORUS: {
          // Only the exact tag string is accepted. Any other non-null tag throws
          // IllegalArgumentException, and the message names the layout and the tag received.
          if ("layout/activity_create_chorus_0".equals(tag)) {
            return new ActivityCreateChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_chorus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHORUSPREVIEW: {
          if ("layout/activity_chorus_preview_0".equals(tag)) {
            return new ActivityChorusPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chorus_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHRECENTWORD: {
          if ("layout/include_search_recent_word_0".equals(tag)) {
            return new IncludeSearchRecentWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_recent_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECOMMENDWORD: {
          if ("layout/layout_item_recommend_word_0".equals(tag)) {
            return new LayoutItemRecommendWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recommend_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSEARCHWORD: {
          if ("layout/layout_item_search_word_0".equals(tag)) {
            return new LayoutItemSearchWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_search_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHORUSLIST: {
          if ("layout/activity_chorus_list_0".equals(tag)) {
            return new ActivityChorusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chorus_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, because every case above returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Example: 'layout/layout_item_search_word_0' gives the
    // layout_item_search_word id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CreatorLayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 19 are filled without gaps, so any other id gives null. Example: 9 gives
    // 'isOpenCamera', and 20 gives null.
    String tmpVal = CreatorBrIdNames.brIdNames.get(localId);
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
    final Object tag = views[0].getTag();
    // Only views[0] is read, and even a tagged first view of a known layout ends in null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // There are no layouts with multiple configurations defined with view with no children.
    return null;
  }

  /**
   * Names for BR ids 0 to 19, read by convertBrIdToString. The initial capacity of 20 equals the
   * number of entries.
   */
  public static class CreatorBrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(20);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "cover");
      brIdNames.put(2, "darkContent");
      brIdNames.put(3, "data");
      brIdNames.put(4, "disableNav");
      brIdNames.put(5, "isCompleted");
      brIdNames.put(6, "isDarkMode");
      brIdNames.put(7, "isLead");
      brIdNames.put(8, "isLiked");
      brIdNames.put(9, "isOpenCamera");
      brIdNames.put(10, "isRecording");
      brIdNames.put(11, "likesCount");
      brIdNames.put(12, "pushExtras");
      brIdNames.put(13, "selected");
      brIdNames.put(14, "showArtist");
      brIdNames.put(15, "showBio");
      brIdNames.put(16, "state");
      brIdNames.put(17, "userInfo");
      brIdNames.put(18, "userProfile");
      brIdNames.put(19, "weight");
    }
  }

  /**
   * Maps each tag to its layout id for getLayoutId. Each key is the same literal that
   * getDataBinder compares for that layout, so the two must change together.
   */
  public static class CreatorLayoutTagIds {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdsByTag.put("layout/activity_create_chorus_0", R.layout.activity_create_chorus);
      layoutIdsByTag.put("layout/activity_chorus_preview_0", R.layout.activity_chorus_preview);
      layoutIdsByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdsByTag.put("layout/include_search_recent_word_0", R.layout.include_search_recent_word);
      layoutIdsByTag.put("layout/layout_item_recommend_word_0", R.layout.layout_item_recommend_word);
      layoutIdsByTag.put("layout/layout_item_search_word_0", R.layout.layout_item_search_word);
      layoutIdsByTag.put("layout/activity_chorus_list_0", R.layout.activity_chorus_list);
    }
  }
}
