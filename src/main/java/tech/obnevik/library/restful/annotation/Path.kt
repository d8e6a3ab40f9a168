/*
 * Parameter annotation carrying one string name, kept at runtime for reflection.
 */
package tech.obnevik.library.restful.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Path(val value: String)
