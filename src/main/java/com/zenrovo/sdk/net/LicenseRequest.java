/*
 * Body of the licence request that MtSDK.initSDK posts (as JSON) to the licence server.
 */
package com.zenrovo.sdk.net;

public class LicenseRequest {
    private final String licenseKey;

    public LicenseRequest(String licenseKey) {
        this.licenseKey = licenseKey;
    }
}
