/*
 * Stand-in for the app's backend API server, which can't be had here: a mixing job that adds a
 * recording to a new or an existing chorus once it has been polled enough (see ApiStandIn).
 */
package stub.api;

final class MixingJob {
    final String id;
    final String chorusId;
    /** Set when the job starts a new chorus on this excerpt; null when it joins chorusId. */
    final String excerptId;
    final Track track;
    int polls;
    String status = "pending";

    MixingJob(String id, String chorusId, String excerptId, Track track) {
        this.id = id;
        this.chorusId = chorusId;
        this.excerptId = excerptId;
        this.track = track;
    }
}
