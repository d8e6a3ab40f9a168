/* Stand-in for the Qiniu short-video SDK's licence-check callback (not the vendor's code). */
package com.qiniu.pili.droid.shortvideo;

public interface PLAuthenticationResultCallback {
    /** -1: not checked yet, 0: not authorised, 1: authorised. */
    void onAuthorizationResult(int result);
}
