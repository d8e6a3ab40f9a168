package com.zenlarel.common.service_providers.model

/**
 * 常量
 */
object SPKeys {
    //选择兴趣标签
    const val SELECT_INTEREST_KEYS = "selectInterestKeys"

}
