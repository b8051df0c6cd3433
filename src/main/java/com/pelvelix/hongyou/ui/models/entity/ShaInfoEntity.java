/*
 * Holds one download address, exposed through getUrl and setUrl rather than accessors named after
 * the field.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class ShaInfoEntity implements Serializable {

    private String downloadAddress;

    public String getUrl() {
        return downloadAddress;
    }

    public void setUrl(String url) {
        this.downloadAddress = url;
    }
}
