/*
 * Groups job and chorus ids, the main and mixed ChorusTrack, and a status string.
 */
package com.zenlarel.common.model

data class CreateChorusResp(
    val job_id: String,
    val chorus_id: String,
    val main_track: ChorusTrack,
    val mixed_track: ChorusTrack,
    val status: String
)
