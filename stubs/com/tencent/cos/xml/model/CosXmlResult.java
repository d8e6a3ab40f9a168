/* Stand-in for Tencent COS's request result (not the vendor's code). */
package com.tencent.cos.xml.model;

/**
 * Has no response headers, unlike the SDK's result.
 */
public class CosXmlResult {
    public final int httpCode;
    public final String httpMessage;
    public final String accessUrl;

    public CosXmlResult(int httpCode, String httpMessage, String accessUrl) {
        this.httpCode = httpCode;
        this.httpMessage = httpMessage;
        this.accessUrl = accessUrl;
    }

    @Override
    public String toString() {
        return "CosXmlResult{httpCode=" + httpCode + ", httpMessage=" + httpMessage + ", accessUrl=" + accessUrl + "}";
    }
}
