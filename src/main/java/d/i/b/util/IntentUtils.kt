/*
 * Checks whether any activity on the device matches an intent before that intent is started.
 */
package d.i.b.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

object IntentUtils {
    // 用于判断是否当前的系统中存在可以响应Intent意图的组件, 避免报作Unable to find explicit activity class
    fun isIntentResolvable(context: Context?, action: Intent): Boolean {
        // A null context or package manager leaves list null, which counts as not resolvable; only
        // activities are queried, not services or receivers.
        val list: Collection<ResolveInfo?>? = context?.getPackageManager()?.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER)
        return !(list == null || list.isEmpty())
    }
}
