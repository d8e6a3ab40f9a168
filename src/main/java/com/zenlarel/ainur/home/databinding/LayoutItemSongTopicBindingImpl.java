/*
 * Concrete binding for the song topic item: it shows a topic's background image in the cover and
 * its name in a text view. setTopic stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes both views. Bit 0x2
 * marks a full refresh and is the only bit that sets the name view visible.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.model.ExcerptsTopic;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

public class LayoutItemSongTopicBindingImpl extends LayoutItemSongTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public LayoutItemSongTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three bound views: the root card at 0, the cover at 1 and the name text at 2; there are no
      // includes or id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutItemSongTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0 because nothing is observed, which is why onFieldChange returns
      // false.
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
      this.ivCover.setTag(null);
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The full-refresh bit; masks 0x3 and 0x2 in executeBindings both include it.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Any id other than topic returns false, telling the caller the value was not applied.
      if (BR.topic == variableId) {
          setTopic((ExcerptsTopic) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setTopic(@Nullable ExcerptsTopic Topic) {
    this.mTopic = Topic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topic);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so the name and the image in one pass come from the same topic.
    com.zenlarel.common.model.ExcerptsTopic topic = mTopic;
    java.lang.String topicName = null;
    java.lang.String topicGetBg_image = null;

    // 0x3 means the topic changed or a full refresh is due; for example, flags of 0x1 after
    // setTopic load the image and the name but skip the visibility call below.
    if ((dirtyFlags & 0x3L) != 0) {
          if (topic != null) {
              // read topic.name
              topicName = topic.getName();
              // read topic.bg_image
              topicGetBg_image = topic.getBg_image();
          }
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // When topic is null, both the URL and the name passed here are null.
            ImageBindingKt.loadUrl(this.ivCover, topicGetBg_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the first pass or after invalidateAll, since setTopic never sets 0x2.
            ViewBindings.setVisible(this.mboundView2, true);
        }
  }
  /* flag mapping
      flag 0 (0x1L): topic
      flag 1 (0x2L): null
    flag mapping end*/
}
