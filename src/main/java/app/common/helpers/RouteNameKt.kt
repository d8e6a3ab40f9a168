package app.common.helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.app.base.service.track.CurrentPage
import tech.obnevik.library.log.RLog

/**
 * 读取Fragment或Activity类上注解的currentPage作为路由名, 没有则返回null
 */
fun <T> getRouteName(any: T): String? {
    if (any is Fragment || any is Activity) {
        // Types other than Fragment or Activity, and classes without CurrentPage, give null.
        any.javaClass.getAnnotation(CurrentPage::class.java)?.apply {
            RLog.d("parseRouteName", "currentPage: ${currentPage}")
            return currentPage
        }
    }
    return null
}
