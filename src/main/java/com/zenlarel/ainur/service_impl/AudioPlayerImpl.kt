package com.zenlarel.ainur.service_impl

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import d.i.b.l.player.PlayerService

/**
 * One shared player for previewing a song's backing track.
 */
@Route(path = "/player/service")
class AudioPlayerImpl : PlayerService, IProvider {
    private var mediaPlayer: MediaPlayer? = null
    private var onCompletion: (() -> Unit)? = null

    override fun init(context: Context?) {
    }

    override fun play(url: String, loop: Boolean, success: () -> Unit) {
        stop()
        mediaPlayer = MediaPlayer().apply {
            isLooping = loop
            setOnPreparedListener {
                it.start()
                success()
            }
            setOnCompletionListener { onCompletion?.invoke() }
            setDataSource(url)
            prepareAsync()
        }
    }

    override fun pause() {
        if (isPlaying()) mediaPlayer?.pause()
    }

    override fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun isPlaying(): Boolean = try {
        mediaPlayer?.isPlaying == true
    } catch (e: IllegalStateException) {
        false
    }

    override fun setOnCompletion(success: () -> Unit) {
        onCompletion = success
    }
}
