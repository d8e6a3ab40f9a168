/*
 * Serializable value type wrapping one Float duration, with data-class equality.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class RecordedAudio(val duration: Float) : Serializable
