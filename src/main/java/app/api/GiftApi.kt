package app.api

import com.zenlarel.common.model.Balance
import com.zenlarel.common.model.GiftData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.PayChannel
import com.zenlarel.common.model.PayRequestData
import com.zenlarel.common.model.UserGift
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.Path

/**
 * Gifts (flowers) for the singers of a chorus, and the wallet they are paid from.
 */
interface GiftApi {
    @GET("/v1/gifts")
    fun getGifts(): RCall<ListDataResp<GiftData>>

    @GET("/v1/user/wallet")
    fun getWallet(): RCall<Balance>

    // "/v1/user/wallet/orders", "/v1/choruses/{id}/tracks/{track_id}/gifts" or a page's links.next
    @GET("{path}")
    fun getGiftList(@Path("path") path: String): RCall<ListDataResp<UserGift>>

    /**
     * A wallet gift is paid at once; a WeChat one answers unpaid with the payment_info for WeChat
     * Pay, and getPayResult tells when it is paid.
     */
    @POST("/v1/choruses/{chorus_id}/tracks/{track_id}/gifts")
    fun sendGift(
        @Path("chorus_id") chorusId: String?,
        @Path("track_id") trackId: String?,
        @Field("sku_id") giftId: String?,
        @Field("pay_channel") payChannel: PayChannel?
    ): RCall<PayRequestData>

    @GET("/v1/choruses/{chorus_id}/tracks/{track_id}/gifts/{pay_id}")
    fun getPayResult(
        @Path("chorus_id") chorusId: String?,
        @Path("track_id") trackId: String?,
        @Path("pay_id") payId: String?
    ): RCall<PayRequestData>
}
