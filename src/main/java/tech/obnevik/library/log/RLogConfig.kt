package tech.obnevik.library.log

/**
 * Logging switches. Subclasses override what they change.
 */
open class RLogConfig {
    companion object {
        /**
         * Longest piece a console line carries; longer logs are split.
         */
        const val MAX_LEN = 512
    }

    open fun isEnable(): Boolean {
        return true
    }
}
