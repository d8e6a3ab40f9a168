/*
 * Stand-in for Tencent COS's service configuration (not the vendor's code). Objects are not sent
 * to Tencent's hosts: the static endpoint setting names the server the upload stand-in PUTs to
 * (<endpoint>/<bucket>/<key>); the tests point it at the API stand-in's baseUrl() + "cos".
 */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private static volatile String endpoint;

    private CosXmlServiceConfig() {
    }

    /** Base URL uploads go to, e.g. "http://127.0.0.1:PORT/cos"; null until set. */
    public static void setEndpoint(String url) {
        endpoint = url;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    /** Region and scheme are accepted and not kept; the endpoint setting decides both. */
    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }
    }
}
