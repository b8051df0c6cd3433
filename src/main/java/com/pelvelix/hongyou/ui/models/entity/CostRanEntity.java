/*
 * Pairs a gold coin quantity with a second gold number and an id, and prints as the quantity
 * alone.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class CostRanEntity implements Serializable {
    private Integer goldCoinQty;
    private Integer goldNum;
    private Integer id;

    public Integer getGoldCoinQty() {
        return this.goldCoinQty;
    }

    public Integer getGoldNum() {
        return this.goldNum;
    }

    public Integer getId() {
        return this.id;
    }

    public void setGoldCoinQty(Integer goldCoinQty) {
        this.goldCoinQty = goldCoinQty;
    }

    public void setGoldNum(Integer goldNum) {
        this.goldNum = goldNum;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Produces only goldCoinQty through string concatenation. A quantity of 50 prints as "50", and
     * a null quantity prints as "null" rather than throwing.
     */
    @Override
    public String toString() {
        return "" + this.goldCoinQty;
    }
}
