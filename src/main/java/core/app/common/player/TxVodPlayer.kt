/*
 * Wraps a Tencent VOD player that is muted once at construction; of all play events only the
 * prepared one is passed on, to a single replaceable callback.
 */
package core.app.common.player

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 静音的视频播放器, 声音由音频播放器单独播放
 */
class TxVodPlayer(context: Context) {

    private val mPlayer = TXVodPlayer(context)

    private var mPreparedListener: (() -> Unit)? = null

    init {
        mPlayer.setMute(true)
        mPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                // The callback is read when the event arrives, so one set after startPlay still
                // runs if preparation has not finished.
                if (event == PLAY_EVT_VOD_PLAY_PREPARED) {
                    mPreparedListener?.invoke()
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
            }
        })
    }

    fun setPlayerView(view: TXCloudVideoView) {
        mPlayer.setPlayerView(view)
    }

    fun setOnPreparedListener(listener: () -> Unit) {
        mPreparedListener = listener
    }

    fun startPlay(url: String?, loop: Boolean = false) {
        // Loop is set on every start, so a call without it turns looping off again.
        mPlayer.setLoop(loop)
        mPlayer.startPlay(url)
    }

    fun pause() {
        mPlayer.pause()
    }

    fun resume() {
        mPlayer.resume()
    }

    // 秒
    fun seekTo(time: Float) {
        mPlayer.seek(time)
    }

    fun release() {
        mPlayer.stopPlay(true)
    }

    companion object {
        // LiteAV: 点播视频加载完成
        private const val PLAY_EVT_VOD_PLAY_PREPARED = 2013
    }
}
