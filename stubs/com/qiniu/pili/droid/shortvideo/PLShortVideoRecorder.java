/*
 * Stand-in for the Qiniu short-video SDK's camera recorder (not the vendor's code): a device
 * stand-in with no camera; recordings are made from the sample media (see PLShortVideoEnv and
 * RecordSession). The preview view is left blank.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

public class PLShortVideoRecorder extends SectionRecorder {
    public void prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
            PLVideoEncodeSetting videoEncode, PLAudioEncodeSetting audioEncode, PLFaceBeautySetting faceBeauty,
            PLRecordSetting record) {
        session.prepare(record);
    }
}
