/*
 * Same shape as VideoRechargeEntity: two primitive int gold amounts that read 0 until set. It is
 * still a separate type, so the two cannot be used in place of each other.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class VoiceRechargeEntity implements Serializable {
    private int manGold;
    private int womenGold;

    public int getManGold() {
        return manGold;
    }

    public int getWomenGold() {
        return womenGold;
    }

    public void setManGold(int manGold) {
        this.manGold = manGold;
    }

    public void setWomenGold(int womenGold) {
        this.womenGold = womenGold;
    }
}
