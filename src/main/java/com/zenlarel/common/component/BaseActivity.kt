/*
 * Base activity that builds each screen's content from the ViewBinding type argument of the
 * concrete subclass, then lays a white toolbar over the content frame and pushes the binding root
 * down by the toolbar height. The toolbar height in dp is the shared state: showToolbar and
 * hideToolbar change it and then re-apply the root view's top margin. On every resume it
 * subscribes to sticky push messages and shows them in a bottom PushMessageView. It also keeps
 * single reusable loading and dialog fragments, swaps fragments inside a container by tag, and
 * keeps the font scale at 1.
 */
package com.zenlarel.common.component

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.common.lifecycle.TrackLifecycle
import com.zenlarel.common.model.PushExtras
import com.zenlarel.common.ui.PushMessageView
import app.common.helpers.getRouteName
import app.common.helpers.isTestPackage
import d.i.b.util.ProtocolTextHelper
import java.lang.reflect.ParameterizedType
import tech.obnevik.common.R
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.MainHandler
import tech.obnevik.library.util.StatusBarUtil

/**
 * Activity基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private val mDefaultToolbarHeight: Float = 50F
    /**
     * Toolbar height in dp, starting at the default of 50; it is set to 0 while the toolbar is
     * hidden.
     */
    private var mToolbarHeight: Float = 50F
    private val mFragmentManager: FragmentManager = supportFragmentManager
    private var mToolbar: Toolbar? = null
    lateinit var mViewBinding: VB
    /**
     * The fragment that instantiateFragment last made visible; the next call hides it before
     * showing another.
     */
    private var mCurrentFragment: Fragment? = null
    private var mBaseDialog: BaseDialog? = null
    private var mBaseLoading: BaseLoading? = null
    /**
     * Created on the first push message and reused for later ones.
     */
    private var mMessageView: PushMessageView? = null

    private val toolbarHeight: Int
        get() = DisplayUtil.dp2px(mToolbarHeight)

    private fun initToolbar() {
        val mToolbarView: View = View.inflate(this, R.layout.include_toolbar, null)
        mToolbar = mToolbarView.findViewById<View>(R.id.tb_toolbar) as Toolbar
        mToolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)//显示返回键
            StatusBarUtil.setStatusBar(this, true, Color.WHITE)
            it.setBackgroundColor(Color.WHITE)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                toolbarHeight
            )
            addContentView(mToolbarView, params)
            //设置rootView的偏移量
            setRootViewMarginTop()
        }

    }

    private fun initViewBinding(): View {
        // Only a direct parameterized superclass works, as in class X : BaseActivity<XBinding>; if
        // a subclass of X is used, its superclass is X, which is not parameterized, so this
        // throws.
        val type = javaClass.genericSuperclass
        if (type == null || type !is ParameterizedType) {
            throw IllegalArgumentException("type is null or type is not ParameterizedType ")
        }
        val types = type.actualTypeArguments
        for (type in types) {
            if (ViewBinding::class.java.isAssignableFrom(type as Class<*>)) {
                // Calls the generated static inflate(LayoutInflater) of the binding class; if no
                // type argument is a ViewBinding, mViewBinding stays unset and reading root
                // throws.
                val method = type.getMethod("inflate", LayoutInflater::class.java)
                mViewBinding = method.invoke(null, this.layoutInflater) as VB
            }
        }
        return mViewBinding.root
    }

    private fun onMessageEvent() {
        // Runs from onResume, so the subscription is renewed each time the screen returns; each
        // message is posted to the main thread before the view is touched.
        RDataBus.with<PushExtras>("RECEIVER_MESSAGE")
            .observerSticky(this, false, Lifecycle.Event.ON_PAUSE, Observer<PushExtras> { pushExtras ->
                MainHandler.post {
                    RLog.d("JPush","onMessageEvent pushExtras: ${pushExtras} ")
                    showMessageView(pushExtras)
                }
            })
    }

    /**
     * rootView的偏移量
     */
    private fun setRootViewMarginTop() {
        // The cast relies on the binding root sitting directly in the content FrameLayout; with
        // the default height the margin is dp2px(50), and when hidden it is dp2px(0).
        val layoutParams: FrameLayout.LayoutParams =
            getRootView().layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = toolbarHeight
        getRootView().layoutParams = layoutParams
    }

    /**
     * 显示消息
     */
    private fun showMessageView(pushExtras: PushExtras) {
        // The view is added once, aligned to the bottom with a 70 dp margin; later messages only
        // rebind it and make it visible again.
        if (mMessageView == null) {
            mMessageView = PushMessageView(this)
            val params: ViewGroup.LayoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            val layoutParams = params as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.bottomMargin = DisplayUtil.dp2px(70F)
            addContentView(mMessageView, params)
        }
        mMessageView?.visibility = View.VISIBLE
        mMessageView?.bindData(pushExtras)
    }


    /**
     * Runs on each resource lookup and edits the returned configuration in place. For example, a
     * system font scale of 1.3 is reset to 1, so text sizes ignore the user setting.
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        val config: Configuration = res.configuration
        // 系统字体大小对APP内字体大小没有影响
        if (config.fontScale != 1f) {
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
            applicationContext.createConfigurationContext(config)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up, the density is also pinned to the device's stable density, so the
            // system display-size setting does not rescale layouts.
            if (res.displayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }

    /**
     * 获取根布局
     */
    open fun getRootView(): View {
        // Child 0 is the binding root because setContentView runs before the toolbar and message
        // views are appended to the same frame.
        return (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    }

    /**
     * 隐藏loading
     */
    fun hideLoading() {
        // Dismissing is skipped once the activity is finishing or destroyed.
        if (!this.isFinishing && !this.isDestroyed()) {
            mBaseLoading?.dismissAllowingStateLoss()
        }
    }

    /**
     * 隐藏toolbar
     */
    open fun hideToolbar() {
        mToolbar?.let {
            it.visibility = View.GONE
            // A height of 0 makes the recomputed margin 0, so the content moves up into the
            // toolbar's place.
            mToolbarHeight = 0f
            setRootViewMarginTop()
        }
    }

    /**
     * 隐藏返回键
     */
    fun hideToolbarBack() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }


    /**
     * fragment注入
     */
    fun instantiateFragment(container: View, fragment: Fragment) {
        val transaction: FragmentTransaction = mFragmentManager.beginTransaction()
        mCurrentFragment?.let { transaction.hide(it) }
        // The tag combines the container id and the class's simple name, for example
        // "7:HomeFragment". A second instance of the same class for the same container is never
        // added; the one already stored under that tag is shown instead.
        val fragmentTag: String = "${container.id}:${fragment.javaClass.simpleName}"
        val findFragment = mFragmentManager.findFragmentByTag(fragmentTag)
        if (findFragment != null) {
            transaction.show(findFragment!!)
        } else {
            // A fragment that is already added but not found under this tag is not added again,
            // yet it still becomes the current fragment.
            if (!fragment.isAdded) {
                transaction.add(container.id, fragment, fragmentTag)
            }
        }
        this.mCurrentFragment = findFragment ?: fragment
        // This allows switching even after the state has been saved, at the risk of losing this
        // transaction on restore.
        transaction.commitAllowingStateLoss()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        //关闭屏幕旋转
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //屏幕旋转
        }
        super.onCreate(savedInstanceState);
        // The binding view must be set before initToolbar, because the toolbar offsets
        // getRootView, which has to resolve to the binding root.
        setContentView(initViewBinding())
        initToolbar()
        //自动埋点
        lifecycle.addObserver(TrackLifecycle(getRouteName(this)))
    }

    override fun onDestroy() {
        // Both fragments are dismissed and then released, so a later show call on a new instance
        // starts from a fresh fragment.
        mBaseDialog?.dismissAllowingStateLoss()
        mBaseLoading?.dismissAllowingStateLoss()
        mBaseDialog = null
        mBaseLoading = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 显示隐私协议时不打开调试面板
        if (ProtocolTextHelper.isAgreementShown()) {
            return super.onKeyDown(keyCode, event)
        }
        // In test builds, volume-down opens the debug dialog, which is loaded by class name
        // through reflection. A failure is reported in a simple dialog, and the key still reaches
        // super, so the volume changes too.
        if (isTestPackage() && keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                val clazz = Class.forName("com.zenlarel.common.debug.tools.DebugToolDialog")
                (clazz.getConstructor().newInstance() as DialogFragment)
                    .show(supportFragmentManager, "debug_tools")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                showSimpleDialog("启动调试面板错误:$e")
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back; super handling and menu tracking still run
        // afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed();
        }
        val result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result;
    }

    override fun onResume() {
        super.onResume()
        onMessageEvent()
    }

    /**
     * 设置toolbar右侧图标
     */
    fun setToolBarRightImageAndClick(resId: Int, click: () -> Unit) {
        mToolbar?.let {
            // The image is looked up by toolbar_left_image; if the toolbar or that view is
            // missing, the call does nothing. A click runs the callback first and then records the
            // tracking event.
            val mImageView: ImageView? = it.findViewById(R.id.toolbar_left_image)
            mImageView?.let {
                it.visibility = View.VISIBLE
                it.setImageResource(resId)
                it.setOnClickListener { v ->
                    click.invoke()
                    //自动埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    /**
     * 设置toolbarBg
     */
    fun setToolbarBackground(colorRes: Int) {
        mToolbar?.setBackgroundColor(colorRes)
    }

    fun setToolbarMarginTop(marginTop: Float = 30F) {
        mToolbar?.let {
            // The cast requires the toolbar's layout params to be LinearLayout params; the margin
            // defaults to 30 dp.
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.topMargin = DisplayUtil.dp2px(marginTop)
            it.layoutParams = params
        }
    }

    fun showLoading(text: String = "加载中..."): BaseLoading? {
        // One loading fragment is kept and reused: a later call only replaces its text, and it is
        // shown only when it is not already added.
        if (mBaseLoading == null) {
            mBaseLoading = BaseLoading.create(text)
        } else {
            mBaseLoading?.setLoadingText(text)
        }
        if (mBaseLoading?.isAdded != true) {
            mBaseLoading?.show(supportFragmentManager, "loading")
        }
        return mBaseLoading
    }

    /**
     * 弹出dialog
     */
    fun showSimpleDialog(
        message: String,
        leftText: String = "确定",
        rightText: String = "",
        leftCallback: () -> Unit = {},
        rightCallback: () -> Unit = {},
        title: String = "提示"
    ) {
        // A dialog not on screen is made anew with this message and title. While one is shown,
        // a later call only sets buttons, and an empty text leaves that button unset.
        if (mBaseDialog?.isAdded != true) {
            mBaseDialog = BaseDialog.create(message, title)
        }
        mBaseDialog?.let {
            if (leftText.isNotEmpty()) {
                it.setLeftButton(leftText) { leftCallback() }
            }
            if (rightText.isNotEmpty()) {
                it.setRightButton(rightText) { rightCallback() }
            }
        }
        // A dialog that was already on screen is left as is, so only its updated buttons apply.
        if (mBaseDialog?.isAdded != true) {
            mBaseDialog?.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * 展示toolbar
     */
    open fun showToolbar() {
        mToolbar?.let {
            it.visibility = View.VISIBLE
            // The default 50 dp height is restored and the root view is pushed down again.
            mToolbarHeight = mDefaultToolbarHeight
            setRootViewMarginTop()
        }
    }

}
