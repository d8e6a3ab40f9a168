/*
 * Runs singing and publishing end to end: a song preview, the recorder page opened through its
 * route, recording and local mixing, then PublishService uploading the take and creating the
 * chorus on the StandIn server. WholeFileExtractor makes every opened file look like one AAC track
 * of its raw bytes, and setUp installs an AAC codec that copies input to output, so the app's own
 * split and mix code runs over real bytes. setUp also sets the recorder's sample capture, the
 * upload endpoint, the server's mixing settings and the signed-in user, and it listens on
 * PUBLISH_PROGRESS. runPublish starts the queued service intent and waits for progress to reach
 * 100.
 */
package com.zenlarel.ainur.creator.publish

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.chorus.ChorusApi
import app.common.helpers.lastClickTime
import app.media.split.AppInitializer
import app.navigation.RouteNavigator
import app.network.ApiClient
import app.network.StandIn
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$player`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$upload`
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.tencent.cos.xml.CosXmlServiceConfig
import com.zenlarel.ainur.R
import com.zenlarel.ainur.creator.model.CreateState
import com.zenlarel.ainur.creator.service.PublishService
import com.zenlarel.ainur.creator.ui.CreateChorusActivityV2
import com.zenlarel.ainur.creator.ui.SongListFragment
import com.zenlarel.ainur.creator.viewModel.HomeViewModel
import com.zenlarel.common.model.CreateChorus
import d.i.b.l.player.PlayerService
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.PermissionUtil
import tech.obnevik.ui.idle

/**
 * Robolectric's MediaExtractor parses no container: each file or URL it opens is shown here as one
 * AAC track holding the file's bytes, and the AAC "decoder" (ShadowMediaCodec) passes them through.
 * So the app's split, decode and mix code runs for real over the bytes; MP4 demuxing, muxing and
 * AAC decoding do not run.
 */
@Implements(MediaExtractor::class)
class WholeFileExtractor : ShadowMediaExtractor() {
    @Implementation
    override fun setDataSource(path: String) {
        // A track is added only the first time a path is opened; later opens of the same path just
        // call super. forget() clears the set between tests.
        if (opened.add(path)) {
            // URLs starting with http are downloaded, and local paths are read only if they are
            // files. A missing file gives null, so no track is registered for it.
            val bytes = if (path.startsWith("http")) URL(path).readBytes() else File(path).takeIf { it.isFile }?.readBytes()
            // Mono AAC at 44100 Hz with samples of at most 4096 bytes, the same size as the codec
            // buffers setUp configures.
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4096)
            if (bytes != null) addTrack(DataSource.toDataSource(path), format, bytes)
        }
        super.setDataSource(path)
    }

    /** As on a device, each sample is written at offset whatever the buffer's position. */
    @Implementation
    override fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
        // Clearing the buffer and setting its position to offset before super, then setting it
        // back to offset afterwards, makes the sample start at offset whatever position the caller
        // left.
        buffer.clear().position(offset)
        return super.readSampleData(buffer, offset).also { buffer.position(offset) }
    }

    companion object {
        /**
         * Kept in the companion, so it outlives each test; without forget(), a path opened in an
         * earlier test would be skipped after reset and get no track.
         */
        private val opened = mutableSetOf<String>()

        fun forget() {
            opened.clear()
            // Resetting the shadow drops the tracks it registered, to match the cleared set.
            ShadowMediaExtractor.reset()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [WholeFileExtractor::class])
class SingAndPublishTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn.server
    /**
     * Every value published on PUBLISH_PROGRESS, in order; runPublish treats a last value of 100
     * as the end of a publish.
     */
    private val progress = mutableListOf<Int>()
    /** What the stand-in camera and microphone "capture": one second of a 16-bit tone. */
    private val take = File(app.cacheDir, "take.raw").apply {
        // 88200 bytes is 44100 two-byte samples. Each even byte is the sample index mod 100 and
        // each odd byte is 0, so sample 150 is the bytes 50 and 0.
        writeBytes(ByteArray(88200) { i -> if (i % 2 == 0) (i / 2 % 100).toByte() else 0 })
    }

    /**
     * Checks done before each wait, then idles and sleeps 20 ms of wall-clock time, for up to 3000
     * rounds (at least 60 s of sleep) before failing with the label.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(3000) {
            if (done()) return
            idle(100)
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    @Before
    fun setUp() {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$player`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$upload`())
        // The /chorus/creator row of the generated chorus group, whose other page is not built yet.
        ARouter.getInstance().addRouteGroup {
            // The recorder route is declared with four extras, so navigateToInitiateChorus and
            // navigateToParticipateChorus resolve to CreateChorusActivityV2.
            it["/chorus/creator"] = RouteMeta.build(RouteType.ACTIVITY, CreateChorusActivityV2::class.java,
                "/chorus/creator", "chorus", hashMapOf("chorusId" to 8, "songId" to 8, "bgmUrl" to 8, "maxDuration" to 3), -1, 1)
        }
        // What App.onCreate does for the recorder.
        PLShortVideoEnv.init(app)
        AppInitializer.init(app)
        // Each recording made afterwards captures the take's bytes; the save-failure test later
        // points this at a file that does not exist.
        PLShortVideoEnv.setSampleMedia(take)
        // Run before each test, so every file is registered again as a fresh track.
        WholeFileExtractor.forget()
        // Uploads go to the server's cos path; the failure test swaps it for a path the server
        // does not serve.
        CosXmlServiceConfig.setEndpoint(server.baseUrl() + "cos")
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC,
            ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        // Every player source reports a duration of 6000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 20) }
        // Mixing is set to 2 polls and is not canceled; the failure test turns cancelling on and
        // off between its publishes.
        server.setMixingPolls(2).setMixingCanceled(false)
        StandIn.signIn("1001")
        // Observed without a lifecycle, so values keep arriving while the service runs with no
        // page open.
        RDataBus.with<Int>("PUBLISH_PROGRESS").observeForever { progress.add(it) }
        progress.clear() // the value an earlier publish left
        lastClickTime = 0L // the debounce an earlier test's tap left
    }

    /**
     * Granted before a recorder tap, so no permission request is raised.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The recorder page that the last navigation asked for, started as Android would. */
    private fun openedRecorder(): CreateChorusActivityV2 {
        // nextStartedActivity removes the intent from the queue, so each call consumes exactly one
        // navigation.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CreateChorusActivityV2::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CreateChorusActivityV2::class.java, intent).setup().get().also { idle() }
    }

    private fun recordAndMix(page: CreateChorusActivityV2) {
        Thread.sleep(550) // taps closer than 500 ms (wall clock) are ignored
        page.mViewBinding.btnStartRecording.performClick()
        // COMPLETE means the take has been recorded and mixed, and the publish button can act on
        // it.
        waitFor("the take to be mixed") { page.mViewBinding.state == CreateState.COMPLETE }
    }

    /**
     * Runs the publish the page started, as Android would, until it ends; the notification shows it
     * meanwhile, unless it fails at once.
     */
    private fun runPublish(shows: Boolean = true) {
        // Takes the service intent that the page or PublishService.start queued; create and then
        // startCommand run it the way the system would.
        val intent = shadowOf(app).nextStartedService
        assertNotNull("no publish started", intent)
        val service = Robolectric.buildService(PublishService::class.java, intent).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        var shown = false
        waitFor("the publish to end") {
            // The notification exists only while the publish runs, so it is sampled on every poll
            // rather than once at the end.
            shown = shown || notifications.allNotifications.any { shadowOf(it).contentTitle == "合唱正在发布中" }
            progress.lastOrNull() == 100
        }
        // A publish that fails at once may end before any poll sees the notification, so shows =
        // false skips that check.
        assertTrue(shown || !shows)
        assertTrue(notifications.allNotifications.isEmpty())
        // When the publish ends, no notification is left and the service has stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    private fun chorus(id: String) = ApiClient.createService(ChorusApi::class.java).getChorus(id).execute().data!!

    @Test
    fun newUserPreviewsASongSingsItAndSeesTheChorusPublished() {
        grantAll()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val songs = SongListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, songs).commitNow()
        idle(200)
        val list = songs.mViewBinding.pageView.recyclerView
        // The song list shows three songs.
        assertEquals(3, list.adapter!!.itemCount)
        // The first fully visible song previews its backing track and shows it playing.
        val first = list.layoutManager!!.findViewByPosition(0)!!
        // The list starts the preview by itself, without a tap.
        assertTrue(PlayerService.playerService!!.isPlaying())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.lottieAnimationView).visibility)

        first.findViewById<View>(R.id.tv_create).performClick()
        val page = openedRecorder()
        // Both the page's limit and its progress ring's max are 6000.
        assertEquals(6000, page.maxDuration)
        assertEquals(6000, page.mViewBinding.circleProgress.max)
        assertEquals("UnAuthorized", ShadowToast.getTextOfLatestToast())

        recordAndMix(page)
        page.mViewBinding.btnPublish.performClick()
        // Publishing closes the recorder page; the work goes on in PublishService.
        assertTrue(page.isFinishing)
        runPublish()
        // At least one progress value between 1 and 99 must arrive before 100.
        assertTrue(progress.any { it in 1..99 })
        assertEquals("发布成功，请在【我的】查看", ShadowToast.getTextOfLatestToast())

        // The new chorus heads the home feed, led by this user with the take and its video.
        val feed = HomeViewModel().apply { getChorusesWorks() }
        // Idling lets the view model's feed request complete before its value is read.
        idle()
        val mine = feed.mChorusesData.value!!.data!!.first()
        assertEquals("2001", mine.excerpt.id)
        assertEquals("1001", mine.lead_track!!.artist!!.id)
        val audio = server.fileAt(mine.lead_track!!.audio_url)
        // The uploaded audio must equal the tail of the take: the last audio.size bytes. A
        // 1000-byte upload, for example, matches take bytes 87200 to 88199.
        assertTrue(audio.isNotEmpty() && take.readBytes().copyOfRange(take.length().toInt() - audio.size, take.length().toInt()).contentEquals(audio))
        // The video upload must be the whole take, byte for byte.
        assertTrue(take.readBytes().contentEquals(server.fileAt(mine.lead_track!!.video_url!!)))
    }

    @Test
    fun joiningAChorusWithTheCameraOffAddsAnAudioTrack() {
        grantAll()
        // The count before joining; a null track list counts as 0.
        val before = chorus("3001").audio_tracks?.size ?: 0
        RouteNavigator.navigateToParticipateChorus(app, 6000, "3001")
        val page = openedRecorder()
        page.mViewBinding.btnCamera.performClick()
        // The page's isOpenCamera must be false after the camera button is tapped.
        assertEquals(false, page.mViewBinding.isOpenCamera)
        recordAndMix(page)
        // Re-recording drops the take, once confirmed, and a new one is made.
        Thread.sleep(550)
        page.mViewBinding.btnReRecording.performClick()
        idle()
        // The confirming button of the re-record dialog.
        page.supportFragmentManager.findFragmentByTag("reCordingDialog")!!.requireView().findViewById<View>(R.id.tv_right).performClick()
        assertEquals(CreateState.INIT, page.mViewBinding.state)
        recordAndMix(page)
        page.mViewBinding.btnPublish.performClick()
        runPublish()

        val joined = chorus("3001")
        assertEquals(before + 1, joined.audio_tracks!!.size)
        assertEquals("1001", joined.audio_tracks!!.last().artist.id)
        // The joining user must have no video track, since the camera was off.
        assertNull(joined.video_tracks?.find { it.artist?.id == "1001" })
    }

    @Test
    fun theRecorderStopsAtAMissingDurationAndWithoutPermissions() {
        RouteNavigator.navigateToInitiateChorus(app, 0, "2001")
        val noDuration = openedRecorder()
        // A duration of 0 makes the page show its dialog and bind no data.
        assertNotNull(noDuration.supportFragmentManager.findFragmentByTag("dialog"))
        assertNull(noDuration.mViewBinding.data)

        // Permissions refused: the page stays before recording and nothing is captured.
        RouteNavigator.navigateToInitiateChorus(app, 6000, "2001")
        val page = openedRecorder()
        page.mViewBinding.btnStartRecording.performClick()
        val ask = shadowOf(app).nextStartedActivity
        val permissions = Robolectric.buildActivity(PermissionUtil.PermissionActivity::class.java, ask).setup().get()
        // A result of −1 (PERMISSION_DENIED) for RECORD_AUDIO is returned to the permission
        // activity.
        permissions.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(-1))
        idle(1000)
        assertEquals(CreateState.INIT, page.mViewBinding.state)

        // A take that can't be saved puts the page back before recording, with no loading left.
        grantAll()
        RouteNavigator.navigateToInitiateChorus(app, 6000, "2001")
        val unsaved = openedRecorder()
        Thread.sleep(550)
        unsaved.mViewBinding.btnStartRecording.performClick()
        waitFor("the recording") { unsaved.mViewBinding.state == CreateState.RECORDING }
        // Pointing the sample at a missing file while recording makes saving the take fail.
        PLShortVideoEnv.setSampleMedia(File(app.cacheDir, "missing.raw"))
        waitFor("the save to fail") { unsaved.mViewBinding.state == CreateState.INIT }
        idle()
        assertNull(unsaved.supportFragmentManager.findFragmentByTag("loading"))
    }

    @Test
    fun aFailedUploadACanceledMixingOrARefusedCreateEndsThePublishWithoutAChorus_theNextPublishRuns() {
        // Each call builds a fresh HomeViewModel and counts the choruses in its feed.
        val count = { HomeViewModel().run { getChorusesWorks(); idle(); mChorusesData.value!!.data!!.size } }
        val before = count()
        CosXmlServiceConfig.setEndpoint(server.baseUrl() + "nowhere")
        // Started directly rather than from a page; runPublish consumes the service intent this
        // queues.
        PublishService.start(CreateChorus("2002", true, take.path))
        runPublish(shows = false)
        assertEquals(before, count())

        // Cleared before each publish, so runPublish waits for this run's 100 and not the one
        // before it.
        progress.clear()
        CosXmlServiceConfig.setEndpoint(server.baseUrl() + "cos")
        server.setMixingCanceled(true)
        PublishService.start(CreateChorus("2002", true, take.path))
        runPublish()
        assertEquals(before, count())
        assertNotEquals("发布成功，请在【我的】查看", ShadowToast.getTextOfLatestToast())

        // The server refuses to create a chorus on a song it doesn't have.
        progress.clear()
        server.setMixingCanceled(false)
        PublishService.start(CreateChorus("9999", true, take.path))
        runPublish()
        progress.clear()
        PublishService.start(CreateChorus("2002", true, take.path))
        runPublish()
        // After three failed publishes, a normal publish still creates exactly one chorus.
        assertEquals(before + 1, count())
    }
}
