/*
 * Fills the push-message views from one PushExtras value. The setter and invalidateAll raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock, reads the thumbnail URL, content and user info, then pushes them into the avatar,
 * cover, nickname and content views. Both flags lead to the same full refresh because only one
 * variable exists.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.helpers.ImageBindingKt;

import tech.obnevik.ui.BR;

public class ViewPushMessageBindingImpl extends ViewPushMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ViewPushMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 5 views into the array. Slot 0 is the card root, 1 the avatar, 2 the
    // nickname, 3 the content and 4 the cover, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewPushMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that the mapping step read, so the views no longer carry them.
    this.ivAvatar.setTag(null);
    this.ivCover.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvNickName.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first pass binds the initial null PushExtras.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2 rather than ORing. executeBindings masks with 0x3, so
        // this still forces a full refresh.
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
    // Only the pushExtras id is accepted. Any other id returns false so the caller can tell that
    // this layout lacks that variable.
    if (BR.pushExtras == variableId) {
      setPushExtras((com.zenlarel.common.model.PushExtras) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPushExtras(@Nullable com.zenlarel.common.model.PushExtras PushExtras) {
    this.mPushExtras = PushExtras;
    synchronized(this) {
        // OR keeps bits already pending from invalidateAll, and the lock matches the one in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pushExtras);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and reset in one locked step, so a setter call made while the views update
    // raises new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nickNameValue = null;
    com.zenlarel.common.service_providers.model.UserProfile pushExtrasUserInfo = null;
    java.lang.String pushExtrasThumbnailUrl = null;
    java.lang.String pushExtrasContent = null;
    java.lang.String userInfoAvatarValue = null;
    com.zenlarel.common.model.PushExtras pushExtras = mPushExtras;

    if ((dirtyFlags & 0x3L) != 0) {



                // When pushExtras is null, all four values stay null and the views are bound with
                // nulls.
                if (pushExtras != null) {
                  // read pushExtras.thumbnail_url
                  pushExtrasThumbnailUrl = pushExtras.getThumbnail_url();
                  // read pushExtras.content
                  pushExtrasContent = pushExtras.getContent();
                  // read pushExtras.userInfo
                  pushExtrasUserInfo = pushExtras.getUser_info();
                }


                // A non-null PushExtras with no user info still fills the cover and content views,
                // while the nickname and avatar stay null.
                if (pushExtrasUserInfo != null) {
                  // read pushExtras.userInfo.nickName
                  nickNameValue = pushExtrasUserInfo.getNick_name();
                  // read pushExtras.userInfo.avatar
                  userInfoAvatarValue = pushExtrasUserInfo.getAvatar();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same loader serves both images, with 10 for the avatar and 5 for the cover as its last
      // argument.
      ImageBindingKt.loadRoundedImage(this.ivAvatar, userInfoAvatarValue, 10);
      ImageBindingKt.loadRoundedImage(this.ivCover, pushExtrasThumbnailUrl, 5);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pushExtrasContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, nickNameValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pushExtras
      flag 1 (0x2L): null
    flag mapping end*/
}
