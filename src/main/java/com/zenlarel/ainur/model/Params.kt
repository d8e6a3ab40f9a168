/*
 * Groups bucket, region, key, temporary secret id and key and a session token with two times;
 * expired_time is a Long but start_time is only an Int.
 */
package com.zenlarel.ainur.model

data class Params (
    val bucket: String,
    val expired_time: Long,
    val key: String,
    val region: String,
    val session_token: String,
    val start_time: Int,
    val tmp_secret_id: String,
    val tmp_secret_key: String
)
