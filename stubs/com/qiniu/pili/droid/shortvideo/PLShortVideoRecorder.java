/*
 * Stand-in for the Qiniu short-video SDK's camera recorder (not the vendor's code): a device
 * stand-in with no camera; recordings are made from the sample media (see PLShortVideoEnv and
 * RecordSession). The preview view is left blank.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

public class PLShortVideoRecorder {
    private final RecordSession session = new RecordSession();
    private PLCameraSetting cameraSetting;

    public void prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
            PLVideoEncodeSetting videoEncode, PLAudioEncodeSetting audioEncode, PLFaceBeautySetting faceBeauty,
            PLRecordSetting record) {
        cameraSetting = camera;
        session.prepare(record);
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        session.setListener(listener);
    }

    /** No audio frames are produced here, so the listener is not kept. */
    public void setAudioFrameListener(PLAudioFrameListener listener) {
    }

    public void resume() {
        session.resume();
    }

    public void pause() {
        session.pause();
    }

    public boolean beginSection() {
        return session.beginSection();
    }

    public boolean endSection() {
        return session.endSection();
    }

    public void deleteAllSections() {
        session.deleteAllSections();
    }

    public void concatSections(PLVideoSaveListener listener) {
        session.concatSections(listener);
    }

    public void switchCamera() {
        if (cameraSetting == null) return;
        cameraSetting.setCameraId(cameraSetting.getCameraId() == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                ? PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
                : PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
    }

    public void destroy() {
        destroy(false);
    }

    /** With clearSections the recorded sections are dropped too. */
    public void destroy(boolean clearSections) {
        session.destroy(clearSections);
    }
}
