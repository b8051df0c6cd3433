/*
 * Serializable pair of string lists, one for manAvatar and one for womanAvatar, with a getter and
 * setter for each.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class AvaEntList implements Serializable {
    private List<String> manAvatar;

    public List<String> getManAvatar() {
        return manAvatar;
    }

    public List<String> getWomanAvatar() {
        return womanAvatar;
    }

    public void setManAvatar(List<String> manAvatar) {
        this.manAvatar = manAvatar;
    }

    public void setWomanAvatar(List<String> womanAvatar) {
        this.womanAvatar = womanAvatar;
    }

    /**
     * Declared after the accessors but behaves like any other field, and it is null until set.
     */
    private List<String> womanAvatar;

}
