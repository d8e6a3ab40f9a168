/*
 * Stand-in for the JPush Android client SDK's JPushInterface (JIGUANG push; its device SDK is not
 * served by Maven Central; not the vendor's code). Only the names of the custom-message broadcast
 * that the app's push receiver reads: whoever delivers a push message sends this action with the
 * message's extras JSON in EXTRA_EXTRA.
 */
package cn.jpush.android.api;

public final class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }
}
