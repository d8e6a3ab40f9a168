/*
 * Checks four helper rules under Robolectric with a plain Application. getRouteName reads the
 * CurrentPage annotation from an annotated activity, and gives null for an annotated plain class
 * or an unannotated activity. ChorusData puts the lead track first, either in videoUrls or in
 * getAudioAvatars, depending on whether the lead has a video. SimpleListQueue keeps its cursor on
 * the same item when items are put in front. TrackData.createJson turns a start timestamp into
 * elapsed seconds. Each test builds its own objects, so the tests share no state.
 */
package app.common.helpers

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.app.base.service.track.CurrentPage
import com.google.gson.JsonParser
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.SimpleListQueue
import com.zenlarel.common.model.VideoTrack
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.service_providers.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Annotated activity whose route name the first test expects to read back.
 */
@CurrentPage(currentPage = "chorusDetail")
class DetailPageActivity : AppCompatActivity()

/**
 * Carries the same annotation but is neither an activity nor a fragment, so getRouteName is
 * expected to give null for it.
 */
@CurrentPage(currentPage = "notAPage")
class NotAPage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonRulesTest {

    /**
     * Builds a ChorusTrack for user [user], with id plus .mp3 as its second argument; leaving
     * [video] null makes the lead voice-only, which decides where chorus() places it.
     */
    private fun track(id: String, user: String, video: String? = null) =
        ChorusTrack(id, "$id.mp3", null, video, null, UserProfile(id = user), 1)

    /**
     * Other tracks are fixed: one video track by u2 and one audio track by u3, so only the lead's
     * video decides the expected lists.
     */
    private fun chorus(lead: ChorusTrack) = ChorusData(
        id = "c1", title = "晴天", web_share_url = "https://share.example/c1", lead_track = lead,
        video_tracks = arrayListOf(VideoTrack("v2", "v2.mp4", null, UserProfile(id = "u2"))),
        audio_tracks = arrayListOf(com.zenlarel.common.model.AudioTrack("a3", UserProfile(id = "u3"))),
        excerpt = ExcerptData("e1", "晴天", track("bg", "u0"), 30000, 5000, 3)
    )

    @Test
    fun theRouteNameIsThePageAnnotationOfAnActivityOrFragmentOnly() {
        // setup() takes the activity through create, start and resume before its route name is
        // read.
        val activity = Robolectric.buildActivity(DetailPageActivity::class.java).setup().get()
        assertEquals("chorusDetail", getRouteName(activity))
        assertNull(getRouteName(NotAPage()))
        assertNull(getRouteName(Robolectric.buildActivity(AppCompatActivity::class.java).get()))
    }

    @Test
    fun theLeadSingerComesFirstAmongVideosOrAmongVoices() {
        // Lead with a video: it heads videoUrls before u2 and is flagged is_lead_chorus, while the
        // avatars hold u3 alone.
        val withVideo = chorus(track("t1", "u1", "t1.mp4"))
        assertEquals(listOf("u1", "u2"), withVideo.videoUrls.map { it.artist?.id })
        assertTrue(withVideo.videoUrls[0].artist!!.is_lead_chorus)
        assertEquals(listOf("u3"), withVideo.getAudioAvatars().map { it.id })

        // Lead without a video: it is absent from videoUrls and heads the audio avatars instead,
        // flagged as lead.
        val voiceOnly = chorus(track("t1", "u1"))
        assertEquals(listOf("u2"), voiceOnly.videoUrls.map { it.artist?.id })
        assertEquals(listOf("u1", "u3"), voiceOnly.getAudioAvatars().map { it.id })
        assertTrue(voiceOnly.getAudioAvatars()[0].is_lead_chorus)
    }

    @Test
    fun theQueueCursorMovesWithinItsItemsAndKeepsItsItemWhenItemsArePutInFront() {
        // A new queue has no current item.
        val queue = SimpleListQueue<String>()
        assertNull(queue.current())
        queue.addLast(listOf("b", "c"))
        assertEquals("b", queue.current())
        // prev() and next() peek at neighbours without moving the cursor, so current stays b.
        assertNull(queue.prev())
        assertEquals("c", queue.next())
        // The first move reaches c; the second finds nothing after c, and the cursor stays on c.
        queue.moveToNext()
        queue.moveToNext()
        assertEquals("c", queue.current())
        assertNull(queue.next())

        // Prepending shifts the index, not the item: c was at index 1 of [b, c] and is at 3 of [z,
        // a, b, c].
        queue.addFirst(listOf("z", "a"))
        assertEquals("c", queue.current())
        assertEquals(3, queue.currentIndex())
        assertEquals(4, queue.size)

        // After clear the cursor is back at 0 with no current item.
        queue.clear()
        assertNull(queue.current())
        assertEquals(0, queue.currentIndex())
    }

    @Test
    fun aTrackedDurationIsSentAsSecondsSinceItsStart() {
        // The duration is given as a start time 90.5 s ago; createJson sends whole seconds since
        // then, and 90500 ms becomes 90, so the fraction is dropped, not rounded.
        val json = JsonParser.parseString(
            TrackData(currentPage = "home", duration = System.currentTimeMillis() - 90_500).createJson()
        ).asJsonObject
        assertEquals(90L, json["duration"].asLong)
        assertEquals("home", json["currentPage"].asString)
        // needPubData was never set and does not appear in the JSON.
        assertFalse(json.has("needPubData"))
    }
}
