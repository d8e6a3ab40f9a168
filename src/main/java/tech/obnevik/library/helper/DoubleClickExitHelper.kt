/*
 * Implements press-back-twice-to-exit. The first back press shows a toast and arms a 2000 ms timer
 * on a main-looper handler. A second press before the timer fires cancels the timer and the toast,
 * then finishes the activity. The isOnKeyBacking flag is shared between onKeyDown and the timer
 * runnable.
 */
package tech.obnevik.library.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast

class DoubleClickExitHelper(private var mActivity: Activity?, private var appName: String?) {

    /**
     * True only between the first back press and the timer firing; the runnable resets it.
     */
    private var isOnKeyBacking: Boolean = false
    private var mHandler: Handler? = null
    private var mBackToast: Toast? = null

    init {
        mHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Returns true for the back key so the caller treats it as consumed, false otherwise; e.g.
     * presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the toast
     * twice.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isOnKeyBacking) {
                mHandler?.removeCallbacks(onBackTimeRunnable)
                // 取消显示返回键提示
                mBackToast?.cancel()
                // 退出
                mActivity?.finish()
                // 手动垃圾回收
                System.gc()
            } else {
                // 第一次触发返回键
                isOnKeyBacking = true
                // The toast is created once and reused for later first presses.
                if (mBackToast == null) {
                    mBackToast = Toast.makeText(mActivity?.getApplicationContext(), "", Toast.LENGTH_SHORT)
                    mBackToast?.setText("再按一次退出" + appName)
                }
                // 显示再按一次退出
                mBackToast?.show()
                // 触发定时器
                mHandler?.postDelayed(onBackTimeRunnable, 2000)
            }
            return true
        }
        return false
    }

    /**
     * 到时间runnable
     */
    private val onBackTimeRunnable = Runnable {
        isOnKeyBacking = false
        mBackToast?.cancel()
    }
}
