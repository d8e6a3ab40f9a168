/*
 * Inflates or wraps the activity_song_detail layout and exposes its three required child views as
 * final fields. Both inflate overloads end in bind, which looks up each view by id and throws if
 * any is missing. The constructor is private and is reached only from bind after every lookup
 * succeeded, so an instance holds non-null views.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.creator.ui.SongDetailHeader;
import com.zenlarel.ainur.home.R;
import com.zenlarel.common.component.PagingView;

import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Holds the views of activity_song_detail.
 */
public final class ActivitySongDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final PagingView pageView;

  @NonNull
  public final SongDetailHeader songHeader;

  private ActivitySongDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IconFontTextView iconBack, @NonNull PagingView pageView,
      @NonNull SongDetailHeader songHeader) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.pageView = pageView;
    this.songHeader = songHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent separately afterwards. bind
    // then always receives the layout's own root rather than the parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_song_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. The code after the
    // block runs only on failure.
    missingId: {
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

      id = R.id.song_header;
      SongDetailHeader songHeader = rootView.findViewById(id);
      if (songHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new ActivitySongDetailBinding((FrameLayout) rootView, iconBack, pageView, songHeader);
    }
    // The numeric id is turned into its resource name, such as "package:id/page_view", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
