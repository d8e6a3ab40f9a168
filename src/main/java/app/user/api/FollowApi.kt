/*
 * Declares REST calls for searching users and for following or unfollowing a user by id, each
 * returning an RCall. searchUsers takes the whole request path as its parameter, so a string from
 * followersPath or followingPath, which ask for pages of ten, can be passed to it.
 */
package app.user.api

import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.DELETE
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.PUT
import tech.obnevik.library.restful.annotation.Path

interface FollowApi {
    @GET("{query}")
    fun searchUsers(@Path("query") query: String): RCall<ListDataResp<UserProfile>>

    // Follow 用户
    @PUT("/v1/user/following/{user_id}")
    fun follow(@Path("user_id") userId: String): RCall<String>

    // Cancel Follow 用户
    @DELETE("/v1/user/following/{user_id}")
    fun unfollow(@Path("user_id") userId: String): RCall<String>

    companion object {
        // followers path
        fun followersPath(userId: String) =
            "/v1/users/$userId/followers?size=10"

        // following path
        fun followingPath(userId: String) =
            "/v1/users/$userId/following?size=10"
    }
}
