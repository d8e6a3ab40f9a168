/*
 * Mutable, Serializable pair of a chorus id and a track id.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class DeleteChorus(
    var chorusId: String,
    var trackId: String
) : Serializable
