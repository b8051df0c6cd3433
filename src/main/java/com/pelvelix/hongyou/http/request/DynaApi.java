/*
 * Picks one of eight fixed dynamic-feature paths from an integer type when it is constructed, and
 * getApi then returns the stored path unchanged.
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class DynaApi implements IRequestApi {

    @HttpIgnore
    private String url;

    /**
     * Checks run in order from 0 to 7, and the first match sets url; for example, type 4 gives
     * /dynamic/likeDynamic and type 6 gives /dynamic/nearDynamic.
     */
    public DynaApi(int type) {
        if (type == 0) {
            url = "/dynamic/add";
        } else if (type == 1) {
            url = "/dynamic/addComments";
        } else if (type == 2) {
            url = "/dynamic/comments";
        } else if (type == 3) {
            url = "/dynamic/delete/{id}";
        } else if (type == 4) {
            url = "/dynamic/likeDynamic";
        } else if (type == 5) {
            url = "/dynamic/myDynamic";
        } else if (type == 6) {
            url = "/dynamic/nearDynamic";
        } else if (type == 7) {
            url = "/dynamic/recommendDynamic";
        }
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }
}
