/*
 * Registers a push channel by posting the service name and token as fields, and removes one by
 * putting the same token in the DELETE path; both bodies are untyped.
 */
package app.api

import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.DELETE
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.Path

interface PushChannelApi {
    @POST("/v1/user/push/channels")
    fun registerChannel(
        @Field("service") service: String,
        @Field("token") token: String
    ): RCall<Any>

    @DELETE("/v1/user/push/channels/{token}")
    fun deleteChannel(@Path("token") token: String): RCall<Any>
}
