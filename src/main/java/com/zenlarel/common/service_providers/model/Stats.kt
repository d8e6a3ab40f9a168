package com.zenlarel.common.service_providers.model

import java.io.Serializable

/**
 * 统计信息
 */
data class Stats(
    val advice_jobs_finished_count: Int, //已处理
    val advice_jobs_pending_count: Int, //待处理
    val follower_count: Int,
    val following_count: Int,
    val get_liked_count: Int,
    val like_count: Int,
    val work_count: Int
) : Serializable
