/*
 * Checks volume-down in a WebViewActivity, with the test-package system property set before each
 * test and cleared after it. With agree_dialog_flag true, volume-down opens nothing. With it
 * false, the debug_tools dialog opens. The test then checks the tool list, and checks through
 * RouteLog that the H5 tool routes to /app/web and closes the dialog.
 */
package com.zenlarel.ainur.links

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.ainur.ui.WebViewActivity
import com.zenlarel.common.debug.tools.DebugToolDialog
import com.zenlarel.common.debugtools.databinding.ItemDebugToolBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.obnevik.library.util.SPUtil

/** In a test build, volume-down on any page opens the debug tools. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugToolsTest {
    @Before
    fun setUp() {
        // Installed before the page starts, so the route taken at the end can be read with
        // RouteLog.last().
        RouteLog.install()
        System.setProperty("ainur.test.package", "true")
    }

    @After
    fun tearDown() {
        // Clears the property so it does not outlast this class's tests.
        System.clearProperty("ainur.test.package")
    }

    @Test
    fun volumeDownOpensTheToolsOnceTheAgreementIsAccepted() {
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("url", "https://h5.example/")).setup().get()
        val volumeDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)
        SPUtil.putBoolean("agree_dialog_flag", true)
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, volumeDown)
        shadowOf(Looper.getMainLooper()).idle()
        // With agree_dialog_flag true, volume-down adds no debug_tools fragment.
        assertNull(page.supportFragmentManager.findFragmentByTag("debug_tools"))

        SPUtil.putBoolean("agree_dialog_flag", false)
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, volumeDown)
        shadowOf(Looper.getMainLooper()).idle()
        val tools = page.supportFragmentManager.findFragmentByTag("debug_tools") as DebugToolDialog
        val list = tools.requireView().findViewById<RecyclerView>(com.zenlarel.common.debugtools.R.id.recycler_view)
        // every item, scrolled into view in turn, shows its own tool
        val rows = (0 until list.adapter!!.itemCount).associate { position ->
            list.scrollToPosition(position)
            // A RecyclerView binds only the rows it lays out, so each position is scrolled to and
            // idled before its holder is read.
            shadowOf(Looper.getMainLooper()).idle()
            val row = DataBindingUtil.getBinding<ItemDebugToolBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
            row.itemData!!.name to row
        }
        // Ten tools in all. The rows are keyed by their shown names, and six of those names are
        // checked.
        assertEquals(10, rows.size)
        assertTrue(rows.keys.containsAll(listOf("App版本: 1.0.0", "切换环境", "重置App", "调试H5", "模拟登录", "节拍器")))

        rows.getValue("调试H5").root.performClick()
        assertEquals("/app/web", RouteLog.last().first)
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing the H5 tool records the /app/web route and dismisses the dialog.
        assertNull(page.supportFragmentManager.findFragmentByTag("debug_tools"))
    }
}
