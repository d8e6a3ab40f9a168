/*
 * Serializable wrapper around one RecordedAudio, used as PoemContent's meta_info.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class MetaInfo(
    val recorded_audio: RecordedAudio,
) : Serializable
