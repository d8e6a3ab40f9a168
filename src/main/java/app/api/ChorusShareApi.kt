/*
 * Declares one POST that shares a chorus: the id fills the path, source and target go as form
 * fields, and the body is untyped Any.
 */
package app.api

import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.Path

interface ChorusShareApi {
    @POST("/v1/choruses/{chorus_id}/shares")
    fun createShare(
        @Path("chorus_id") id: String,
        @Field("source") source: String,
        @Field("target") target: String
    ): RCall<Any>
}
