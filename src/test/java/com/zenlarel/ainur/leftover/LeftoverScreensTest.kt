/*
 * Starts screens that have no route of their own with Robolectric, passing each screen the intent
 * extras it reads by name. Each test waits with idleUntil for the screen's paging list or dialog.
 * It then checks item titles, empty-view text, the search words kept in SPUtil, the services that
 * were started and the server's state. setUp loads user 1801 with a wallet of 5 before each test.
 * The list helpers read songs by casting items to SongListItem and read empty-view text only while
 * that view is shown.
 */
package com.zenlarel.ainur.leftover

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.api.GiftApi
import app.api.chorus.ChorusApi
import app.api.chorus.ListApi
import app.network.ApiClient
import app.network.StandIn
import com.zenlarel.ainur.creator.service.PublishService
import com.zenlarel.ainur.creator.ui.ChorusListActivity
import com.zenlarel.ainur.creator.ui.RecordingPreviewActivity
import com.zenlarel.ainur.creator.ui.SearchActivity
import com.zenlarel.ainur.creator.ui.SongDetailActivity
import com.zenlarel.ainur.creator.ui.SongTopicActivity
import com.zenlarel.ainur.user.ui.profile.ProfileFlowerActivity
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.component.PagingView
import com.zenlarel.common.model.CreateChorus
import com.zenlarel.common.model.ExcerptsTopic
import com.zenlarel.common.model.PayChannel
import com.zenlarel.common.ui.ChorusPlayFragment
import com.zenlarel.common.ui.SongListItem
import d.i.b.l.login.LoginService
import java.io.File
import java.time.Duration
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
import tech.obnevik.library.util.SPUtil
import tech.obnevik.ui.empty.EmptyView
import tech.obnevik.ui.idleUntil

/**
 * The screens whose routes the generated tables lack (search, song topics and pages, the
 * preview, the chorus list and my flowers), started as their host would start them: by intent,
 * with the extras their syringes read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeftoverScreensTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Balance 5 for 1801 funds the wallet gift that the flowers test sends.
        server.load("""{"users": [{"id": "1801", "nick_name": "小鹿"}], "wallets": [{"user_id": "1801", "balance": 5}]}"""
            .byteInputStream(), File("."))
    }

    /**
     * setClass points the caller's intent, extras included, at the screen class; setup() then
     * brings the screen to resumed.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * Null while the list's single EmptyView is hidden, so callers can wait for non-null. Once
     * shown, it returns every text inside that view.
     */
    private fun PagingView.emptyText() =
        all<EmptyView>().single().takeIf { it.isShown }?.all<TextView>()?.map { it.text.toString() }

    /**
     * Every item must be a SongListItem, so this fails while the list still shows suggestions.
     */
    private fun PagingView.songs() = adapter.dataSets.map { (it as SongListItem).excerptData.title }

    private fun excerpt(id: String) = ApiClient.createService(ChorusApi::class.java).getExcerpt(id).execute().data!!

    private fun chorus(id: String) = ApiClient.createService(ChorusApi::class.java).getChorus(id).execute().data!!

    /**
     * Null when no fragment has the tag; a fragment of another type makes the cast throw.
     */
    private fun FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun searchShowsSuggestionsThenSongsForAWord_andKeepsTheWord() {
        val search = start(SearchActivity::class.java).mViewBinding
        // Typing alone only brings suggestions; nothing is searched or kept until the IME search
        // action.
        search.etSearchWord.setText("星")
        idleUntil { search.pageView.adapter.dataSets.firstOrNull() is SearchActivity.SuggestionWordItem }
        assertEquals(1, search.pageView.adapter.dataSets.size)

        // The search action replaces the suggestions with songs and keeps the word under
        // SEARCH_WORD_STRING.
        search.etSearchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { search.pageView.adapter.dataSets.firstOrNull() is SongListItem }
        assertEquals(listOf("同一片星空"), search.pageView.songs())
        assertEquals("星", SPUtil.getString("SEARCH_WORD_STRING"))

        // A word nothing matches: the list empties and says so; the word is kept too.
        search.etSearchWord.setText("没有这首歌")
        search.etSearchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { search.pageView.emptyText() != null }
        assertTrue(search.pageView.emptyText()!!.any { it.contains("暂无该曲目") })

        // An empty word is neither sent nor kept; the next visit lists the kept words and finds again.
        search.etSearchWord.setText("")
        search.etSearchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { search.pageView.emptyText() != null }
        // Kept words are joined by commas, newest first. The empty word was not added.
        assertEquals("没有这首歌,星", SPUtil.getString("SEARCH_WORD_STRING"))
        // A new SearchActivity lists the kept words in the same order. Tapping the second one
        // searches it again.
        val again = start(SearchActivity::class.java).mViewBinding
        val words = again.includeSearchWordLocal.flowLayout.all<TextView>()
        assertEquals(listOf("没有这首歌", "星"), words.map { it.text.toString() })
        words[1].click()
        idleUntil { again.pageView.adapter.dataSets.firstOrNull() is SongListItem }
        assertEquals(listOf("同一片星空"), again.pageView.songs())
    }

    @Test
    fun aTopicListsItsSongs() {
        // The topic's name, the second argument, is what the back label is expected to end with.
        val topic = start(SongTopicActivity::class.java,
            Intent().putExtra("mSongTopic", ExcerptsTopic("", "流行", "genre"))).mViewBinding
        idleUntil { topic.pageView.adapter.dataSets.size == 2 }
        assertEquals(listOf("晚风小调", "同一片星空"), topic.pageView.songs())
        assertTrue(topic.iconBack.text.toString().endsWith("流行"))
    }

    @Test
    fun aSongsPageListsItsChoruses_orAsksForTheFirstSinger() {
        // Excerpt 2001 has one chorus, 3001. Its title must appear in the song header.
        val page = start(SongDetailActivity::class.java, Intent().putExtra("mSongInfo", excerpt("2001"))).mViewBinding
        idleUntil { page.pageView.adapter.dataSets.size == 1 }
        assertEquals("3001", (page.pageView.adapter.dataSets[0] as SongDetailActivity.ChorusItem).chorusData.id)
        assertTrue(page.songHeader.all<TextView>().any { it.text.toString() == "晚风小调" })

        // Excerpt 2003 has no chorus, so the list shows its empty view.
        val none = start(SongDetailActivity::class.java, Intent().putExtra("mSongInfo", excerpt("2003"))).mViewBinding
        idleUntil { none.pageView.emptyText() != null }
        assertTrue("成为第一个演唱者！" in none.pageView.emptyText()!!)
    }

    @Test
    fun theChorusListStartsAtTheGivenChorusOfTheUser() {
        // Reads the same user's chorus list straight from the API and takes index 1, the chorus
        // the screen should open at.
        val second = ApiClient.createService(ListApi::class.java).getChorusList("/v1/users/1002/choruses").execute().data!!.data!![1]
        val list = start(ChorusListActivity::class.java, Intent().putExtra("userId", "1002").putExtra("chorusIndex", 1))
        idleUntil { list.supportFragmentManager.fragments.any { it is ChorusPlayFragment } }
        val page = list.supportFragmentManager.fragments.filterIsInstance<ChorusPlayFragment>().single()
        assertEquals(second.id, page.mViewBinding.data?.id)

        // A user the server does not know: no page; no user at all: the screen says so and closes.
        val unknown = start(ChorusListActivity::class.java, Intent().putExtra("userId", "9999"))
        // Waits 500 ms of looper time and then expects no pages for user 9999.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, unknown.mViewBinding.slidableLayout.childCount)
        // Without a userId extra the screen shows a dialog tagged "dialog". Tapping its left
        // button finishes the activity.
        val noUser = start(ChorusListActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = noUser.dialog("dialog") as BaseDialog
        assertTrue(dialog.mViewBinding!!.tvMessage.text.contains("用户ID为空"))
        dialog.mViewBinding!!.tvLeft.click()
        assertTrue(noUser.isFinishing)
    }

    @Test
    fun thePreviewPublishesTheTake_afterSigningIn() {
        val take = File.createTempFile("take", ".m4a")
        val intent = Intent().putExtra("mChorusData", chorus("3001")).putExtra("mAudioPath", take.path)
        // A null auth model signs out, so publishing should neither start a service nor close the
        // screen.
        LoginService.service!!.setAuthModel(null)
        val signedOut = start(RecordingPreviewActivity::class.java, intent)
        signedOut.mViewBinding.btnPublish.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(signedOut.isFinishing)

        StandIn.signIn("1801")
        val preview = start(RecordingPreviewActivity::class.java, intent)
        preview.mViewBinding.btnPublish.click()
        // Publishing starts PublishService with a CreateChorus under "publish" that holds the
        // chorus id, false, the take's path and null. The preview then finishes.
        val service = shadowOf(app).nextStartedService
        assertEquals(PublishService::class.java.name, service.component!!.className)
        assertEquals(CreateChorus("3001", false, take.path, null), service.getSerializableExtra("publish"))
        assertTrue(preview.isFinishing)
    }

    @Test
    fun myFlowersShowTheBalanceAndTheGiftsThatAddedToIt() {
        val lead = chorus("3001").lead_track!!
        StandIn.signIn("1801")
        // User 1801 sends gift 4001 to the lead track of 3001, paid from the wallet. The test then
        // reads user 1001's flowers, expecting that gift at the top.
        ApiClient.createService(GiftApi::class.java).sendGift("3001", lead.id, "4001", PayChannel.wallet).execute()
        StandIn.signIn("1001")
        val flowers = start(ProfileFlowerActivity::class.java).mViewBinding
        // The list and the balance load separately, so the test waits for both.
        idleUntil { flowers.pageView.adapter.dataSets.isNotEmpty() && flowers.tvBalance.text.isNotEmpty() }
        // The shown balance is the server's balance for 1001 followed by a unit suffix.
        assertEquals("${server.walletBalance("1001")}朵", flowers.tvBalance.text.toString())
        val newest = flowers.pageView.adapter.dataSets[0] as ProfileFlowerActivity.GiftItem
        // The buyer's name is the nick_name that setUp gave user 1801.
        assertEquals(listOf("小鹿", "小红花", "+1朵"), listOf(newest.gift.buyer.nick_name, newest.gift.sku.name, newest.gift.total_price_desc))
    }
}
