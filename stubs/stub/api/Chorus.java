/*
 * Stand-in for the app's backend API server, which can't be had here: one chorus with its tracks,
 * likes and counters (see ApiStandIn).
 */
package stub.api;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Chorus {
    final String id;
    final String excerptId;
    final String title;
    final Track lead;
    /** Tracks added by mixing jobs after the lead, oldest first. */
    final List<Track> joined = new ArrayList<>();
    final Set<String> likedBy = new LinkedHashSet<>();
    int listenersCount;
    int sharesCount;

    Chorus(String id, String excerptId, String title, Track lead) {
        this.id = id;
        this.excerptId = excerptId;
        this.title = title;
        this.lead = lead;
    }

    /**
     * The current mix. The app mixes each recording with the chorus it hears on the device before
     * uploading, so the newest recording is the whole mix.
     */
    Track mix() {
        return joined.isEmpty() ? lead : joined.get(joined.size() - 1);
    }

    boolean hasArtist(String userId) {
        if (lead.userId.equals(userId)) return true;
        for (Track t : joined) if (t.userId.equals(userId)) return true;
        return false;
    }

    int artistsCount() {
        Set<String> artists = new LinkedHashSet<>();
        artists.add(lead.userId);
        for (Track t : joined) artists.add(t.userId);
        return artists.size();
    }
}
