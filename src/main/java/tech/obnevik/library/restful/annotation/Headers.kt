/*
 * Function annotation holding an array of strings, readable at runtime.
 */
package tech.obnevik.library.restful.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Headers(val value: Array<String>)
