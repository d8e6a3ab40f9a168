/*
 * Stand-in for Tencent Cloud's temporary (session) credentials (not the vendor's code); the COS
 * upload stand-in sends the session token with each upload.
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long expiredTime;

    /** expiredTime is in seconds since the epoch. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }

    public String getToken() {
        return token;
    }
}
