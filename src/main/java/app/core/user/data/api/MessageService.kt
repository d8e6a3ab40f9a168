package app.core.user.data.api

import com.zenlarel.ainur.user.model.MessageData
import com.zenlarel.common.model.ListDataResp
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.PUT
import tech.obnevik.library.restful.annotation.Path

interface MessageService {
    /**
     * The caller supplies the whole path: "/v1/user/messages" or a page's links.next.
     */
    @GET("{query}")
    fun getMessages(@Path("query") query: String): RCall<ListDataResp<MessageData>>

    /**
     * Marks this message and every older one read.
     */
    @PUT("/v1/user/messages/{id}/read")
    fun markRead(@Path("id") id: String): RCall<Any>
}
