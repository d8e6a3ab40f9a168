/*
 * Stand-in for Tencent Cloud's temporary (session) credentials (not the vendor's code); the COS
 * upload stand-in sends the session token with each upload.
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    private final String token;

    /** expiredTime is in seconds since the epoch. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
