/*
 * Checks the update flow against the server's releases. checkUpdate() waits for the update
 * service's callback, and download() starts UpdateApkService. Robolectric records the service
 * start but does not run it, so the test builds the service from that intent and delivers one
 * start command. idleUntil() then polls the main looper until the install intent or the self-stop
 * shows up, failing after 10 s.
 */
package com.zenlarel.ainur.links

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.network.StandIn
import com.zenlarel.common.service.UpdateApkService
import d.i.b.l.update.UpdateServiceLocator
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app learns of a newer release from the server and downloads and installs its APK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn.server

    /**
     * Drains the main looper, returns the first non-null value, sleeps 10 ms between tries and
     * fails after 10 s.
     */
    private fun <T> idleUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    /**
     * found stays null until the callback runs, which is what lets idleUntil wait for it.
     */
    private fun checkUpdate(): Boolean {
        var found: Boolean? = null
        UpdateServiceLocator.updateService!!.checkUpdate { found = it }
        return idleUntil { found }
    }

    /** What the prompt's 立即更新 does: starts the download service, which Android then runs. */
    private fun download(url: String): UpdateApkService {
        UpdateApkService.startDownload(url)
        val start = shadowOf(app).nextStartedService
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start would.
        return Robolectric.buildService(UpdateApkService::class.java, start).create().startCommand(0, 1).get()
    }

    @Test
    fun aNewerReleaseIsFoundThenItsApkDownloadedAndOfferedForInstall() {
        // Bytes 0..19999 wrap through toByte, giving a repeating 0..255 pattern whose copy is
        // checked byte for byte.
        val apk = ByteArray(20_000) { it.toByte() }
        server.putFile("releases/app-2.0.0.apk", apk)
        assertTrue(checkUpdate())
        val service = UpdateServiceLocator.updateService!!
        assertTrue(service.hasUpdate())
        val url = service.getCurVersionName()
        // Here getCurVersionName returns the APK's download URL under the server's files path.
        assertEquals(server.baseUrl() + "files/releases/app-2.0.0.apk", url)

        download(url)
        val install = idleUntil { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent hands the cached APK out through the app's file provider under its
        // apk path.
        assertEquals("content://com.zenlarel.ainur.fileProvider/apk/app-2.0.0.apk", install.data.toString())
        assertArrayEquals(apk, File(app.externalCacheDir, "app-2.0.0.apk").readBytes())
        // the progress was shown in the update channel's notification
        assertEquals("版本更新", app.getSystemService(NotificationManager::class.java).getNotificationChannel("update_channel").name)
    }

    @Test
    fun noNewerRelease_aFailedDownloadStopsAndInstallsNothing() {
        // The package info is mutable, so each versionName change affects the next check without
        // reinstalling.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.versionName = "2.0.0"
        assertFalse(checkUpdate())
        info.versionName = "2.0.1"
        // 2.0.1 is newer than the 2.0.0 release, so no update is reported.
        assertFalse(checkUpdate())
        // A version with fewer parts than the release's counts its missing parts as 0.
        info.versionName = "2.0"
        assertFalse(checkUpdate())
        assertFalse(UpdateServiceLocator.updateService!!.hasUpdate())

        // A missing file makes the download fail.
        val service = download(server.baseUrl() + "files/releases/missing.apk")
        // takeIf turns false into null, so idleUntil keeps polling until the service has stopped
        // itself.
        idleUntil { shadowOf(service).isStoppedBySelf.takeIf { it } }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
