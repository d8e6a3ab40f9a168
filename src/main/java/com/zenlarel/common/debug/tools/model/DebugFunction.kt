/*
 * Holds one debug row: its name, its description and a reflected method that invoke runs on target
 * only when enable is true; getNewName adds a tap marker to enabled rows.
 */
package com.zenlarel.common.debug.tools.model

import java.lang.reflect.Method

data class DebugFunction(
    val name: String,
    val desc: String,
    val method: Method? = null,
    val enable: Boolean = false,
    val target: Any? = null
) {

    fun getNewName(): String {
        return "$name${if (enable) "(点我)\u003e\u003e" else ""}"
    }

    fun invoke() {
        if (enable) {
            method?.invoke(target)
        }
    }
}
