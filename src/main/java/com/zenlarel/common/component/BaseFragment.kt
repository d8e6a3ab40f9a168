/*
 * Gives view-binding fragments shared behavior: binding inflation, page-view and page-duration
 * tracking, a reused loading overlay and simple dialog, per-container child switching, and
 * permission requests. Tracking depends on mIsVisible, which onHiddenChanged and onResume keep in
 * step with the hidden state. trackPagePv stamps mPageDuration, and onPause sends that stamp and
 * then clears it. Lifecycle overrides also forward to SensorsData auto-tracking.
 */
package com.zenlarel.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.main2.GenericViewFactory
import app.common.helpers.getRouteName
import app.common.helpers.isActivityFinishing
import d.i.b.l.track.TrackServiceLocator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.common.service_providers.model.TrackData
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.PermissionUtil
import java.util.HashMap

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mViewBinding: VB

    private var mIsVisible = true

    /**
     * Holds the clock time in milliseconds when the last page view was stamped; onPause sends this
     * value as the duration.
     */
    private var mPageDuration: Long? = null

    private var mBaseLoading: BaseLoading? = null

    private var mBaseDialog: BaseDialog? = null

    var statusBarHeight = DisplayUtil.getStatusBarHeight()

    /**
     * Maps each container view to the child fragment that instantiateFragment last showed in it.
     */
    private var mCurrentFragment: MutableMap<View, Fragment> = HashMap()

    private fun trackPagePv() {
        // The time is stamped even when there is no route name, before the early return.
        mPageDuration = System.currentTimeMillis()
        if (getRouteName(this) == null) {
            return
        }
        TrackServiceLocator.trackService?.setCurrentPage(getRouteName(this))
        TrackServiceLocator.trackService?.track("pagePv")
    }

    fun hideLoading() {
        if (isActivityFinishing()) {
            return
        }
        if (mBaseLoading != null) {
            mBaseLoading?.dismissAllowingStateLoss()
        }
    }

    fun instantiateFragment(container: View, fragment: Fragment) {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // 隐藏之前的 Fragment 实例
        mCurrentFragment[container]?.let { previousFragment ->
            transaction.hide(previousFragment)

        }
        // 检查容器中是否存在具有相同标签的 Fragment
        val fragmentTag = "${container.id}:${fragment.javaClass.simpleName}"
        // The tag is the container id plus the class simple name, for example "12:HomeFragment". A
        // second instance of the same class for the same container is ignored, and the instance
        // already tagged there is shown instead.
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)
        if (existingFragment != null) {
            transaction.show(existingFragment)
        } else if (!fragment.isAdded) {
            // A fragment that is already added but has no matching tag is not added again, yet it
            // is still recorded as current below.
            transaction.add(container.id, fragment, fragmentTag)
        }

        // 更新当前显示的 Fragment
        mCurrentFragment[container] = existingFragment ?: fragment
        transaction.commitAllowingStateLoss()


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        mViewBinding = GenericViewFactory.inflateBinding(inflater, container, this)
        return mViewBinding.root
    }

    /**
     * Subclasses must call super, or mIsVisible and page tracking drift from the hidden state.
     */
    @CallSuper
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mIsVisible = !hidden
        if (!hidden) {
            trackPagePv()
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment reports no duration when it pauses.
        if (mIsVisible && getRouteName(this) != null) {
            TrackServiceLocator.trackService?.track(
                "pageDuration", TrackData(duration = mPageDuration, currentPage = getRouteName(this))
            )
            mPageDuration = null
        }
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        if (getRouteName(this) != null) {
            // Once mIsVisible is false, resume never sets it back; only onHiddenChanged(false)
            // does.
            if (mIsVisible) {
                mIsVisible = !isHidden
                if (mIsVisible) {
                    trackPagePv()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    fun requestPermission(permissions: Array<String>,isGranted: (Boolean) -> Unit){
        // Results go to PermissionCallback, which calls isGranted. The rationale prompt appears
        // only while a context exists and calls again(true) on the request.
        PermissionUtil.permission(*permissions)
            .callback(PermissionCallback(isGranted, this))
            .rationale(object : PermissionUtil.OnRationaleListener {
                override fun rationale(request: PermissionUtil.OnRationaleListener.ShouldRequest?) {
                    context?.let {
                        AlertDialog.Builder(it)
                            .setMessage("为了App的正常使用，我们需要申请相关权限，请同意授权")
                            .setPositiveButton("再次授权") { dialog, which ->
                                request?.again(true)
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                            }
                            .show()
                    }
                }
            })
            .request()
    }

    fun showLoading() {
        // One BaseLoading instance is reused and built without arguments, so its label stays
        // hidden. The isAdded check stops a repeat call from showing it twice.
        if (mBaseLoading == null) {
            mBaseLoading = BaseLoading()
        }
        if (mBaseLoading?.isAdded != true) {
            mBaseLoading?.show(childFragmentManager,"loading")
        }
    }




    /**
     * A dialog not on screen is made anew with this message and title; while one is shown, later
     * calls keep its message and title. An empty button text leaves that button unset.
     */
    fun showSimpleDialog(message: String, leftText: String = "确定", rightText: String = "", leftCallback: () -> Unit = {}, rightCallback: () -> Unit = {}, title: String = "提示") {

        if (mBaseDialog?.isAdded != true) {
            mBaseDialog =  BaseDialog.create(message, title)
        }
        // On a dialog that is already shown, these calls swap the callbacks its listeners read at
        // click time. The visible labels change only at its next onStart.
        mBaseDialog?.apply {
            if (leftText.isNotEmpty()) {
                setLeftButton(leftText, click = leftCallback)
            }
            if (rightText.isNotEmpty()) {
                setRightButton(rightText, rightCallback)
            }
        }
        if (mBaseDialog?.isAdded != true) {
            mBaseDialog?.show(childFragmentManager, "dialog")
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


}
