/*
 * Runs the home feed against a new ApiStandIn server that has not loaded Data or any other extra
 * choruses, wiring ARouter by hand instead of through StandIn.server. Order matters: the API URL
 * property is set and the routes are registered before HomeFragment is added, so the fragment's
 * first request goes to this server. The test then waits for the adapter and checks for an empty
 * queue and a single unbound page.
 */
package com.zenlarel.ainur.creator

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$config`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.zenlarel.ainur.creator.ui.HomeFragment
import com.zenlarel.common.ui.ChorusPlayFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.api.ApiStandIn

/** A server that holds no chorus: the home feed loads and its one page shows no chorus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyFeedTest {
    @Test
    fun anEmptyFeedShowsAPageWithoutAChorus() {
        val server = ApiStandIn().start()
        // Set from this server's own base URL, since start() picks where it listens.
        System.setProperty("ainur.api.url", server.baseUrl())
        RouteRegistry.register(`ARouter$$Root$$arouterapi`(), `ARouter$$Providers$$arouterapi`())
        ARouter.init(RuntimeEnvironment.getApplication())
        // The config group is the only route group added; none of the chorus groups are registered
        // here.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$config`())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Up to 100 rounds, each idling the main looper and then sleeping 20 ms, but only while
        // adapterPending is true; the remaining rounds do nothing.
        repeat(100) {
            if (home.adapterPending) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // One more idle runs anything posted after the flag cleared.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.chorusQueue.isEmpty())
        // single() fails the test if there are no pages or more than one.
        val page = home.childFragmentManager.fragments.filterIsInstance<ChorusPlayFragment>().single()
        assertNull(page.mViewBinding.data)
        server.stop()
    }
}
