/*
 * Maps this module's data-binding layouts to their generated binding classes for the androidx data
 * binding runtime. A static SparseIntArray turns each app layout id into a local constant from 1
 * to 7, and getDataBinder switches on it and checks the root view's tag before it builds the
 * matching Impl. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies names the
 * mappers of three other modules so that their layouts can be resolved as well.
 */
package com.zenlarel.ainur.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.databinding.LayoutItemChorusBindingImpl;
import com.zenlarel.ainur.home.databinding.HeaderSongDetailBindingImpl;
import com.zenlarel.ainur.home.databinding.HeaderSongListBindingImpl;
import com.zenlarel.ainur.home.databinding.HeaderSongTopicBindingImpl;
import com.zenlarel.ainur.home.databinding.IncludeSearchBarBindingImpl;
import com.zenlarel.ainur.home.databinding.LayoutItemSongChorusBindingImpl;
import com.zenlarel.ainur.home.databinding.LayoutItemSongTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 can mean "not a layout of this module".
   */
  private static final int LAYOUT_LAYOUTITEMCHORUS = 1;

  private static final int LAYOUT_HEADERSONGDETAIL = 2;

  private static final int LAYOUT_HEADERSONGLIST = 3;

  private static final int LAYOUT_HEADERSONGTOPIC = 4;

  private static final int LAYOUT_INCLUDESEARCHBAR = 5;

  private static final int LAYOUT_LAYOUTITEMSONGCHORUS = 6;

  private static final int LAYOUT_LAYOUTITEMSONGTOPIC = 7;

  /**
   * Holds one entry for each of the seven layouts, keyed by R.layout id, with the value being the
   * matching local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.layout_item_chorus, LAYOUT_LAYOUTITEMCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.header_song_detail, LAYOUT_HEADERSONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.header_song_list, LAYOUT_HEADERSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.header_song_topic, LAYOUT_HEADERSONGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.include_search_bar, LAYOUT_INCLUDESEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.layout_item_song_chorus, LAYOUT_LAYOUTITEMSONGCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.layout_item_song_topic, LAYOUT_LAYOUTITEMSONGTOPIC);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances: the base adapters mapper and one mapper for each of
    // the two library modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of header_song_list gives 3 and reaches case LAYOUT_HEADERSONGLIST. Any id
    // outside this module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry the tag string written for its layout. A null tag throws a
      // RuntimeException, and a tag that does not match the layout throws an
      // IllegalArgumentException, so a binding is never built against the wrong view tree.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTITEMCHORUS: {
          if ("layout/layout_item_chorus_0".equals(tag)) {
            return new LayoutItemChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_chorus is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSONGDETAIL: {
          if ("layout/header_song_detail_0".equals(tag)) {
            return new HeaderSongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_song_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSONGLIST: {
          if ("layout/header_song_list_0".equals(tag)) {
            return new HeaderSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSONGTOPIC: {
          if ("layout/header_song_topic_0".equals(tag)) {
            return new HeaderSongTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_song_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHBAR: {
          if ("layout/include_search_bar_0".equals(tag)) {
            return new IncludeSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSONGCHORUS: {
          if ("layout/layout_item_song_chorus_0".equals(tag)) {
            return new LayoutItemSongChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_song_chorus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSONGTOPIC: {
          if ("layout/layout_item_song_topic_0".equals(tag)) {
            return new LayoutItemSongTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_song_topic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked here. After that check the method returns null for
    // every layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used when a tag is unknown.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only when tmpVal is not null, which avoids a NullPointerException for tags
    // missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 17.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids 0 to 17 mapped to their names. Id 0 is "_all", and id 3, "data", is the
   * variable that LayoutItemChorusBindingImpl accepts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cover");
      sKeys.put(2, "darkContent");
      sKeys.put(3, "data");
      sKeys.put(4, "disableNav");
      sKeys.put(5, "isCompleted");
      sKeys.put(6, "isDarkMode");
      sKeys.put(7, "isLead");
      sKeys.put(8, "isLiked");
      sKeys.put(9, "isRecording");
      sKeys.put(10, "likesCount");
      sKeys.put(11, "pushExtras");
      sKeys.put(12, "selected");
      sKeys.put(13, "showArtist");
      sKeys.put(14, "showBio");
      sKeys.put(15, "userInfo");
      sKeys.put(16, "userProfile");
      sKeys.put(17, "weight");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares, and the values are R.layout
   * ids, so getLayoutId undoes that tag check.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/layout_item_chorus_0", com.zenlarel.ainur.home.R.layout.layout_item_chorus);
      sKeys.put("layout/header_song_detail_0", com.zenlarel.ainur.home.R.layout.header_song_detail);
      sKeys.put("layout/header_song_list_0", com.zenlarel.ainur.home.R.layout.header_song_list);
      sKeys.put("layout/header_song_topic_0", com.zenlarel.ainur.home.R.layout.header_song_topic);
      sKeys.put("layout/include_search_bar_0", com.zenlarel.ainur.home.R.layout.include_search_bar);
      sKeys.put("layout/layout_item_song_chorus_0", com.zenlarel.ainur.home.R.layout.layout_item_song_chorus);
      sKeys.put("layout/layout_item_song_topic_0", com.zenlarel.ainur.home.R.layout.layout_item_song_topic);
    }
  }
}
