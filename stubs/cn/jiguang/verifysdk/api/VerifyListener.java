/* Stand-in for JVerification's result listener (JIGUANG one-tap sign-in; not the vendor's code). */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /** code 6000 with the login token in content; other codes carry a message. */
    void onResult(int code, String content, String operator);
}
