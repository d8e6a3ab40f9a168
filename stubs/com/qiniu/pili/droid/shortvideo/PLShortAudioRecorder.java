/*
 * Stand-in for the Qiniu short-video SDK's audio-only recorder (not the vendor's code): a device
 * stand-in with no microphone; recordings are made from the sample media (see PLShortVideoEnv and
 * RecordSession).
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortAudioRecorder extends SectionRecorder {
    public void prepare(Context context, PLMicrophoneSetting microphone, PLAudioEncodeSetting audioEncode,
            PLRecordSetting record) {
        session.prepare(record);
    }
}
