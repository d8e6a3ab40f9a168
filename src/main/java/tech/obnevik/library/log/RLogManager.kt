package tech.obnevik.library.log

import tech.obnevik.library.log.printer.RLogPrinter

/**
 * Holds the config and the printers that RLog uses. Until init runs there are no printers.
 */
object RLogManager {
    private var config: RLogConfig = RLogConfig()
    private var printers: List<RLogPrinter> = emptyList()

    @JvmStatic
    fun init(config: RLogConfig, vararg printers: RLogPrinter) {
        this.config = config
        this.printers = printers.toList()
    }

    @JvmStatic
    fun getConfig(): RLogConfig {
        return config
    }

    @JvmStatic
    fun getPrinters(): List<RLogPrinter> {
        return printers
    }
}
