/*
 * Stand-in for the app's backend API server, which can't be had here: one recorded track of a
 * chorus (see ApiStandIn).
 */
package stub.api;

final class Track {
    final String id;
    final String userId;
    final String audioUrl;
    final String videoUrl;
    final String coverUrl;

    Track(String id, String userId, String audioUrl, String videoUrl, String coverUrl) {
        this.id = id;
        this.userId = userId;
        this.audioUrl = audioUrl;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
    }
}
