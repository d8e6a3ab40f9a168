/*
 * Stand-in for Tencent COS's service configuration (not the vendor's code). Objects are not sent
 * to Tencent's hosts: the static endpoint setting names the server the upload stand-in PUTs to
 * (<endpoint>/<bucket>/<key>); tests and the start command point it at the API stand-in.
 */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private static volatile String endpoint;

    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    /** Base URL uploads go to, e.g. "http://127.0.0.1:PORT/cos"; null until set. */
    public static void setEndpoint(String url) {
        endpoint = url;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /** Kept with the region; the endpoint setting decides the scheme actually used. */
        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
