package tech.obnevik.library.restful

import java.lang.reflect.Type

/**
 * Data response convert
 */
interface RConvert {
    /**
     * Both arguments and the result may be null.
     */
    fun <T> convert(responseData: RResponse<T>?, dataType: Type?): RResponse<T>?
}
