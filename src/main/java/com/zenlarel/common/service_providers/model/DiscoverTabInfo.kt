/*
 * Describes a tab; with Gson, the JSON "value" field fills key and "name" fills name.
 */
package com.zenlarel.common.service_providers.model

import com.google.gson.annotations.SerializedName

data class DiscoverTabInfo(@SerializedName("value") val key: String, val name: String)
