/*
 * The licence server's answer to a LicenseRequest, read with Gson: {"code": .., "message": ..,
 * "data": {"key": .., "url": .., "toast": ..}}. The HTTP status decides the outcome (MtSDK); the
 * data carries the engine key, the resource address and the notice.
 */
package com.zenrovo.sdk.net;

public class AuthResult {
    private int code;
    private String message;
    private AuthResultData data;

    /**
     * Never null, so a reply without data still reads as an empty answer.
     */
    public AuthResultData getData() {
        return data == null ? new AuthResultData() : data;
    }
}
