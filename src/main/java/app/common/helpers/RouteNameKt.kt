package app.common.helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import app.common.route.track.TrackPage
import tech.obnevik.library.log.RLog

/**
 * 读取Fragment或Activity类上注解的currentPage作为路由名, 没有则返回null
 */
fun <T> getRouteName(any: T): String? {
    if (any is Fragment || any is Activity) {
        // Types other than Fragment or Activity, and classes without TrackPage, give null.
        any.javaClass.getAnnotation(TrackPage::class.java)?.apply {
            RLog.d("parseRouteName", "currentPage: ${currentPage}")
            return currentPage
        }
    }
    return null
}
