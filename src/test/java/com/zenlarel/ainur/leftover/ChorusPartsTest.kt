/*
 * Drives the chorus popups and the video wall inside a bare AppCompatActivity, and reads the
 * results back from the server held by StandIn. Each popup is opened through PopupNavigator with
 * `open` and waited for with `shown`, which finds it by its PopupType name. The test then taps
 * views with `click` and checks both the UI and what the server now holds. setUp gives every test
 * user 1801 with a wallet of 5. setUp also registers the host and resets the WeChat payment
 * channel to false. The delete test changes chorus 3001 on the server, so it reloads that chorus
 * from the sample data in its finally block.
 */
package com.zenlarel.ainur.leftover

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.chorus.ChorusApi
import app.network.ApiClient
import app.network.StandIn
import com.google.gson.JsonParser
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.component.PagingView
import com.zenlarel.common.media.AinurPlayerV2
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.GiftData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.PageMode
import com.zenlarel.common.model.PopupType
import com.zenlarel.common.model.VideoTrack
import com.zenlarel.common.ui.ChorusVideoFragment
import com.zenlarel.common.ui.ChorusVideosView
import com.zenlarel.common.ui.EditChorusPopupWindow
import com.zenlarel.common.ui.SendGiftSuccessDialog
import com.zenlarel.common.view.AllArtistsPopupWindow
import com.zenlarel.common.view.ProfilePopupWindow
import com.zenlarel.common.viewModel.CommonViewModel
import java.io.File
import java.time.Duration
import lib.app.common.router.PopupNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.obnevik.common.databinding.LayoutItemChorusEditBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.idleUntil
import tech.obnevik.ui.recyclerview.item.CompoundDataItem

/**
 * A chorus's parts: its participants, my tracks in it, its video wall, and gifts for a
 * singer, each opened the way its host opens it (PopupNavigator), against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChorusPartsTest {
    private val server = StandIn.server
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // User 1801 starts with a balance of 5. The gift test expects 4 after one wallet gift, so
        // this number and those assertions must change together.
        server.load("""{"users": [{"id": "1801", "nick_name": "小鹿"}], "wallets": [{"user_id": "1801", "balance": 5}]}"""
            .byteInputStream(), File("."))
        // setup() takes the activity to resumed, so its fragment manager can commit the popups
        // that PopupNavigator shows.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Registered afresh for each test's new activity, before any test opens a popup through
        // it.
        PopupNavigator.register(host)
        // Each test starts with false on the WeChat payment channel, so the true values the gift
        // test posts are changes from a known state.
        RDataBus.with<Boolean>("PAY_RESULT_WECHAT").postStickyData(false)
    }

    /**
     * Calls the server synchronously on the test thread, and a null body fails here with `!!`.
     * Tests call it again after an action to read the server's current state rather than a stale
     * copy.
     */
    private fun chorus(id: String) = ApiClient.createService(ChorusApi::class.java).getChorus(id).execute().data!!

    /**
     * The arguments go in the order showPopup takes them: chorus id, an unused null slot, the lead
     * track's artist (null when there is no lead track), the optional user, the audio URL and the
     * track. The popup is tagged with type.name, which is what `shown` looks up.
     */
    private fun open(type: PopupType, chorus: ChorusData, userId: String? = null, track: ChorusTrack? = null) =
        PopupNavigator.showPopup(host, type, chorus.id, null, chorus.lead_track?.artist, userId, chorus.audioUrl, track)

    /**
     * Waits until the fragment under the tag both has type T and has a view, because callers read
     * mViewBinding right after this returns.
     */
    private inline fun <reified T : DialogFragment> shown(tag: String): T {
        idleUntil { (host.supportFragmentManager.findFragmentByTag(tag) as? T)?.view != null }
        return host.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * A dismissed dialog can stay in the fragment manager while it is being removed, so isRemoving
     * counts as gone as well as absence.
     */
    private fun gone(tag: String) = host.supportFragmentManager.findFragmentByTag(tag).let { it == null || it.isRemoving }

    /** The item's bound view, laid out in the popup's list. */
    private fun PagingView.itemView(index: Int): View {
        // Adapter positions include the header rows, so with one header item 0 is found at
        // position 1. This waits until the RecyclerView has laid out a holder there.
        idleUntil { recyclerView.findViewHolderForAdapterPosition(adapter.headerSize + index) != null }
        return recyclerView.findViewHolderForAdapterPosition(adapter.headerSize + index)!!.itemView
    }

    @Test
    fun participantsListEveryoneWhoSings_theLeadFirst() {
        open(PopupType.ALL_ARTISTS_POPUP, chorus("3001"))
        val popup = shown<AllArtistsPopupWindow>(PopupType.ALL_ARTISTS_POPUP.name)
        val list = popup.mViewBinding!!.pageView
        // The paging list fills asynchronously, so this waits for both participants before
        // checking their order.
        idleUntil { list.adapter.dataSets.size == 2 }
        assertEquals(listOf("林小夏", "阿杰"), list.adapter.dataSets.map { (it as AllArtistsPopupWindow.ArtistItem).user.nick_name })
        // Searches every TextView under the dialog's decor view, so the test does not depend on
        // which view holds the count label.
        assertTrue(popup.dialog!!.window!!.decorView.all<TextView>().any { it.text.toString() == "参与者 | 2人" })
    }

    @Test
    fun myTracksPlayAndDelete() {
        // Signed in as 1002 and opened with that userId, the popup is expected to list a single
        // track, 3102.
        StandIn.signIn("1002")
        val before = chorus("3001")
        open(PopupType.POPUP_EDIT_CHORUS, before, userId = "1002")
        val popup = shown<EditChorusPopupWindow>(PopupType.POPUP_EDIT_CHORUS.name)
        val list = popup.mViewBinding!!.pagingView
        idleUntil { list.adapter.dataSets.size == 1 }
        val item = list.adapter.dataSets[0] as EditChorusPopupWindow.EditItem
        assertEquals("3102", item.data.id)
        val row = DataBindingUtil.getBinding<LayoutItemChorusEditBinding>(list.itemView(0))!!
        // Tapping the track container marks its item as playing; the check reads the item's data,
        // not the view.
        row.flTrackContainer.click()
        assertTrue(item.data.isPlaying)

        try {
            row.ivDelete.click()
            // The confirm dialog lives in the popup's child fragment manager, not the host's. The
            // wait ends only when its left button is on screen to be tapped.
            idleUntil { (popup.childFragmentManager.findFragmentByTag("confirmDialog") as BaseDialog?)?.mViewBinding?.tvLeft?.isShown == true }
            (popup.childFragmentManager.findFragmentByTag("confirmDialog") as BaseDialog).mViewBinding!!.tvLeft.click()
            // Deletion reaches the server asynchronously, so the test polls the chorus until track
            // 3102 is gone.
            idleUntil { chorus("3001").audio_tracks!!.none { it.id == "3102" } }
            // A deletion shows a progress popup first; both it and the edit popup must be gone
            // before the final check.
            idleUntil { gone(PopupType.POPUP_DELETE_PROGRESS.name) && gone(PopupType.POPUP_EDIT_CHORUS.name) }
            // With 3102 removed, the mixed track counts one artist.
            assertEquals(1, chorus("3001").mixed_track!!.artists_count)
        } finally {
            // the sample chorus as it was, for the other tests
            val sample = JsonParser.parseReader(File("stubs/stub/api/sample-data.json").reader()).asJsonObject
            val chorus = sample.getAsJsonArray("choruses").first { it.asJsonObject["id"].asString == "3001" }
            server.load("{\"choruses\": [$chorus]}".byteInputStream(), File("."))
        }
    }

    @Test
    fun theVideoWallShowsTheSingersVideos_aSeatOpensItsSinger() {
        // The only video is tied to the first audio track's id and artist, so seat 1 is filled and
        // seat 2 is empty.
        val data = chorus("3001").let { c ->
            c.copy(video_tracks = arrayListOf(VideoTrack(c.audio_tracks!![0].id, "http://127.0.0.1/v.mp4", null, c.audio_tracks!![0].artist)))
        }
        val page = WallPage()
        // commitNow creates the view at once, so requireView on the next line does not fail.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val wall = page.requireView() as ChorusVideosView
        // initView runs before setData, giving the wall its host fragment, mode and player before
        // any data arrives.
        wall.initView(page, PageMode.DETAIL, AinurPlayerV2())
        wall.setData(data)
        // The wall adds its ChorusVideoFragment to the page's child fragment manager, and that can
        // happen after setData returns.
        idleUntil { page.childFragmentManager.fragments.any { it is ChorusVideoFragment && it.view != null } }
        val wallPage = page.childFragmentManager.fragments.filterIsInstance<ChorusVideoFragment>().single()
        val seats = wallPage.mViewBinding

        // an empty seat asks to join, a filled one opens its singer
        seats.chorusVideo2.root.click()
        idleUntil { (wallPage.childFragmentManager.findFragmentByTag("confirmDialog") as BaseDialog?)?.view != null }
        val join = wallPage.childFragmentManager.findFragmentByTag("confirmDialog") as BaseDialog
        assertEquals("虚位以待！等的就是你！", join.mViewBinding!!.tvMessage.text.toString())
        // dismissNow removes the dialog synchronously, so the next tap is not made while it is
        // still open.
        join.dismissNow()
        seats.chorusVideo1.root.click()
        val card = shown<ProfilePopupWindow>(PopupType.PROFILE_POPUP.name)
        idleUntil { card.mViewBinding!!.userProfile?.nick_name == "阿杰" }

        // a next batch of ten videos adds two pages after the shown one
        val pages = wall.all<ViewPager2>().single().adapter!!
        val inserted = mutableListOf<Pair<Int, Int>>()
        pages.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted.add(start to count) }
        })
        val batch = ArrayList((1..10).map { data.allVideoUrls[0].copy(id = "v$it") })
        // Obtained with page as owner, this is the CommonViewModel the wall observes. Setting the
        // value on the main thread notifies the wall before the next line runs.
        ViewModelProvider(page)[CommonViewModel::class.java].mChorusVideos.value = ListDataResp(true, batch)
        // Before the batch the pager held one page. The ten videos are inserted as one range
        // starting at position 1 with two pages, which gives three pages in all.
        assertEquals(listOf(1 to 2), inserted)
        assertEquals(3, pages.itemCount)
    }

    @Test
    fun aGiftFromTheWalletIsSentAtOnce_aWeChatOneOnlyOncePaid() {
        // 1801 is the user whose wallet setUp filled with 5.
        StandIn.signIn("1801")
        val chorus = chorus("3001")
        val lead = chorus.lead_track!!
        open(PopupType.PROFILE_POPUP, chorus, track = lead)
        val card = shown<ProfilePopupWindow>(PopupType.PROFILE_POPUP.name)
        val gifts = card.mViewBinding!!.pageView
        idleUntil { gifts.adapter.dataSets.size == 2 }
        // With nothing selected the first gift is sent. It is paid from the wallet at once: the
        // success dialog opens, the card closes and the balance drops from 5 to 4.
        card.mViewBinding!!.iftSendGift.click()
        val done = shown<SendGiftSuccessDialog>("paySuccess")
        assertTrue(gone(PopupType.PROFILE_POPUP.name))
        assertEquals(4, server.walletBalance("1801"))
        done.dismissNow()

        open(PopupType.PROFILE_POPUP, chorus, track = lead)
        val again = shown<ProfilePopupWindow>(PopupType.PROFILE_POPUP.name)
        val list = again.mViewBinding!!.pageView
        idleUntil { list.adapter.dataSets.size == 2 }
        // Selecting the second gift changes the send to a WeChat payment, which the server leaves
        // unpaid.
        list.itemView(1).click()
        assertTrue(((list.adapter.dataSets[1] as CompoundDataItem<*, *>).mData as GiftData).isSelected)
        again.mViewBinding!!.iftSendGift.click()
        idleUntil { ViewModelProvider(again)[CommonViewModel::class.java].mSendGiftData.value?.status == "unpaid" }
        // WeChat reports the payment made, but WeChat Pay has not told the server: still unpaid.
        RDataBus.with<Boolean>("PAY_RESULT_WECHAT").postStickyData(true)
        // After 500 ms of looper time there is still no success dialog and the card is still open,
        // because the server still holds the gift as unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(host.supportFragmentManager.findFragmentByTag("paySuccess"))
        assertFalse(gone(PopupType.PROFILE_POPUP.name))

        // Completes the one pending WeChat payment of 1801. After that, the same true result on
        // the channel opens the success dialog.
        assertEquals(1, server.completeWeChatPayments("1801"))
        RDataBus.with<Boolean>("PAY_RESULT_WECHAT").postStickyData(true)
        shown<SendGiftSuccessDialog>("paySuccess")
        // The balance stays at 4 because the second gift was not paid from the wallet.
        assertEquals(4, server.walletBalance("1801"))
    }

    /** The page of a chorus that holds its video wall. */
    class WallPage : Fragment() {
        /**
         * The page's root view is the ChorusVideosView itself, which the video wall test relies on
         * when it casts requireView.
         */
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?) = ChorusVideosView(requireContext())
    }
}
