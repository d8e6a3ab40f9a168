/*
 * Exercises RLog. RLogManager.init takes a config and any number of printers; each RLog call
 * formats its message once and passes it to every printer. Each printer type writes somewhere
 * different: the recorder into a list, RConsolePrinter to logcat (read back through ShadowLog),
 * RFilePrinter to a file named for today's date, and RViewPrinter to a list adapter. The lines
 * list belongs to one test instance, since JUnit builds a new instance for each test.
 */
package tech.obnevik.library.log

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import tech.obnevik.library.log.printer.RConsolePrinter
import tech.obnevik.library.log.printer.RFilePrinter
import tech.obnevik.library.log.printer.RLogData
import tech.obnevik.library.log.printer.RLogPrinter
import tech.obnevik.library.log.printer.RViewPrinter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RLogTest {
    private class Line(val level: Int, val tag: String, val text: String)

    private val lines = mutableListOf<Line>()
    /**
     * A lambda as RLogPrinter receives the config, level, tag and formatted text and keeps the
     * last three.
     */
    private val recorder = RLogPrinter { _, level, tag, text -> lines.add(Line(level, tag, text)) }

    @Test
    fun logCallReachesEveryPrinterFormatted() {
        ShadowLog.clear()
        RLogManager.init(RLogConfig(), recorder, RConsolePrinter())

        // The message parts are joined with ";", e.g. "file exist" and 3 give "file exist;3".
        RLog.d("DownloadUtil", "file exist", 3)
        // With only a message, the tag falls back to "RLog".
        RLog.e("no tag here")

        assertEquals(2, lines.size)
        val first = lines[0]
        assertEquals(Log.DEBUG, first.level)
        assertEquals("DownloadUtil", first.tag)
        assertTrue(first.text, first.text.contains("thread:[" + Thread.currentThread().name + "]"))
        assertTrue(first.text, first.text.contains("file exist;3"))
        // the calling line, not RLog's own frames
        assertTrue(first.text, first.text.contains("RLogTest.logCallReachesEveryPrinterFormatted"))
        assertEquals(Log.ERROR, lines[1].level)
        assertEquals("RLog", lines[1].tag)
        assertTrue(lines[1].text.contains("no tag here"))
        // the console printer got the same line
        assertTrue(ShadowLog.getLogsForTag("DownloadUtil").any { it.msg.contains("file exist;3") })
    }

    @Test
    fun disabledConfigPrintsNothing() {
        RLogManager.init(object : RLogConfig() {
            override fun isEnable() = false
        }, recorder)
        RLog.d("tag", "message")
        RLog.i("tag", "message")
        assertTrue(lines.isEmpty())
    }

    @Test
    fun consolePrinterSplitsLongLogsAtMaxLen() {
        ShadowLog.clear()
        // Twice MAX_LEN plus "tail" splits into two full chunks and a short last one.
        val text = "a".repeat(RLogConfig.MAX_LEN * 2) + "tail"
        RConsolePrinter().print(RLogConfig(), Log.INFO, "Long", text)
        val logged = ShadowLog.getLogsForTag("Long").map { it.msg }
        assertEquals(listOf("a".repeat(RLogConfig.MAX_LEN), "a".repeat(RLogConfig.MAX_LEN), "tail"), logged)
    }

    @Test
    fun filePrinterDropsExpiredFilesAndAppendsToTodaysFile() {
        val dir = Files.createTempDirectory("rlog").toFile()
        // Ten days old against a seven-day limit, so it is deleted.
        val expired = File(dir, "2000-01-01.rlog").apply { writeText("old"); setLastModified(System.currentTimeMillis() - 10 * DAY) }
        val recent = File(dir, "recent.rlog").apply { writeText("new"); setLastModified(System.currentTimeMillis() - DAY) }

        // getInstance clears expired files as it is created, before anything is printed.
        val printer = RFilePrinter.getInstance(dir.absolutePath, 7 * DAY)
        assertFalse(expired.exists())
        assertTrue(recent.exists())

        // The line break becomes a space, so the message takes a single line in the file.
        printer.print(RLogConfig(), Log.WARN, "FileTag", "line one\nline two")
        val today = File(dir, java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()) + ".rlog")
        val deadline = System.currentTimeMillis() + 5000
        // The file is written on another thread, so this polls for up to 5 seconds.
        while (!(today.exists() && today.readText().isNotEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val written = today.readLines()
        assertEquals(1, written.size)
        // The line holds the level letter and tag between bars, then the message.
        assertTrue(written[0], written[0].contains("|W|FileTag|") && written[0].endsWith("line one line two"))
    }

    @Test
    fun viewPrinterRowShowsHeaderAndMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RViewPrinter(activity).print(RLogConfig(), Log.ERROR, "ViewTag", "shown")

        // The adapter is built on its own here, so the row is checked without the printer's own
        // view.
        val adapter = RViewPrinter.LogAdapter(LayoutInflater.from(activity))
        adapter.addItem(RLogData(0L, Log.ERROR, "ViewTag", "shown"))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("shown", holder.tvMessage.text.toString())
        // The tag column ends with the level letter and tag, e.g. "|E|ViewTag|".
        assertTrue(holder.tvTag.text.toString().endsWith("|E|ViewTag|"))
    }

    private companion object {
        /**
         * One day in milliseconds, 86,400,000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
