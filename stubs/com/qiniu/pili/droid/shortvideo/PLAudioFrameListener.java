/*
 * Stand-in for the Qiniu short-video SDK's audio frame listener (not the vendor's code). The app
 * only ever clears it, so the recorder stand-ins hand it no frames.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, long timestampNs);
}
