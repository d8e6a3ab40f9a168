package com.zenlarel.common.model

// 直播状态
enum class LiveStatus {
    /**
     * Names must match the server's status strings exactly.
     */
    broadcasting, // 直播中
    finished, // 结束
    scheduled,  // 预告
}
