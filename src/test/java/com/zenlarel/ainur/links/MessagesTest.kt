/*
 * Builds real message data on the server: one new user likes a chorus and another follows user
 * 1002, each signed in by SMS code through the app's own API services. Then it signs in as 1002
 * and opens MessageActivity. It checks the newest-first row text, that opening the list cleared
 * the server's unread count and the UNREAD_MSG bus value, and that row clicks route to the chorus
 * and to the follower's profile.
 */
package com.zenlarel.ainur.links

import android.app.Application
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.api.chorus.ChorusApi
import app.network.ApiClient
import app.network.StandIn
import app.auth.api.AuthApi
import app.user.api.FollowApi
import com.zenlarel.ainur.user.databinding.LayoutItemMessageBinding
import com.zenlarel.ainur.user.ui.message.MessageActivity
import d.i.b.l.login.LoginService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.obnevik.library.event.RDataBus

/** The message list shows what others did, and reading it marks it read on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesTest {
    private val server = StandIn.server

    @Before
    fun setUp() = RouteLog.install()

    /** A new user signed in by SMS code, so what it does is news to everyone. */
    private fun newUser(mobile: String): String {
        val auth = ApiClient.createService(AuthApi::class.java)
        auth.sendVerificationCode("auth", mobile).execute()
        val model = auth.loginByMobile(mobile, server.lastSmsCode(mobile), AuthApi.AuthType.verification_code).execute().data!!
        LoginService.service!!.setAuthModel(model)
        return model.user_id
    }

    @Test
    fun messagesListNewestFirstAreMarkedReadAndOpenTheirPage() {
        newUser("13911230001")
        assertTrue(ApiClient.createService(ChorusApi::class.java).likeChorus("3002").execute().isSuccessful)
        val follower = newUser("13911230002")
        assertTrue(ApiClient.createService(FollowApi::class.java).follow("1002").execute().isSuccessful)
        StandIn.signIn("1002")
        // At least two, not exactly two, so any other unread messages for 1002 don't break the
        // check.
        assertTrue(server.unreadCount("1002") >= 2)

        val page = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        // Draining the looper lets the list load and lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.mViewBinding.pageView.recyclerView
        // Each visible child is expected to be bound by LayoutItemMessageBinding; otherwise the !!
        // fails.
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<LayoutItemMessageBinding>(list.getChildAt(it))!! }
        // The follow came after the like, so newest first puts it in row 0.
        assertEquals(listOf("关注了你", "赞了你的合唱《同一片星空》"), rows.take(2).map { it.textView3.text.toString() })
        assertEquals(0, server.unreadCount("1002"))
        assertEquals(0, RDataBus.with<Int>("UNREAD_MSG").value)

        rows[1].root.performClick()
        assertEquals("/chorus/detail", RouteLog.last().first)
        assertEquals("3002", RouteLog.last().second.getString("chorusId"))
        // The follow row opens the profile from its icon, not from the row.
        rows[0].ivIcon.performClick()
        assertEquals("/user/profile", RouteLog.last().first)
        assertEquals(follower, RouteLog.last().second.getString("mUserId"))
    }
}
