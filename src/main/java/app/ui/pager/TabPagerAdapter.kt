/*
 * Switches tab pages inside one container by hiding the current fragment and showing or adding the
 * one for the chosen position, all in a single transaction. Fragments are found again by a tag
 * built from the container id and position, so each page is created once and then reused.
 */
package app.ui.pager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.tabs.TabConfig

class TabPagerAdapter(
    private val mFragmentManager: FragmentManager,
    private val mItemList: List<TabConfig<*>>
) {
    val count: Int
        get() = mItemList.size

    var currentFragment: Fragment? = null
        private set

    fun createItem(position: Int): Fragment? {
        try {
            // Uses the no-argument constructor; a null fragmentClass gives null, and an
            // out-of-range index or failed instantiation is caught and also gives null.
            return mItemList[position].fragmentClass?.newInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun showPage(container: View, position: Int) {
        mFragmentManager.beginTransaction().let { ft ->
            // hide
            currentFragment?.also {
                ft.hide(it)
            }

            // show newFragment
            val tag = container.id.toString() + ":" + position

            var newFramgent = mFragmentManager.findFragmentByTag(tag)
            if (newFramgent != null) {
                ft.show(newFramgent)
            } else {
                newFramgent = createItem(position)
                if (newFramgent != null && !newFramgent.isAdded) {
                    ft.add(container.id, newFramgent, tag)
                }
            }
            // If creation failed this becomes null, so the next call hides nothing.
            currentFragment = newFramgent
            ft.commitAllowingStateLoss()
        }
    }
}
