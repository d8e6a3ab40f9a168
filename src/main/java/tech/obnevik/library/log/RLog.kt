package tech.obnevik.library.log

import android.util.Log
import tech.obnevik.library.log.formatter.RStackTraceFormatter
import tech.obnevik.library.log.formatter.RThreadFormatter

/**
 * Log entry point: RLog.d(msg), RLog.d(tag, msg, ...). With two or more contents the first one is
 * the tag. When the config is enabled, the message is formatted with the thread and the calling
 * line and handed to every printer of RLogManager.
 */
object RLog {
    private const val DEFAULT_TAG = "RLog"
    private val THREAD_FORMATTER = RThreadFormatter()
    private val STACK_TRACE_FORMATTER = RStackTraceFormatter()

    @JvmStatic
    fun v(vararg contents: Any?) = log(Log.VERBOSE, contents)

    @JvmStatic
    fun d(vararg contents: Any?) = log(Log.DEBUG, contents)

    @JvmStatic
    fun i(vararg contents: Any?) = log(Log.INFO, contents)

    @JvmStatic
    fun w(vararg contents: Any?) = log(Log.WARN, contents)

    @JvmStatic
    fun e(vararg contents: Any?) = log(Log.ERROR, contents)

    @JvmStatic
    fun a(vararg contents: Any?) = log(Log.ASSERT, contents)

    private fun log(level: Int, contents: Array<out Any?>) {
        val config = RLogManager.getConfig()
        if (!config.isEnable()) return

        var tag = DEFAULT_TAG
        var body = contents.asList()
        val first = contents.firstOrNull()
        if (contents.size > 1 && first is String) {
            tag = first
            body = body.drop(1)
        }
        val sb = StringBuilder(THREAD_FORMATTER.format(Thread.currentThread()))
        sb.append(body.joinToString(";"))
        STACK_TRACE_FORMATTER.format(callerStackTrace())?.let { sb.append("\n").append(it) }
        val printString = sb.toString()
        RLogManager.getPrinters().forEach { it.print(config, level, tag, printString) }
    }

    /**
     * The frame of the line that called RLog.
     */
    private fun callerStackTrace(): Array<StackTraceElement> {
        val name = RLog::class.java.name
        val caller = Throwable().stackTrace.firstOrNull { it.className != name && !it.className.startsWith("$name$") }
        return if (caller == null) emptyArray() else arrayOf(caller)
    }
}
