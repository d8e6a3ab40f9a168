/*
 * Serializable song excerpt; getters pull media and lyrics from background_track and turn offset
 * and duration, both in milliseconds, into a lyric window and display text.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class ExcerptData(
    val id: String,
    val title: String,
    val background_track: ChorusTrack,//媒体
    val duration: Int,// 录音时间
    val offset: Int, // 音乐offset,
    val prep_duration: Int, // 倒数时间
    val recommend_reason: String? = null, // 推荐理由
    val choruses_count: Int? = 0 // 唱过的合唱数

) : Serializable {
    /**
     * Play state of the row that shows this excerpt, kept here so it survives rebinding.
     */
    var mIsPlaying: Boolean = false

    fun showRecommend(): String = recommend_reason ?: ""

    /**
     * True only when recommend_reason is neither null nor empty.
     */
    fun hashFriendSong(): Boolean = showRecommend().isNotEmpty()


    val audio
        get() = background_track.audio_url
    val cover
        get() = background_track.cover_url
    val lyricContent
        get() = background_track.lyrics?.content ?: ""
    /**
     * Null lyrics or a null fmt fall back to krc, giving ".krc".
     */
    val lyricFmt
        get() = ".${background_track.lyrics?.fmt ?: "krc"}"
    val lyricOffset
        get() = offset
    /**
     * One second before the offset: offset 5000 gives 4000, and an offset below 1000 gives a
     * negative start.
     */
    val lyricsStarTime
        get() = lyricOffset - 1000
    val lyricsEndTime
        get() = lyricOffset + maxDuration
    val maxDuration
        get() = duration

    fun showDuration(): String{
        // Integer division truncates, so 15999 shows as 15秒.
        return "${duration / 1000}秒"
    }

    fun showDetailDuration(): String = "时长 ${showDuration()}"

    fun showSongCount(): String = "${choruses_count ?: 0} 个合唱"

    fun showTitle(): String{
        return title
    }
}
