/*
 * Holds one item's display values, price and id plus two Boolean flags, enable and isRide, behind
 * plain accessors that never validate.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RecCarListEntity implements Serializable {

    private String animationUrl;
    /**
     * A Boolean has three states: true, false and null. if (getEnable()) throws
     * NullPointerException on null, whereas Boolean.TRUE.equals(getEnable()) treats null as false.
     */
    private Boolean enable;
    private Integer flag;
    private Integer goldCoin;
    private Integer id;
    private String imgUrl;
    private String name;
    /**
     * Its accessors are getRide and setRide, so accessor-based lookup sees a property named ride,
     * not isRide.
     */
    private Boolean isRide;


    public String getAnimationUrl() {
        return animationUrl;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Integer getFlag() {
        return flag;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public Boolean getRide() {
        return isRide;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRide(Boolean ride) {
        // Assigning without this. is legal here because the parameter name ride differs from the
        // field name isRide.
        isRide = ride;
    }
}
