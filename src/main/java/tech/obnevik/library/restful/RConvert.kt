/*
 * Turns a response into one whose data matches the given dataType.
 */
package tech.obnevik.library.restful

import java.lang.reflect.Type

/**
 * Data response convert
 */
interface RConvert {
    fun <T> convert(responseData: RResponse<T>, dataType: Type): RResponse<T>
}
