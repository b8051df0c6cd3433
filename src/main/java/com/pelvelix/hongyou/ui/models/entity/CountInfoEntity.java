/*
 * Pairs a userProfile string with a count.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class CountInfoEntity implements Serializable {
    private String userProfile;
    /**
     * count is a primitive int, so it reads 0 until set and can never be null, unlike the boxed
     * counters in the other entities.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

}
