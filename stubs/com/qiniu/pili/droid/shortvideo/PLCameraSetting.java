/*
 * Stand-in for the Qiniu short-video SDK's camera settings (not the vendor's code). There is no
 * camera, so the preview size settings are accepted and not kept.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLCameraSetting {
    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    }

    public enum CAMERA_PREVIEW_SIZE_RATIO {
        RATIO_4_3
    }

    public enum CAMERA_PREVIEW_SIZE_LEVEL {
        PREVIEW_SIZE_LEVEL_480P
    }

    private CAMERA_FACING_ID cameraId = CAMERA_FACING_ID.CAMERA_FACING_BACK;

    public CAMERA_FACING_ID getCameraId() {
        return cameraId;
    }

    public void setCameraId(CAMERA_FACING_ID cameraId) {
        this.cameraId = cameraId;
    }

    public void setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
    }

    public void setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
    }
}
