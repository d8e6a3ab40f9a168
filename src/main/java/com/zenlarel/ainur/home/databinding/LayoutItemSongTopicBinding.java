/*
 * Declares the public interface of the song topic item layout: the cover ImageView and one
 * bindable variable, topic. The static inflate and bind methods go through the default-component
 * overloads to the base class with layout_item_song_topic. setTopic is abstract so the subclass
 * can flag the change and schedule a rebind, while getTopic only returns the stored field.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;
import com.zenlarel.common.model.ExcerptsTopic;

public abstract class LayoutItemSongTopicBinding extends ViewDataBinding {
  /**
   * The subclass takes this from binding index 1.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Read by the subclass when it binds the name and the background image; when it is null, both
   * are bound as null.
   */
  @Bindable
  public ExcerptsTopic mTopic;

  /**
   * Receives the cover view already located by the subclass from the array built by mapBindings.
   */
  public LayoutItemSongTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static LayoutItemSongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to inflateInternal along with the parent and
    // attach flag.
    return ViewDataBinding.<LayoutItemSongTopicBinding>inflateInternal(inflater, R.layout.layout_item_song_topic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated item detached and without parent
    // layout params.
    return ViewDataBinding.<LayoutItemSongTopicBinding>inflateInternal(inflater, R.layout.layout_item_song_topic, null, false, component);
  }

  public static LayoutItemSongTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSongTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of a layout_item_song_topic layout.
    return (LayoutItemSongTopicBinding)bind(component, view, R.layout.layout_item_song_topic);
  }

  @Nullable
  public ExcerptsTopic getTopic() {
    return mTopic;
  }

  /**
   * The subclass sets bit 0x1 and requests a rebind, so assigning mTopic directly would not
   * refresh the views.
   */
  public abstract void setTopic(@Nullable ExcerptsTopic topic);
}
