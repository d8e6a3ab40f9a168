/* Stand-in for the Qiniu short-video SDK's video encoder settings (not the vendor's code). */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum BitrateMode {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY
    }

    public enum ProfileMode {
        BASELINE,
        MAIN
    }

    /** Encoding size levels with their width and height. */
    public enum VIDEO_ENCODING_SIZE_LEVEL {
        VIDEO_ENCODING_SIZE_LEVEL_480P_1(480, 640);

        final int width;
        final int height;

        VIDEO_ENCODING_SIZE_LEVEL(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private int preferredWidth;
    private int preferredHeight;
    private int fps = 30;
    private int bitrate = 1000 * 1000;
    private int iFrameInterval = 30;
    private BitrateMode bitrateMode = BitrateMode.QUALITY_PRIORITY;
    private ProfileMode profileMode = ProfileMode.BASELINE;
    private VIDEO_ENCODING_SIZE_LEVEL sizeLevel = VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_1;
    private boolean hwCodecEnabled = true;
    private int rotationInMetadata;
    private boolean constFrameRateEnabled;
    private PLDisplayMode displayMode = PLDisplayMode.FIT;

    public PLVideoEncodeSetting(Context context) {
    }

    /** A preferred size (both sides above 0) wins over the size level. */
    public void setPreferredEncodingSize(int width, int height) {
        this.preferredWidth = width;
        this.preferredHeight = height;
    }

    public int getVideoEncodingWidth() {
        return preferredWidth > 0 && preferredHeight > 0 ? preferredWidth : sizeLevel.width;
    }

    public int getVideoEncodingHeight() {
        return preferredWidth > 0 && preferredHeight > 0 ? preferredHeight : sizeLevel.height;
    }

    public int getVideoEncodingFps() {
        return fps;
    }

    public void setEncodingFps(int fps) {
        this.fps = fps;
    }

    public int getEncodingBitrate() {
        return bitrate;
    }

    public void setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public void setIFrameInterval(int interval) {
        this.iFrameInterval = interval;
    }

    public BitrateMode getBitrateMode() {
        return bitrateMode;
    }

    public BitrateMode getEncodingBitrateMode() {
        return bitrateMode;
    }

    public void setEncodingBitrateMode(BitrateMode mode) {
        this.bitrateMode = mode;
    }

    public ProfileMode getProfileMode() {
        return profileMode;
    }

    public void setProfileMode(ProfileMode mode) {
        this.profileMode = mode;
    }

    public VIDEO_ENCODING_SIZE_LEVEL getEncodingSizeLevel() {
        return sizeLevel;
    }

    public void setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
        this.sizeLevel = level;
    }

    public boolean isHWCodecEnabled() {
        return hwCodecEnabled;
    }

    public void setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
    }

    public int getRotationInMetadata() {
        return rotationInMetadata;
    }

    public void setRotationInMetadata(int rotation) {
        this.rotationInMetadata = rotation;
    }

    public boolean IsConstFrameRateEnabled() {
        return constFrameRateEnabled;
    }

    public void setConstFrameRateEnabled(boolean enabled) {
        this.constFrameRateEnabled = enabled;
    }

    public PLDisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(PLDisplayMode mode) {
        this.displayMode = mode;
    }
}
