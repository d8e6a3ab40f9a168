/*
 * Part of the stand-in for the Qiniu short-video SDK (not the vendor's code): the calls both
 * recorder stand-ins pass straight to their RecordSession. Public, as Kotlin callers name it as the
 * owner of these calls.
 */
package com.qiniu.pili.droid.shortvideo;

public abstract class SectionRecorder {
    final RecordSession session = new RecordSession();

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
