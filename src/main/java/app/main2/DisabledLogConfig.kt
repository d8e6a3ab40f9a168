/*
 * Logging configuration whose isEnable always reports false, turning RLog output off.
 */
package app.main2

import tech.obnevik.library.log.RLogConfig

class DisabledLogConfig : RLogConfig() {
    override fun isEnable(): Boolean {
        return false
    }
}
