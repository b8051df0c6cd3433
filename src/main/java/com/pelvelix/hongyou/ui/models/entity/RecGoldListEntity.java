/*
 * Holds one entry's amounts, counts and labels. Most fields are boxed or String, while type is a
 * primitive int, and all accessors assign and return values unchanged.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RecGoldListEntity implements Serializable {
    /**
     * customAmount is text while minAmount is an Integer. Comparing them means parsing first, for
     * example Integer.parseInt("50") >= 30, and parsing non-numeric text throws
     * NumberFormatException.
     */
    private String customAmount;
    private Integer giveGoldCoinOlPrice;
    private Integer goldCoinQty;
    private Integer id;
    /**
     * Its accessors are getNewUser and setNewUser. A null value makes if (getNewUser()) throw
     * NullPointerException.
     */
    private Boolean isNewUser;
    private Integer minAmount;
    /**
     * payMoney (String) and price (Double) are stored side by side with no conversion between
     * them.
     */
    private String payMoney;
    private String platterStatus;
    /**
     * Double sums show binary rounding: 0.1 + 0.2 yields 0.30000000000000004. Totals built from
     * price can therefore differ slightly from decimal expectations.
     */
    private Double price;
    /**
     * An Integer that is null until set. Multiplying with it unboxes and throws
     * NullPointerException when it is absent.
     */
    private Integer proportion;
    private String speciesCount;
    private String speciesGive;
    private String speciesNumber;
    private String title;
    /**
     * A primitive int, so it reads as 0 when never set, unlike the nullable boxed fields around
     * it.
     */
    private int type;

    public String getCustomAmount() {
        return customAmount;
    }

    public Integer getGiveGoldCoinOlPrice() {
        return giveGoldCoinOlPrice;
    }

    public Integer getGoldCoinQty() {
        return goldCoinQty;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMinAmount() {
        return minAmount;
    }

    public Boolean getNewUser() {
        return isNewUser;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPlatterStatus() {
        return platterStatus;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProportion() {
        return proportion;
    }

    public String getSpeciesCount() {
        return speciesCount;
    }

    public String getSpeciesGive() {
        return speciesGive;
    }

    public String getSpeciesNumber() {
        return speciesNumber;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    public void setGiveGoldCoinOlPrice(Integer giveGoldCoinOlPrice) {
        this.giveGoldCoinOlPrice = giveGoldCoinOlPrice;
    }

    public void setGoldCoinQty(Integer goldCoinQty) {
        this.goldCoinQty = goldCoinQty;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMinAmount(Integer minAmount) {
        this.minAmount = minAmount;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPlatterStatus(String platterStatus) {
        this.platterStatus = platterStatus;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProportion(Integer proportion) {
        this.proportion = proportion;
    }

    public void setSpeciesCount(String speciesCount) {
        this.speciesCount = speciesCount;
    }

    public void setSpeciesGive(String speciesGive) {
        this.speciesGive = speciesGive;
    }

    public void setSpeciesNumber(String speciesNumber) {
        this.speciesNumber = speciesNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
