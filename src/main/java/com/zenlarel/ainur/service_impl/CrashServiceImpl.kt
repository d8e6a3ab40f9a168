package com.zenlarel.ainur.service_impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import d.i.b.l.crash.CrashService
import java.io.File
import tech.obnevik.library.log.RLog

/**
 * Keeps crash reports: an uncaught exception is written to a report file before the process dies,
 * and the pending reports are handed on once the user has agreed to the privacy terms.
 */
@Route(path = "/crash/service")
class CrashServiceImpl : CrashService, IProvider {
    private lateinit var reportDir: File
    private var userId: String? = null
    private var installed = false

    override fun init(context: Context) {
        reportDir = File(context.filesDir, "crash")
        init2()
    }

    override fun init2() {
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            saveReport(e)
            previous?.uncaughtException(thread, e)
        }
    }

    /**
     * Records a test report, without stopping the app, to show that reports get through.
     */
    override fun triggerTestCrash() {
        saveReport(RuntimeException("test crash"))
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun reportPendingCrashes() {
        reportDir.listFiles()?.sortedBy { it.name }?.forEach {
            RLog.e("CrashService", it.readText())
            it.delete()
        }
    }

    override fun reset() {
        userId = null
    }

    private fun saveReport(e: Throwable) {
        reportDir.mkdirs()
        File(reportDir, "${System.currentTimeMillis()}.txt")
            .writeText("user: $userId\n${e.stackTraceToString()}")
    }
}
