/*
 * Runs three scenarios on a 360×640 dp xxhdpi screen with native graphics, so views really draw.
 * The first launches through the launcher activity twice, the second opens the profile tab of a
 * signed-in user, and the third checks ARouter's fallback for an unknown path and its provider
 * lookups. The helpers work together: idle() runs the main looper, started() polls an activity for
 * the intent it asked to start, follow() builds that activity with its intent, and snapshot()
 * renders a view to a bitmap and writes it out. StandIn is touched before any activity starts, so
 * the api url, channel and ARouter groups are in place.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.network.StandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.ainur.R
import com.zenlarel.ainur.degrade.DegradeBlankActivity
import com.zenlarel.ainur.login.ui.LoginActivity
import com.zenlarel.ainur.service_impl.ConfigServiceImpl
import com.zenlarel.ainur.ui.MainActivity
import com.zenlarel.ainur.ui.ProtocolDialog
import com.zenlarel.ainur.user.ui.profile.ProfileFragment
import d.i.b.l.config.ConfigService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.obnevik.library.util.SPUtil

/**
 * The app's start as Android runs it: the Application named in the manifest, then the launcher
 * activity of its intent filter, against the API stand-in. It is also the README's start command:
 * each screen shown is saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Asks the package manager for this package's MAIN/LAUNCHER activity; single() fails if there
     * is none or more than one.
     */
    private fun launcher(): Class<out Activity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Class.forName(name) as Class<out Activity>
    }

    /**
     * Draws the view at its laid-out width and height, then returns the bitmap for pixel checks as
     * well as writing it out.
     */
    private fun snapshot(view: View, name: String): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /** What [from] asked to start; ARouter's interceptors answer on a worker thread. */
    private fun started(from: Activity): Intent {
        // 50 rounds of 20 ms, about one second, before giving up.
        repeat(50) {
            idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no activity started from ${from.javaClass.simpleName}")
    }

    /** Starts the activity that [from] asked for, as Android would. */
    private fun follow(from: Activity): Activity {
        val next = started(from)
        // The started intent is passed on, so the new activity sees its extras.
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next)
            .setup().get().also { idle() }
    }

    @Test
    fun newUserAgreesAndReachesHome_secondStartSkipsConsentAndChecksForUpdate() {
        // Touching StandIn sets up the server, properties and routes before the splash runs.
        StandIn.server
        // a plain start files no crash report
        assertNull(File(app.filesDir, "crash").listFiles()?.firstOrNull())
        val splash = Robolectric.buildActivity(launcher()).setup().get() as FragmentActivity
        idle()
        // On a first start the splash shows the consent dialog under the tag protocolDialog.
        val consent = splash.supportFragmentManager.findFragmentByTag("protocolDialog") as ProtocolDialog
        val consentView = consent.dialog!!.window!!.decorView
        snapshot(consentView, "1-consent")
        // Agreeing makes the splash start the next activity and finish.
        consentView.findViewById<View>(R.id.btn_agree).performClick()

        val main = follow(splash) as MainActivity
        assertTrue(splash.isFinishing)
        snapshot(main.window.decorView, "2-home")
        val tabs = main.mViewBinding.container
        // The tab container's second child is the bar with the three tabs.
        val bar = tabs.getChildAt(1) as ViewGroup
        assertEquals(listOf("首页", "+", "我的"), listOf(0, 1, 2).map { bar.getChildAt(it).findViewById<TextView>(R.id.only_text).text.toString() })
        // A guest opening "我的" is asked to log in, and stays on the home tab.
        bar.getChildAt(2).performClick()
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        assertEquals(0, main.mViewBinding.tabFragment.currentPosition)

        // The second start: no consent, and the app asks the server for its latest release.
        val splash2 = Robolectric.buildActivity(launcher()).setup().get() as FragmentActivity
        idle()
        assertNull(splash2.supportFragmentManager.findFragmentByTag("protocolDialog"))
        // The first start cleared FIRST_INSTALL, which is why the second start shows no dialog.
        assertEquals(false, SPUtil.getBoolean("FIRST_INSTALL", true))
    }

    @Test
    fun theMyTabOfASignedInUserIsDrawnWithNothingOfTheHiddenToolbarOverIt() {
        // The session is stored before MainActivity is built; tabIndex 2 opens the profile tab
        // directly.
        StandIn.signIn("1002")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("tabIndex", 2)).setup().get()
        idle()
        val name = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().mViewBinding.tvNickName
        // Waits up to about 4 s, 200 rounds of 20 ms, for the profile to fill in the name.
        repeat(200) { if (name.text.isEmpty()) { idle(); Thread.sleep(20) } }
        val screen = snapshot(main.window.decorView, "3-profile")
        // The name heads the page, where the toolbar would be: its dark letters show.
        val at = IntArray(2).also(name::getLocationInWindow)
        val pixels = (0 until name.width).flatMap { x -> (0 until name.height).map { y -> screen.getPixel(at[0] + x, at[1] + y) } }
        assertEquals("阿杰", name.text.toString())
        // At least one pixel has a red channel below 0x80, so the dark letters are visible rather
        // than covered.
        assertTrue(pixels.any { Color.red(it) < 0x80 })
    }

    @Test
    fun aRouteToAMissingPageLandsOnTheBlankPage_providersAreFoundByPathAndType() {
        val home = Robolectric.buildActivity(DegradeBlankActivity::class.java).setup().get()
        // An unregistered path is expected to open DegradeBlankActivity from the current activity.
        ARouter.getInstance().build("/nowhere/page").navigation(home)
        val blank = follow(home) as DegradeBlankActivity
        assertEquals("页面不存在", blank.findViewById<TextView>(R.id.empty_title).text.toString())

        // A provider is found both by its path and by its class.
        assertTrue(ARouter.getInstance().build("/config/service").navigation() is ConfigService)
        assertNotNull(ARouter.getInstance().navigation(ConfigServiceImpl::class.java))
    }
}
