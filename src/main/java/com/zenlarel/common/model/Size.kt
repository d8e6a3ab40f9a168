/*
 * Serializable height and width pair; both default to 1, not 0.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class Size(
    val height: Int = 1,
    val width: Int = 1,
): Serializable
