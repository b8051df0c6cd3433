/*
 * Read-only recharge entry: amount, gold count, user nickname, profile and VIP label, all as
 * strings. With no setters, its fields are only read here and start null.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RecGoldMessEntity implements Serializable {

    private String amount;
    private String goldNum;
    private String userNickname;
    private String userProfile;
    private String vipStr;

    public String getAmount() {
        return amount;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getVipStr() {
        return vipStr;
    }
}
