/*
 * Declares REST calls to fetch a user's profile by id, update the current user's bio, nickname,
 * avatar and cover, and load chorus lists. The updateProfile fields default to null, and
 * searchChorus takes the whole request path as its parameter.
 */
package app.user.api

import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.PATCH
import tech.obnevik.library.restful.annotation.Path

interface UserApi {
    @GET("/v1/users/{user_id}")
    fun fetchProfile(@Path("user_id") userId: String): RCall<UserProfile>

    @PATCH("/v1/user")
    fun updateProfile(
        @Field("bio") bio: String? = null,
        @Field("nick_name") nick_name: String? = null,
        @Field("avatar_url") avatarUrl: String? = null,
        @Field("cover_url") coverUrl: String? = null,
    ): RCall<UserProfile>

    @GET("{query}")
    fun searchChorus(@Path("query") query: String): RCall<ListDataResp<ChorusData>>
}
