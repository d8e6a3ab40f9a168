/*
 * Declares the REST endpoints for mobile-code and WeChat login, sending verification codes,
 * changing the mobile number, saving interests and fetching the current user, as annotated
 * interface methods that return RCall objects. Route annotations give each path, Field names each
 * form value, and AuthType travels as the auth_type field on the two mobile-number endpoints.
 */
package app.auth.api

import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.AuthModel
import com.zenlarel.common.service_providers.model.DiscoverTabInfo
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.PATCH
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.Path

interface AuthApi {
    @POST("/v1/auth/mobile")
    fun loginByMobile(
        @Field("mobile") mobile: String?,
        @Field("code") code: String?,
        @Field("auth_type") authType: AuthType
    ): RCall<AuthModel>
    /**
     * 发送验证码
     * @param type 类型
     */
    @POST("v1/{type}/mobile/verification_code")
        fun sendVerificationCode(
        @Path("type") type: String?,
        @Field("mobile") mobile: String?
    ): RCall<String?>

    /**
     * Takes the same code and auth_type fields as loginByMobile but returns the updated
     * UserProfile instead of an AuthModel.
     */
    @PATCH("/v1/user/mobile")
    fun updateMobile(
        @Field("mobile") mobile: String?,
        @Field("code") code: String?,
        @Field("auth_type") auth_type: AuthType
    ): RCall<UserProfile>
    @GET("/v1/auth/wx")
    fun loginWithWx(
        @Field("code") code: String?
    ): RCall<AuthModel>
    @POST("/v1/user/interests")
    fun saveInterests(@Field("tags") tags: String?): RCall<ListDataResp<DiscoverTabInfo>>

    /**
     * 获取当前登陆用户信息
     */
    @GET("/v1/user")
    fun fetchUser(): RCall<UserProfile>
    /**
     * 认证类型
     */
    enum class AuthType {
        verification_code, one_tap
    }
}
