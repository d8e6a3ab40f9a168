/*
 * Converts compressed audio into raw PCM and mixes two PCM streams into one file, optionally with
 * a WAV header. decodeToPcm feeds samples from a MediaExtractor into a MediaCodec decoder and
 * streams each decoded output buffer straight to a file. mixPcm reads two such files two bytes at
 * a time through readSample, then scales, sums and clips each pair of samples. It writes the
 * result, prefixed by wavHeader when asked. The two public calls share no state, and mixPcm
 * assumes 16-bit little-endian input.
 */
package app.core.base.media.processor

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import tech.obnevik.library.log.RLog

/**
 * 音频处理：解码为 PCM（16 位），两路 PCM 混音
 */
object AudioProcessor {
    private const val TAG = "AudioProcessor"
    /**
     * Each dequeue waits at most 10 ms (10,000 µs). The decode loop therefore keeps polling both
     * sides of the codec instead of blocking on one.
     */
    private const val TIMEOUT_US = 10_000L
    /**
     * SAMPLE_RATE and CHANNELS feed only wavHeader, and the mixing loop never reads them. With
     * these values the byte rate is 44100 * 1 * 2 = 88200.
     */
    private const val SAMPLE_RATE = 44100
    private const val CHANNELS = 1

    /**
     * Decodes the first audio track of src (a path or a URL) from startMs into dstPcm, for at most
     * durationMs (0 or less: to the end). Returns false when src has no audio or decoding fails.
     */
    fun decodeToPcm(src: String, dstPcm: String, startMs: Int, durationMs: Int): Boolean {
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(src)
            // The first track whose MIME type starts with "audio/" is taken, so the video track of
            // an mp4 is passed over; with no such track the call returns false.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return false
            val format = extractor.getTrackFormat(track)
            extractor.selectTrack(track)
            // The offset is converted from ms to µs (1500 ms → 1,500,000 µs). A sync seek can land
            // on a nearby sync sample, so the output may not begin exactly at startMs.
            if (startMs > 0) extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            // For example, startMs 1000 and durationMs 5000 give endUs 6,000,000. Otherwise
            // Long.MAX_VALUE means the input runs until the extractor is exhausted.
            val endUs = if (durationMs > 0) (startMs + durationMs) * 1000L else Long.MAX_VALUE

            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec.configure(format, null, null, 0)
            codec.start()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            BufferedOutputStream(FileOutputStream(dstPcm)).use { out ->
                while (true) {
                    // Once end of stream is queued, only the output side keeps running, until the
                    // decoder reports that it has drained.
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (inIndex >= 0) {
                            val size = extractor.readSampleData(codec.getInputBuffer(inIndex)!!, 0)
                            // A negative size means the extractor has no more samples. Either that
                            // or passing endUs ends the input with an empty end-of-stream buffer.
                            if (size < 0 || extractor.sampleTime > endUs) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                // The sample's time is read before advance(), so the queued
                                // presentation time belongs to the data just read.
                                codec.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    // Negative indexes (try again later, format or buffer changes) are ignored,
                    // and the loop polls again.
                    val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (outIndex >= 0) {
                        if (info.size > 0) {
                            val chunk = ByteArray(info.size)
                            // Positioning at info.offset and then reading a chunk of info.size
                            // bytes copies exactly the valid decoded bytes.
                            codec.getOutputBuffer(outIndex)!!.apply { position(info.offset) }.get(chunk)
                            out.write(chunk)
                        }
                        // Each output buffer goes back to the codec after copying, or the codec
                        // would run out of buffers and stall.
                        codec.releaseOutputBuffer(outIndex, false)
                        // The loop has no other exit than this flag or an exception.
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                    }
                }
            }
            return true
        } catch (e: Exception) {
            RLog.e(TAG, "decodeToPcm $src failed: $e")
            return false
        } finally {
            // stop() can throw IllegalStateException when the codec never started, for example
            // when configure failed. That is swallowed, so both release calls still run.
            try {
                codec?.stop()
            } catch (e: IllegalStateException) {
            }
            codec?.release()
            extractor.release()
        }
    }

    /**
     * Mixes two 16-bit PCM files sample by sample (a * volA + b * volB, clipped) into out. b is
     * shifted by offsetBytes: later when positive, earlier (its start skipped) when negative. The
     * result is as long as a; with wavHeader it is written as a WAV file so that players open it.
     */
    fun mixPcm(
        pcmA: String,
        pcmB: String,
        out: String,
        wavHeader: Boolean,
        volA: Float,
        volB: Float,
        offsetBytes: Int
    ): Boolean {
        return try {
            // Clearing the lowest bit makes the length even, so it covers whole 16-bit samples:
            // 1001 bytes give 1000.
            val dataLength = File(pcmA).length() and 1L.inv()
            BufferedInputStream(FileInputStream(pcmA)).use { a ->
                BufferedInputStream(FileInputStream(pcmB)).use { b ->
                    BufferedOutputStream(FileOutputStream(out)).use { o ->
                        if (wavHeader) o.write(wavHeader(dataLength))
                        // A negative offset drops the start of b. For example, -4410 skips 2205
                        // samples, which is 50 ms at 44.1 kHz mono.
                        if (offsetBytes < 0) b.skip(-offsetBytes.toLong())
                        // A positive offset is rounded down to even (4411 → 4410). Each silent
                        // sample below then uses up 2 bytes of it.
                        var delay = maxOf(offsetBytes, 0).toLong() and 1L.inv()
                        var written = 0L
                        while (written < dataLength) {
                            // When a ends early the loop stops, so the output can be shorter than
                            // dataLength but never longer.
                            val sa = readSample(a) ?: break
                            val sb = if (delay > 0) {
                                delay -= 2
                                0
                            } else {
                                // Once b runs out, its remaining samples count as silence.
                                readSample(b) ?: 0
                            }
                            // Clipping example: 20000 * 1.0 + 20000 * 1.0 = 40000, which is
                            // clamped to 32767.
                            val mixed = (sa * volA + sb * volB).toInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
                            // Written little-endian, low byte first, matching how readSample
                            // reads.
                            o.write(mixed and 0xff)
                            o.write((mixed shr 8) and 0xff)
                            written += 2
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            RLog.e(TAG, "mixPcm failed: $e")
            false
        }
    }

    /** One little-endian 16-bit sample, or null at the end. */
    private fun readSample(input: BufferedInputStream): Int? {
        val lo = input.read()
        val hi = input.read()
        if (lo < 0 || hi < 0) return null
        // toShort() sign-extends the 16-bit value: lo 0x00 and hi 0xFF give 0xFF00, which is -256.
        return ((hi shl 8) or lo).toShort().toInt()
    }

    private fun wavHeader(dataLength: Long): ByteArray {
        val byteRate = SAMPLE_RATE * CHANNELS * 2
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts the bytes after its own field: the 44-byte header minus 8, plus the
        // data.
        header.put("RIFF".toByteArray()).putInt((36 + dataLength).toInt()).put("WAVE".toByteArray())
        // The fmt chunk is 16 bytes long, and format code 1 is uncompressed PCM.
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(CHANNELS.toShort())
        // The block align is 2 bytes per frame (one 16-bit channel), followed by 16 bits per
        // sample.
        header.putInt(SAMPLE_RATE).putInt(byteRate).putShort((CHANNELS * 2).toShort()).putShort(16)
        header.put("data".toByteArray()).putInt(dataLength.toInt())
        return header.array()
    }
}
