/*
 * Follows push, web and image-preview flows from the point where a user meets them. Routes are
 * logged by RouteLog, and follow() turns the last requested start into a running activity the way
 * Android would. It polls because route interceptors may run off the main thread. find() searches
 * a view tree depth-first for a view of a class, optionally with exact text, and returns null when
 * none matches.
 */
package com.zenlarel.ainur.links

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import app.api.PushChannelApi
import app.navigation.RouteNavigator
import app.network.ApiClient
import app.network.StandIn
import cn.jpush.android.api.JPushInterface
import com.zenlarel.ainur.R
import com.zenlarel.ainur.ui.WebViewActivity
import com.zenlarel.common.ui.ImagePreviewActivity
import com.zenlarel.common.ui.PushMessageView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import tech.obnevik.library.util.SPUtil

/** Push, web pages and image preview, from where the user meets them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushAndWebTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = RouteLog.install()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the page the last route asked for, as Android would. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val deadline = System.currentTimeMillis() + 10_000 // route interceptors, once registered, run off the main thread
        var next: Intent? = null
        // Each pass drains the main looper and then checks for a started intent. It sleeps 10 ms
        // only when none has appeared, and the test fails after 10 s.
        while (next == null && System.currentTimeMillis() < deadline) {
            idle()
            next = shadowOf(from).nextStartedActivity ?: null.also { Thread.sleep(10) }
        }
        assertEquals(cls.name, next?.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
    }

    private fun <T : View> View.find(cls: Class<T>, text: String? = null): T? =
        if (cls.isInstance(this) && (text == null || (this as TextView).text.toString() == text)) cls.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cls, text) } }

    @Test
    fun signingInRegistersThisDeviceForPush() {
        SPUtil.clearData() // a fresh install: the device has no push id yet
        StandIn.signIn("1002")
        // The !! fails if signing in stored no registration id.
        val token = SPUtil.getString("push_registration_id")!!
        // the channel reaches the server (the bind is sent in the background): deleting it succeeds once
        val push = ApiClient.createService(PushChannelApi::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        // The bind is sent in the background, so delete is retried every 20 ms until it first
        // succeeds or 10 s pass.
        while (!push.deleteChannel(token).execute().isSuccessful) {
            assertTrue("no channel registered", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
        // A second delete fails, which shows that exactly one channel was bound and the first
        // delete removed it.
        assertFalse(push.deleteChannel(token).execute().isSuccessful)
    }

    @Test
    fun aPushMessageShowsItsBannerOnTheOpenPage_whichOpensTheMessage() {
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra("url", "https://h5.example/home")).setup().get()
        // As the push SDK delivers a custom message: its broadcast, with the message's extras JSON.
        app.sendBroadcast(Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.packageName).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"inapp_msg_uri": "https://h5.example/msg/7", "content": "阿杰 赞了你的合唱"}"""))
        idle()
        val banner = page.window.decorView.find(PushMessageView::class.java)!!
        // The banner is the view's first child, and it must be visible before it is clicked.
        assertEquals(View.VISIBLE, banner.getChildAt(0).visibility)
        assertNotNull(banner.find(TextView::class.java, "阿杰 赞了你的合唱"))
        banner.getChildAt(0).performClick()

        val web = follow(page, WebViewActivity::class.java)
        // The click opens a new WebViewActivity on inapp_msg_uri from the message's extras.
        assertEquals("https://h5.example/msg/7", shadowOf(web.mViewBinding.webView).lastLoadedUrl)
    }

    @Test
    fun aWebPageReadsTheTokenThroughTheBridge_routesAinurLinks_reloads_andGetsAChosenFile() {
        val auth = StandIn.signIn("1001")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteNavigator.navigateToUri(from, "ainur://web?url=https://h5.example/choruses/3001")
        val web = follow(from, WebViewActivity::class.java)
        val view = shadowOf(web.mViewBinding.webView)
        assertEquals("https://h5.example/choruses/3001", view.lastLoadedUrl)
        // The page reads the token through the JsBridge registered as "avalonApp", which returns
        // "Bearer " followed by the session's access_token.
        assertEquals("Bearer ${auth.access_token}", (view.getJavascriptInterface("avalonApp") as WebViewActivity.JsBridge).getToken())

        // A hand-built main-frame GET request for an ainur link, as the WebView would pass to its
        // client.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("ainur://users/1002")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the WebView does not load the link itself; the app routes it instead, as the
        // logged /user/profile shows.
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(web.mViewBinding.webView, link))
        assertEquals("/user/profile", RouteLog.last().first)

        web.onOptionsItemSelected(RoboMenuItem(R.id.menu_reload))
        assertEquals(1, view.reloadInvocations)

        var chosen: Array<Uri>? = null
        // The FileChooserParams are null here. The chooser is started for a result, and a
        // RESULT_OK answer carrying one Uri reaches the callback as a one-element array.
        view.webChromeClient.onShowFileChooser(web.mViewBinding.webView, ValueCallback { chosen = it }, null)
        val chooser = shadowOf(web).nextStartedActivityForResult
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/a.png")))
        assertArrayEquals(arrayOf(Uri.parse("content://files/a.png")), chosen)
    }

    @Test
    fun anImagePreviewShowsTheFullSizeImagesFromTheChosenOne() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Index 1 selects the second image, so the title reads "2/2" (position plus one over two
        // images).
        RouteNavigator.openImagePreview(from, arrayListOf("https://cdn.example/a.png!a120", "https://cdn.example/b.png"), 1)
        val preview = follow(from, ImagePreviewActivity::class.java)
        assertEquals("2/2", preview.title)
        assertEquals(1, preview.mViewBinding.viewPager.currentItem)
        val first = (preview.mViewBinding.viewPager.adapter as tech.obnevik.ui.recyclerview.item.CompoundAdapter).getItem(0)
        // The "!a120" suffix on the first URL is stripped, so the preview shows the full-size
        // image.
        assertEquals("https://cdn.example/a.png", first!!.mData)
    }
}
