/*
 * A shared map keeps one pending callback per owner; a second check for the same owner replaces
 * the first, and the login result removes and runs it.
 */
package core.app.common.ext

import android.content.Context
import androidx.fragment.app.Fragment
import d.i.b.l.login.LoginService

/**
 * 需要登录的操作先经过这里: 已登录直接回调true, 否则打开登录页, 登录结果回调给调用方.
 * 回调按owner保存, owner销毁时unregister
 */
object LoginChecker {

    private val mCallbacks = HashMap<Any, (Boolean) -> Unit>()

    fun check(owner: Any, callback: ((Boolean) -> Unit)? = null) {
        // Without a login service the call returns and the callback is never run.
        val service = LoginService.service ?: return
        if (service.isVerified()) {
            callback?.invoke(true)
            return
        }
        if (callback != null) {
            mCallbacks[owner] = callback
        }
        val context = (owner as? Fragment)?.context ?: owner as? Context
        service.requestLogin(context, false) { isLogin ->
            mCallbacks.remove(owner)?.invoke(isLogin)
        }
    }

    fun unregister(owner: Any) {
        mCallbacks.remove(owner)
    }
}
