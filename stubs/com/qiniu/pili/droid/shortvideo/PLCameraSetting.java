/* Stand-in for the Qiniu short-video SDK's camera settings (not the vendor's code). */
package com.qiniu.pili.droid.shortvideo;

public class PLCameraSetting {
    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    }

    public enum CAMERA_PREVIEW_SIZE_RATIO {
        RATIO_4_3,
        RATIO_16_9
    }

    public enum CAMERA_PREVIEW_SIZE_LEVEL {
        PREVIEW_SIZE_LEVEL_480P
    }

    private CAMERA_FACING_ID cameraId = CAMERA_FACING_ID.CAMERA_FACING_BACK;
    private CAMERA_PREVIEW_SIZE_RATIO previewSizeRatio = CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9;
    private CAMERA_PREVIEW_SIZE_LEVEL previewSizeLevel = CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P;

    public CAMERA_FACING_ID getCameraId() {
        return cameraId;
    }

    public void setCameraId(CAMERA_FACING_ID cameraId) {
        this.cameraId = cameraId;
    }

    public CAMERA_PREVIEW_SIZE_RATIO getCameraPreviewSizeRatio() {
        return previewSizeRatio;
    }

    public void setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
        this.previewSizeRatio = ratio;
    }

    public CAMERA_PREVIEW_SIZE_LEVEL getCameraPreviewSizeLevel() {
        return previewSizeLevel;
    }

    public void setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
        this.previewSizeLevel = level;
    }
}
