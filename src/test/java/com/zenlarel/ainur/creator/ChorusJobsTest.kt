/*
 * Drives the home feed, a chorus's detail page, liking and sharing through Robolectric against the
 * StandIn server, after the nested Data object has loaded extra choruses into it. setUp signs the
 * user out, registers the like, share and wechat route groups, and adds a hand-written
 * /chorus/detail row. Pages are opened through RouteNavigator, so ARouter resolves each one, and
 * the intent it records is then started with Robolectric. Assertions read the page's binding
 * fields, then fetch the chorus again through ChorusApi to check what the server now holds. Every
 * screen a test builds goes into opened and is torn down after that test.
 */
package com.zenlarel.ainur.creator

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.chorus.ChorusApi
import app.api.chorus.ListApi
import app.navigation.RouteNavigator
import app.network.ApiClient
import app.network.StandIn
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$like`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$share`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$wechat`
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zenlarel.ainur.creator.ui.ChorusDetailActivity
import com.zenlarel.ainur.creator.ui.HomeFragment
import com.zenlarel.ainur.service_impl.WeChatServiceImpl
import com.zenlarel.common.media.AinurPlayerV2
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.ui.ChorusPlayFragment
import d.i.b.l.login.LoginService
import d.i.b.l.wechat.WechatServiceLocator
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tech.obnevik.common.R
import tech.obnevik.ui.drag
import tech.obnevik.ui.idle
import tech.obnevik.ui.idleUntil
import tech.obnevik.ui.lyric.utils.ColorUtils

/**
 * The home feed, a chorus's page on its route, like and share against the API
 * stand-in, which holds the sample data plus the choruses below: ten more, so the feed has a second
 * page, and 3901 with video tracks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChorusJobsTest {
    /**
     * Touching Data runs its init, which loads the extra choruses into the shared server before
     * any test reads the feed or a chorus.
     */
    private val server = StandIn.server.also { Data }
    private val app = RuntimeEnvironment.getApplication()
    private val chorusApi = ApiClient.createService(ChorusApi::class.java)

    private object Data {
        init {
            // Builds ten chorus objects with ids 3801 to 3810, the index padded to two digits.
            // excerpt_id cycles by it % 3 + 1: index 1 gives 3801 on excerpt 2002, and index 3
            // gives 3803 on excerpt 2001.
            val choruses = (1..10).joinToString(",") {
                """{"id": "38${"%02d".format(it)}", "excerpt_id": "200${it % 3 + 1}", "created_at": "2025-01-${"%02d".format(it)}T10:00:00+08:00",
                   "lead": {"user_id": "1901", "audio_url": "files/bgm/sample-bgm.wav"}}"""
            }
            // Three users are added, and 3901 mixes tracks with video_url and an audio-only track;
            // the detail-page test's tile and avatar checks read these tracks.
            val json = """{"users": [{"id": "1901", "nick_name": "领唱"}, {"id": "1902", "nick_name": "和声"}, {"id": "1903", "nick_name": "低音"}],
              "choruses": [$choruses, {"id": "3901", "excerpt_id": "2001", "created_at": "2025-01-20T10:00:00+08:00",
                "lead": {"user_id": "1901", "audio_url": "files/bgm/sample-bgm.wav", "video_url": "files/videos/lead.mp4"},
                "tracks": [{"user_id": "1902", "audio_url": "files/bgm/sample-bgm.wav", "video_url": "files/videos/1902.mp4"},
                           {"user_id": "1903", "audio_url": "files/bgm/sample-bgm.wav"}]}]}"""
            // The JSON goes to the same server every test in this class uses, so a like or share
            // recorded by one test is still there for later requests.
            StandIn.server.load(json.byteInputStream(), File("stubs/stub/api"))
        }
    }

    /**
     * Runs before every test, so each test starts with the routes it navigates through and with no
     * login unless it calls StandIn.signIn.
     */
    @Before
    fun setUp() {
        System.setProperty("ainur.wechat.app.id", "wx0000000000000000")
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$like`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$share`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$wechat`())
        // The detail page's row of the generated chorus group.
        ARouter.getInstance().addRouteGroup {
            // The only route row added by hand: /chorus/detail maps to ChorusDetailActivity and
            // declares chorusId, so navigateToChorusDetail resolves to the page.
            it["/chorus/detail"] = RouteMeta.build(RouteType.ACTIVITY, ChorusDetailActivity::class.java,
                "/chorus/detail", "chorus", hashMapOf("chorusId" to 8), -1, Int.MIN_VALUE)
        }
        // A null auth model clears whoever an earlier test signed in, so the like test's first tap
        // comes from a guest.
        LoginService.service!!.setAuthModel(null)
    }

    /** Screens opened by a test, closed after it so that their players stop. */
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        // Each controller is paused, stopped and destroyed in the order Android uses, so the
        // page's player is released before the next test builds another page.
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Reads the server's current copy of a chorus synchronously; data!! fails the test when the
     * response carries no data.
     */
    private fun chorus(id: String) = chorusApi.getChorus(id).execute().data!!

    /** The page the pager shows now (the other one, if made, is off screen). */
    private fun HomeFragment.shownPage() = childFragmentManager.fragments.filterIsInstance<ChorusPlayFragment>()
        .single { (it.requireView().parent as View).visibility == View.VISIBLE }

    /** The chorus page opened through its route, as a link or a work item opens it. */
    private fun openChorus(id: String): ChorusDetailActivity {
        RouteNavigator.navigateToChorusDetail(app, id)
        // ARouter only records the intent under Robolectric; idling first lets the route resolve
        // before nextStartedActivity is read and consumed.
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChorusDetailActivity::class.java.name, intent.component!!.className)
        // The recorded intent, extras included, is started for real, and its controller is kept
        // for tearDown.
        return Robolectric.buildActivity(ChorusDetailActivity::class.java, intent).also { opened.add(it) }.setup().get()
    }

    private val ChorusDetailActivity.page get() = playFragment!!
    /**
     * mAudioPlay is private, so it is read by reflection; the cast fails the test if the field
     * holds another type.
     */
    private val ChorusPlayFragment.audio
        get() = ChorusPlayFragment::class.java.getDeclaredField("mAudioPlay").apply { isAccessible = true }.get(this) as AinurPlayerV2

    /** The lyric lines drawn in the highlight colour the page sets. */
    private fun ChorusPlayFragment.highlightedLyrics(): List<String> {
        val highlight = ColorUtils.parserColor("#111111")
        val drawn = ArrayList<String>()
        // A Canvas subclass that overrides drawText records the text of each call without
        // rendering anything, and keeps only the lines whose paint colour equals the parsed
        // highlight.
        mViewBinding.lrcView.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                if (paint.color == highlight) drawn.add(text)
            }
        })
        return drawn
    }

    @Test
    fun homeFeedShowsTheServersChorusesCountsAListenAndPagesOnToTheEnd() {
        // The expected ids come from one request of up to 50 choruses, in the server's order, and
        // the feed must show them in that same order.
        val expected = ApiClient.createService(ListApi::class.java).getChorusList("/v1/choruses?size=50")
            .execute().data!!.data!!.map { it.id }
        assertTrue(expected.size > 10)
        // The listen count before the feed opens; showing the first chorus must raise it on the
        // server.
        val listens = chorus(expected[0]!!).listeners_count

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { opened.add(it) }.setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Waits, with step 50 and a 20-second limit, until the queue holds choruses and the
        // visible page has been bound.
        idleUntil(step = 50, seconds = 20) { home.chorusQueue.isNotEmpty() && home.shownPage().mViewBinding.data != null }
        assertEquals(expected[0], home.shownPage().mViewBinding.data!!.id)
        idleUntil(step = 50, seconds = 20) { chorus(expected[0]!!).listeners_count > listens }

        // Swiping up goes through the first page; at its end a pull loads the next page on. Past
        // the last chorus the server has no next page: the footer says so and no page is added.
        val shown = arrayListOf(expected[0])
        // size + 2 drags: size − 1 of them reach the last chorus, and the rest try to go past it.
        // With 12 choruses that is 14 drags, 11 of which move the page.
        repeat(expected.size + 2) {
            drag(home.mViewBinding.refreshLayout, 300f, 20f)
            val id = home.shownPage().mViewBinding.data!!.id
            // Only a change of id is recorded, so a drag that only loads more, or that hits the
            // end, adds no duplicate.
            if (id != shown.last()) shown.add(id)
        }
        assertEquals(expected, shown)
        // The queue must equal the server's list exactly, so no chorus is skipped, repeated or
        // appended after the end.
        assertEquals(expected, home.chorusQueue.map { it.id })
        val footer = (0 until home.mViewBinding.refreshLayout.childCount)
            .map { home.mViewBinding.refreshLayout.getChildAt(it) }.filterIsInstance<ClassicsFooter>().single()
        assertEquals("没有更多数据了", footer.text)
    }

    @Test
    fun chorusPageShowsItsTracksAndPlaysTheMixWithItsLyrics() {
        // 3901 is the chorus Data gives video tracks.
        val detail = openChorus("3901")
        idleUntil(step = 50, seconds = 20) { detail.page.mViewBinding.data != null }
        val page = detail.page
        assertEquals("晚风小调", detail.title)
        assertEquals("3901", page.mViewBinding.data!!.id)
        // The lead's video is the first tile; the singers heard only are the avatars under the tiles.
        assertEquals(true, page.mViewBinding.chorusVideo1.mShowArtist)
        val avatars = (0 until page.mViewBinding.llAudioAvatar.childCount)
            .map { page.mViewBinding.llAudioAvatar.getChildAt(it).findViewById<View>(R.id.iv_avatar).visibility }
        // The list compares every slot in order, so a change in the number of avatar slots also
        // fails the test.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE) + List(4) { View.GONE }, avatars)

        // The mix plays, and the lyrics shown are the excerpt's, from the line sung first.
        idleUntil(step = 50, seconds = 20) { page.audio.isPlaying() }
        // Exactly one line may be drawn in the highlight colour.
        assertEquals(listOf("晚风轻轻吹过窗"), page.highlightedLyrics())
    }

    @Test
    fun likeAndUnlikeChangeTheServerAndTheCountAndAGuestIsStopped() {
        // A guest's tap changes nothing: the like service asks for a login first.
        var page = openChorus("3801").let { d -> idleUntil(step = 50, seconds = 20) { d.page.mViewBinding.data != null }; d.page }
        page.mViewBinding.llThumb.performClick()
        // Waits a second so that any like request could reach the server before the count and the
        // label are checked.
        idle(1000)
        assertEquals(0, chorus("3801").likes_count)
        assertEquals("点赞", page.mViewBinding.likesCount)

        StandIn.signIn("1902")
        page = openChorus("3901").let { d -> idleUntil(step = 50, seconds = 20) { d.page.mViewBinding.data != null }; d.page }
        assertEquals(false, page.mViewBinding.isLiked)
        // A wall-clock sleep rather than idle, so a time-based gap between taps passes before the
        // click.
        Thread.sleep(600)
        page.mViewBinding.llThumb.performClick()
        idleUntil(step = 50, seconds = 20) { page.mViewBinding.isLiked == true }
        idle()
        // After the like, the label shows 1, the filled thumb drawable is set, and the server
        // reports has_liked for this user.
        assertEquals("1", page.mViewBinding.likesCount)
        assertEquals(R.mipmap.ic_like_thumb_fill, shadowOf(page.mViewBinding.ivThumb.drawable).createdFromResId)
        assertEquals(true, chorus("3901").has_liked)

        Thread.sleep(600)
        page.mViewBinding.llThumb.performClick()
        idleUntil(step = 50, seconds = 20) { page.mViewBinding.isLiked == false }
        idle()
        // Unliking restores the default label and the empty thumb, and it brings the server's
        // count back to 0.
        assertEquals("点赞", page.mViewBinding.likesCount)
        assertEquals(R.mipmap.ic_like_thumb, shadowOf(page.mViewBinding.ivThumb.drawable).createdFromResId)
        assertEquals(0, chorus("3901").likes_count)
    }

    @Test
    fun shareSendsWeChatALinkToTheChorusAndRecordsItOrSaysWeChatIsMissing() {
        StandIn.signIn("1902")
        val detail = openChorus("3901")
        idleUntil(step = 50, seconds = 20) { detail.page.mViewBinding.data != null }
        val data: ChorusData = detail.page.mViewBinding.data!!
        // The share count before any tap, compared after each attempt.
        val shares = chorus("3901").shares_count!!

        // This device has no WeChat: the user is told, and nothing is shared.
        detail.page.mViewBinding.llShare.performClick()
        idleUntil(step = 50, seconds = 20) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        // Idles half a second so that any share record would have reached the server before the
        // count is checked unchanged.
        idle(500)
        assertEquals(shares, chorus("3901").shares_count)

        // With WeChat there, the request it gets is built from the chorus.
        val sent = ArrayList<SendMessageToWX.Req>()
        // A dynamic proxy implements IWXAPI: it reports WeChat as installed, captures each
        // sendReq, answers false to every other boolean method and null to anything else.
        val weChat = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> { sent.add(args[0] as SendMessageToWX.Req); true }
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        }
        val impl = WechatServiceLocator.wechatService as WeChatServiceImpl
        val api = WeChatServiceImpl::class.java.getDeclaredField("api").apply { isAccessible = true }
        val deviceApi = api.get(impl)
        // The service's private api field is swapped for the proxy by reflection, and the device's
        // value is kept to be put back.
        api.set(impl, weChat)
        try {
            Thread.sleep(600)
            detail.page.mViewBinding.llShare.performClick()
            // The test waits for both the captured request and the server's count rising by one
            // before it goes on.
            idleUntil(step = 50, seconds = 20) { sent.isNotEmpty() && chorus("3901").shares_count == shares + 1 }
        } finally {
            // Restored in finally, so later tests get the device's api even if the wait above
            // throws.
            api.set(impl, deviceApi)
        }
        val req = sent.single()
        // checkArgs is the WeChat SDK's own validation of the request.
        assertTrue(req.checkArgs())
        // WXSceneSession sends the link to a chat, not to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals(data.shareTitle(), req.message.title)
        assertTrue(req.message.title.contains("《晚风小调》"))
        val url = (req.message.mediaObject as WXWebpageObject).webpageUrl
        // The link must point at this chorus under the server's share path and carry a timestamp
        // parameter.
        assertTrue(url, url.startsWith(server.baseUrl() + "share/choruses/3901?"))
        assertTrue(url, url.contains("timestamp="))
    }

    @Test
    fun aChorusTheServerDoesNotHoldIsToldAndNothingPlays() {
        // An id that is neither in the sample data nor in Data; the page must report it and bind
        // nothing.
        val detail = openChorus("3999")
        idleUntil(step = 50, seconds = 20) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("合唱不存在", ShadowToast.getTextOfLatestToast())
        assertNull(detail.page.mViewBinding.data)
        // The page still builds its player, but it must not start.
        assertFalse(detail.page.audio.isPlaying())
    }
}
