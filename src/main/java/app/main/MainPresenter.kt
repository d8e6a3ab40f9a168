/*
 * Drives the main screen's bottom tabs and two startup prompts for a host activity. Construction
 * restores the selected tab index, builds three TabConfig entries and binds them to a pager
 * adapter and a tab layout. It may also show an update dialog, at most once per 24 hours. Each tab
 * tap is tracked, may be stopped by ensureSession, and otherwise goes through selectTab, which
 * keeps the pager, the stored index and the layout in step. onSaveState writes the index back so a
 * recreated presenter resumes on the same tab, and scheduleClipboardCheck reads the clipboard once
 * after a delay and routes its text.
 */
package app.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.common.helpers.ensureSession
import app.common.helpers.isTestPackage
import app.core.common.helpers.showToastWithDefaults
import app.navigation.RouteNavigator
import d.i.b.l.track.TrackServiceLocator
import d.i.b.l.update.UpdateServiceLocator
import app.ui.pager.TabPagerAdapter
import app.ui.tabs.TabConfig
import com.zenlarel.ainur.R
import com.zenlarel.ainur.creator.ui.HomeFragment
import com.zenlarel.ainur.creator.ui.SongListFragment
import com.zenlarel.ainur.databinding.ActivityMainBinding
import com.zenlarel.ainur.user.ui.profile.ProfileFragment
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.service.UpdateApkService
import com.zenlarel.common.service_providers.model.TrackData
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals
import tech.obnevik.library.util.MainHandler
import tech.obnevik.library.util.ResUtil
import tech.obnevik.library.util.SPUtil
import tech.obnevik.ui.tab.common.IRTabLayout

class MainPresenter(
    private val host: HostCallbacks,
    private val binding: ActivityMainBinding,
    savedInstanceState: Bundle?
) {
    /**
     * Only these two members are used: the context for navigation and the fragment manager for the
     * pager adapter and the update dialog.
     */
    interface HostCallbacks {
        val context: Context
        fun getSupportFragmentManager(): FragmentManager
    }

    private val tabs = ArrayList<TabConfig<*>>()
    private val TAB_TEXT_COLOR = "#333333"
    private val TAB_TEXT_COLOR_SELECT = "#D71E2C"
    /**
     * Index of the shown tab, written by selectTab and saved by onSaveState; it starts at 0 unless
     * saved state holds a value.
     */
    private var current = 0

    init {
        current = savedInstanceState?.getInt(SAVE_CURRENT_ID) ?: 0
        // initTabs reads current to position the pager, so the restore on the previous line must
        // come first.
        initTabs()
        val service = UpdateServiceLocator.updateService
        if (service?.hasUpdate() == true) {
            val checkTime = SPUtil.getLong(TAG_NEW_APK)
            // 24 * 3600 * 1000 is 86,400,000 ms. If the last prompt was 90,000,000 ms ago, the
            // dialog shows and the time is stored again; any gap within a day shows nothing.
            // Because the time is stored before the user answers, choosing 下次再说 also waits a full
            // day.
            if (System.currentTimeMillis() - checkTime > 24 * 3600 * 1000) {
                SPUtil.putLong(TAG_NEW_APK, System.currentTimeMillis())
                val dialog = BaseDialog.create("发现新版本，是否下载最新版本")
                dialog.setLeftButton("下次再说") {}
                dialog.setRightButton("立即更新") {
                    val url = UpdateServiceLocator.updateService?.getCurVersionName()
                    UpdateApkService.startDownload(url)
                }
                dialog.show(host.getSupportFragmentManager(), "updateDialog")
            }
        }
    }

    fun scheduleClipboardCheck() {
        // The flag is stored before the delayed work runs, so once it is set every later call
        // returns here without reading the clipboard.
        if (SPUtil.getBoolean(TAG_CLIPBOARD)) return
        SPUtil.putBoolean(TAG_CLIPBOARD, true)
        // Runs one second later on the main handler and takes its context from AppGlobals rather
        // than from the host.
        MainHandler.postDelay({
            val context = AppGlobals.get()
            val clipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData? = clipboardManager.primaryClip
            if (clip != null && clip.itemCount > 0) {
                val item = clip.getItemAt(0)
                // items without text (e.g. images) are skipped
                val text: CharSequence = item.text ?: return@postDelay
                if (isTestPackage()) {
                    showToastWithDefaults("剪切板有内容:$text")
                }
                RLog.d("checkClipboard", text.toString())
                RouteNavigator.navigateToUri(host.context, text.toString(), true)
            }
        }, 1000L)
    }

    private fun initFragmentAdapter() {
        // Set up before setCurrentItem in initTabs so the pager already has its pages when the
        // saved index is applied.
        val adapter = TabPagerAdapter(host.getSupportFragmentManager(), tabs)
        binding.tabFragment.mAdapter = adapter
    }

    private fun initTabs() {
        var tabInfo: TabConfig<String> = TabConfig<String>(
            "首页",
            TAB_TEXT_COLOR, TAB_TEXT_COLOR_SELECT, false
        )
        tabInfo.fragmentClass = HomeFragment::class.java
        // Tabs are added in order, so their list index is the position the listener and selectTab
        // use: 0 home, 1 the "+" tab, 2 profile.
        tabs.add(tabInfo)

        var middleTab: TabConfig<String> = TabConfig<String>(
            "+",
            "#D71E2C",
            "#D71E2C",
            false,
            ResUtil.getDrawable(R.drawable.bottom_middle), ResUtil.getDrawable(2131230976), 24f
        )
        middleTab.fragmentClass = SongListFragment::class.java
        tabs.add(middleTab)

        tabInfo = TabConfig<String>(
            "我的",
            TAB_TEXT_COLOR, TAB_TEXT_COLOR_SELECT, true
        )
        tabInfo.fragmentClass = ProfileFragment::class.java
        tabs.add(tabInfo)

        initFragmentAdapter()
        val container = binding.container
        container.inflateItem(tabs)
        binding.tabFragment.setCurrentItem(current)

        container.addTabActiveChangeListener(object : IRTabLayout.OnTabActiveListener<TabConfig<*>> {
            override fun onTabActiveChange(
                position: Int,
                prevTabInfo: TabConfig<*>?,
                nextTabInfo: TabConfig<*>
            ) {
                val name = tabs[position].name
                // For tracking, the "+" tab is reported as 创作, so a tap on position 1 sends
                // tabClick=创作 while the others send their own label.
                val tabClick = if ("+".equals(name)) "创作" else name
                val defaultBuilder = TrackServiceLocator.trackService
                defaultBuilder?.track(
                    "mainTabClick",
                    TrackData(tabClick = tabClick)
                )
                // The track event above is already sent at this point. For a tab whose selected
                // flag is true, a true result from ensureSession skips selectTab, so the previous
                // tab stays shown.
                if (nextTabInfo.selected) {
                    if (ensureSession()) return
                }
                selectTab(position)
            }
        })
    }

    fun onSaveState(out: Bundle) {
        out.putInt(SAVE_CURRENT_ID, current)
    }

    /**
     * Updates the pager, the remembered index and the tab layout together; the listener calls this
     * after a tap so all three agree.
     */
    fun selectTab(position: Int) {
        binding.tabFragment.setCurrentItem(position)
        current = position
        binding.container.activeItem(position)
    }

    companion object {
        private const val SAVE_CURRENT_ID = "SAVE_CURRENT_ID"
        private const val TAG_NEW_APK = "checkNewApkTime"
        private const val TAG_CLIPBOARD = "CHECK_CLIPBOARD"
    }
}
