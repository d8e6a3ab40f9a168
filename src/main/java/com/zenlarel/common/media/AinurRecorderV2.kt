/*
 * Wraps a Qiniu short-video recorder and a short-audio recorder so one object can capture either
 * camera video or microphone audio, keeping at most one of the two alive after a switch.
 * switchToVideo and switchToAudio destroy the other recorder and create the requested one if none
 * exists yet. The videoMode flag then routes every later call (lifecycle pause and resume,
 * sections, finishing) to the current recorder. startSection clears old sections and begins a new
 * one, while the state listener posts section durations to the main handler for the duration and
 * progress callbacks. finishRecording ends the section and can concatenate it into a file; the
 * save listener trims video, then MediaSplitter sets audioPath before saveCallback reports.
 */
package com.zenlarel.common.media

import android.media.AudioFormat
import android.media.MediaRecorder
import android.opengl.GLSurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.media.split.MediaSplitter
import app.media.split.AppInitializer
import app.media.split.CameraHelper
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener
import com.qiniu.pili.droid.shortvideo.PLShortAudioRecorder
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals
import tech.obnevik.library.util.FileDirectoryUtil
import tech.obnevik.library.util.MainHandler

/**
 * Lifecycle observation ties recorder pause and resume to the host's ON_PAUSE and ON_RESUME events
 * through the annotated methods below.
 */
class AinurRecorderV2 : LifecycleObserver {
    private var videoRecorder: PLShortVideoRecorder? = null
    private var audioRecorder: PLShortAudioRecorder? = null
    /**
     * Created on each successful video save and replaced on the next one; release destroys it.
     */
    private var trimmer: PLShortVideoTrimmer? = null
    /**
     * Set by startSection and fired at most once per section start, guarded by durationReported.
     */
    private var durationCallback: ((Long) -> Unit)? = null
    private var progressCallback: ((Int) -> Unit)? = null
    private var saveCallback: ((Boolean) -> Unit)? = null
    private var videoPath: String? = null
    /**
     * Set only from MediaSplitter callbacks after a successful save; mixAudioTrack does nothing
     * while it is null.
     */
    var audioPath: String? = null
        private set
    private var durationReported = false
    /**
     * Read by createRecordSetting when a recorder is built and by the trimmer when a video save
     * succeeds.
     */
    private var maxDuration: Int = 0
    /**
     * Passed to the trimmer and as MediaSplitter's cut offset; stays zero unless setStartOffset is
     * called.
     */
    private var startOffset: Long = 0
    /**
     * Starts true, so lifecycle calls before any switch go to the video recorder, which may still
     * be null.
     */
    private var videoMode = true

    /**
     * Each call picks a fresh temp file; switchToVideo calls it only when it builds a new
     * recorder.
     */
    fun createVideoPath() {
        videoPath = FileDirectoryUtil.getNewTempFile("video/recording.mp4").absolutePath
    }

    /**
     * Null in audio mode, so callers cannot pick up a video path left over from earlier video use.
     */
    val activeVideoPath: String?
        get() = if (videoMode) videoPath else null

    fun switchToVideo(previewView: GLSurfaceView, maxDuration: Int) {
        videoMode = true
        this.maxDuration = maxDuration
        
        // 停止并销毁之前的 recorder
        audioRecorder?.pause()
        audioRecorder?.destroy(true)
        audioRecorder = null
        
        // 如果已经有 video recorder,直接返回
        if (videoRecorder != null) {
            return
        }
        
        // 创建并配置 video recorder
        createVideoPath()
        videoRecorder = PLShortVideoRecorder().apply {
            setRecordStateListener(RecordStateListener("video"))
            // Mono encode setting, built but not passed to prepare
            PLAudioEncodeSetting().apply {
                setHWCodecEnabled(true)
                setChannels(1)
            }
            // The record setting is built during this call, so the current maxDuration is copied
            // into maxRecordDuration at this point.
            prepare(
                previewView,
                PLCameraSetting().apply {
                    cameraId = CameraHelper.cameraId()
                    setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3)
                    setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P)
                },
                createMicrophoneSetting(),
                PLVideoEncodeSetting(AppGlobals.get()).apply {
                    // 1000 * 1000 gives 1,000,000 bits per second.
                    setEncodingBitrate(1000 * 1000)
                    setHWCodecEnabled(true)
                    setProfileMode(PLVideoEncodeSetting.ProfileMode.MAIN)
                    setEncodingBitrateMode(PLVideoEncodeSetting.BitrateMode.BITRATE_PRIORITY)
                    setConstFrameRateEnabled(true)
                },
                createAudioEncodeSetting(),
                PLFaceBeautySetting(0.7f, 0.7f, 0.7f),
                createRecordSetting(AppInitializer.RECORD_FILE_PATH)
            )
            // Resuming right after prepare starts the preview without waiting for an ON_RESUME
            // event.
            resume()
        }
    }

    fun switchToAudio(maxDuration: Int) {
        videoMode = false
        this.maxDuration = maxDuration
        
        // 停止并销毁之前的 recorder
        videoRecorder?.pause()
        videoRecorder?.destroy(true)
        videoRecorder = null
        
        // 如果已经有 audio recorder,直接返回
        if (audioRecorder != null) {
            // As in switchToVideo, an existing recorder keeps the settings it was prepared with.
            return
        }
        
        // 创建并配置 audio recorder
        audioRecorder = PLShortAudioRecorder().apply {
            setRecordStateListener(RecordStateListener("audio"))
            prepare(
                AppGlobals.get(),
                createMicrophoneSetting(),
                createAudioEncodeSetting(),
                createRecordSetting(AppInitializer.AUDIO_RECORD_FILE_PATH)
            )
        }
        audioRecorder?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeActivity() {
        // Only the current mode's recorder is touched; after any switch the other one is null.
        if (videoMode) videoRecorder?.resume() else audioRecorder?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseActivity() {
        if (videoMode) videoRecorder?.pause() else audioRecorder?.pause()
    }

    private fun createAudioEncodeSetting(): PLAudioEncodeSetting {
        return PLAudioEncodeSetting().apply {
            setHWCodecEnabled(true)
        }
    }

    private fun createMicrophoneSetting(): PLMicrophoneSetting {
        return PLMicrophoneSetting().apply {
            audioSource = MediaRecorder.AudioSource.MIC
            // 44100 Hz, 16-bit, mono PCM from the microphone, shared by both recorders.
            setSampleRate(44100)
            setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
            setChannelConfig(AudioFormat.CHANNEL_IN_MONO)
        }
    }

    private fun createRecordSetting(path: String): PLRecordSetting {
        return PLRecordSetting().apply {
            // The Int maxDuration is widened to Long and fixed into the setting when the recorder
            // is prepared.
            maxRecordDuration = maxDuration.toLong()
            setRecordSpeedVariable(true)
            videoCacheDir = AppInitializer.VIDEO_CACHE_DIR
            videoFilepath = path
        }
    }



    /**
     * Inner so dispatchDuration can reach the outer callbacks and durationReported; recordType
     * only labels log lines.
     */
    inner class RecordStateListener(private val recordType: String) :
        PLRecordStateListener {

        override fun onReady() {
            log("$recordType: onReady")
        }

        override fun onDurationTooShort() {
            log("$recordType: onDurationTooShort")
        }

        override fun onRecordStarted() {
            log("$recordType: onRecordStarted")
        }

        override fun onSectionRecording(sectionDurationMs: Long, videoDurationMs: Long, sectionCount: Int) {
            log("$recordType: onSectionRecording - sectionDurationMs: $sectionDurationMs, videoDurationMs:$videoDurationMs, sectionCount:$sectionCount")

            // Posting runs the duration and progress callbacks on the main handler.
            MainHandler.post{
                dispatchDuration(sectionDurationMs)
            }
        }

        override fun onRecordStopped() {
            log("$recordType: onRecordStopped")
        }

        override fun onSectionDecreased(decDuration: Long, totalDuration: Long, sectionCount: Int) {
            log("$recordType: onSectionDecreased -  decDuration: $decDuration,totalDuration:$totalDuration, sectionCount:$sectionCount")
        }

        override fun onSectionIncreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {
            log("$recordType: onSectionIncreased -  incDuration: $incDuration,totalDuration:$totalDuration, sectionCount:$sectionCount")
        }

        override fun onRecordCompleted() {
            log("$recordType: onRecordCompleted")
        }

        override fun onError(code: Int) {
            log("$recordType: recordStateListener - onError: $code")
        }

        /**
         * For section durations 0, 120, 480: the first call only sends progress 0, 120 fires
         * durationCallback(120) once plus progress 120, and 480 sends only progress; progress
         * receives the value truncated to Int.
         */
        private fun dispatchDuration(duration: Long) {
            if (duration > 0 && !durationReported) {
                durationReported = true
                durationCallback?.invoke(duration)
            }
            progressCallback?.invoke(duration.toInt())
        }
    }

    /**
     * Deleting all sections makes each start record from scratch; resume precedes beginSection so
     * the recorder is running when the section opens.
     */
    fun startSection(callback: (Long) -> Unit) {
        this.durationCallback = callback
        durationReported = false
        if (videoMode) {
            videoRecorder?.apply {
                deleteAllSections()
                resume()
                val res = beginSection()
                log("beginSection, res:$res")
            }
        } else {
            audioRecorder?.apply {
                deleteAllSections()
                resume()
                val res = beginSection()
                log("beginSection, res:$res")
            }
        }
    }

    /**
     * Listeners are cleared first so teardown raises no callbacks into this object, and endSection
     * closes any open section before destroy.
     */
    fun release() {
        videoRecorder?.apply {
            setRecordStateListener(null)
            setAudioFrameListener(null)
            pause()
            endSection()
            destroy(true)
        }
        audioRecorder?.apply {
            setRecordStateListener(null)
            setAudioFrameListener(null)
            pause()
            endSection()
            destroy(true)
        }
        trimmer?.destroy()
        trimmer = null
    }

    /**
     * One listener serves both modes through concatSections; cancel only logs and progress is
     * ignored.
     */
    private val saveListener = object : PLVideoSaveListener {
        override fun onSaveVideoCanceled() {
            log("onSaveVideoCanceled")
        }

        override fun onProgressUpdate(percentage: Float) {
        }

        override fun onSaveVideoFailed(errorCode: Int) {
            log("onSaveVideoFailed -  $errorCode")
            saveCallback?.invoke(false)
        }

        // A null filePath ends the save without calling saveCallback at all.
        override fun onSaveVideoSuccess(filePath: String?) {
            log("recordSaveListener - onSaveVideoSuccess, filePath:$filePath")
            filePath?.let {
                if (videoMode) {
                    // The previous trimmer is destroyed before a new one is made, so only one is
                    // held at a time.
                    trimmer?.destroy()
                    trimmer = PLShortVideoTrimmer(AppGlobals.get(), filePath, videoPath)
                    // Trims from startOffset, with maxDuration as the second trim argument,
                    // writing to videoPath.
                    trimmer?.trim(startOffset, maxDuration.toLong(), object : PLVideoSaveListener {
                        override fun onSaveVideoSuccess(file: String?) {
                            log("PLShortVideoTrimmer - onSaveVideoSuccess, filePath:$file")
                            if (file != null) {
                                // audioPath is assigned before saveCallback(true), so the receiver
                                // can read it in that callback.
                                MediaSplitter.splitFile(file, callback = {
                                    audioPath = it
                                    saveCallback?.invoke(true)
                                }, cutStartOffset = startOffset)
                            } else {
                                saveCallback?.invoke(false)
                            }
                        }

                        // The elvis to Unit keeps this expression body typed as Unit when
                        // saveCallback is null.
                        override fun onSaveVideoFailed(errorCode: Int) = saveCallback?.invoke(false) ?: Unit

                        override fun onProgressUpdate(percentage: Float) {}

                        override fun onSaveVideoCanceled() {}
                    })
                } else {
                    // Audio mode skips trimming and splits the concatenated file directly, with
                    // the same cut offset.
                    MediaSplitter.splitFile(filePath, callback = {
                        audioPath = it
                        saveCallback?.invoke(true)
                    }, cutStartOffset = startOffset)
                }
            }
        }
    }

    /**
     * With finish false, only the current section is closed and later sections can follow; with
     * true, all sections are also concatenated and reported through saveListener.
     */
    fun finishRecording(finish: Boolean) {
        if (videoMode) videoRecorder?.endSection() else audioRecorder?.endSection()
        if (finish) {
            if (videoMode) videoRecorder?.concatSections(saveListener) else audioRecorder?.concatSections(saveListener)
        }
    }

    /**
     * Until a save has set audioPath, this returns without calling callback.
     */
    fun mixAudioTrack(mixUrl: String, duration: Int, callback: (String) -> Unit) {
        audioPath?.let { path ->
            MediaSplitter.mixAudio(path, mixUrl, duration) {
                callback.invoke(it)
            }
        }
    }

    fun setSaveCallback(callback: (Boolean) -> Unit) {
        this.saveCallback = callback
    }

    fun setProgressCallback(callback: (Int) -> Unit) {
        progressCallback = callback
    }

    /**
     * Must be set before finishRecording, because the save listener reads it only when the save
     * completes.
     */
    fun setStartOffset(delay: Long) {
        startOffset = delay
    }

    private fun log(message: String) {
        RLog.d("AinurRecorderV2", message)
    }

    /**
     * Unlike startSection, this and beginSection neither clear sections nor reset the duration
     * report.
     */
    fun endSection() {
        if (videoMode) videoRecorder?.endSection() else audioRecorder?.endSection()
    }

    fun beginSection() {
        if (videoMode) videoRecorder?.beginSection() else audioRecorder?.beginSection()
    }
}
