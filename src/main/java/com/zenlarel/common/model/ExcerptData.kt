package com.zenlarel.common.model

data class ExcerptData(
    val id: String,
    val title: String,
    val background_track: ChorusTrack,//媒体
    val duration: Int,// 录音时间
    val offset: Int, // 音乐offset,
    val prep_duration: Int // 倒数时间

){
    val audio
        get() = background_track.audio_url
    val cover
        get() = background_track.cover_url
    val lyricContent
        get() = background_track.lyrics?.content ?: ""
    /**
     * Falls back to ".krc" when lyrics or its fmt is null.
     */
    val lyricFmt
        get() = ".${background_track.lyrics?.fmt ?: "krc"}"
    val lyricOffset
        get() = offset
    /**
     * One second before the offset, e.g. offset 5000 gives 4000.
     */
    val lyricsStarTime
        get() = lyricOffset - 1000
    val lyricsEndTime
        get() = lyricOffset + maxDuration
    val maxDuration
        get() = duration

    /**
     * Integer division truncates, so 59999 ms shows as 59秒.
     */
    fun showDuration(): String{
        return "${duration / 1000}秒"
    }

    fun showTitle(): String{
        return title
    }
}
