/*
 * Mutable text bundle of a title, a description and a login announcement, each a String with a
 * plain getter and setter. All three start null, so display code must handle a missing
 * announcement.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RuleDocInfoEntity implements Serializable {

    private String describe;
    private String loginAnnouncement;
    private String title;

    public String getDescribe() {
        return describe;
    }

    public String getLoginAnnouncement() {
        return loginAnnouncement;
    }

    public String getTitle() {
        return title;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setLoginAnnouncement(String loginAnnouncement) {
        this.loginAnnouncement = loginAnnouncement;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
