package com.zenlarel.common.debug.tools

/**
 * 过滤掉不显示的工具方法
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugHide
