/*
 * Maps this module's layout resource ids to their data-binding classes and back, for the androidx
 * data-binding runtime. A resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the one tag string that layout
 * carries, and only then is the matching BindingImpl built. getLayoutId runs the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names bindable
 * property ids through InnerBrLookup. Layouts absent from the tables give null or 0 rather than an
 * error.
 */
package tech.obnevik.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tech.obnevik.common.databinding.FragmentChorusPlayBindingImpl;
import tech.obnevik.common.databinding.IncludeFollowButtonBindingImpl;
import tech.obnevik.common.databinding.IncludeIteAudioAvatarBindingImpl;
import tech.obnevik.common.databinding.IncludeItemChorusBindingImpl;
import tech.obnevik.common.databinding.LayoutItemChorusAvatarBindingImpl;
import tech.obnevik.common.databinding.LayoutItemChorusRecordAvatarBindingImpl;
import tech.obnevik.common.databinding.LayoutItemCoverBindingImpl;
import tech.obnevik.common.databinding.PopupBaseLayoutBindingImpl;
import tech.obnevik.common.databinding.PopupCoverGridBindingImpl;
import tech.obnevik.common.databinding.ViewPushMessageBindingImpl;
import tech.obnevik.common.databinding.ViewUserAvatarBindingImpl;
import tech.obnevik.common.databinding.ViewUserProfileBindingImpl;
import tech.obnevik.common.databinding.DialogPublishSuccessBindingImpl;
import tech.obnevik.common.databinding.DialogSendGiftSuccessBindingImpl;
import tech.obnevik.common.databinding.IncludeItemChorusV1BindingImpl;
import tech.obnevik.common.databinding.LayoutItemArtistsBindingImpl;
import tech.obnevik.common.databinding.LayoutItemChorusEditBindingImpl;
import tech.obnevik.common.databinding.LayoutItemChorusVideosBindingImpl;
import tech.obnevik.common.databinding.LayoutItemGiftBindingImpl;
import tech.obnevik.common.databinding.LayoutItemGiftMarqueeBindingImpl;
import tech.obnevik.common.databinding.LayoutItemReceivedGiftBindingImpl;
import tech.obnevik.common.databinding.PopupAllArtistsBindingImpl;
import tech.obnevik.common.databinding.PopupDetailActionsBindingImpl;
import tech.obnevik.common.databinding.PopupEditChorusBindingImpl;
import tech.obnevik.common.databinding.PopupGiftListBindingImpl;
import tech.obnevik.common.databinding.PopupGiftTipsBindingImpl;
import tech.obnevik.common.databinding.PopupUserProfileBindingImpl;
import tech.obnevik.common.databinding.ViewChorusVideosBindingImpl;
import tech.obnevik.common.databinding.ViewPublishProgressBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 29 and never use 0. SparseIntArray.get answers 0 for a
   * missing key, and getDataBinder treats 0 as a layout it does not own, so a layout given code 0
   * could never be reached.
   */
  private static final int LAYOUT_INCLUDEFOLLOWBUTTON = 1;

  private static final int LAYOUT_INCLUDEITEAUDIOAVATAR = 2;

  private static final int LAYOUT_INCLUDEITEMCHORUS = 3;

  private static final int LAYOUT_LAYOUTITEMCHORUSAVATAR = 4;

  private static final int LAYOUT_LAYOUTITEMCHORUSRECORDAVATAR = 5;

  private static final int LAYOUT_LAYOUTITEMCOVER = 6;

  private static final int LAYOUT_POPUPBASELAYOUT = 7;

  private static final int LAYOUT_POPUPCOVERGRID = 8;

  private static final int LAYOUT_VIEWPUSHMESSAGE = 9;

  private static final int LAYOUT_VIEWUSERAVATAR = 10;

  private static final int LAYOUT_VIEWUSERPROFILE = 11;

  private static final int LAYOUT_DIALOGPUBLISHSUCCESS = 12;

  private static final int LAYOUT_DIALOGSENDGIFTSUCCESS = 13;

  private static final int LAYOUT_INCLUDEITEMCHORUSV1 = 14;

  private static final int LAYOUT_LAYOUTITEMARTISTS = 15;

  private static final int LAYOUT_LAYOUTITEMCHORUSEDIT = 16;

  private static final int LAYOUT_LAYOUTITEMCHORUSVIDEOS = 17;

  private static final int LAYOUT_LAYOUTITEMGIFT = 18;

  private static final int LAYOUT_LAYOUTITEMGIFTMARQUEE = 19;

  private static final int LAYOUT_LAYOUTITEMRECEIVEDGIFT = 20;

  private static final int LAYOUT_POPUPALLARTISTS = 21;

  private static final int LAYOUT_POPUPDETAILACTIONS = 22;

  private static final int LAYOUT_POPUPEDITCHORUS = 23;

  private static final int LAYOUT_POPUPGIFTLIST = 24;

  private static final int LAYOUT_POPUPGIFTTIPS = 25;

  private static final int LAYOUT_POPUPUSERPROFILE = 26;

  private static final int LAYOUT_VIEWCHORUSVIDEOS = 27;

  private static final int LAYOUT_VIEWPUBLISHPROGRESS = 28;

  /**
   * Declared last but put second in the static block below. The order of codes is free as long as
   * each one is unique, and a duplicate value would make two switch case labels collide and fail
   * to compile.
   */
  private static final int LAYOUT_FRAGMENTCHORUSPLAY = 29;

  /**
   * Holds exactly the layouts above; a new layout needs a code here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // layout_item_chorus is not listed: the layout follows the home module's binding, whose mapper
    // answers for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_follow_button, LAYOUT_INCLUDEFOLLOWBUTTON);
    // Insertion order does not matter, because SparseIntArray keeps its keys sorted by resource
    // id, not by local code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chorus_play, LAYOUT_FRAGMENTCHORUSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ite_audio_avatar, LAYOUT_INCLUDEITEAUDIOAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_chorus, LAYOUT_INCLUDEITEMCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_chorus_avatar, LAYOUT_LAYOUTITEMCHORUSAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_chorus_record_avatar, LAYOUT_LAYOUTITEMCHORUSRECORDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_cover, LAYOUT_LAYOUTITEMCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_base_layout, LAYOUT_POPUPBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cover_grid, LAYOUT_POPUPCOVERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_push_message, LAYOUT_VIEWPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_avatar, LAYOUT_VIEWUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile, LAYOUT_VIEWUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_success, LAYOUT_DIALOGPUBLISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_gift_success, LAYOUT_DIALOGSENDGIFTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_chorus_v1, LAYOUT_INCLUDEITEMCHORUSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_artists, LAYOUT_LAYOUTITEMARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_chorus_edit, LAYOUT_LAYOUTITEMCHORUSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_chorus_videos, LAYOUT_LAYOUTITEMCHORUSVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gift, LAYOUT_LAYOUTITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gift_marquee, LAYOUT_LAYOUTITEMGIFTMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_received_gift, LAYOUT_LAYOUTITEMRECEIVEDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_all_artists, LAYOUT_POPUPALLARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_detail_actions, LAYOUT_POPUPDETAILACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_chorus, LAYOUT_POPUPEDITCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gift_list, LAYOUT_POPUPGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gift_tips, LAYOUT_POPUPGIFTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_profile, LAYOUT_POPUPUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chorus_videos, LAYOUT_VIEWCHORUSVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_publish_progress, LAYOUT_VIEWPUBLISHPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any id not put above, yields 0 here. Example:
    // R.layout.popup_gift_list maps to 24, so the tag must equal "layout/popup_gift_list_0" and a
    // PopupGiftListBindingImpl comes back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views of unknown layouts pass
      // through untagged without any exception.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to any binding. It fails here, before a case is
      // chosen, with a plain RuntimeException rather than the IllegalArgumentException used for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each code from 1 to 29 has a case, and each case either returns its binding or throws. The
      // return null at the end is therefore reached only for ids missing from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEFOLLOWBUTTON: {
          // Comparing from the literal means a tag that is not a String, or a String for another
          // layout, simply fails the match instead of throwing inside equals.
          if("layout/include_follow_button_0".equals(tag)) {
            return new IncludeFollowButtonBindingImpl(component, view);
          }
          // The message carries the tag actually found. For example, a view tagged
          // "layout/view_user_avatar_0" that is passed with include_follow_button's id lands here.
          throw new IllegalArgumentException("The tag for include_follow_button is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEAUDIOAVATAR: {
          if("layout/include_ite_audio_avatar_0".equals(tag)) {
            return new IncludeIteAudioAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ite_audio_avatar is invalid. Received: " + tag);
        }
        // Case order does not follow the code values; Java dispatches on the value, so
        // fragment_chorus_play can sit third.
        case  LAYOUT_FRAGMENTCHORUSPLAY: {
          if("layout/fragment_chorus_play_0".equals(tag)) {
            return new FragmentChorusPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chorus_play is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCHORUS: {
          if("layout/include_item_chorus_0".equals(tag)) {
            return new IncludeItemChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_chorus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCHORUSAVATAR: {
          if("layout/layout_item_chorus_avatar_0".equals(tag)) {
            return new LayoutItemChorusAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_chorus_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCHORUSRECORDAVATAR: {
          if("layout/layout_item_chorus_record_avatar_0".equals(tag)) {
            return new LayoutItemChorusRecordAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_chorus_record_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOVER: {
          if("layout/layout_item_cover_0".equals(tag)) {
            return new LayoutItemCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBASELAYOUT: {
          if("layout/popup_base_layout_0".equals(tag)) {
            return new PopupBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOVERGRID: {
          if("layout/popup_cover_grid_0".equals(tag)) {
            return new PopupCoverGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_cover_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPUSHMESSAGE: {
          if("layout/view_push_message_0".equals(tag)) {
            return new ViewPushMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_push_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERAVATAR: {
          if("layout/view_user_avatar_0".equals(tag)) {
            return new ViewUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERPROFILE: {
          if("layout/view_user_profile_0".equals(tag)) {
            return new ViewUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHSUCCESS: {
          if("layout/dialog_publish_success_0".equals(tag)) {
            return new DialogPublishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDGIFTSUCCESS: {
          if("layout/dialog_send_gift_success_0".equals(tag)) {
            return new DialogSendGiftSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_gift_success is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCHORUSV1: {
          if("layout/include_item_chorus_v1_0".equals(tag)) {
            return new IncludeItemChorusV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_chorus_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMARTISTS: {
          if("layout/layout_item_artists_0".equals(tag)) {
            return new LayoutItemArtistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCHORUSEDIT: {
          if("layout/layout_item_chorus_edit_0".equals(tag)) {
            return new LayoutItemChorusEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_chorus_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCHORUSVIDEOS: {
          if("layout/layout_item_chorus_videos_0".equals(tag)) {
            return new LayoutItemChorusVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_chorus_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMGIFT: {
          if("layout/layout_item_gift_0".equals(tag)) {
            return new LayoutItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMGIFTMARQUEE: {
          if("layout/layout_item_gift_marquee_0".equals(tag)) {
            return new LayoutItemGiftMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_gift_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECEIVEDGIFT: {
          if("layout/layout_item_received_gift_0".equals(tag)) {
            return new LayoutItemReceivedGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_received_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPALLARTISTS: {
          if("layout/popup_all_artists_0".equals(tag)) {
            return new PopupAllArtistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_all_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDETAILACTIONS: {
          if("layout/popup_detail_actions_0".equals(tag)) {
            return new PopupDetailActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_detail_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITCHORUS: {
          if("layout/popup_edit_chorus_0".equals(tag)) {
            return new PopupEditChorusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_chorus is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGIFTLIST: {
          if("layout/popup_gift_list_0".equals(tag)) {
            return new PopupGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGIFTTIPS: {
          if("layout/popup_gift_tips_0".equals(tag)) {
            return new PopupGiftTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_gift_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUSERPROFILE: {
          if("layout/popup_user_profile_0".equals(tag)) {
            return new PopupUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHORUSVIDEOS: {
          if("layout/view_chorus_videos_0".equals(tag)) {
            return new ViewChorusVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chorus_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPUBLISHPROGRESS: {
          if("layout/view_publish_progress_0".equals(tag)) {
            return new ViewPublishProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_publish_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an owned layout the first view must carry a tag or this throws. Otherwise the method
    // still ends in null, since no case here builds a binding from several root views.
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
    // A null tag gives 0 without touching the map, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_user_avatar_0" yields R.layout.view_user_avatar. A tag lacking the
    // "_0" suffix, or naming another module's layout, yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for ids outside 0 to 17, so callers receive null rather than an
    // exception. For example, id 1 gives "cover" and id 17 gives "weight".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. A new list and new mapper instances are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names bindable property ids 0 to 17, sized 18 to hold them. Id 0 is "_all", and ids 1 to 17
   * follow the alphabetical order of the property names; for example, 3 is "data" and 16 is
   * "userProfile".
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
   * Each key here is "layout/" plus the layout name plus "_0", the same literal its case in
   * getDataBinder compares against, so the two must change together. It holds 29 entries, one per
   * local code, with the map sized to match.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/include_follow_button_0", R.layout.include_follow_button);
      sKeys.put("layout/include_ite_audio_avatar_0", R.layout.include_ite_audio_avatar);
      sKeys.put("layout/include_item_chorus_0", R.layout.include_item_chorus);
      sKeys.put("layout/fragment_chorus_play_0", R.layout.fragment_chorus_play);
      sKeys.put("layout/layout_item_chorus_avatar_0", R.layout.layout_item_chorus_avatar);
      sKeys.put("layout/layout_item_chorus_record_avatar_0", R.layout.layout_item_chorus_record_avatar);
      sKeys.put("layout/layout_item_cover_0", R.layout.layout_item_cover);
      sKeys.put("layout/popup_base_layout_0", R.layout.popup_base_layout);
      sKeys.put("layout/popup_cover_grid_0", R.layout.popup_cover_grid);
      sKeys.put("layout/view_push_message_0", R.layout.view_push_message);
      sKeys.put("layout/view_user_avatar_0", R.layout.view_user_avatar);
      sKeys.put("layout/view_user_profile_0", R.layout.view_user_profile);
      sKeys.put("layout/dialog_publish_success_0", R.layout.dialog_publish_success);
      sKeys.put("layout/dialog_send_gift_success_0", R.layout.dialog_send_gift_success);
      sKeys.put("layout/include_item_chorus_v1_0", R.layout.include_item_chorus_v1);
      sKeys.put("layout/layout_item_artists_0", R.layout.layout_item_artists);
      sKeys.put("layout/layout_item_chorus_edit_0", R.layout.layout_item_chorus_edit);
      sKeys.put("layout/layout_item_chorus_videos_0", R.layout.layout_item_chorus_videos);
      sKeys.put("layout/layout_item_gift_0", R.layout.layout_item_gift);
      sKeys.put("layout/layout_item_gift_marquee_0", R.layout.layout_item_gift_marquee);
      sKeys.put("layout/layout_item_received_gift_0", R.layout.layout_item_received_gift);
      sKeys.put("layout/popup_all_artists_0", R.layout.popup_all_artists);
      sKeys.put("layout/popup_detail_actions_0", R.layout.popup_detail_actions);
      sKeys.put("layout/popup_edit_chorus_0", R.layout.popup_edit_chorus);
      sKeys.put("layout/popup_gift_list_0", R.layout.popup_gift_list);
      sKeys.put("layout/popup_gift_tips_0", R.layout.popup_gift_tips);
      sKeys.put("layout/popup_user_profile_0", R.layout.popup_user_profile);
      sKeys.put("layout/view_chorus_videos_0", R.layout.view_chorus_videos);
      sKeys.put("layout/view_publish_progress_0", R.layout.view_publish_progress);
    }
  }
}
