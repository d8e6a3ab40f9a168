/*
 * Concrete binding for the chorus song item. It turns a ChorusData, a like flag and a like-count
 * string into view content and drives three nested avatar bindings. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind, while avatar changes arrive through
 * onFieldChange and set bits 0x1 to 0x4. executeBindings takes and clears the bits under the lock,
 * recomputes only the values whose inputs changed, updates the matching views, then runs the
 * nested bindings. Bit 0x40 marks a full refresh and is the only bit that applies the constant
 * alpha and visibility settings.
 */
package com.zenlarel.ainur.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;
import com.zenlarel.common.model.ChorusData;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

public class LayoutItemSongChorusBindingImpl extends LayoutItemSongChorusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Sixteen slots in total; each entry below says the view at index 4, 5 or 6 contains one
    // layout_item_chorus_avatar whose binding is stored at index 9, 10 or 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(4, new String[] {"layout_item_chorus_avatar"}, new int[] {9}, new int[] {tech.obnevik.common.R.layout.layout_item_chorus_avatar});
    sIncludes.setIncludes(5, new String[] {"layout_item_chorus_avatar"}, new int[] {10}, new int[] {tech.obnevik.common.R.layout.layout_item_chorus_avatar});
    sIncludes.setIncludes(6, new String[] {"layout_item_chorus_avatar"}, new int[] {11}, new int[] {tech.obnevik.common.R.layout.layout_item_chorus_avatar});
  }

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no expressions are placed at indexes 12 to 15, so mapBindings can
    // put them in the array given to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_cover, 12);
    sViewsWithIds.put(R.id.iv_hot, 13);
    sViewsWithIds.put(R.id.linearLayout3, 14);
    sViewsWithIds.put(R.id.ll_thumb, 15);
  }

  /**
   * The root card and the other views without ids are kept privately at their binding indexes, 0
   * and 4 to 8.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView4;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView5;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView6;

  @NonNull
  private final android.widget.ImageView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  /**
   * A value of -1 marks every bit dirty until the constructor's invalidateAll sets only the
   * full-refresh bit.
   */
  private long mDirtyFlags = -1L;
  public LayoutItemSongChorusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutItemSongChorusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 3 matches the ids 0 to 2 handled by onFieldChange; the casts pick
      // views by index from the tables above, so for example index 1 becomes ivCover, and 2 and 3
      // become textView5 and textView6.
      super(bindingComponent, root, 3
      , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[9]
      , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[10]
      , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
      this.ivCover.setTag(null);
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (android.widget.ImageView) bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (android.widget.TextView) bindings[8];
      this.mboundView8.setTag(null);
      this.textView5.setTag(null);
      this.textView6.setTag(null);
      // Marks each avatar binding as contained, so a rebind requested by it is routed through this
      // binding.
      setContainedBinding(this.chorusVideo1);
      setContainedBinding(this.chorusVideo2);
      setContainedBinding(this.chorusVideo3);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets only the full-refresh bit; every mask tested in executeBindings includes 0x40, so
          // this one bit refreshes everything.
          mDirtyFlags = 0x40L;
      }
      // The nested bindings are invalidated too, so their own views refresh on the same pass.
      chorusVideo1.invalidateAll();
      chorusVideo2.invalidateAll();
      chorusVideo3.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in any avatar binding counts as pending here, because executeBindings runs
      // the nested bindings.
      if (chorusVideo1.hasPendingBindings()) {
          return true;
      }
      if (chorusVideo2.hasPendingBindings()) {
          return true;
      }
      if (chorusVideo3.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The nested bindings get the same owner, so any lifecycle-aware observation inside them
      // follows this item.
      chorusVideo1.setLifecycleOwner(lifecycleOwner);
      chorusVideo2.setLifecycleOwner(lifecycleOwner);
      chorusVideo3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Dispatches on the BR id. An id that matches none of the three variables returns false so
      // the caller knows the value was not applied, and a value of the wrong type fails the cast.
      if (BR.isLiked == variableId) {
          setIsLiked((Boolean) variable);
      }
      else if (BR.likesCount == variableId) {
          setLikesCount((String) variable);
      }
      else if (BR.data == variableId) {
          setData((ChorusData) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsLiked(@Nullable Boolean IsLiked) {
    this.mIsLiked = IsLiked;
    synchronized(this) {
      // Bit 0x8 only feeds the like icon, which is recomputed under mask 0x68.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isLiked);
    // notifyPropertyChanged informs outside listeners, while requestRebind schedules
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLikesCount(@Nullable String LikesCount) {
    this.mLikesCount = LikesCount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.likesCount);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable ChorusData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids follow the registration order, which here is video2, video1, video3 rather
    // than the order of the fields.
    switch (localFieldId) {
      case 0 :
        return onChangeChorusVideo2((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
      case 1 :
        return onChangeChorusVideo1((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
      case 2 :
        return onChangeChorusVideo3((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChorusVideo2(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo2, int fieldId) {
    // Only a change to the avatar property marks a bit; returning true tells the framework a
    // rebind is needed.
    if (fieldId == BR.avatar) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChorusVideo1(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo1, int fieldId) {
    if (fieldId == BR.avatar) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChorusVideo3(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo3, int fieldId) {
    if (fieldId == BR.avatar) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each field once, so a single pass uses consistent values even if a setter runs at the
    // same time.
    java.lang.Boolean isLiked = mIsLiked;
    java.lang.String likesCount = mLikesCount;
    com.zenlarel.common.model.ChorusData data = mData;
    java.lang.String dataGetCover = null;
    android.graphics.drawable.Drawable dataShowLikeIconIsLiked= null;
    java.lang.String dataShowDetailJoinCount = null;
    java.lang.String dataGetRecommend_reason = null;

    // 0x68 covers isLiked, data or a full refresh; for example, after only setIsLiked the flags
    // are 0x8, so the icon is recomputed but the 0x60 block below is skipped and the cover is not
    // reloaded.
    if ((dirtyFlags & 0x68L) != 0) {
        if (data != null) {
            // With data null the drawable stays null; a null isLiked is passed as false.
            dataShowLikeIconIsLiked = data.showLikeIcon(androidx.databinding.ViewDataBinding.safeUnbox(isLiked));
        }
        // The cover, the join count and the reason depend only on data, so a change to isLiked
        // alone does not reach this block.
        if ((dirtyFlags & 0x60L) != 0) {
              if(data != null) {
                  // read data.showDetailJoinCount()
                  dataShowDetailJoinCount = data.showDetailJoinCount();
                  // read data.cover
                  dataGetCover = data.getCover();
                  // read data.recommend_reason
                  dataGetRecommend_reason = data.getRecommend_reason();
              }
        }
    }
        if ((dirtyFlags & 0x40L) != 0) {
            // The 0.28 alpha is applied only on a full refresh, never in response to a variable
            // change.
            ViewBindings.setAlpha(this.chorusVideo1.getRoot(), 0.28f);
            ViewBindings.setAlpha(this.chorusVideo2.getRoot(), 0.28f);
            ViewBindings.setAlpha(this.chorusVideo3.getRoot(), 0.28f);
            ViewBindings.setVisible(this.textView5, true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // When data is null, a null URL and null texts are passed to these calls.
            ImageBindingKt.loadBlurImage(this.ivCover, dataGetCover, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dataShowDetailJoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dataGetRecommend_reason);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, dataShowLikeIconIsLiked);
        }
        // 0x50 covers likesCount or a full refresh, so changes to data or isLiked leave the count
        // text untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, likesCount);
        }
        // The nested bindings run after this binding's views are set, each applying its own
        // pending changes.
        executeBindingsOn(chorusVideo1);
        executeBindingsOn(chorusVideo2);
        executeBindingsOn(chorusVideo3);
  }
  /* flag mapping
      flag 0 (0x1L): chorusVideo2
      flag 1 (0x2L): chorusVideo1
      flag 2 (0x4L): chorusVideo3
      flag 3 (0x8L): isLiked
      flag 4 (0x10L): likesCount
      flag 5 (0x20L): data
      flag 6 (0x40L): null
    flag mapping end*/
}
