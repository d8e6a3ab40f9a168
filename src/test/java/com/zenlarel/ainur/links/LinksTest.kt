/*
 * Drives SchemeActivity with view intents, with or without a push extra, and reads RouteLog to see
 * which route each link produced. open() runs the activity through its lifecycle and drains the
 * main looper, so its routing has happened before the asserts. pageOf() skips the activity, asks
 * RouteNavigator directly and turns the logged extras into a map. setUp() must install RouteLog
 * first, since that registers the hook and clears earlier routes.
 */
package com.zenlarel.ainur.links

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.navigation.RouteNavigator
import com.zenlarel.ainur.ui.SchemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An ainur:// link or a push opened from the system reaches home, then the link's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinksTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = RouteLog.install()

    /**
     * The intent names SchemeActivity explicitly. A null data leaves it without a Uri, and
     * pushExtra, when given, is put under "JMessageExtra".
     */
    private fun open(data: String?, pushExtra: String? = null): SchemeActivity {
        val intent = Intent(Intent.ACTION_VIEW, data?.let(Uri::parse), app, SchemeActivity::class.java)
        pushExtra?.let { intent.putExtra("JMessageExtra", it) }
        return Robolectric.buildActivity(SchemeActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Where home (MainActivity.handleIntent) sends the link it was handed as "dictionary". */
    private fun pageOf(uri: String): Pair<String, Map<String, Any?>> {
        RouteNavigator.navigateToUri(app, uri)
        val (path, extras) = RouteLog.last()
        // A Bundle has no value equality, so its keys are mapped to their values and assertEquals
        // can compare whole pages.
        return path to extras.keySet().associateWith { extras.get(it) }
    }

    @Test
    fun aLinkOpensHomeWithItThenEachHostItsPage() {
        val scheme = open("ainur://chorus/3001")
        // SchemeActivity finishes itself and passes the raw link to home as "dictionary" instead
        // of opening the page.
        assertTrue(scheme.isFinishing)
        val (home, extras) = RouteLog.last()
        assertEquals("/app/home", home)
        assertEquals("ainur://chorus/3001", extras.getString("dictionary"))

        assertEquals("/chorus/detail" to mapOf("chorusId" to "3001"), pageOf("ainur://chorus/3001"))
        assertEquals("/user/profile" to mapOf("mUserId" to "1001"), pageOf("ainur://users/1001"))
        // Query values are converted: tab=profile becomes tabIndex 2, max_duration=6 becomes the
        // Int 6, and snake_case keys become camelCase.
        assertEquals("/app/home" to mapOf("tabIndex" to 2, "dictionary" to ""), pageOf("ainur://main?tab=profile"))
        assertEquals("/app/web" to mapOf("url" to "https://h5.example/a?b=1", "edit" to false),
            pageOf("ainur://web?url=https://h5.example/a?b=1"))
        assertEquals("/app/web" to mapOf("url" to "https://h5.example/c?d=1&e=2", "edit" to false),
            pageOf("https://h5.example/c?d=1&e=2"))
        assertEquals("/chorus/creator" to mapOf("songId" to "2001", "maxDuration" to 6),
            pageOf("ainur://recording?max_duration=6&song_id=2001"))
        // A link with no scheme still routes by its first path segment, and shared_by is dropped
        // because the creator page has no extra for it.
        assertEquals("/chorus/creator" to mapOf("chorusId" to "3001", "maxDuration" to 6),
            pageOf("/recording?max_duration=6&chorus_id=3001&shared_by=1002"))
    }

    @Test
    fun aBareSchemeOrNoLinkStartsTheApp_anUnknownHostOpensHome() {
        open("ainur://")
        assertEquals("/app/splash", RouteLog.last().first)
        // Cleared so that last() reports the second open, not the first.
        RouteLog.seen.clear()
        open(null)
        assertEquals("/app/splash", RouteLog.last().first)

        assertEquals("/app/home" to mapOf("tabIndex" to 0, "dictionary" to ""), pageOf("ainur://nowhere/1"))
    }

    @Test
    fun aPushOpensTheLinkOfItsPayload() {
        // The payload is JSON, and the link inside n_extras.notification_uri is what home
        // receives; a plain link given as the extra is used as is.
        open(null, """{"n_extras":{"notification_uri":"ainur://users/1002"},"rom_type":0}""")
        assertEquals("ainur://users/1002", RouteLog.last().second.getString("dictionary"))
        open(null, "ainur://chorus/3002")
        assertEquals("ainur://chorus/3002", RouteLog.last().second.getString("dictionary"))
    }
}
