package tech.obnevik.library.restful.annotation

// 设置base的URL
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl(val value: String)
