/*
 * Declares the typed binding for header_song_topic: a back icon, a background image, a title text
 * view and the nested search bar binding, plus mTopic, the ExcerptsTopic those views display.
 * Static inflate and bind methods pass the header_song_topic layout id to ViewDataBinding, which
 * creates the concrete subclass. setTopic is abstract so that subclass can flag the change and
 * request a rebind. Data should go through setTopic, since assigning mTopic alone triggers no
 * rebind.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;
import com.zenlarel.common.model.ExcerptsTopic;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class HeaderSongTopicBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final IncludeSearchBarBinding includeSearch;

  @NonNull
  public final TextView textView3;

  /**
   * The subclass reads this on each pass; null leaves the title and image values null.
   */
  @Bindable
  public ExcerptsTopic mTopic;

  /**
   * includeSearch is already built from the included layout when passed here.
   */
  public HeaderSongTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iconBack, ImageView imageView2, IncludeSearchBarBinding includeSearch,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.imageView2 = imageView2;
    this.includeSearch = includeSearch;
    this.textView3 = textView3;
  }

  /**
   * Implementations record the topic and schedule a rebind.
   */
  public abstract void setTopic(@Nullable ExcerptsTopic topic);

  @Nullable
  public ExcerptsTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static HeaderSongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderSongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_song_topic and returns its binding; the result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HeaderSongTopicBinding>inflateInternal(inflater, R.layout.header_song_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderSongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderSongTopicBinding>inflateInternal(inflater, R.layout.header_song_topic, null, false, component);
  }

  public static HeaderSongTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSongTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from header_song_topic.
    return (HeaderSongTopicBinding)bind(component, view, R.layout.header_song_topic);
  }
}
