/*
 * Function annotation with one string, kept at runtime for reflection.
 */
package tech.obnevik.library.restful.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GET(val value: String)
