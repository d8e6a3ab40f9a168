/*
 * Gives typed access to the views of the activity_song_topic_list layout. The inflate overloads
 * create the layout and pass its root to bind. bind can also take a root that was inflated
 * elsewhere. It looks up the search frame, the back icon and the paging view by id and stores them
 * in final fields. A binding is built only when all three views are found, so none of its fields
 * is ever null.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.home.R;
import com.zenlarel.common.component.PagingView;

import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Holds the views of activity_song_topic_list.
 */
public final class ActivitySongTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTopSearch;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final PagingView pageView;

  private ActivitySongTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopSearch, @NonNull IconFontTextView iconBack,
      @NonNull PagingView pageView) {
    this.rootView = rootView;
    this.flTopSearch = flTopSearch;
    this.iconBack = iconBack;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. That way the returned root is the
    // layout's own frame rather than the parent, while the parent still supplies layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_song_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongTopicListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // Each lookup sets id before searching. break leaves the block with id naming the first view
    // not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.fl_top_search;
      FrameLayout flTopSearch = rootView.findViewById(id);
      if (flTopSearch == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.page_view;
      PagingView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ActivitySongTopicListBinding((FrameLayout) rootView, flTopSearch, iconBack,
          pageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
