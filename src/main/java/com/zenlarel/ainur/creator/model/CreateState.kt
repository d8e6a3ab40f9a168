/*
 * Lists the create-flow states, each with a display label; INIT's comes from a string resource and
 * COMPLETE's is empty.
 */
package com.zenlarel.ainur.creator.model

import com.zenlarel.ainur.creator.R

import tech.obnevik.library.util.ResUtil

enum class CreateState constructor(val value: String = "") {
    INIT(ResUtil.getString(R.string.if_mic_btn)), //初始化
    PREPARE("准备"), //开始准备
    RECORDING("录制中"), // 开始录制
    SAVING("合成中"), // 合成中
    COMPLETE;
}
