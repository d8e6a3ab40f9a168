/*
 * Drives the user module's screens under Robolectric against the StandIn server: most tests sign a
 * user in, open the profile tab, a profile, settings or follow screen through ARouter routes, tap
 * views found through their bindings, then check both the UI and what UserApi reads back from the
 * server. setUp must run before each test: it loads users 1901 to 1903, registers the route groups
 * and hands ARouter this test's Application. Screens the app starts are caught from
 * shadowOf(app).nextStartedActivity; started only matches the intent against a route's
 * destination, while next also builds the activity from that intent. Loads and posts finish
 * asynchronously, so most checks wait with idleUntil.
 */
package com.zenlarel.ainur.user

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.navigation.RouteNavigator
import app.network.ApiClient
import app.network.StandIn
import app.ui.chorus.MyChorusItem
import app.ui.following.FollowingItem
import app.user.api.FollowApi
import app.user.api.UserApi
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$follow`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$settings`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$user`
import com.zenlarel.ainur.user.databinding.HeaderProfileBinding
import com.zenlarel.ainur.user.ui.follow.FollowActivity
import com.zenlarel.ainur.user.ui.follow.FollowFragment
import com.zenlarel.ainur.user.ui.profile.ProfileActivity
import com.zenlarel.ainur.user.ui.profile.ProfileFragment
import com.zenlarel.ainur.user.ui.profile.ProfileHeaderView
import com.zenlarel.ainur.user.ui.settings.AboutActivity
import com.zenlarel.ainur.user.ui.settings.BioEditActivity
import com.zenlarel.ainur.user.ui.settings.ContactServiceDialog
import com.zenlarel.ainur.user.ui.settings.FeedbackActivity
import com.zenlarel.ainur.user.ui.settings.LayoutSettingItem
import com.zenlarel.ainur.user.ui.settings.NicknameEditActivity
import com.zenlarel.ainur.user.ui.settings.SettingsActivity
import com.zenlarel.common.component.BaseDialog
import d.i.b.l.follow.FollowService
import d.i.b.l.login.LoginService
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tech.obnevik.library.util.SPUtil
import tech.obnevik.ui.idle
import tech.obnevik.ui.idleUntil

/**
 * The profile tab, other users' profiles, following, and settings, against the API
 * stand-in. Users 19xx are loaded here so that what these tests change touches no sample user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    private val server = StandIn.server
    /**
     * The !! makes construction of the test class fail at once if no LoginService has been set.
     */
    private val login = LoginService.service!!
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A client on the same server, used to read back what a screen changed without going through
     * any screen's state.
     */
    private val users = ApiClient.createService(UserApi::class.java)

    @Before
    fun setUp() {
        // The three users differ on purpose: 1901 has a bio, 1902 an avatar path and 1903 neither;
        // later checks rely on these exact fields, e.g. the avatar path feeds the preview URL
        // check.
        server.load(("""{"users": [{"id": "1901", "nick_name": "小满", "bio": "爱唱歌"},""" +
            """{"id": "1902", "nick_name": "大圣", "avatar_url": "files/avatars/1902.png"}, {"id": "1903", "nick_name": "阿宁"}]}""").byteInputStream(), File("."))
        // Added by hand so that build(path) can resolve these groups' paths inside this test.
        listOf(`ARouter$$Group$$user`(), `ARouter$$Group$$settings`(), `ARouter$$Group$$follow`(), `ARouter$$Group$$common`())
            .forEach { ARouter.getInstance().addRouteGroup(it) }
        // Paths the user screens lead to that belong to other parts of the program; each one is
        // given a route if none resolves, so started() has a destination to compare against.
        listOf("/chorus/detail", "/login/user", "/app/home", "/app/web").forEach(::routeOfAnotherPart)
        // ARouter starts a screen asked for without a context from the Application it was started
        // with; Robolectric makes a new one for each test, the program has one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /** A screen of another part: its own route when the program has registered it, else a plain row. */
    private fun routeOfAnotherPart(path: String) {
        // completion throws NoRouteFoundException when no registered group holds the path.
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path))
        } catch (e: NoRouteFoundException) {
            ARouter.getInstance().addRouteGroup {
                // Maps the path to plain Activity under the group named by its first segment, e.g.
                // "/chorus/detail" goes into group "chorus".
                it[path] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
            }
        }
    }

    /**
     * Resolves a path the same way navigation does, so a check matches whatever the route maps to,
     * whether the real screen or plain Activity.
     */
    private fun destination(path: String) = ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name

    /** The next screen the app started, checked against the route it asked for. */
    private fun started(path: String): Intent {
        // Lets posted navigation run before the started intent is read; if nothing was started the
        // intent is null and the next line throws.
        idle(20)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(destination(path), intent.component!!.className)
        return intent
    }

    /** The next screen the app started, brought up the way Android would. */
    private fun <T : Activity> next(cls: Class<T>): T {
        idle(20)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup runs create, start and resume with the captured intent, so the screen reads its
        // extras as it would when launched.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(20) }
    }

    /**
     * Depth-first list of this view and every descendant, the view itself first.
     */
    private fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    /**
     * Only TextViews currently shown count, so hidden labels stay out of comparisons such as
     * settings.row(0).texts().
     */
    private fun View.texts() = tree().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * single() fails when there is no ProfileFragment or more than one.
     */
    private fun FragmentActivity.profile() =
        supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()

    private fun ProfileFragment.header(): HeaderProfileBinding {
        // The header view appears only after the profile loads, so this waits until it is in the
        // tree.
        idleUntil { requireView().tree().any { it is ProfileHeaderView } }
        return requireView().tree().filterIsInstance<ProfileHeaderView>().single().binding
    }

    /** The 我的 tab: the profile page with no user id, for the signed-in user. */
    private fun profileTab(): ProfileFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so profile() finds it straight away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()
        return host.profile()
    }

    /**
     * Rows are the container's children in order; the tests use 0 for the nickname, 1 for the bio
     * and 2 for the about entry.
     */
    private fun SettingsActivity.row(i: Int) = mViewBinding.llSettingContainer.getChildAt(i) as LayoutSettingItem

    private fun LayoutSettingItem.tap() = getChildAt(0).performClick()

    private fun followList(activity: FollowActivity, userId: String, followers: Boolean): List<String?> {
        // FollowActivity holds one FollowFragment per list, told apart by its "query" argument,
        // which is the followers or following path of the user.
        val query = if (followers) FollowApi.followersPath(userId) else FollowApi.followingPath(userId)
        lateinit var page: FollowFragment
        idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<FollowFragment>()
                .firstOrNull { it.arguments?.getString("query") == query }?.also { page = it } != null
        }
        // Waits for a non-empty first page, so this helper cannot be used to check an empty list.
        idleUntil { page.view != null && page.mViewBinding.pagingView.getItemCount() > 0 }
        // Returns nicknames in the list's own order.
        return page.mViewBinding.pagingView.adapter.dataSets.map { (it as FollowingItem).profile.nick_name }
    }

    @Test
    fun myTabShowsMyProfileAndWorks_aWorkOpensItsChorusPage() {
        // 1002 is a sample user, so this test only reads.
        StandIn.signIn("1002")
        val tab = profileTab()
        // The signed-in user has two works; item 0 is the newest.
        idleUntil { tab.mViewBinding.pagingViewWorks.getItemCount() == 2 }
        assertEquals("阿杰", tab.mViewBinding.tvNickName.text.toString())
        val header = tab.header()
        // Counts are read from the server rather than fixed, so the check holds whatever the
        // sample data contains.
        val stats = users.fetchProfile("1002").execute().data!!.stats!!
        assertEquals(listOf("${stats.follower_count} 粉丝", "${stats.following_count} 关注"),
            listOf(header.tvFollowerCount.text.toString(), header.tvFollowingCount.text.toString()))
        assertEquals(View.VISIBLE, header.tvEditProfile.visibility)
        assertEquals(View.GONE, header.tvFollow.visibility)
        // The back icon is hidden on the tab and shown on a pushed profile, as the next test
        // checks.
        assertEquals(View.GONE, tab.mViewBinding.iconBack.visibility)

        val newest = tab.mViewBinding.pagingViewWorks.adapter.dataSets[0] as MyChorusItem
        assertEquals("3002", newest.chorus.id)
        idleUntil { newest.binding != null }
        newest.binding!!.flCover.performClick()
        // The cover tap passes the work's id under "chorusId".
        assertEquals("3002", started("/chorus/detail").getStringExtra("chorusId"))
    }

    @Test
    fun followingAUserChangesBothUsersCountsAndLists() {
        // 1901 follows 1902; the follower and following counts the test checks are 1 after the tap
        // and 0 after the second tap.
        StandIn.signIn("1901")
        RouteNavigator.navigateToUserProfile(app, "1902")
        val page = next(ProfileActivity::class.java).profile()
        idleUntil { page.mViewBinding.tvNickName.text.toString() == "大圣" }
        val header = page.header()
        assertEquals("关注", header.tvFollow.text.toString())
        assertEquals(View.VISIBLE, page.mViewBinding.iconBack.visibility)

        header.tvFollow.performClick()
        idleUntil { header.tvFollow.text.toString() == "已关注" }
        // Read back from the server, so the follow really went through rather than only changing
        // the button label.
        assertEquals(1, users.fetchProfile("1902").execute().data!!.stats!!.follower_count)
        assertEquals(1, users.fetchProfile("1901").execute().data!!.stats!!.following_count)

        header.tvFollowerCount.performClick()
        // The follower count opens 1902's followers, which hold only 1901's nickname.
        assertEquals(listOf("小满"), followList(next(FollowActivity::class.java), "1902", followers = true))
        RouteNavigator.navigateTo(app, "/user/follow", Bundle().apply {
            // Index 1 selects the following list; the assertion below checks the tab position.
            putInt("defaultSelectedIndex", 1)
            putString("userId", "1901")
        })
        val mine = next(FollowActivity::class.java)
        assertEquals(1, mine.mViewBinding.tabLayout.selectedTabPosition)
        assertEquals(listOf("大圣"), followList(mine, "1901", followers = false))

        // A second tap unfollows.
        header.tvFollow.performClick()
        idleUntil { header.tvFollow.text.toString() == "关注" }
        assertEquals(0, users.fetchProfile("1902").execute().data!!.stats!!.follower_count)
    }

    @Test
    fun tappingAProfilesAvatarPreviewsItsFullSizeImage() {
        StandIn.signIn("1901")
        RouteNavigator.navigateToUserProfile(app, "1902")
        val page = next(ProfileActivity::class.java).profile()
        idleUntil { page.mViewBinding.tvNickName.text.toString() == "大圣" }
        // The full-size image is the server base URL followed by the stored relative avatar_url.
        page.header().imageView.root.performClick()
        assertEquals(listOf(server.baseUrl() + "files/avatars/1902.png"),
            started("/common/image/preview").getStringArrayListExtra("imagePathList"))
    }

    @Test
    fun editingNicknameAndBioShowsOnTheProfileAndTheServer_blankNicknameCannotBeSaved() {
        // 1903 has no works and no bio.
        StandIn.signIn("1903")
        val tab = profileTab()
        idleUntil { tab.mViewBinding.tvNickName.text.toString() == "阿宁" }
        // A user with no works sees the empty list's text.
        idleUntil { "暂无合唱记录" in tab.requireView().texts() }

        tab.header().tvEditProfile.performClick()
        val settings = next(SettingsActivity::class.java)
        assertEquals(listOf("昵称", "阿宁"), settings.row(0).texts())
        settings.row(0).tap()
        val nickname = next(NicknameEditActivity::class.java)
        assertEquals("阿宁", nickname.mViewBinding.nicknameEdit.text.toString())
        // Whitespace alone counts as blank, so saving is switched off.
        nickname.mViewBinding.nicknameEdit.setText("   ")
        assertFalse(nickname.mViewBinding.save.isEnabled)
        nickname.mViewBinding.nicknameEdit.setText("阿宁宁")
        assertTrue(nickname.mViewBinding.save.isEnabled)
        nickname.mViewBinding.save.performClick()
        // The edit screen closes itself once the save succeeds.
        idleUntil { nickname.isFinishing }
        assertEquals("阿宁宁", users.fetchProfile("1903").execute().data!!.nick_name)
        idleUntil { tab.mViewBinding.tvNickName.text.toString() == "阿宁宁" }
        // The settings row that opened the editor shows the new nickname when control returns to
        // it.
        assertEquals(listOf("昵称", "阿宁宁"), settings.row(0).texts())

        settings.row(1).tap()
        val bio = next(BioEditActivity::class.java)
        bio.mViewBinding.bioEdit.setText("周末一起唱")
        bio.mViewBinding.save.performClick()
        idleUntil { bio.isFinishing }
        assertEquals("周末一起唱", users.fetchProfile("1903").execute().data!!.bio)
        // The bio row updates asynchronously, so this waits for it.
        idleUntil { settings.row(1).texts() == listOf("个人介绍", "周末一起唱") }
    }

    @Test
    fun settingsLeadToEachScreenAndLogOut() {
        StandIn.signIn("1901")
        RouteNavigator.navigateTo(app, "/settings/main", Bundle().apply {
            // The profile fetched from the server is passed as a serializable extra under
            // "profile"; row 1 then shows its bio.
            putSerializable("profile", users.fetchProfile("1901").execute().data)
        })
        val settings = next(SettingsActivity::class.java)
        assertEquals(listOf("个人介绍", "爱唱歌"), settings.row(1).texts())
        settings.row(2).tap()
        val about = next(AboutActivity::class.java)
        val rows = about.mViewBinding.llSettingContainer
        // Compares the first visible text of each About row.
        assertEquals(listOf("隐私协议", "用户协议", "意见反馈", "联系我们"), (0 until rows.childCount).map { rows.getChildAt(it).texts()[0] })

        (rows.getChildAt(0) as LayoutSettingItem).tap()
        // The privacy row opens the web route with its page in "url".
        assertEquals("https://docs.service.example/privacy.html", started("/app/web").getStringExtra("url"))
        (rows.getChildAt(2) as LayoutSettingItem).tap()
        val feedback = next(FeedbackActivity::class.java)
        feedback.mViewBinding.etFeedback.setText("希望多些老歌")
        feedback.mViewBinding.btnFeedback.performClick()
        // Waits long enough for the feedback answer's toast to be shown.
        idle(1100)
        assertEquals("感谢您的建议反馈！", ShadowToast.getTextOfLatestToast())
        (rows.getChildAt(3) as LayoutSettingItem).tap()
        idle(20)
        // The contact dialog is added under the tag "service".
        val contact = about.supportFragmentManager.findFragmentByTag("service") as ContactServiceDialog
        assertTrue(contact.mViewBinding!!.logOffContent.text.contains("demo_support_01"))
        contact.mViewBinding!!.copyView.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("demo_support_01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Logging out sends the app home to tab 0, finishes settings, clears the login and removes
        // the stored access token.
        settings.mViewBinding.logout.performClick()
        assertEquals(0, started("/app/home").getIntExtra("tabIndex", -1))
        assertTrue(settings.isFinishing)
        assertFalse(login.isVerified())
        assertNull(SPUtil.getString("access_token"))
    }

    @Test
    fun aGuestsFollowAsksForLoginAndSendsNothing_aProfileLinkWithoutUserCloses() {
        // A null auth model means no one is signed in.
        login.setAuthModel(null)
        var answered = false
        // Without a login, setFollowed opens the login route, never calls its callback and sends
        // nothing to the server.
        FollowService.followService!!.setFollowed("1902", false) { answered = true }
        started("/login/user")
        idle(500)
        assertFalse(answered)
        assertEquals(0, users.fetchProfile("1902").execute().data!!.stats!!.follower_count)

        StandIn.signIn("1901")
        // A null user id gives a ProfileActivity with no profile fragment, only the "dialog"
        // BaseDialog; its left button closes the screen.
        RouteNavigator.navigateToUserProfile(app, null)
        val empty = next(ProfileActivity::class.java)
        assertTrue(empty.supportFragmentManager.fragments.none { it is ProfileFragment })
        val notFound = empty.supportFragmentManager.findFragmentByTag("dialog") as BaseDialog
        notFound.mViewBinding!!.tvLeft.performClick()
        assertTrue(empty.isFinishing)
    }
}
