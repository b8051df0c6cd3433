/*
 * Holds two gold amounts, manGold and womenGold, as primitive ints. Each therefore reads 0 until
 * set and can never be null.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class VideoRechargeEntity implements Serializable {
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
