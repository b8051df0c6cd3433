/*
 * A purchase about to be paid: type ("金币", "VIP"), display name, goods id, count and amount.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * No setters: the constructor sets every field once. count is text, and money is a boxed Double
 * that may be null, so unboxing getMoney() into a double throws NullPointerException in that case.
 */
public class RepEntity implements Serializable {

    private String type;
    private String name;
    private String goodsId;
    private String count;
    private Double money;

    public RepEntity(String type, String name, String goodsId, String count, Double money) {
        this.type = type;
        this.name = name;
        this.goodsId = goodsId;
        this.count = count;
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCount() {
        return count;
    }

    public Double getMoney() {
        return money;
    }
}
