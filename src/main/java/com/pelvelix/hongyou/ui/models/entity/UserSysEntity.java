/*
 * Holds chat-related text and identifier Strings plus two String lists. It has plain getters and
 * setters and a toString that prints every field.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class UserSysEntity implements Serializable {

    /**
     * chatTips and chartPrompt are separate fields with their own accessors. Nothing links their
     * values.
     */
    private String chatTips;
    private String chartPrompt;
    private String userId;
    private String adminId;
    /**
     * Both lists are stored by reference and may be null or empty. A membership check such as
     * contains needs a null check first.
     */
    private List<String> userNoServices;
    private List<String> userNoSystems;

    public String getAdminId() {
        return adminId;
    }

    public String getChartPrompt() {
        return chartPrompt;
    }

    public String getChatTips() {
        return chatTips;
    }

    public String getUserId() {
        return userId;
    }

    public List<String> getUserNoServices() {
        return userNoServices;
    }

    public List<String> getUserNoSystems() {
        return userNoSystems;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setChartPrompt(String chartPrompt) {
        this.chartPrompt = chartPrompt;
    }

    public void setChatTips(String chatTips) {
        this.chatTips = chatTips;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNoServices(List<String> userNoServices) {
        this.userNoServices = userNoServices;
    }

    public void setUserNoSystems(List<String> userNoSystems) {
        this.userNoSystems = userNoSystems;
    }

    @Override
    public String toString() {
        // Prints the two lists first, then the four strings in single quotes. List.toString
        // renders elements in brackets, and a null field prints as null, so an unset chatTips
        // appears as chatTips='null'. The leading label is a fixed literal.
        return "UserSystemsEntity{" +
                "userNoServices=" + userNoServices +
                ", userNoSystems=" + userNoSystems +
                ", chatTips='" + chatTips + '\'' +
                ", chartPrompt='" + chartPrompt + '\'' +
                ", userId='" + userId + '\'' +
                ", adminId='" + adminId + '\'' +
                '}';
    }
}
