package app.core.base.media.config

/**
 * 录音的音频参数（AinurRecorderV2 的麦克风设置：44.1 kHz、16 位、单声道）
 */
object AudioConfig {
    /**
     * Channels in one PCM frame of a recording; the mix's byte offsets scale with it.
     */
    val sampleFactor: Int = 1
}
