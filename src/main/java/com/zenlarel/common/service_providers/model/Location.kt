/*
 * Holds city, country and province as non-null strings; it is Serializable.
 */
package com.zenlarel.common.service_providers.model

import java.io.Serializable

data class Location(
    val city: String,
    val country: String,
    val province: String
) : Serializable
