/*
 * getUploadParams queries UploadParams for an object type and a filename, and notifyUpload posts a
 * notify id and gets back a ResourceResp.
 */
package app.api

import com.zenlarel.ainur.model.ResourceResp
import com.zenlarel.ainur.model.UploadParams
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.Query

interface UploadApi {
    /**
     * The objectName argument is sent under the query key filename, next to object_type.
     */
    @GET("/v1/upload/params")
    fun getUploadParams(
        @Query("object_type") objectType: String,
        @Query("filename") objectName: String
    ): RCall<UploadParams>

    @POST("/v1/upload/notify")
    fun notifyUpload(
        @Field("notify_id") notifyId: String
    ): RCall<ResourceResp>
}
