/*
 * Final serializable holder for a channel name and two tokens, set and read through plain
 * accessors.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public final class ArgoEntity implements Serializable {


    /**
     * channelName : 11
     * oppositeToken : 22
     * token : 33
     */



    private String channelName;
    private String oppositeToken;
    private String token;
    /**
     * Explicit no-argument constructor that sets nothing, so all three fields stay null until
     * their setters run; because the class is final, it cannot be subclassed to change that.
     */
    public ArgoEntity() {

    }

    public String getChannelName() {
        return channelName;
    }

    public String getOppositeToken() {
        return oppositeToken;
    }

    public String getToken() {
        return token;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setOppositeToken(String oppositeToken) {
        this.oppositeToken = oppositeToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
