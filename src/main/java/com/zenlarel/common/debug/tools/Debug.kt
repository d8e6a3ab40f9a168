package com.zenlarel.common.debug.tools

/**
 * 调试工具方法
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Debug(
    val desc: String,
    val name: String
)
