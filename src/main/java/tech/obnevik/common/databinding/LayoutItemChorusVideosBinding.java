/*
 * Holds the view handles for nine avatar sub-bindings split across three LinearLayout containers
 * inside an outer LinearLayout, plus the static entry points that inflate
 * layout_item_chorus_videos or bind an existing view of it. The constructor only stores the
 * handles its subclass passes in. The inflate and bind methods return whatever binding the data
 * binding library creates for that layout id, so callers get the concrete subclass through this
 * type.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;

public abstract class LayoutItemChorusVideosBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo1;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo2;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo3;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo4;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo5;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo6;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo7;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo8;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo9;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout clChorusVideo;

  /**
   * Per the subclass include table, llVideContainer1 holds chorusVideo1 to 3, llVideContainer2
   * holds 4 to 6 and llVideContainer3 holds 7 to 9.
   */
  @NonNull
  public final LinearLayout llVideContainer1;

  @NonNull
  public final LinearLayout llVideContainer2;

  @NonNull
  public final LinearLayout llVideContainer3;

  /**
   * _localFieldCount is the number of observed local field ids; the subclass passes 9, one for
   * each avatar binding.
   */
  public LayoutItemChorusVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemChorusAvatarBinding chorusVideo1, LayoutItemChorusAvatarBinding chorusVideo2,
      LayoutItemChorusAvatarBinding chorusVideo3, LayoutItemChorusAvatarBinding chorusVideo4,
      LayoutItemChorusAvatarBinding chorusVideo5, LayoutItemChorusAvatarBinding chorusVideo6,
      LayoutItemChorusAvatarBinding chorusVideo7, LayoutItemChorusAvatarBinding chorusVideo8,
      LayoutItemChorusAvatarBinding chorusVideo9, LinearLayout clChorusVideo,
      LinearLayout llVideContainer1, LinearLayout llVideContainer2, LinearLayout llVideContainer3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chorusVideo1 = chorusVideo1;
    this.chorusVideo2 = chorusVideo2;
    this.chorusVideo3 = chorusVideo3;
    this.chorusVideo4 = chorusVideo4;
    this.chorusVideo5 = chorusVideo5;
    this.chorusVideo6 = chorusVideo6;
    this.chorusVideo7 = chorusVideo7;
    this.chorusVideo8 = chorusVideo8;
    this.chorusVideo9 = chorusVideo9;
    this.clChorusVideo = clChorusVideo;
    this.llVideContainer1 = llVideContainer1;
    this.llVideContainer2 = llVideContainer2;
    this.llVideContainer3 = llVideContainer3;
  }

  @NonNull
  public static LayoutItemChorusVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChorusVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<LayoutItemChorusVideosBinding>inflateInternal(inflater, R.layout.layout_item_chorus_videos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemChorusVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChorusVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<LayoutItemChorusVideosBinding>inflateInternal(inflater, R.layout.layout_item_chorus_videos, null, false, component);
  }

  public static LayoutItemChorusVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemChorusVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_chorus_videos.
    return (LayoutItemChorusVideosBinding)bind(component, view, R.layout.layout_item_chorus_videos);
  }
}
