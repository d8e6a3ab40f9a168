package com.zenlarel.ainur.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.databinding.LayoutItemChorusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. Layouts from other modules are left to the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTITEMCHORUS = 1;

  /**
   * Turns R.layout ids into small local constants for the switch. SparseIntArray.get returns 0 for
   * unknown ids, so local constants start at 1 and the checks below test > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.ainur.home.R.layout.layout_item_chorus, LAYOUT_LAYOUTITEMCHORUS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag throws instead of returning null, so an untagged root for a known
      // layout fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTITEMCHORUS: {
          // Only this exact tag is accepted. Any other tag for this layout id throws
          // IllegalArgumentException.
          if ("layout/layout_item_chorus_0".equals(tag)) {
            return new LayoutItemChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_chorus is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids yield null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read. Past the tag check, this method
    // always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Reverse of InnerLayoutIdLookup. A null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index is the id that convertBrIdToString resolves. 0 is "_all", and the rest run from 1 to 17
   * in name order.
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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_item_chorus_0", com.zenlarel.ainur.home.R.layout.layout_item_chorus);
    }
  }
}
