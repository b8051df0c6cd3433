/*
 * Serializable, read-only view of an audit record: it has getters but no setters, so its private
 * fields can be filled only by reflection.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class BindFirendEntity implements Serializable {

    private String userNickname;
    private String String;
    private String reason;
    private List<String> provePicList;
    private String userProfile;
    /**
     * userId, id and auditStatus start at -1, so a value never filled stays -1 and can be told
     * apart from a real 0.
     */
    private int userId = -1;
    private int id = -1;
    private String auditMsg;
    private int auditStatus = -1;

    public String getAuditMsg() {
        return auditMsg;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getId() {
        return id;
    }

    public List<String> getProvePicList() {
        return provePicList;
    }

    public String getReason() {
        return reason;
    }

    public String getString() {
        return String;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserProfile() {
        return userProfile;
    }

}
