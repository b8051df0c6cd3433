/*
 * Plain serializable holder for a gift message payload, which CustomGiftMessageBean fills from the
 * JSON in a custom message element using Gson. Fields are public with matching getters and
 * setters. businessID defaults to "gift_msg", and sendType and version default to 0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * The class has an implicit no-argument constructor, so Gson keeps the field initializers for keys
 * missing from the JSON. An explicit JSON null still overwrites the boxed fields.
 */
public class CustomGiftMessage implements Serializable {

    /**
     * 动图链接
     */
    public String animationUrl;

    /**
     * 业务标识
     */
    public String businessID = "gift_msg";

    /**
     * 金币个数
     */
    public Integer goldCoin;

    /**
     * id
     */
    public Integer id;

    /**
     * 图片链接
     */
    public String imgUrl;

    /**
     * 礼物名字(消息内容)
     */
    public String name;

    /**
     * 发送类型
     */
    public Integer sendType = 0;

    /**
     * 版本
     */
    public int version = 0;

    public String getAnimationUrl() {
        return animationUrl;
    }

    public String getBusinessID() {
        return businessID;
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

    /**
     * Returns the boxed value, which is null if the payload or a setter set it so. Callers that
     * unbox it, such as CustomGiftMessageBean.getSendType, need it non-null.
     */
    public Integer getSendType() {
        return sendType;
    }

    /**
     * version is a primitive, so it reads 0 when the key is absent and never null.
     */
    public int getVersion() {
        return version;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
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

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * 自定义消息类型的自定义ActionID。
     */
    public static final int CUSTOM_HELLO_ACTION_ID = 3;

}
