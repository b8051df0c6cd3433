/*
 * Serializable holder of ids, a room name, a token and user profile and nickname fields, each
 * reachable by getter and setter except businessID, which is a public field.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class AgoAudEntity implements Serializable {

    private String id;
    private String typeId;
    private String roomName;
    private String name;
    private String token;
    private String userProfile;
    private String userNickname;
    /**
     * Public and not final, so every instance starts with this fixed string, but any code holding
     * the object can reassign it directly; it has no getter or setter and sits outside the
     * accessor pattern of the other fields.
     */
    public  String businessID = "user_system_mess";



    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getToken() {
        return token;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserProfile() {
        return userProfile;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }
}
