/*
 * Stand-in for the Qiniu short-video SDK's video encoder settings (not the vendor's code). The
 * recorder stand-ins encode nothing, so the settings are accepted and not kept.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum BitrateMode {
        BITRATE_PRIORITY
    }

    public enum ProfileMode {
        MAIN
    }

    public PLVideoEncodeSetting(Context context) {
    }

    public void setEncodingBitrate(int bitrate) {
    }

    public void setEncodingBitrateMode(BitrateMode mode) {
    }

    public void setProfileMode(ProfileMode mode) {
    }

    public void setHWCodecEnabled(boolean enabled) {
    }

    public void setConstFrameRateEnabled(boolean enabled) {
    }
}
