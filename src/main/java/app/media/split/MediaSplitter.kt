/*
 * Pulls the audio or video track out of a media file and remuxes it into an MP4 with rebuilt
 * timestamps. It can also mix two audio sources into one file. splitFile scans the tracks with
 * MediaExtractor and hands each match to writeTrack, which copies samples into a MediaMuxer and
 * reports the output path. mixAudio decodes both inputs to PCM with AudioProcessor, mixes them,
 * and posts the result path to the main thread. Every call writes into the same fixed temp files
 * held here, so each call overwrites the previous output.
 */
package app.media.split

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import app.core.base.media.config.AudioConfig
import app.core.base.media.processor.AudioProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import kotlin.math.abs
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.FileDirectoryUtil

/**
 * 音视频分离
 */
object MediaSplitter {

    /**
     * Shared by every audio split, so two concurrent splits write the same file.
     */
    private val recordAudioFile = FileDirectoryUtil.getNewTempFile("audio/split_recording_audio.mp4")

    private val recordVideoFile = FileDirectoryUtil.getNewTempFile("audio/split_recording_video.mp4")

    private val mixedAudioFile = FileDirectoryUtil.getNewTempFile("audio/mixed_audio.mp3")

    /**
     * These PCM files are intermediates: mixAudio decodes into them and then reads them back for
     * mixing.
     */
    private val recordPcmFile = FileDirectoryUtil.getNewTempFile("audio/decode_record_audio.pcm")

    private val bgmPcmFile = FileDirectoryUtil.getNewTempFile("audio/decode_bgm_audio.pcm")


    /**
     * 分离文件
     */
    fun splitFile(
            mediaUrl: String,//媒体路径
            type: MediaType2 = MediaType2.AUDIO,//类型
            cutStartOffset: Long,//偏移值 (毫秒)
            callback: (String) -> Unit//回调
    ) {
        //当前分离的音频 or 视频文件
        var destinationFile = if (type == MediaType2.AUDIO) recordAudioFile else recordVideoFile

        // Released in finally, after writeTrack has finished with it, on success and on failure
        // alike.
        val mediaExtractor = MediaExtractor()
        try {
            mediaExtractor.setDataSource(mediaUrl)
            //轨道总数
            val trackCount = mediaExtractor.trackCount
            RLog.d("MediaExtractorUtil", "准备分离${type}，trackCount:$trackCount")
            var index = 0
            if (trackCount > 0) {
                while (index < trackCount) {
                    val trackFormat = mediaExtractor.getTrackFormat(index)
                    val mime = trackFormat.getString(MediaFormat.KEY_MIME)
                    RLog.d("MediaExtractorUtil", "mine:$mime")
                    // Matches by MIME prefix, so "audio/mp4a-latm" matches AUDIO. Each matching
                    // track is written to the same destination path and triggers its own callback.
                    if (mime?.startsWith(type.value) == true) {
                        writeTrack(
                                mediaExtractor,
                                index,
                                trackFormat,
                                destinationFile.absolutePath,
                                cutStartOffset,
                                callback
                        )
                    }
                    index++
                }
            }
        } catch (e: Exception) {
            // Any exception ends the scan and reports an empty path. This includes one thrown
            // inside writeTrack, such as for a format with no KEY_MAX_INPUT_SIZE.
            e.printStackTrace()
            RLog.d("MediaExtractorUtil", "splitFile,分离${type}失败")
            callback("")
        } finally {
            mediaExtractor.release()
        }
    }

    /**
     * 写轨道,将音频流写到文件
     */
    fun writeTrack(
            mediaExtractor: MediaExtractor,
            trackIndex: Int,
            trackFormat: MediaFormat,
            destinationPath: String,
            cutStartOffset: Long,//偏移值 (毫秒)
            callback: (String) -> Unit//回调
    ) {
        //切换到指定轨道
        mediaExtractor.selectTrack(trackIndex)

        //获取音频最大值
        val maxInputSize = trackFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
        // One buffer, sized to the track's largest sample, is reused for every read.
        val byteBuffer = ByteBuffer.allocate(maxInputSize)
        val bufferInfo = MediaCodec.BufferInfo()
        bufferInfo.presentationTimeUs = 0

        //获取sampleTime
        mediaExtractor.readSampleData(byteBuffer, 0)
        // The probe reads skip a sample stamped 0, then take the next two timestamps. Their
        // difference becomes the fixed step for every output timestamp: times 23219 and 46438 give
        // a step of 23219 µs.
        if (mediaExtractor.sampleTime == 0L) {
            mediaExtractor.advance()
        }
        mediaExtractor.readSampleData(byteBuffer, 0)
        val firstPts = mediaExtractor.sampleTime
        mediaExtractor.advance()
        mediaExtractor.readSampleData(byteBuffer, 0)
        val secondPts = mediaExtractor.sampleTime

        val audioSampleTime = abs(secondPts - firstPts)
        RLog.d("MediaExtractorUtil", "audioSampleTime:$audioSampleTime, cutStartOffset:$cutStartOffset")
        //从已经剪切完的时间开始剪切
        if (cutStartOffset >= 0) {
            // The offset is in milliseconds, so 1500 becomes 1,500,000 µs, and the seek lands on
            // the nearest sync sample. With a negative offset no seek happens, and copying starts
            // at the second probed sample, because readSampleData does not advance.
            mediaExtractor.seekTo(cutStartOffset * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        }

        val mediaMuxer = MediaMuxer(destinationPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val muxerTrackIndex = mediaMuxer.addTrack(trackFormat)
        mediaMuxer.start()

        while (true) {
            val readSampleCount = mediaExtractor.readSampleData(byteBuffer, 0)
            if (readSampleCount < 0) {
                break
            }
            mediaExtractor.advance()
            bufferInfo.offset = 0
            bufferInfo.size = readSampleCount
            // Timestamps are regenerated rather than copied. The first written sample gets one
            // step, the next gets two steps, and so on, so output starts near zero whatever the
            // seek.
            bufferInfo.presentationTimeUs += audioSampleTime
            mediaMuxer.writeSampleData(muxerTrackIndex, byteBuffer, bufferInfo)
        }
        mediaExtractor.unselectTrack(trackIndex)
        mediaMuxer.stop()
        mediaMuxer.release()
        RLog.d("MediaExtractorUtil", "splitFile,完成:$destinationPath")
        callback(destinationPath)
    }

    /**
     * 混音
     */
    fun mixAudio(
            recordUrl: String,//录音音频URL
            mixUrl: String,//伴奏
            volume: Int,//音量
            callback: (String) -> Unit
    ) {
        // The caller returns at once and learns the result only through callback, which runs on
        // the main thread in both branches.
        CoroutineScope(Dispatchers.Default).launch {
            //获取pcm
            var recordSuccess = AudioProcessor.decodeToPcm(recordUrl, recordPcmFile.absolutePath, 0, volume)
            var mixSuccess = AudioProcessor.decodeToPcm(mixUrl, bgmPcmFile.absolutePath, 0, volume)

            // Both decodes must succeed before mixing. The last mixPcm argument uses integer
            // arithmetic: with sampleFactor 2 it is -88200, and with sampleFactor 1 the -1 / 2
            // truncates to 0.
            if (recordSuccess && mixSuccess) {
                //混音
                val mixSuccess = AudioProcessor.mixPcm(
                        recordPcmFile.absolutePath,
                        bgmPcmFile.absolutePath,
                        mixedAudioFile.absolutePath,
                        true,
                        1f,
                        0.2f,
                        88200 * (AudioConfig.sampleFactor * (-1) / 2)
                )

                // An empty string signals failure, as in splitFile.
                val resultFile = if (mixSuccess) mixedAudioFile.absolutePath else ""

                MainScope().launch {
                    callback(resultFile)
                }
            } else {
                MainScope().launch {
                    callback("")
                }
            }
        }
    }
}
