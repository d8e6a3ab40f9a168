/*
 * Shows one user's chorus items as a slidable pager of play fragments, backed by a single queue
 * whose cursor marks the visible item. onCreate injects the route arguments, subscribes to the
 * view model, requests the first page and may start a one-time swipe guide. Each emission either
 * appends a page to the queue or replaces its contents, moves the cursor to chorusIndex and
 * installs a fresh adapter over the same queue. The adapter reads neighbours relative to the
 * cursor, moves the cursor when a slide finishes, and requests more data near the end. The guide
 * animations stop on the first forward slide or on destroy, and a stored flag keeps the guide from
 * showing again.
 */
package com.zenlarel.ainur.creator.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.creator.databinding.ActivityChorusListBinding
import com.zenlarel.ainur.creator.viewModel.ChorusViewModel
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.PageMode
import com.zenlarel.common.model.SimpleListQueue
import com.zenlarel.common.model.SimpleQueue
import com.zenlarel.common.ui.ChorusPlayFragment
import app.common.helpers.loadUrl
import app.navigation.RouteNavigator
import lib.app.common.router.PopupNavigator
import com.app.base.service.track.CurrentPage
import kotlin.jvm.JvmField
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.SPUtil
import tech.obnevik.library.util.StatusBarUtil
import tech.obnevik.ui.slidableLayout.SlideDirection
import tech.obnevik.ui.slidableLayout.SlideFragmentAdapter

@Route(path = "/chorus/list")
@CurrentPage(currentPage = "chorusDetail")
@Deprecated(message = "待修改")
class ChorusListActivity : BaseVMActivity<ActivityChorusListBinding, ChorusViewModel>() {

    @JvmField
    @Autowired
    var userId: String? = null

    /**
     * Non-null only while the guide is running, which releaseGuideAnimations uses to decide
     * whether to hide the guide and store the flag.
     */
    private var slideAnimator: ObjectAnimator? = null
    private var guidePulseAnimator: ValueAnimator? = null

    @JvmField
    @Autowired
    var chorusIndex: Int? = 0

    /**
     * One queue serves every adapter built in observeChorus, so a full reload rewrites the queue
     * in place instead of replacing it.
     */
    private val chorusQueue = SimpleListQueue<ChorusData>()

    private inner class ChorusPagerAdapter(
        private val queue: SimpleQueue<ChorusData>,
        fm: FragmentManager
    ) : SlideFragmentAdapter(fm) {

        // Reads the neighbour in the given direction without moving the cursor; any other
        // direction returns the current item.
        private fun resolveItem(direction: SlideDirection): ChorusData? {
            return when (direction) {
                SlideDirection.Next -> queue.next()
                SlideDirection.Prev -> queue.prev()
                else -> queue.current()
            }
        }

        // Sliding is allowed only when the queue yields an item in that direction.
        override fun canSlideTo(direction: SlideDirection): Boolean =
            resolveItem(direction) != null

        override fun finishSlide(direction: SlideDirection) {
            when (direction) {
                SlideDirection.Next -> {
                    // The guide is dismissed only by a forward slide, not a backward one.
                    queue.moveToNext()
                    releaseGuideAnimations()
                }

                SlideDirection.Prev -> queue.moveToPrev()
                else -> Unit
            }
            // Runs after the cursor has moved, so the cover shows the new current item.
            mViewBinding.ivCover.loadUrl(queue.current()?.cover)
            // load the next page when only three items are left ahead
            if (queue.size - queue.currentIndex() == 3) {
                loadChorus(true)
            }
        }

        override fun onCreateFragment(context: Context): Fragment {
            // Every page uses the same mode, and its data arrives later through onBindFragment.
            return ChorusPlayFragment.newInstance(PageMode.DETAIL_LIST)
        }

        override fun onBindFragment(fragment: Fragment, direction: SlideDirection) {
            (fragment as ChorusPlayFragment).bindData(resolveItem(direction))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteNavigator.inject(this)
        StatusBarUtil.setStatusBar(this, false, translucent = true)
        hideToolbar()
        PopupNavigator.register(this)
        observeChorus()
        loadChorus()
        startGuideAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseGuideAnimations()
    }

    private fun observeChorus() {
        mViewModel.mUserChorus.observe(this) {
            // A null emission only empties the queue; the adapter is left as it is.
            if (it == null) {
                chorusQueue.clear()
            }
            it?.run {
                if (loadMore) {
                    data?.let { chorusQueue.addLast(it) }
                } else {
                    chorusQueue.clear()
                    data?.let {
                        chorusQueue.addFirst(it)
                        // chorusIndex is also used to index the first page's list below, so it
                        // must be in range for that page.
                        chorusQueue.moveTo(chorusIndex ?: 0)
                        RDataBus.with<String>("CHANGE_TAB_BACKGROUND")
                            .postStickyData(
                                it[chorusIndex ?: 0].cover.orEmpty()
                            )
                    }
                    // A new adapter is set only on a full load; appended pages reach the existing
                    // adapter through the shared queue.
                    mViewBinding.slidableLayout.setAdapter(
                        ChorusPagerAdapter(chorusQueue, supportFragmentManager)
                    )
                }
            }
        }
    }

    private fun loadChorus(loadMore: Boolean = false) {
        // Also checked for load-more calls. Confirming the dialog finishes the activity.
        if (userId == null) {
            showSimpleDialog("用户ID为空", leftCallback = { finish() })
        } else {
            // The same chorusIndex is passed for both the first load and later pages.
            mViewModel.getChorusOfUser(userId!!, chorusIndex ?: 0, loadMore)
        }
    }

    private fun startGuideAnimation() {
        if (SPUtil.getBoolean("IS_PLAYED_DETAIL_LIST_GUIDE_FINGER")) {
            return
        }
        mViewBinding.clSlideGuideRoot.isVisible = true
        // Nudges the whole slidable layout 80dp up and back once over 3 seconds to hint at swiping
        // up.
        slideAnimator = ObjectAnimator.ofFloat(
            mViewBinding.slidableLayout,
            "translationY",
            0f,
            DisplayUtil.dp2px(-80f).toFloat(),
            0f
        ).apply {
            duration = 3000
            start()
        }
        mViewBinding.ivGuideSlideup.run {
            // The original height is captured once, so each frame sets an absolute height of
            // original plus 0 to 80dp instead of adding to the previous frame.
            val oldHeight = layoutParams.height
            guidePulseAnimator = ValueAnimator.ofInt(0, DisplayUtil.dp2px(80f), 0).apply {
                duration = 3000
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    layoutParams.height = oldHeight + it.animatedValue as Int
                    requestLayout()
                }
                start()
            }
        }
    }

    private fun releaseGuideAnimations() {
        // When the guide was skipped because the flag was already stored, both animators are null
        // and only the nulling below has any effect.
        if (slideAnimator != null) {
            mViewBinding.clSlideGuideRoot.isVisible = false
            SPUtil.putBoolean("IS_PLAYED_DETAIL_LIST_GUIDE_FINGER", true)
            slideAnimator?.pause()
            // end() jumps to the final value, which restores the layout's translation to 0.
            slideAnimator?.end()
        }
        slideAnimator = null
        guidePulseAnimator?.run {
            pause()
            end()
        }
        guidePulseAnimator = null
    }
}
