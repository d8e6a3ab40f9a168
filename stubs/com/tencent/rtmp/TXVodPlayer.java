/*
 * Stand-in for Tencent LiteAV's VOD player (native renderer; not the vendor's code). It takes a
 * URL or file path and reports the play events to its listener on the main thread (event codes as
 * documented for the SDK: 2013 prepared, 2004 play begin, -2303 file not found), but renders no
 * picture and plays no sound, so the render, decode, mute and loop settings and seeks are accepted
 * and not kept.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.io.File;

public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    private static final int PLAY_ERR_FILE_NOT_FOUND = -2303;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private String url;
    private boolean playing;
    /** Bumped by every start and stop, so events of an earlier play are dropped. */
    private int generation;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setLoop(boolean loop) {
    }

    /** Seconds from the start. */
    public void seek(float time) {
    }

    /** Returns 0 when the play starts, -1 for an empty URL. */
    public int startPlay(String playUrl) {
        stopPlay(true);
        if (playUrl == null || playUrl.isEmpty()) return -1;
        url = playUrl;
        Uri uri = Uri.parse(playUrl);
        String path = uri.getScheme() == null ? playUrl : "file".equals(uri.getScheme()) ? uri.getPath() : null;
        if (path != null && !new File(path).isFile()) {
            report(PLAY_ERR_FILE_NOT_FOUND);
            url = null;
            return 0;
        }
        report(PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) resume();
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        report(PLAY_EVT_PLAY_BEGIN);
    }

    public int stopPlay(boolean clearLastFrame) {
        generation++;
        url = null;
        playing = false;
        if (clearLastFrame && view != null) view.removeAllViews();
        return 0;
    }

    private void report(int event) {
        int gen = generation;
        String playUrl = url;
        main.post(() -> {
            if (gen != generation) return;
            if (TXLiveBase.logsInfo()) Log.i("TXVodPlayer", "event " + event + " for " + playUrl);
            ITXVodPlayListener l = listener;
            if (l != null) l.onPlayEvent(this, event, new Bundle());
        });
    }
}
