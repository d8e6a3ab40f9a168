/*
 * Declares a single GET that fetches the latest app release as LatestAppResp.
 */
package app.api

import com.zenlarel.ainur.model.LatestAppResp
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.GET

interface LatestAppApi {
    @GET("/v1/app/releases/latest")
    fun getLatestRelease(): RCall<LatestAppResp>
}
