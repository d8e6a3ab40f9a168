/*
 * Runs one chorus publish in a started service: it uploads the recording and the optional video,
 * asks the server to create the chorus or a mixing job, then polls that job once a second until it
 * ends. Progress lives in one shared counter that upload callbacks and poll ticks both raise, and
 * each change is shown in an ongoing notification and posted as sticky data on the
 * PUBLISH_PROGRESS bus channel. The isPublishing flag keeps a second start from running while one
 * is active, and finish stops polling, clears the notification and stops the service.
 */
package com.zenlarel.ainur.creator.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenlarel.ainur.creator.model.CreateChorusResp
import com.zenlarel.common.model.ChorusJobStatus
import com.zenlarel.common.model.CreateChorus
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.service_providers.model.UploadObjectType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.core.common.helpers.showToastWithDefaults
import app.network.ApiClient
import d.i.b.l.track.TrackServiceLocator
import d.i.b.l.upload.UploadServiceLocator
import app.api.chorus.ChorusApi
import tech.obnevik.common.R
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse
import tech.obnevik.library.util.AppGlobals
import tech.obnevik.library.util.MainHandler

class PublishService : Service() {

    companion object Launcher {
        /**
         * Passes the CreateChorus as the "publish" extra, which onStartCommand reads back by the
         * same key; if AppGlobals.get() returns null, the ?. chain skips startService.
         */
        fun start(createChorus: CreateChorus) {
            val intent = Intent(AppGlobals.get()?.baseContext, PublishService::class.java)
            intent.putExtra("publish", createChorus)
            AppGlobals.get()?.baseContext?.startService(intent)
        }
    }

    /**
     * True from startPublish until finish; while set, further start commands are dropped rather
     * than queued.
     */
    private var isPublishing = false
    private var notificationManager: NotificationManagerCompat? = null
    private var contentIntent: PendingIntent? = null
    private lateinit var notificationBuilder: NotificationCompat.Builder

    private var chorusId: String? = null
    private var jobId: String = ""
    /**
     * Shared 0–100 percentage: uploads map audio to 0–30 and video to 30–60, then each poll tick
     * adds a random step until 100, which ends the publish as failed.
     */
    private var progress = 0
    /**
     * Seconds since the epoch as an Int, fixed per service instance, so every notify call replaces
     * the same notification.
     */
    private val notificationId = (System.currentTimeMillis() / 1000).toInt()

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Removes the notification if the service is destroyed without going through finish.
     */
    override fun onDestroy() {
        notificationManager?.cancel(notificationId)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start that arrives mid-publish is ignored; START_NOT_STICKY means the system will not
        // recreate the service with a null intent after a kill.
        if (!isPublishing) {
            val chorus = intent?.getSerializableExtra("publish") as? CreateChorus
            if (chorus != null) {
                startPublish(chorus)
            } else {
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun startPublish(createChorus: CreateChorus) {
        isPublishing = true
        // Must run before any upload callback, because refreshNotification uses the lateinit
        // builder.
        initNotification()
        CoroutineScope(Dispatchers.IO).launch {
            // A null result means the audio upload failed and the publish ends; a failed video
            // upload only leaves videoUrl null and the request goes on without it.
            val resp = uploadFile(UploadObjectType.recording, createChorus.audio_url)
            val videoUrl = createChorus.video_url?.let {
                uploadFile(UploadObjectType.video, it)
            }
            if (resp != null) {
                // The calls run synchronously with execute() since this is already on the IO
                // dispatcher; a thrown exception ends the publish as a failure.
                val rp: RResponse<CreateChorusResp> = try { if (createChorus.isCreate) {
                    // 创建合唱
                    ApiClient.createService(ChorusApi::class.java)
                        .createExcerptSing(createChorus.id, resp, videoUrl)
                        .execute()
                } else {
                    ApiClient.createService(ChorusApi::class.java)
                        .createMixingJob(createChorus.id, resp, videoUrl)
                        .execute()
                } } catch (e: Exception) {
                    RLog.d("PublishService", "request failed: $e")
                    MainScope().launch { finish(false) }
                    return@launch
                }
                RLog.d("PublishService", "resp: $rp")

                // Kept for poll and for the tracking event in finish; if the response has no
                // chorus_id, the first poll ends the publish as failed.
                chorusId = rp.data?.chorus_id

                // Handles the first job status through MainScope, like the failure paths, so
                // finish is not called from the IO coroutine.
                MainScope().launch {
                    handlePollResponse(rp.data)
                }
            } else {
                // On the main thread, after the progress updates the upload has already posted.
                MainScope().launch { finish(false) }
            }
        }
    }

    private fun tickProgress() {
        // nextInt(0, 10) gives 0 to 9, so from 60 at least five ticks pass before the cap (60 +
        // 5·9 = 105, clamped to 100); the cap bounds how long polling lasts.
        progress += Random.nextInt(0, 10)
        if (progress > 100) {
            progress = 100
        }
        updateStatus("上传作品")

        // Each tick refreshes the notification and issues one status request; the response decides
        // whether another tick is scheduled.
        poll()
    }

    private fun poll() {
        val id = this.chorusId
        if (id != null) {
            ApiClient.createService(ChorusApi::class.java)
                .getMixingJob(id, jobId)
                .enqueue(object : RCallback<CreateChorusResp>() {
                    override fun onFailed(throwable: Throwable, response: RResponse<CreateChorusResp>?) {
                        finish(false)
                    }

                    override fun onSuccess(response: RResponse<CreateChorusResp>) {
                        handlePollResponse(response.data)
                    }
                })
        } else {
            finish(false)
        }
    }

    /**
     * A null response, a canceled job, or progress at 100 while the job is still running all end
     * as failures; any other status schedules pollTask again after 1000 ms.
     */
    private fun handlePollResponse(resp: CreateChorusResp?) {
        resp?.let {
            jobId = it.job_id
            val status = it.status
            // Completed and canceled both end the publish; only completed is a success.
            if (status == ChorusJobStatus.completed.name || status == ChorusJobStatus.canceled.name) {
                finish(status == ChorusJobStatus.completed.name)
            } else {
                if (progress < 100) {
                    MainHandler.postDelay(pollTask, 1000)
                } else {
                    finish(false)
                }
            }
        } ?: finish(false)
    }

    private fun finish(completed: Boolean) {
        // Cancels a tick that may already be scheduled so no poll runs after the service stops.
        MainHandler.remove(pollTask)

        if (completed) {
            showToastWithDefaults("发布成功，请在【我的】查看")

            TrackServiceLocator.trackService?.track(
                "recodingComplete",
                TrackData(chorusId = chorusId)
            )
        }
        // Posted on both outcomes, so a bus observer sees 100 as the end signal whether or not the
        // publish succeeded.
        RDataBus.with<Int>("PUBLISH_PROGRESS").postStickyData(100)
        notificationManager?.cancel(notificationId)
        isPublishing = false
        stopSelf()
    }

    /**
     * Declared after the methods but only run through MainHandler, after construction has
     * finished.
     */
    private val pollTask: Runnable = Runnable {
        tickProgress()
    }

    private suspend fun uploadFile(type: UploadObjectType, url: String): String? {
        // Audio occupies 0–30 and video 30–60; for a callback value of 50, video gives 30 + (50 ·
        // 0.3).toInt() = 45.
        val index = if (type == UploadObjectType.video) 30 else 0
        val statusText = if (type == UploadObjectType.video) "上传视频" else "上传音频"
        return UploadServiceLocator.uploadFile(
            type,
            url
        ) { progress ->
            this.progress = index + (progress * 0.3).toInt()
            RLog.d("updateProgress", "upload $progress")
            updateStatus(statusText)
        }
    }

    private fun updateStatus(statusText: String) {
        // Notification and bus updates go through MainHandler.post rather than running directly on
        // the thread of the upload callback.
        MainHandler.post { refreshNotification(statusText) }
    }

    private fun refreshNotification(statusText: String) {
        // With progress 45, the content text is the status text followed by "：45%".
        notificationBuilder.setContentText("$statusText：${progress}%")
        notificationManager?.notify(
            notificationId,
            notificationBuilder.build()
        )

        RLog.d("updateProgress", progress.toString())
        RDataBus.with<Int>("PUBLISH_PROGRESS").postStickyData(progress)
    }

    private fun initNotification() {
        notificationManager = NotificationManagerCompat.from(applicationContext)

        contentIntent = PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)

        // From Android O a channel is required; it is created at high importance with vibration
        // and sound turned off.
        notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = "update_channel"
            val mChannel = NotificationChannel(CHANNEL_ID, "发布合唱", NotificationManager.IMPORTANCE_HIGH)
            mChannel.enableVibration(false)
            mChannel.setVibrationPattern(longArrayOf(0))
            mChannel.setSound(null, null)
            notificationManager?.createNotificationChannel(mChannel)
            NotificationCompat.Builder(applicationContext, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(applicationContext)
        }

        // Ongoing keeps the notification from being swiped away until finish or onDestroy cancels
        // it by notificationId; vibration and sound are also turned off here for devices before O.
        notificationBuilder
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_app_launcher)
            .setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis())
            .setContentTitle("合唱正在发布中")
            // 不可滑动清除
            .setOngoing(true)
            // 不震动
            .setVibrate(longArrayOf(0))
            // 不响铃声
            .setSound(null)
    }
}
