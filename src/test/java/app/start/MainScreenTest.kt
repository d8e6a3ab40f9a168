package app.start

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import app.network.StandIn
import com.zenlarel.ainur.creator.ui.ChorusDetailActivity
import com.zenlarel.ainur.ui.MainActivity
import com.zenlarel.ainur.user.ui.profile.ProfileFragment
import com.zenlarel.common.component.BaseDialog
import d.i.b.l.login.LoginService
import d.i.b.l.update.UpdateServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import tech.obnevik.library.util.SPUtil
import tech.obnevik.ui.idle
import tech.obnevik.ui.idleUntil

/**
 * The main screen's own jobs: the tab asked for by its intent, the update prompt once a newer
 * release is known, a link left on the clipboard opened once per install, and the 我的 tab
 * following an account change.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun itOpensTheAskedTab_promptsForANewerRelease_andOpensAClipboardLinkOnce() {
        StandIn.server
        SPUtil.clearData() // a fresh install: no clipboard link opened yet
        // The songs tab previews a backing track: the player's stand-in gives every source 6 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 0) }
        SPUtil.putBoolean("agree_dialog_flag", false)
        var known = false
        UpdateServiceLocator.updateService!!.checkUpdate { known = true }
        repeat(200) { if (!known) { idle(); Thread.sleep(20) } }
        assertTrue(UpdateServiceLocator.updateService!!.hasUpdate())
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("link", "ainur://chorus/3001"))

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tabIndex", 1))
            .setup().get()
        assertEquals(1, main.mViewBinding.tabFragment.currentPosition)
        assertTrue(main.supportFragmentManager.findFragmentByTag("updateDialog") is BaseDialog)

        var opened: Intent? = null
        repeat(100) {
            if (opened == null) {
                idle(100)
                opened = shadowOf(app).nextStartedActivity
                Thread.sleep(10)
            }
        }
        assertEquals(ChorusDetailActivity::class.java.name, opened!!.component!!.className)
        assertTrue(SPUtil.getBoolean("CHECK_CLIPBOARD"))
    }

    @Test
    fun afterLoggingOutAndSigningInAsAnotherAccountTheMyTabShowsThatAccount() {
        StandIn.signIn("1001")
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tabIndex", 2)).setup()
        val main = screen.get()
        lateinit var mine: ProfileFragment
        idleUntil { main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.also { mine = it } != null }
        idleUntil { mine.mViewBinding.tvNickName.text.toString() == "林小夏" }

        // What the settings' logout does: the user is signed out and sent to the home tab.
        LoginService.service!!.logout()
        screen.newIntent(Intent(app, MainActivity::class.java).putExtra("tabIndex", 0))
        StandIn.signIn("1002")
        (main.mViewBinding.container.getChildAt(1) as ViewGroup).getChildAt(2).performClick()
        idleUntil { mine.mViewBinding.tvNickName.text.toString() == "阿杰" }
    }
}
