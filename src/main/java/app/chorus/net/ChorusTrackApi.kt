package app.chorus.net

import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.DELETE
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.Path

/**
 * The tracks and singers of one chorus. The list calls take the whole path, a first page or a
 * page's links.next.
 */
interface ChorusTrackApi {
    // "/v1/choruses/{id}/tracks?user_id=" or a chorus's view_more_link (its videos)
    @GET("{path}")
    fun getTracks(@Path("path") path: String): RCall<ListDataResp<ChorusTrack>>

    // "/v1/choruses/{id}/artists"
    @GET("{path}")
    fun getArtists(@Path("path") path: String): RCall<ListDataResp<UserProfile>>

    @DELETE("/v1/choruses/{chorus_id}/tracks/{track_id}")
    fun deleteTrack(
        @Path("chorus_id") chorusId: String,
        @Path("track_id") trackId: String
    ): RCall<ChorusData>
}
