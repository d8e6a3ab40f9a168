/*
 * Names the kinds of popup and dialog the app can show.
 */
package com.zenlarel.common.model

enum class PopupType {
    SHARE_DIALOG,
    PROFILE_POPUP,
    SHARE_POPUP,
    ALL_ARTISTS_POPUP,
    POPUP_EDIT_CHORUS,
    POPUP_DELETE_PROGRESS,
}
