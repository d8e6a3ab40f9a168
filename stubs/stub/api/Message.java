/*
 * Stand-in for the app's backend API server, which can't be had here: one notification for a
 * user, made when someone likes, joins or starts a chorus or follows (see ApiStandIn).
 */
package stub.api;

final class Message {
    final String id;
    final String userId;
    final String senderId;
    /** like, join, follow or start, as the app's MessageType. */
    final String type;
    final String chorusId;
    final String createdAt;
    boolean read;

    Message(String id, String userId, String senderId, String type, String chorusId, String createdAt) {
        this.id = id;
        this.userId = userId;
        this.senderId = senderId;
        this.type = type;
        this.chorusId = chorusId;
        this.createdAt = createdAt;
    }
}
