/*
 * Collects string constants used as event keys; because they are const val, each use is inlined as
 * a plain string literal.
 */
package com.zenlarel.common.service_providers.model

object EventKeys {

    /**
     * Each value repeats its constant's name exactly, so the keys are all distinct, and renaming a
     * constant without its string breaks that pairing.
     */
    const val LOGIN_SUCCESS_DIALOG = "LOGIN_SUCCESS_DIALOG"
    const val LOGIN_SUCCESS_WECHAT = "LOGIN_SUCCESS_WECHAT"
    const val LOGIN_SUCCESS_PHONE = "LOGIN_SUCCESS_PHONE"
    const val LOGOUT = "LOGOUT"
    const val PAY_RESULT_WECHAT = "PAY_RESULT_WECHAT"
    const val EXCERPT_PAUSE_OTHER = "EXCERPT_PAUSE_OTHER" // 影片列表，暂停其他音源
    const val HOME_HIDDEN_CHANGED = "HOME_HIDDEN_CHANGED" // 首页hiden状态改变
    const val DETAIL_VIDEO_FOLLOW_USER = "DETAIL_VIDEO_FOLLOW_USER" // 视频详情关注用户
    const val FOLLOW_USER = "FOLLOW_USER"
    const val CHECK_CLIPBOARD = "CHECK_CLIPBOARD"
    const val UNREAD_MSG = "UNREAD_MSG" // 消息未读数
    const val RECEIVER_MESSAGE = "RECEIVER_MESSAGE" // 返回消息
    const val PUBLISH_PROGRESS = "PUBLISH_PROGRESS"
}
