/*
 * Pairs small and normal avatar strings; it is Serializable, so Java serialization can carry it.
 */
package com.zenlarel.common.service_providers.model

import java.io.Serializable

data class Avatars(val small: String, val normal: String) : Serializable
