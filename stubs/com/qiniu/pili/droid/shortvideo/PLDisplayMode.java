/* Stand-in for the Qiniu short-video SDK's display mode (not the vendor's code). */
package com.qiniu.pili.droid.shortvideo;

public enum PLDisplayMode {
    FULL,
    FIT
}
