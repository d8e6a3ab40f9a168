/*
 * Stand-in for the app's backend API server, which can't be had here: one gift bought for a track
 * of a chorus, paid from the wallet or by WeChat Pay (see ApiStandIn).
 */
package stub.api;

final class GiftOrder {
    final String id;
    final String buyerId;
    final String chorusId;
    final Track track;
    final String giftId;
    /** wallet or wx_mobile, as the app's PayChannel. */
    final String payChannel;
    final String createdAt;
    /** unpaid until the wallet pays it or WeChat Pay reports it paid. */
    String status = "unpaid";

    GiftOrder(String id, String buyerId, String chorusId, Track track, String giftId, String payChannel, String createdAt) {
        this.id = id;
        this.buyerId = buyerId;
        this.chorusId = chorusId;
        this.track = track;
        this.giftId = giftId;
        this.payChannel = payChannel;
        this.createdAt = createdAt;
    }
}
