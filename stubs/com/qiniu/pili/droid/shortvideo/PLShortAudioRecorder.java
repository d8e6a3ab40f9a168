/*
 * Stand-in for the Qiniu short-video SDK's audio-only recorder (not the vendor's code): a device
 * stand-in with no microphone; recordings are made from the sample media (see PLShortVideoEnv and
 * RecordSession).
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortAudioRecorder {
    private final RecordSession session = new RecordSession();

    public void prepare(Context context, PLMicrophoneSetting microphone, PLAudioEncodeSetting audioEncode,
            PLRecordSetting record) {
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

    /** With clearSections the recorded sections are dropped too. */
    public void destroy(boolean clearSections) {
        session.destroy(clearSections);
    }
}
