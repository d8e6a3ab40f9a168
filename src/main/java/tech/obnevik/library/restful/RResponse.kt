/*
 * Carries a call's outcome: success and cache-hit flags, raw text or bytes, status code, converted
 * data and message.
 */
package tech.obnevik.library.restful

open class RResponse<T> {
    var isSuccessful = false

    var isCacheSuccess = false

    var rawData: String? = null

    var code = -1
    var data: T? = null

    var byteData: ByteArray? = null

    var message: String? = null


    override fun toString(): String {
        return "RResponse(rawData=$rawData, code=$code, data=$data, message=$message"
    }

}
