/*
 * Returns one fixed path for fetching user information and carries no fields.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

public class UsLoginApi implements d_2 {

    @Override
    public String getApi() {
        return "/appUserInfo/getUserInformation";
    }
}
