/*
 * Stand-in for the Qiniu short-video SDK's audio encoder settings (not the vendor's code). The
 * recorder stand-ins encode nothing, so the settings are accepted and not kept.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    public void setChannels(int channels) {
    }

    public void setHWCodecEnabled(boolean enabled) {
    }
}
