/*
 * Lets data binding find the binding class for a layout of this module. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a layout resource id into a local number, and the switch picks the class for that number.
 * The root view's tag must equal that layout's tag string before the class is built. getLayoutId
 * maps a tag back to its resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * binding ids through InnerBrLookup. The two tables and the switch must list the same eleven
 * layouts.
 */
package com.zenlarel.ainur.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.databinding.ActivityBioEditBindingImpl;
import com.zenlarel.ainur.user.databinding.ActivityNicknameEditBindingImpl;
import com.zenlarel.ainur.user.databinding.FragmentProfileBindingImpl;
import com.zenlarel.ainur.user.databinding.HeaderProfileBindingImpl;
import com.zenlarel.ainur.user.databinding.LayoutItemFollowingBindingImpl;
import com.zenlarel.ainur.user.databinding.LayoutItemMessageBindingImpl;
import com.zenlarel.ainur.user.databinding.LayoutItemMyChorusBindingImpl;
import com.zenlarel.ainur.user.databinding.LayoutItemRechargeBindingImpl;
import com.zenlarel.ainur.user.databinding.LayoutProfileCoverItemBindingImpl;
import com.zenlarel.ainur.user.databinding.LayoutSettingItemBindingImpl;
import com.zenlarel.ainur.user.databinding.PopupProfileCoverListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the user module's data-binding layouts to their binding classes. Layouts of other modules
 * are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local numbers are the switch labels and must stay distinct and above 0. Adding a layout
   * means a new number here, a put below, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBIOEDIT = 1;

  private static final int LAYOUT_ACTIVITYNICKNAMEEDIT = 2;

  private static final int LAYOUT_FRAGMENTPROFILE = 3;

  private static final int LAYOUT_HEADERPROFILE = 4;

  private static final int LAYOUT_LAYOUTITEMFOLLOWING = 5;

  private static final int LAYOUT_LAYOUTITEMMESSAGE = 6;

  private static final int LAYOUT_LAYOUTITEMMYCHORUS = 7;

  private static final int LAYOUT_LAYOUTITEMRECHARGE = 8;

  private static final int LAYOUT_LAYOUTPROFILECOVERITEM = 9;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 10;

  private static final int LAYOUT_POPUPPROFILECOVERLIST = 11;

  /**
   * SparseIntArray.get returns 0 for an unknown id, so local ids start at 1 and 0 means the layout
   * belongs to another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The keys are R.layout ids. A put on an id already present replaces its number, so each
    // layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bio_edit, LAYOUT_ACTIVITYBIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname_edit, LAYOUT_ACTIVITYNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_profile, LAYOUT_HEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_following, LAYOUT_LAYOUTITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_message, LAYOUT_LAYOUTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_my_chorus, LAYOUT_LAYOUTITEMMYCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recharge, LAYOUT_LAYOUTITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_cover_item, LAYOUT_LAYOUTPROFILECOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_profile_cover_list, LAYOUT_POPUPPROFILECOVERLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding three new mappers is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.header_profile gives 4 and reaches the LAYOUT_HEADERPROFILE case. An
    // id from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module, so a view from another module's layout
      // may have no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch runs on the local number from the table, not on layoutId, which is why the
      // cases use the constants above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIOEDIT: {
          // The tag must match exactly. A view tagged layout/header_profile_0 but passed with
          // R.layout.activity_bio_edit throws IllegalArgumentException rather than building the
          // wrong class.
          if ("layout/activity_bio_edit_0".equals(tag)) {
            return new ActivityBioEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bio_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAMEEDIT: {
          if ("layout/activity_nickname_edit_0".equals(tag)) {
            return new ActivityNicknameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPROFILE: {
          if ("layout/header_profile_0".equals(tag)) {
            return new HeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMFOLLOWING: {
          if ("layout/layout_item_following_0".equals(tag)) {
            return new LayoutItemFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_following is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMESSAGE: {
          if ("layout/layout_item_message_0".equals(tag)) {
            return new LayoutItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMYCHORUS: {
          if ("layout/layout_item_my_chorus_0".equals(tag)) {
            return new LayoutItemMyChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_my_chorus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECHARGE: {
          if ("layout/layout_item_recharge_0".equals(tag)) {
            return new LayoutItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILECOVERITEM: {
          if ("layout/layout_profile_cover_item_0".equals(tag)) {
            return new LayoutProfileCoverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGITEM: {
          if ("layout/layout_setting_item_0".equals(tag)) {
            return new LayoutSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
        }
        // This is the last of the eleven cases. A number with no case would leave the switch and
        // return null.
        case  LAYOUT_POPUPPROFILECOVERLIST: {
          if ("layout/popup_profile_cover_list_0".equals(tag)) {
            return new PopupProfileCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_profile_cover_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, only the first view's tag is checked, and null is returned
    // either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, layout/header_profile_0 gives R.layout.header_profile, while
    // layout/header_profile_1 is not in the table and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app module's mapper, asked first, names every id; this table only has _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Any id other than 0 gives null, since SparseArray.get returns null for a missing key.
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the tag strings that getDataBinder compares against. Each value is the R.layout
     * id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local number, so a tag and its layout id
     * lead to the same binding class.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // A tag added here without a matching put in INTERNAL_LAYOUT_ID_LOOKUP would let getLayoutId
      // return an id that getDataBinder answers with null.
      sKeys.put("layout/activity_bio_edit_0", R.layout.activity_bio_edit);
      sKeys.put("layout/activity_nickname_edit_0", R.layout.activity_nickname_edit);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/header_profile_0", R.layout.header_profile);
      sKeys.put("layout/layout_item_following_0", R.layout.layout_item_following);
      sKeys.put("layout/layout_item_message_0", R.layout.layout_item_message);
      sKeys.put("layout/layout_item_my_chorus_0", R.layout.layout_item_my_chorus);
      sKeys.put("layout/layout_item_recharge_0", R.layout.layout_item_recharge);
      sKeys.put("layout/layout_profile_cover_item_0", R.layout.layout_profile_cover_item);
      sKeys.put("layout/layout_setting_item_0", R.layout.layout_setting_item);
      sKeys.put("layout/popup_profile_cover_list_0", R.layout.popup_profile_cover_list);
    }
  }
}
