/*
 * Exercises ApiClient's services end to end against the server held by StandIn, which serves
 * sample data, issues SMS and WeChat codes and keeps files and unread counts. Most tests sign a
 * user in through AuthApi and store the session in LoginService so later calls carry its token,
 * then drive one area: headers, account binding, profile and follows, paging, chorus creation and
 * joining, releases, push channels and uploads, and failures. Calls made with enqueue report back
 * on the main looper, so those tests pump it with idleMainUntil. Each new user has its own phone
 * number, so tests using the same server do not collide.
 */
package app.network

import android.app.Application
import android.os.Looper
import app.api.ChorusShareApi
import app.api.LatestAppApi
import app.api.PushChannelApi
import app.api.UploadApi
import app.api.chorus.ChorusApi
import app.api.chorus.ListApi
import app.auth.api.AuthApi
import app.auth.api.AuthApi.AuthType.verification_code
import app.core.user.data.api.MessageService
import app.user.api.FollowApi
import app.user.api.UserApi
import com.google.gson.Gson
import com.zenlarel.common.debug.tools.DebugApi
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.AuthModel
import com.zenlarel.common.service_providers.model.DiscoverTabInfo
import com.zenlarel.common.service_providers.model.UserProfile
import d.i.b.l.login.LoginService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RInterceptor
import tech.obnevik.library.restful.RRequest
import tech.obnevik.library.restful.RResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /**
     * Read before any service is built: touching StandIn starts the server and sets the api url
     * and channel properties, and the field order keeps this ahead of auth.
     */
    private val server = StandIn.server
    private val auth = api<AuthApi>()

    /**
     * Builds a service from its reified type, so api<UserApi>() needs no class argument.
     */
    private inline fun <reified T> api(): T = ApiClient.createService(T::class.java)

    /** Signs a new user in by SMS code, as the login screen does, and keeps the session. */
    private fun newUser(mobile: String): AuthModel {
        // The code must be sent before the server has one to hand back; lastSmsCode reads the code
        // recorded for this number.
        assertTrue(auth.sendVerificationCode("auth", mobile).execute().isSuccessful)
        val model = auth.loginByMobile(mobile, server.lastSmsCode(mobile), verification_code).execute().data!!
        // Storing the model is what puts the token and user id on later requests, as the header
        // checks below show.
        LoginService.service!!.setAuthModel(model)
        return model
    }

    /**
     * Polls for up to 10 s, running the main looper between checks, and fails with "timed out"
     * instead of hanging.
     */
    private fun idleMainUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun smsSignInThenRequestsCarryTheAppsHeadersAndToken() {
        var sent: RRequest? = null
        // Records the request whenever isRequestPeriod is false and returns false; the header
        // asserts below read the last request kept this way.
        ApiClient.restful.addIInterceptor(object : RInterceptor {
            override fun intercept(chain: RInterceptor.Chain): Boolean {
                if (!chain.isRequestPeriod) sent = chain.request()
                return false
            }
        })
        val model = newUser("13900000001")
        assertEquals("Bearer", model.token_type)

        // fetchUser is the last request made, so the captured headers are its own.
        val me = auth.fetchUser().execute().data!!
        assertEquals(model.user_id, me.id)
        // The expected nickname ends in 0001, the last four digits of the number used to sign in.
        assertEquals("用户0001", me.nick_name)
        assertEquals(true, me.has_mobile)
        // The token and user id come from the model, and the channel from the system property set
        // in StandIn; agent and device are checked by prefix only.
        val headers = sent!!.headers
        assertEquals("Bearer " + model.access_token, headers["Authorization"])
        assertEquals(model.user_id, headers["X-Ainur-User-Id"])
        assertEquals("test-channel", headers["X-Ainur-AppChannel"])
        assertTrue(headers["User-Agent"]!!.startsWith("Ainur/"))
        assertTrue(headers["X-Ainur-Device"]!!.startsWith("ANDROIDID:"))
        assertTrue(headers.containsKey("X-Ainur-SA-User-Id"))
    }

    @Test
    fun weChatSignInBindsInterestsAndAPhone() {
        // issueWeChatCode registers an openid with a nickname and returns the code that
        // loginWithWx exchanges for a session.
        val wx = auth.loginWithWx(server.issueWeChatCode("wx-openid-new", "小雨")).execute().data!!
        LoginService.service!!.setAuthModel(wx)
        assertEquals("小雨", auth.fetchUser().execute().data!!.nick_name)

        // Interests go as a JSON array string of keys; the answer is one tab per key, in order,
        // with the server's display names.
        val tabs = auth.saveInterests(Gson().toJson(listOf("folk", "pop"))).execute().data!!.data!!
        assertEquals(listOf("folk" to "民谣", "pop" to "流行"), tabs.map { it.key to it.name })

        // The code for the new number is sent under the user scope, then passed to updateMobile.
        auth.sendVerificationCode("user", "13900000002").execute()
        val bound = auth.updateMobile("13900000002", server.lastSmsCode("13900000002"), verification_code).execute()
        assertEquals(true, bound.data!!.has_mobile)
        // Unbinding through DebugApi returns the account to has_mobile false, which fetchUser
        // confirms.
        assertTrue(api<DebugApi>().unbindMobile().execute().isSuccessful)
        assertEquals(false, auth.fetchUser().execute().data!!.has_mobile)
    }

    @Test
    fun profileEditsAndFollows() {
        val me = newUser("13900000003")
        val user = api<UserApi>()
        // 1001 is a sample user whose bio comes from the server's data.
        assertEquals("下班就想唱两句", user.fetchProfile("1001").execute().data!!.bio)
        val edited = user.updateProfile(nick_name = "晨跑的人", bio = "早上好").execute().data!!
        assertEquals("晨跑的人" to "早上好", edited.nick_name to edited.bio)
        // The new user has no choruses yet.
        assertTrue(user.searchChorus("/v1/user/choruses").execute().data!!.data!!.isEmpty())

        val follow = api<FollowApi>()
        follow.follow("1001").execute()
        follow.follow("1002").execute()
        val following = follow.searchUsers(FollowApi.followingPath(me.user_id)).execute().data!!
        // The following list is newest first: 1002 was followed after 1001 but comes first, and
        // carries followed_by_me.
        assertEquals(listOf("1002", "1001"), following.data!!.map { it.id })
        assertEquals(true, following.data!![0].followed_by_me)
        follow.unfollow("1002").execute()
        assertEquals(listOf("1001"), follow.searchUsers(FollowApi.followingPath(me.user_id)).execute().data!!.data!!.map { it.id })

        // the followed user is told, and reading the newest message reads them all
        StandIn.signIn("1001")
        val messages = api<MessageService>()
        // The newest message is the follow just made by the test user.
        val newest = messages.getMessages("/v1/user/messages").execute().data!!.data!!.first()
        assertEquals("follow" to me.user_id, newest.type to newest.extra.sender_id)
        messages.markRead(newest.id).execute()
        // unreadCount reads the server's own count, not an API response.
        assertEquals(0, server.unreadCount("1001"))
    }

    @Test
    fun listsArePagedByTheServersNextLinks() {
        val list = api<ListApi>()
        // size=2 over the three sample excerpts gives two pages: 2001 and 2002, then 2003 with no
        // next link.
        val first = list.getExcerptList("/v1/excerpts?size=2").execute().data!!
        assertEquals(listOf("2001", "2002"), first.data!!.map { it.id })
        assertEquals("晚风小调", first.data!![0].title)
        // nextQuery() turns the page's next link into the query for the following page; null ends
        // paging.
        val second = list.getExcerptList(first.nextQuery()!!).execute().data!!
        assertEquals(listOf("2003"), second.data!!.map { it.id })
        assertNull(second.nextQuery())

        val ids = mutableListOf<String?>()
        var total = 0
        // With size=1, one chorus per page is fetched until no next link remains; the distinct ids
        // collected must equal the last total_count, so none is missed.
        var next: String? = "/v1/choruses?size=1"
        while (next != null) {
            val page = list.getChorusList(next).execute().data!!
            ids += page.data!!.map { it.id }
            total = page.total_count
            next = page.nextQuery()
        }
        assertTrue(ids.containsAll(listOf("3001", "3002")))
        assertEquals(total, ids.toSet().size)
    }

    @Test
    fun singAnExcerptThenLikeListenShareAndJoin() {
        val lead = newUser("13900000004")
        val chorus = api<ChorusApi>()
        assertEquals("同一片星空", chorus.getExcerpt("2002").execute().data!!.title)
        // putFile stores the bytes on the server and returns their url, which later shows up as
        // the lead's audio_url.
        val audio = server.putFile("recording/lead.wav", byteArrayOf(1, 2, 3))
        val job = chorus.createExcerptSing("2002", audio, null).execute().data!!
        var status = job.status
        // Mixing runs as a job; getMixingJob is polled until its status reads completed.
        while (status != "completed") status = chorus.getMixingJob(job.chorus_id, job.job_id).execute().data!!.status

        val created = chorus.getChorus(job.chorus_id).execute().data!!
        assertEquals("同一片星空", created.title)
        assertEquals(lead.user_id, created.lead_track!!.artist!!.id)
        assertEquals(audio, created.lead_track!!.audio_url)
        // Like and unlike each return the new count: 1, then 0.
        assertEquals(1, chorus.likeChorus(job.chorus_id).execute().data!!.likes_count)
        assertEquals(0, chorus.unlikeChorus(job.chorus_id).execute().data!!.likes_count)
        // A listen is recorded through the other ChorusApi, and a share is created; both are
        // counted after the join.
        api<app.chorus.net.ChorusApi>().addListener(job.chorus_id).execute()
        api<ChorusShareApi>().createShare(job.chorus_id, "app", "wechat").execute()

        // A second user signs in, so the join is sung by someone other than the lead.
        val singer = newUser("13900000005")
        val joinJob = chorus.createMixingJob(job.chorus_id, audio, null).execute().data!!
        while (chorus.getMixingJob(job.chorus_id, joinJob.job_id).execute().data!!.status != "completed") Unit
        val joined = chorus.getChorus(job.chorus_id).execute().data!!
        // One listen and one share; the joiner is the single audio track, and the mix counts two
        // artists, lead plus joiner.
        assertEquals(1 to 1, joined.listeners_count to joined.shares_count)
        assertEquals(singer.user_id, joined.audio_tracks!!.single().artist!!.id)
        assertEquals(2, joined.mixed_track!!.artists_count)
    }

    @Test
    fun releasePushChannelsAndUploads() {
        val release = api<LatestAppApi>().getLatestRelease().execute().data!!
        assertEquals("2.0.0", release.version)
        // The download link points at the server's own base url.
        assertTrue(release.download_url.startsWith(server.baseUrl()))

        newUser("13900000006")
        val push = api<PushChannelApi>()
        assertTrue(push.registerChannel("jpush", "token-6").execute().isSuccessful)
        // Registering the same token again is refused with 409 and the server's message.
        val again = push.registerChannel("jpush", "token-6").execute()
        assertEquals(409 to "推送渠道已存在", again.code to again.message)
        assertTrue(push.deleteChannel("token-6").execute().isSuccessful)

        val upload = api<UploadApi>()
        // The params hold region, bucket, key and session token for the storage PUT, plus a notify
        // id and the url the resource will get.
        val params = upload.getUploadParams("avatar", "me.png").execute().data!!
        val bytes = byteArrayOf(9, 8, 7)
        // the object-storage client's part: the bytes go to the bucket with the session token
        OkHttpClient().newCall(Request.Builder()
            .url("http://${params.params.region}/cos/${params.params.bucket}/${params.params.key}")
            .header("x-cos-security-token", params.params.session_token)
            .put(bytes.toRequestBody()).build()).execute().close()
        // notifyUpload is confirmed by notify_id; the resource url matches the promised one, and
        // the server holds exactly the bytes sent.
        val resource = upload.notifyUpload(params.notify_id).execute().data!!
        assertEquals(params.resource_url, resource.resource_url)
        assertArrayEquals(bytes, server.fileAt(resource.resource_url))

        // a known push channel is the one failure not shown to the user
        shadowOf(Looper.getMainLooper()).idle()
        // The looper was idled just before, so any toast from the 409 would already be counted.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun unauthorizedResponseLogsAVerifiedUserOut() {
        // A model with an unknown token that LoginService still counts as verified.
        LoginService.service!!.setAuthModel(AuthModel("expired", "Bearer", "1001", false))
        assertTrue(LoginService.service!!.isVerified())
        var failed: RResponse<UserProfile>? = null
        // Sent with enqueue, so the 401 arrives in onFailed through the main looper.
        auth.fetchUser().enqueue(object : RCallback<UserProfile>() {
            override fun onSuccess(response: RResponse<UserProfile>) = fail()
            override fun onFailed(throwable: Throwable, response: RResponse<UserProfile>?) {
                failed = response
            }
        })
        idleMainUntil { failed != null }
        assertEquals(401, failed!!.code)
        // The 401 cleared the session: the user is no longer verified and the access token is
        // empty.
        assertFalse(LoginService.service!!.isVerified())
        assertEquals("", LoginService.service!!.getAuthModel().access_token)
        // One more idle lets the toast posted with the logout appear before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serverErrorsReachTheCaller() {
        // A wrong code comes back as a response, not an exception: 422, the server's message, and
        // no data.
        val wrong = auth.loginByMobile("13900000007", "000000", verification_code).execute()
        assertEquals(422 to "验证码错误", wrong.code to wrong.message)
        assertNull(wrong.data)

        newUser("13900000008")
        var thrown: Throwable? = null
        var failed: RResponse<*>? = null
        // [{}] is not a list of interest keys, and the server answers 500.
        auth.saveInterests("[{}]").enqueue(object : RCallback<ListDataResp<DiscoverTabInfo>>() {
            override fun onSuccess(response: RResponse<ListDataResp<DiscoverTabInfo>>) = fail()
            override fun onFailed(throwable: Throwable, response: RResponse<ListDataResp<DiscoverTabInfo>>?) {
                thrown = throwable
                failed = response
            }
        })
        idleMainUntil { failed != null }
        assertEquals(500, failed!!.code)
        // The throwable carries the server's message, and the same text is shown as a toast.
        assertEquals("服务器异常", thrown!!.message)
        assertNull(failed!!.data)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast())
    }
}
