/*
 * Declares the chorus endpoints: submitting a sing for an excerpt, creating and reading a mixing
 * job, fetching an excerpt or a chorus, and liking or unliking a chorus. Singing, job creation and
 * job lookup all decode CreateChorusResp, so callers read one response shape across those calls.
 */
package app.api.chorus

import com.zenlarel.ainur.creator.model.CreateChorusResp
import com.zenlarel.ainur.creator.model.LikeResp
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ExcerptData
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.DELETE
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.PUT
import tech.obnevik.library.restful.annotation.Path

/**
 * API client for the chorus HTTP API.
 */

interface ChorusApi {
    /**
     * video_url is nullable here while audio_url must always be given; the mixing job call below
     * takes the same pair.
     */
    @POST("/v1/excerpts/{excerpt_id}/sing")
    fun createExcerptSing(
        @Path("excerpt_id") id: String,
        @Field("audio_url") audioUrl: String,
        @Field("video_url") videoUrl: String?
    ): RCall<CreateChorusResp>

    @POST("/v1/choruses/{chorus_id}/mixings/jobs")
    fun createMixingJob(
        @Path("chorus_id") id: String,
        @Field("audio_url") audioUrl: String,
        @Field("video_url") videoUrl: String?
    ): RCall<CreateChorusResp>

    @GET("/v1/excerpts/{excerpt_id}")
    fun getExcerpt(@Path("excerpt_id") excerptId: String): RCall<ExcerptData>

    @GET("/v1/choruses/{chorus_id}")
    fun getChorus(@Path("chorus_id") chorusId: String): RCall<ChorusData>

    /**
     * A job is addressed by both the chorus id and the job id, so a caller needs both to read it
     * back.
     */
    @GET("/v1/choruses/{chorus_id}/mixings/jobs/{job_id}")
    fun getMixingJob(
        @Path("chorus_id") id: String,
        @Path("job_id") jobId: String
    ): RCall<CreateChorusResp>

    /**
     * Like and unlike share the /v1/user/likes/{chorus_id} path, differ only in DELETE versus PUT,
     * and both decode LikeResp.
     */
    @DELETE("/v1/user/likes/{chorus_id}")
    fun unlikeChorus(@Path("chorus_id") id: String): RCall<LikeResp>

    @PUT("/v1/user/likes/{chorus_id}")
    fun likeChorus(@Path("chorus_id") id: String): RCall<LikeResp>
}
