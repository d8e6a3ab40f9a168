/*
 * Plays a track from a URL through a single MediaPlayer. play releases any earlier player, then
 * builds and prepares a new one asynchronously; when it is ready, the player starts and success
 * runs. The prepared flag and the completion callback are kept across calls.
 */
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
    private var prepared = false

    override fun init(context: Context?) {
    }

    override fun play(url: String, loop: Boolean, success: () -> Unit) {
        // Releasing first means a second play call cuts off the earlier track.
        mediaPlayer?.release()
        prepared = false
        mediaPlayer = MediaPlayer().apply {
            isLooping = loop
            // This runs once prepareAsync finishes, even if pause was called in the meantime,
            // because pause does nothing while isPlaying is false.
            setOnPreparedListener {
                prepared = true
                it.start()
                success()
            }
            // onCompletion is read only when playback ends, so setOnCompletion can be called
            // before or after play.
            setOnCompletionListener { onCompletion?.invoke() }
            setDataSource(url)
            prepareAsync()
        }
    }

    override fun pause() {
        if (isPlaying()) mediaPlayer?.pause()
    }

    /** The rows call this to go on playing (ExcerptItem.stop shows the playing look after it). */
    override fun stop() {
        if (prepared && !isPlaying()) mediaPlayer?.start()
    }

    /**
     * Returns false when there is no player, and also when the player's state makes isPlaying
     * throw IllegalStateException.
     */
    override fun isPlaying(): Boolean = try {
        mediaPlayer?.isPlaying == true
    } catch (e: IllegalStateException) {
        false
    }

    override fun setOnCompletion(success: () -> Unit) {
        onCompletion = success
    }
}
