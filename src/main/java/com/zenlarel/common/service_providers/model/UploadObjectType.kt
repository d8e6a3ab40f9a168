/*
 * Lists the kinds of object an upload can carry, one constant per kind.
 */
package com.zenlarel.common.service_providers.model

enum class UploadObjectType(name: String = "") {
    avatar,  //头像
    chorus,
    recording("音频"),
    cover(),  //图片
    bgm(),
    video("视频"),  //视频
}
