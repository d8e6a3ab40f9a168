/*
 * Binds a user's avatar, an optional widget overlay and a click handler on the root from two
 * variables. Each setter raises its own bit, 0x1 for disableNav and 0x2 for userProfile.
 * invalidateAll raises 0x4. executeBindings redoes only the work whose inputs changed: the click
 * handler depends on both variables, while the two images and the overlay's visibility depend on
 * the profile alone.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.helpers.ViewBindings;
import app.common.helpers.ImageBindingKt;

import tech.obnevik.ui.BR;

public class ViewUserAvatarBindingImpl extends ViewUserAvatarBinding {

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
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ViewUserAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The three mapped views are the FrameLayout root, the avatar image and the widget image, in
    // array slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewUserAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, which is inside both the 0x7 and 0x6 masks, so every view is refreshed.
        mDirtyFlags = 0x4L;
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
    // The ids are checked in turn. Any id matching neither variable returns false.
    if (BR.disableNav == variableId) {
      setDisableNav((Boolean) variable);
    }
    else if (BR.userProfile == variableId) {
      setUserProfile((com.zenlarel.common.service_providers.model.UserProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisableNav(@Nullable Boolean DisableNav) {
    this.mDisableNav = DisableNav;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.disableNav);
    super.requestRebind();
  }

  @Override
  public void setUserProfile(@Nullable com.zenlarel.common.service_providers.model.UserProfile UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userProfile);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read once into locals, so the whole pass uses one consistent snapshot even if
    // a setter runs meanwhile.
    java.lang.Boolean disableNav = mDisableNav;
    com.zenlarel.common.service_providers.model.UserProfile userProfile = mUserProfile;
    java.lang.String userProfileAvatarWidgetUrl = null;
    java.lang.String userProfileAvatar = null;
    boolean safeUnboxDisableNav = false;
    boolean userProfileHasAvatarWidget = false;
    int userProfileHasNoAvatarWidget = 0;
    int avatarWidgetVisibility = 0;

    // Mask 0x7 covers all three bits, so a change to either variable or an invalidate recomputes
    // the click inputs.
    if ((dirtyFlags & 0x7L) != 0) {

                    // read safeUnbox(disableNav)
                    safeUnboxDisableNav = androidx.databinding.ViewDataBinding.safeUnbox(disableNav);

        // For example, a lone setDisableNav call raises 0x1. This block is then skipped, and the
        // image views below keep their last state while only the click handler is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the profile is null, the URLs stay null and hasAvatarWidget stays false, so
                // the widget is hidden and the avatar loader receives 1.
                if (userProfile != null) {
                    // read userProfile.avatarWidgetUrl
                    userProfileAvatarWidgetUrl = userProfile.getAvatar_widget_url();
                    // read userProfile.avatar
                    userProfileAvatar = userProfile.getAvatar();
                    // read userProfile.hasAvatarWidget()
                    userProfileHasAvatarWidget = userProfile.hasAvatarWidget();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (userProfileHasAvatarWidget) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read userProfile.hasAvatarWidget() ? View.VISIBLE : View.GONE
                    avatarWidgetVisibility = ((userProfileHasAvatarWidget) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !userProfile.hasAvatarWidget()
                    userProfileHasNoAvatarWidget = ((userProfileHasAvatarWidget) ? (0) : (1));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives the profile field itself rather than values read from it, so it runs even when
      // the profile is null.
      ViewBindings.setNavUserPageClick(this.mboundView0, userProfile, safeUnboxDisableNav);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The margin is set before the image load, and both use the same widget test.
      ViewBindings.setWidgetMargin(this.mboundView1, userProfileHasAvatarWidget);
      ImageBindingKt.loadCircleImage(this.mboundView1, userProfileAvatar, userProfileHasNoAvatarWidget);
      ImageBindingKt.loadUrl(this.mboundView2, userProfileAvatarWidgetUrl);
      // Visibility is applied after loadUrl, so a profile without a widget hides the view whatever
      // the URL load does.
      this.mboundView2.setVisibility(avatarWidgetVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): disableNav
      flag 1 (0x2L): userProfile
      flag 2 (0x4L): null
    flag mapping end*/
}
