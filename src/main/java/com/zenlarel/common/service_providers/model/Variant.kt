/*
 * A serializable, named experiment variant carrying its features and designation flag.
 */
package com.zenlarel.common.service_providers.model

import java.io.Serializable

data class Variant(
    val description: String,
    val features: List<Feature>,
    val id: Int,
    val is_designated: Boolean,
    val name: String
): Serializable
