package app.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.navigation.RouteNavigator
import app.network.StandIn
import com.zenlarel.ainur.degrade.DegradeBlankActivity
import com.zenlarel.ainur.login.ui.LoginActivity
import com.zenlarel.ainur.ui.MainActivity
import com.zenlarel.ainur.ui.SplashActivity
import com.zenlarel.ainur.user.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.obnevik.library.util.SPUtil

/**
 * The branches the start rests on: the route interceptor's bind check for a guest (again and
 * again) and for a verified user, and a verified user's app link reaching its page through the
 * home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartBranchesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The next activity the app asked for; ARouter's interceptors answer on a worker thread. */
    private fun started(): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no activity started")
    }

    @Test
    fun aGuestIsSentToLogin_aVerifiedUserReachesTheProfile_anAppLinkOpensItsPage() {
        StandIn.server // started, and the routes registered, before the first page
        val from = Robolectric.buildActivity(DegradeBlankActivity::class.java).setup().get()

        // More guest attempts than ARouter has interceptor threads: each one ends, leaving the
        // threads free for the navigation that follows.
        repeat(Runtime.getRuntime().availableProcessors() + 2) {
            RouteNavigator.navigateToUserProfile(from, "1001")
            assertEquals(LoginActivity::class.java.name, started().component!!.className)
        }

        StandIn.signIn("1001")
        RouteNavigator.navigateToUserProfile(from, "1002")
        val profile = started()
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("1002", profile.getStringExtra("mUserId"))

        SPUtil.putBoolean("agree_dialog_flag", false)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ainur://open/chorus/3001"))
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val home = started()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("/chorus/3001?type=", home.getStringExtra("dictionary"))
    }
}
