/*
 * Shows a user's followers and followings as two tabs over a ViewPager2, with one list fragment
 * per tab. onCreate first fills the route fields through RouteNavigator. It then builds two
 * FollowInfo entries with counts and query paths, and wires up the tabs and the pager. Tapping a
 * tab moves the pager, and swiping the pager selects the matching tab. defaultSelectedIndex serves
 * both as the starting tab and as the record of the current page. Tab changes call profileUnset on
 * the tracking service with the tab name.
 */
package com.zenlarel.ainur.user.ui.follow

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenlarel.ainur.user.R
import com.zenlarel.ainur.user.databinding.ActivityFollowBinding
import com.zenlarel.ainur.user.databinding.LayoutTopTabFollowTextBinding
import com.zenlarel.ainur.user.model.FollowInfo
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.TrackData
import app.user.api.FollowApi
import app.navigation.RouteNavigator
import com.app.base.service.track.CurrentPage
import d.i.b.l.track.TrackServiceLocator
import tech.obnevik.library.util.ResUtil

@CurrentPage(currentPage = "userFollowers")
@Route(path = "/user/follow")
class FollowActivity : BaseActivity<ActivityFollowBinding>() {

    /**
     * Index into mTabsText, where 0 is followers and 1 is following. After a swipe it holds the
     * pager's current page.
     */
    @Autowired
    @JvmField
    var defaultSelectedIndex = 0

    @Autowired
    @JvmField
    var followerCount: Int = 0

    @Autowired
    @JvmField
    var followingCount: Int = 0

    private lateinit var mTabsText: List<FollowInfo>

    @Autowired
    @JvmField
    var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before mTabsText is built, because the counts and userId come from the intent.
        RouteNavigator.inject(this)

        // Followers comes first with id 1 and following second with id 0. These ids key the
        // adapter's fragment cache and stable item ids; they are not the tab order.
        mTabsText = listOf(
            FollowInfo(
                1,
                ResUtil.getString(R.string.follower),
                followerCount,
                FollowApi.followersPath(userId)
            ),
            FollowInfo(
                0,
                ResUtil.getString(R.string.follow),
                followingCount,
                FollowApi.followingPath(userId)
            )
        )

        setupTabs()
    }

    private fun setupTabs() {
        mViewBinding.apply {
            mTabsText.forEach { info ->
                val topTabBinding = LayoutTopTabFollowTextBinding.inflate(LayoutInflater.from(root.context))
                // The count is appended straight after the name with no separator; for example, a
                // count of 12 shows as the name followed by 12.
                topTabBinding.tvTitle.text = "${info.name}${info.count}"
                tabLayout.addTab(tabLayout.newTab().setCustomView(topTabBinding.root))
            }

            // Selected before the listener is added, so this first selection is neither tracked
            // nor forwarded to the pager.
            tabLayout.selectTab(tabLayout.getTabAt(defaultSelectedIndex))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        val name = mTabsText[it].name
                        // A blank name skips both the tracking call and the page change.
                        if (name.isNotBlank()) {
                            TrackServiceLocator.trackService?.profileUnset(name)
                            vpContainer.setCurrentItem(it, true)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            val adapter: FollowAdapter
            // The adapter and page callback are created and registered only while the pager has no
            // adapter; otherwise the existing adapter is reused.
            if (vpContainer.adapter == null) {
                adapter = FollowAdapter(this@FollowActivity)
                vpContainer.adapter = adapter
                vpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Reacts only when the page differs from the stored index. It records the
                        // new page first, so the tab selection and tracking below run once per
                        // change.
                        if (position != defaultSelectedIndex) {
                            defaultSelectedIndex = position
                            tabLayout.selectTab(tabLayout.getTabAt(position))
                            TrackServiceLocator.trackService?.run {
                                profileUnset(mTabsText[position].name)
                                track("tabChange", TrackData())
                            }
                        }
                    }
                })
            } else {
                adapter = vpContainer.adapter as FollowAdapter
            }
            // Loads both entries and triggers a full adapter refresh.
            adapter.updateItems(mTabsText)
            // No smooth scroll, so the pager opens directly on the requested tab.
            vpContainer.setCurrentItem(defaultSelectedIndex)
        }
    }


    inner class FollowAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        private val items = mutableListOf<FollowInfo>()
        /**
         * The capacity is taken from items while the list is still empty, so it starts at zero and
         * grows as fragments are put.
         */
        private val fragmentCache = SparseArray<Fragment>(items.size)

        fun updateItems(list: List<FollowInfo>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            val id = items[position].id
            val query = items[position].query
            // Looks fragments up by FollowInfo id, not by position. With the list above, position
            // 0 maps to id 1 and position 1 maps to id 0.
            var fragment: Fragment? = fragmentCache[id]
            if (fragment == null) {
                fragment = FollowFragment.newInstance(query)
                fragmentCache.put(id, fragment)
            }
            return fragment
        }

        override fun getItemCount(): Int = items.size

        /**
         * Stable ids equal the FollowInfo ids, which lets FragmentStateAdapter match fragments to
         * entries.
         */
        override fun getItemId(position: Int): Long {
            return items[position].id.toLong()
        }
    }

    override fun onResume() {
        // Tracks the stored tab's name each time the screen resumes, before the base class runs.
        TrackServiceLocator.trackService?.profileUnset(mTabsText[defaultSelectedIndex].name)
        super.onResume()
    }

}
