/*
 * Serializable bundle of a poem with its cover, background music, recorded audio and metadata,
 * plus an author label.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class PoemContent(
    val bgm: Bgm,
    val cover: Cover,
    val meta_info: MetaInfo,
    val poem: Poem,
    val description: String,
    val id: String,
    val recorded_audio_duration: Int,
    val recorded_audio_url: String,
    val title: String
) : Serializable {
    /**
     * Gives an empty string for a null or empty author; otherwise puts a fixed label before the
     * author's name.
     */
    fun getAuthor(): String {
        val author = poem.author
        if (author.isNullOrEmpty()) {
            return ""
        }
        return "作者：${poem.author}"
    }
}
