/*
 * Stand-in for the app's backend API server, which can't be had here: one upload slot handed out
 * with temporary credentials, filled by the object-storage stand-in (see ApiStandIn).
 */
package stub.api;

final class Upload {
    final String notifyId;
    final String userId;
    final String key;
    final String sessionToken;
    final long expiredTime;
    boolean stored;

    Upload(String notifyId, String userId, String key, String sessionToken, long expiredTime) {
        this.notifyId = notifyId;
        this.userId = userId;
        this.key = key;
        this.sessionToken = sessionToken;
        this.expiredTime = expiredTime;
    }
}
