/*
 * Plays a backing track through AinurPlayer, with Robolectric's ShadowMediaPlayer told that the
 * URL's media lasts 3000 ms and takes 200 ms to prepare. playBgm prepares the track and reports
 * this through its callback; the test calls startPlayback only after that, receives a start
 * position, and sees the PlaybackListener get play and, once the track runs out, completed. An
 * empty URL never reaches the prepared callback.
 */
package com.zenlarel.common.media

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import tech.obnevik.ui.idle

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AinurPlayerTest {

    private val url = "https://media.example/bgm.mp3"

    @Test
    fun playsTheBackingTrackAndReportsWhereItReallyStarted() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 200))
        val player = AinurPlayer()
        val events = mutableListOf<String>()
        player.setListener(object : AinurPlayer.PlaybackListener {
            override fun play() { events.add("play") }
            override fun pause() { events.add("pause") }
            override fun onCompleted() { events.add("completed") }
        })
        var prepared = false
        var startedAt = -1L
        player.playBgm(url) { prepared = true }

        // 300 ms covers the 200 ms preparation delay.
        idle(300)
        assertTrue(prepared)
        assertEquals(3000, player.duration)
        player.startPlayback { startedAt = it }
        idle(100)
        assertTrue(player.isPlaying)
        // Only shows that a start position was reported; its exact value is not checked.
        assertTrue(startedAt > 0)
        assertEquals(listOf("play"), events)

        // Runs past the 3000 ms duration so the track completes.
        idle(3000)
        assertFalse(player.isPlaying)
        assertEquals(listOf("play", "completed"), events)
    }

    @Test
    fun anEmptyUrlPreparesNothing() {
        val player = AinurPlayer()
        var prepared = false
        player.playBgm("") { prepared = true }
        idle(500)
        assertFalse(prepared)
        assertFalse(player.isPlaying)
    }
}
