/*
 * Stand-in for the app's backend API server, which can't be had here: one account it keeps in
 * memory (see ApiStandIn).
 */
package stub.api;

final class User {
    final String id;
    final String createdAt;
    String nickName;
    /** False while the nick name is the one given at sign-up. */
    boolean hasName;
    String bio;
    String gender;
    String avatarUrl;
    String coverUrl;
    String mobile;
    String wxOpenId;

    User(String id, String createdAt) {
        this.id = id;
        this.createdAt = createdAt;
    }
}
