package com.app.base.service.track

/**
 * 页面名称, getRouteName读取它作为路由名和埋点的页面名
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CurrentPage(val currentPage: String)
