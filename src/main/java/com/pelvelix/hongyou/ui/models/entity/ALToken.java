/*
 * Holds three strings that are only read through getters; nothing in this class assigns them, so
 * they arrive already filled.
 */
package com.pelvelix.hongyou.ui.models.entity;

public class ALToken {

    private String schemeCode;
    private String fusionAuthToken;
    private String secret;

    public String getSchemeCode() {
        return schemeCode;
    }


    public String getFusionAuthToken() {
        return fusionAuthToken;
    }


    public String getSecret() {
        return secret;
    }

}
