/*
 * Holds a created chorus's job and chorus ids, its main and mixed tracks, and its status.
 */
package com.zenlarel.ainur.creator.model

import com.zenlarel.common.model.ChorusTrack

data class CreateChorusResp(
    val job_id: String,
    val chorus_id: String,
    val main_track: ChorusTrack,
    val mixed_track: ChorusTrack,
    val status: String
)
