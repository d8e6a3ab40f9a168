/*
 * Stand-in for the Qiniu short-video SDK's microphone settings (not the vendor's code). There is
 * no microphone, so only the audio source is kept; the PCM format settings are accepted and not
 * kept.
 */
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaRecorder;

public class PLMicrophoneSetting {
    private int audioSource = MediaRecorder.AudioSource.MIC;

    public int getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public void setSampleRate(int sampleRate) {
    }

    public void setChannelConfig(int channelConfig) {
    }

    public void setAudioFormat(int audioFormat) {
    }
}
