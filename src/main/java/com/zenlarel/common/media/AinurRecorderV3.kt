/*
 * Runs one recording session that captures either camera video with sound through the Qiniu
 * short-video recorder or audio alone through AudioRecorder, and the useVideoRecorder flag picks
 * which one. prepare builds the video recorder once, and startAudio clears the flag, pauses that
 * recorder and builds an audio recorder. startRecording, pauseSection, resumeSection,
 * stopRecording and the lifecycle hooks each send their call to whichever recorder the flag
 * selects. When stopRecording(true) runs on video, the recorded sections are joined, the start
 * delay is trimmed off and MediaProcessor extracts the audio before resultCallback fires. On
 * audio, the recorder's result listener fires it instead.
 */
package com.zenlarel.common.media

import android.app.Application
import android.opengl.GLSurfaceView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

import modules.app.common.media.MediaProcessor
import modules.app.common.media.RecorderControl
import modules.app.common.media.config.CameraConfig
import modules.app.common.media.config.PathConfig
import modules.audio.record.manager.AudioRecorder
import modules.audio.record.manager.recorder.AudioFormats
import modules.audio.record.manager.recorder.AudioRecordEvents.AudioRecordState
import modules.audio.record.manager.recorder.listener.AudioRecordListener

import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals
import tech.obnevik.library.util.FileDirectoryUtil
import tech.obnevik.library.util.MainHandler

class AinurRecorderV3 : LifecycleObserver, RecorderControl<GLSurfaceView> {

    /**
     * Created in prepare and kept until release, so later prepare calls only resume it.
     */
    private var recorder: PLShortVideoRecorder? = null
    override fun listenProgress(callback: (progress: Int) -> Unit) {
        progressCallback = callback
    }

    override fun listenResult(callback: (result: Boolean) -> Unit) {
        resultCallback = callback
    }

    /**
     * A new trimmer is made for each successful concatenation and replaces the previous one.
     */
    private var trimmer: PLShortVideoTrimmer? = null
    private var audioRecorder: AudioRecorder? = null
    private var resultCallback: ((result: Boolean) -> Unit)? = null
    private var progressCallback: ((progress: Int) -> Unit)? = null
    private var durationCallback: ((timestamp: Long) -> Unit)? = null

    /**
     * Set by stopRecording. On the audio path it decides whether a finished file is reported as a
     * result, and it also stops progressTicker from rescheduling itself.
     */
    private var finishRequested = false
    private var progress = 0
    private var useVideoRecorder = true
    /**
     * Makes durationCallback fire at most once per startRecording on the video path.
     */
    private var durationReported = false

    /**
     * On the audio path this holds the recorder's output file. On the video path it holds the
     * audio MediaProcessor extracts from the trimmed video. mixVideo and currentAudioPath read it.
     */
    private var recordedPath: String? = null
    private var videoPath: String? = null
    /**
     * Milliseconds to cut from the front of the joined video, also passed to processAudio. Set
     * through applyStartDelay and 0 until then.
     */
    private var startDelay = 0L
    private var maxDuration = 0L

    override fun switchCamera() {
        recorder?.switchCamera()
    }

    override fun prepare(previewView: GLSurfaceView, videoDuration: Long) {

        this.maxDuration = videoDuration
        this.useVideoRecorder = true
        // If a recorder already exists, this only resumes it. maxDuration is still updated for
        // trimming, but the recorder keeps the settings from its first prepare.
        val curt = recorder
        if (curt != null) {
            recorder?.resume()
            return
        }

        // Each new recorder gets a fresh temp file, and the trimmed output is written there.
        createTempVideoPath()

        val temp = PLShortVideoRecorder()
        recorder = temp
        temp.setRecordStateListener(RecordStateListener("video"))
        val cameraSetting = PLCameraSetting().apply {
            setCameraId(CameraConfig.Selector.cameraId())
            cameraPreviewSizeRatio = PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3
            cameraPreviewSizeLevel = PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P
        }
        val microphoneSetting = PLMicrophoneSetting().apply {
            audioSource = 1
            sampleRate = 44100
            audioFormat = 2
            channelConfig = 16
        }

        val videoEncodeSetting = PLVideoEncodeSetting(AppGlobals.get()).apply {
            encodingBitrate = 1000000
            isHWCodecEnabled = true
            encodingBitrateMode = PLVideoEncodeSetting.BitrateMode.BITRATE_PRIORITY
            setConstFrameRateEnabled(true)
        }

        val audioEncodeSetting = PLAudioEncodeSetting().apply {
            isHWCodecEnabled = true
            setChannels(1)
        }

        val recordSetting = PLRecordSetting().apply {
            maxRecordDuration = this@AinurRecorderV3.maxDuration
            isRecordSpeedVariable = true
            videoCacheDir = PathConfig.cacheDir
            videoFilepath = PathConfig.filePath
        }
        val faceBeautySetting = PLFaceBeautySetting(1.0f, 0.1f, 0.5f)

        // The state listener is attached before prepare, so onReady and later events are logged.
        recorder?.prepare(previewView, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting,
                faceBeautySetting, recordSetting)
    }

    override fun startRecording(startCallback: (timestamp: Long) -> Unit) {
        this.durationReported = false
        this.finishRequested = false
        this.durationCallback = startCallback

        if (useVideoRecorder) {
            recorder?.let {
                // Drops sections from an earlier take, so concatSections at stop joins only this
                // take.
                it.deleteAllSections()
                it.resume()
                val result = it.beginSection()
                log("beginSection video, res:$result")
            }
        } else {
            // Only the counter is reset here. The ticker is posted once the audio listener reports
            // RECORDING.
            progress = 0
            audioRecorder?.start()
        }
    }

    override fun startAudio(maxDuration: Long) {

        beginAudio(maxDuration);
    }


    override  fun currentVideoPath(): String? {
        // Returns null while audio-only mode is active, even if an earlier video path exists.
        return if (useVideoRecorder) videoPath else null
    }




    override fun mixVideo(
        mixUrl: String,
        duration: Long,
        callback: (url: String) -> Unit
    ) {
        val start = System.currentTimeMillis()
        // If no path has been recorded yet, nothing is mixed and the callback is never invoked.
        recordedPath?.let {
            MediaProcessor.mixMedia(it, mixUrl, duration) { url ->
                log("finish mix times:${System.currentTimeMillis() - start}")
                callback.invoke(url)
            }
        }
    }

    override fun currentAudioPath(): String? {

        return  this.recordedPath
    }

    override fun applyStartDelay(delay: Long) {

        this.startDelay = delay
    }

    /**
     * Builds a fresh AudioRecorder on every call and stores it in the field. Recording does not
     * begin until startRecording calls start.
     */
    private fun beginAudio(maxDuration: Long) {
        this.useVideoRecorder = false
        this.maxDuration = maxDuration
        // Pausing stops the camera recorder while audio is captured on its own.
        recorder?.pause()

        val recorder = AudioRecorder.create()
        this.audioRecorder = recorder
        recorder?.let {
            it.init(AppGlobals.get() as Application, false)
            it.setFormat(AudioFormats.Format.MP3)

            it.config().setSampleRate(44100)

            AudioRecorder.create().setOutputDir(FileDirectoryUtil.getTempFolder("record/").absolutePath)

            // The path is always stored, but the result is reported only after
            // stopRecording(true). After stopRecording(false) the file is kept and nothing is
            // reported.
            it.setRecordResultListener { audioFile ->
                log("setRecordResultListener, result:${audioFile}")
                recordedPath = audioFile.absolutePath
                if (finishRequested) {
                    resultCallback?.invoke(true)
                }
            }

            it.setRecordListener(object : AudioRecordListener {
                override fun onStateChange(state: AudioRecordState?) {
                    log("onStateChange, state:$state")
                    // On the audio path the start callback receives the wall-clock time in
                    // milliseconds. On the video path it receives the recorder's total duration
                    // instead.
                    if (state == AudioRecordState.RECORDING) {
                        MainHandler.post(progressTicker)
                        durationCallback?.invoke(System.currentTimeMillis())
                    }
                }

                override fun onError(msg: String?) {
                    log("onError, state:$msg")
                    resultCallback?.invoke(false)
                }
            })
        }
    }

    /**
     * On video, ending the section keeps it for a later concatSections. Audio is paused and the
     * ticker is removed, so progress stops counting.
     */
    override fun pauseSection() {
        if (useVideoRecorder) {
            recorder?.endSection()
        } else {
            audioRecorder?.pause()
            MainHandler.remove(progressTicker)
        }
    }

    /**
     * Capture is stopped before finishRequested changes. Only done on the video path starts
     * concatenation, and the result then arrives through saveListener.
     */
    override fun stopRecording(done: Boolean) {
        if (useVideoRecorder) {
            recorder?.endSection()
        } else {
            audioRecorder?.stop()
            MainHandler.remove(progressTicker)
        }

        finishRequested = done
        if (done && useVideoRecorder) {
            recorder?.concatSections(saveListener)
        }
    }

    override fun resumeSection() {
        if (useVideoRecorder) {
            recorder?.beginSection()
        } else {
            audioRecorder?.resume()
            MainHandler.post(progressTicker)
        }

    }

    /**
     * Listeners are detached and callbacks cleared so no result or progress reaches the host once
     * release returns.
     */
    override fun release() {
        audioRecorder?.stop()
        MainHandler.remove(progressTicker)
        audioRecorder?.setRecordResultListener(null)
        audioRecorder = null

        recorder?.setRecordStateListener(null)
        recorder?.setAudioFrameListener(null)
        recorder?.pause()
        recorder?.endSection()
        recorder?.destroy()
        recorder = null

        resultCallback = null
        durationCallback = null
        progressCallback = null

    }

    /**
     * Pauses only whichever recorder is active, and resumeActivity mirrors it. The progress ticker
     * keeps running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseActivity() {
        if (useVideoRecorder) {
            recorder?.pause()
        } else {
            audioRecorder?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeActivity() {
        if (useVideoRecorder) {
            recorder?.resume()
        } else {
            audioRecorder?.resume()
        }
    }

    /**
     * Receives the joined video from concatSections and starts trimming, then audio extraction,
     * before reporting.
     */
    private val saveListener = object : PLVideoSaveListener {

        override fun onSaveVideoSuccess(filePath: String?) {
            log("recordSaveListener - onSaveVideoSuccess, filePath:$filePath")
            if (filePath == null) {
                return
            }
            if (useVideoRecorder) {
                // Cut the start delay off the front of the concatenated video
                trimmer = PLShortVideoTrimmer(AppGlobals.get(), filePath, videoPath)
                // Keeps startDelay up to maxDuration. For example, a 500 delay with a 15000
                // maximum trims from 500 and keeps 14500.
                trimmer?.trim(startDelay, maxDuration - startDelay, object : PLVideoSaveListener {
                    override fun onSaveVideoSuccess(filePath: String?) {
                        log("PLShortVideoTrimmer - onSaveVideoSuccess, filePath:$filePath")

                        if (filePath == null) {
                            resultCallback?.invoke(false)
                            return
                        }
                        // The extracted audio becomes recordedPath, and success is reported only
                        // after this finishes.
                        MediaProcessor.processAudio(filePath, delay = startDelay) {
                            recordedPath = it
                            resultCallback?.invoke(true)
                        }
                    }

                    override fun onSaveVideoFailed(errorCode: Int) {
                        resultCallback?.invoke(false)
                    }

                    override fun onSaveVideoCanceled() {

                    }

                    override fun onProgressUpdate(percentage: Float) {
                    }

                })
            } else {
                // Reached only if audio mode was entered after concatenation began. The untrimmed
                // file is then processed directly.
                MediaProcessor.processAudio(filePath, delay = startDelay) {
                    recordedPath = it
                    resultCallback?.invoke(true)
                }
            }

        }

        override fun onSaveVideoFailed(errorCode: Int) {
            log("onSaveVideoFailed -  $errorCode")
            resultCallback?.invoke(false)
        }

        // A cancel neither here nor in the trim listener calls resultCallback, so the host gets no
        // result.
        override fun onSaveVideoCanceled() {
            log("onSaveVideoCanceled")

        }

        override fun onProgressUpdate(percentage: Float) {

        }

    }


    private fun log(s: String) {
        RLog.d("AinurRecorderV3", s)
    }

    /**
     * A new temp file is made on each call, so earlier outputs are not overwritten.
     */
    private fun createTempVideoPath() {
        videoPath = FileDirectoryUtil.getNewTempFile("video/recording.mp4").absolutePath
    }

    // Reports audio recording progress every 100 ms until recording is finished
    private val progressTicker = object : Runnable {
        // Reports the counter, then adds 100. For example, three ticks report 0, 100 and 200.
        override fun run() {
            progressCallback?.invoke(progress)
            progress += 100
            if (!finishRequested) MainHandler.postDelay(this, 100)
        }
    }

    /**
     * The type string only labels log lines. Only onSectionRecording affects callbacks.
     */
    inner class RecordStateListener(private val type: String) : PLRecordStateListener {
        override fun onReady() {
            log("$type: onReady")
        }

        override fun onError(errorCode: Int) {
            log("$type: recordStateListener - onError: $errorCode")
        }

        override fun onSectionDecreased(decDuration: Long, totalDuration: Long, sectionCount: Int) {
            log("$type: onSectionDecreased -  decDuration: $decDuration,totalDuration:$totalDuration, sectionCount:$sectionCount")
        }

        override fun onSectionIncreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {
            log("$type: onSectionIncreased -  incDuration: $incDuration,totalDuration:$totalDuration, sectionCount:$sectionCount")
        }

        override fun onSectionRecording(recordedDuration: Long, totalDuration: Long, sectionCount: Int) {
            // Posting moves the callbacks onto the main handler's thread.
            MainHandler.post { reportDuration(totalDuration) }
        }

        override fun onDurationTooShort() {
            log("$type: onDurationTooShort")
        }

        override fun onRecordStarted() {
            log("$type: onRecordStarted")
        }

        override fun onRecordStopped() {
            log("$type: onRecordStopped")
        }

        override fun onRecordCompleted() {
            log("$type: onRecordCompleted")
        }

        /**
         * The first positive total fires durationCallback once, and every call passes the total to
         * progressCallback. For example, totals of 0, 40 and 80 fire durationCallback with 40 and
         * report progress 0, 40 and 80.
         */
        private fun reportDuration(duration: Long) {
            if (duration > 0L && !durationReported) {
                durationReported = true
                durationCallback?.invoke(duration)
            }
            progressCallback?.invoke(duration.toInt())
        }

    }


}
