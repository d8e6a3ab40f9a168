/*
 * Lists four recording stages, each carrying a Chinese display label in value.
 */
package com.zenlarel.common.model

enum class CreateState(val value: String = "") {
    INIT("开唱"),
    PREPARE("准备"),
    RECORDING("录制中"),
    SAVING("合成中")
}
