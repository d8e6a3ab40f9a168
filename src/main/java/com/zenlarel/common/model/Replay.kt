/*
 * Serializable value holding a media URL, a type string and LiveMetadata.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class Replay(
	val media_url: String,
	val type: String,
	val metadata: LiveMetadata
) : Serializable
