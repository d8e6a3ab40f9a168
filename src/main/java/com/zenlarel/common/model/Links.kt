/*
 * Holds the next and previous page links of a paged result; either may be null.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class Links(
    val next: String?,
    val prev: String?,
) : Serializable
