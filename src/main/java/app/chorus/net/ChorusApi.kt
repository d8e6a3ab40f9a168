/*
 * Declares a REST call that POSTs to a chorus's listeners endpoint, filling the path from
 * chorus_id.
 */
package app.chorus.net

import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.Path

interface ChorusApi {

    /**
     * 创建听众
     */
    @POST("/v1/choruses/{chorus_id}/listeners")
    fun addListener(@Path("chorus_id") chorus_id: String): RCall<Any>

}
