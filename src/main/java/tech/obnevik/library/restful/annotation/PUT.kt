/*
 * Function annotation with a string and a formPost flag defaulting false.
 */
package tech.obnevik.library.restful.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PUT(val value: String, val formPost: Boolean = false)
