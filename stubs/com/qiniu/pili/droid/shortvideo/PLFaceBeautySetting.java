/*
 * Stand-in for the Qiniu short-video SDK's face beauty settings (not the vendor's code). The
 * recorder stand-ins film nothing, so the levels are accepted and not kept.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
    }
}
