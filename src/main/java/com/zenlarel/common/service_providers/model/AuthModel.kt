/*
 * Holds a token, its type and a user id; only is_device_login can change after construction.
 */
package com.zenlarel.common.service_providers.model

data class AuthModel(
    val access_token: String,
    val token_type: String,
    val user_id: String,
    var is_device_login: Boolean
)
