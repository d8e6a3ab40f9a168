/*
 * Downloads an APK from a URL passed in a start intent, shows progress in a notification, then
 * opens the system installer on the file. startDownload puts the URL in the "apkUrl" extra.
 * onStartCommand accepts it only when no download is running and the URL ends in ".apk", sets
 * downloadFile, and calls downloadApk. downloadApk builds the notification, then enqueues an
 * OkHttp request whose callback runs on a background thread and streams the body to disk. On
 * success the callback clears the notification, calls installApk and stops the service; on a
 * non-200 code or a network error it just stops, and on an IO error while streaming it also
 * deletes the partial file. The downloading flag, downloadFile and the notification fields are
 * shared by onStartCommand and that callback, so downloadFile must be set before downloadApk runs.
 */
package com.zenlarel.common.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import tech.obnevik.common.R
import tech.obnevik.library.util.AppGlobals

class UpdateApkService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private var downloading = false
    /**
     * Seconds since the epoch at service creation, so one instance posts, updates and cancels its
     * notification under a single id.
     */
    private val notificationId = (System.currentTimeMillis() / 1000).toInt()
    private var notificationManager: NotificationManagerCompat? = null
    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Set by onStartCommand before downloadApk is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadFile: File
    private var pendingIntent: PendingIntent? = null
    private fun downloadApk(apkUrl: String) {
        downloading = true
        // The stream below opens the file in append mode, so an earlier copy is removed first;
        // otherwise the new bytes would land after the old ones.
        if (downloadFile.exists())
            downloadFile.delete()
        // 1, 保存Notification的管理者NotificationManager
        notificationManager = NotificationManagerCompat.from(applicationContext)
        // 2, 保存Notification的建造者NotificationBuilder
        pendingIntent = PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // 设置Notification的一些基本属性
        notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel's settings take precedence over the builder's, so
            // vibration and sound are switched off on the channel; the builder's setVibrate and
            // setSound cover older versions.
            val channel = NotificationChannel(
                "update_channel",
                "版本更新",
                NotificationManager.IMPORTANCE_HIGH
            )
            //设置渠道属性
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0)
            channel.setSound(null, null)
            notificationManager?.createNotificationChannel(channel)
            NotificationCompat.Builder(applicationContext, "update_channel")
        } else {
            NotificationCompat.Builder(applicationContext)
        }
        val appName = applicationInfo.loadLabel(packageManager).toString()
        // setOngoing keeps the user from swiping the notification away while the download runs.
        notificationBuilder.setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_app_launcher)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis()).setContentTitle("${appName}新版本下载")
            .setOngoing(true)
            .setVibrate(longArrayOf(0)).setSound(null)
        OkHttpClient().newCall(Request.Builder().url(apkUrl).get().build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    stopSelf()
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only a 200 counts as a download; any other code closes the response and ends
                    // the service without touching the file.
                    if (200 == response.code) {
                        response.body?.run {
                            val inputStream = byteStream()
                            val contentLength = contentLength()
                            var total = 0L
                            val fileOutputStream = FileOutputStream(downloadFile, true)
                            try {
                                val byte = ByteArray(4096)
                                var len = inputStream.read(byte)
                                while (len > 0) {
                                    fileOutputStream.write(byte, 0, len)
                                    // 4, 计算进度
                                    total += len
                                    // The next chunk is read before progress is computed, so the
                                    // loop stops on the read that returns -1 after the last write.
                                    len = inputStream.read(byte)
                                    // Percent of bytes written so far: 50000 of 200000 bytes gives
                                    // 25; an unknown length, where contentLength() returns -1,
                                    // gives 0.
                                    val mProgress = if (contentLength > 0) (total * 100 / contentLength) else 0L
                                    // 5, 更新进度条
                                    notificationBuilder.setContentText("$mProgress%")
                                    // The last argument makes the bar indeterminate when the
                                    // length is unknown.
                                    notificationBuilder.setProgress(
                                        100,
                                        mProgress.toInt(),
                                        contentLength <= 0
                                    )
                                    notificationManager?.notify(
                                        notificationId,
                                        notificationBuilder.build()
                                    )
                                }
                                inputStream.close()
                                fileOutputStream.flush()
                                fileOutputStream.close()
                            } catch (e: IOException) {
                                inputStream.close()
                                fileOutputStream.close()
                                notificationManager?.cancel(notificationId)
                                downloadFile.delete()
                                downloading = false
                                stopSelf()
                                return@run
                            }
                            // Success path: clear the progress notification, reset the flag, open
                            // the installer, then stop the service.
                            notificationManager?.cancel(notificationId)
                            downloading = false
                            installApk()
                            stopSelf()
                        }
                    } else {
                        response.close()
                        stopSelf()
                    }
                }
            })
    }

    private fun installApk() {
        val intent = Intent()
        // NEW_TASK is required because the activity is started from a service context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        val apkUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this,
                "${packageName}.fileProvider", downloadFile
            )
        } else
            Uri.fromFile(downloadFile)
        // Lets the installer read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any progress notification still showing if the service is destroyed
        // mid-download.
        notificationManager?.cancel(notificationId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start that arrives while a download runs is ignored, so only one file is written at a
        // time.
        if (!downloading) {
            intent?.getStringExtra("apkUrl")?.run {
                if (endsWith(".apk")) {
                    // The file name is the text after the last '/', so ".../update/app.apk"
                    // becomes "app.apk" in the external cache dir.
                    downloadFile =
                        File(externalCacheDir, substring(lastIndexOf("/") + 1))
                    downloadApk(this)
                }
            }
        }
        // NOT_STICKY: if the process is killed, the service is not restarted and the download is
        // not resumed.
        return START_NOT_STICKY
    }

    companion object {
        fun startDownload(url: String?) {
            // Null or empty URLs are dropped here; the ".apk" check happens later, in
            // onStartCommand.
            url?.takeIf { it.isNotEmpty() }?.run {
                val startIntent =
                    Intent(AppGlobals.get()?.baseContext, UpdateApkService::class.java)
                startIntent.putExtra("apkUrl", this)
                // startService is skipped when AppGlobals.get() or its baseContext is null.
                AppGlobals.get()?.baseContext?.startService(startIntent)
            }
        }
    }
}
