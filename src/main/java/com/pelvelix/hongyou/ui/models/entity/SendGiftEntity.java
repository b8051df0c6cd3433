/*
 * Gift-send event for BaseSvgBean-based code: it backs BaseSvgBean's gift id, stay time, send
 * count and user id accessors with its own fields. It adds a type, user name, gift name and gift
 * image URL. Unlike its neighbours, it can be built through a constructor as well as through
 * setters.
 */
package com.pelvelix.hongyou.ui.models.entity;

public class SendGiftEntity extends BaseSvgBean {

    // 送礼物的用户id
    private int userId;
    // 礼物id
    private int giftId;
    // 礼物展示时间
    private long giftStayTime = 3000;
    // 连续多次送礼物的次数
    private int giftSendSize = 1;
    //礼物图url
    private String giftImgUrl;
    //礼物名
    private String giftName;

    private int type;
    private String userName;
    /**
     * Leaves giftStayTime at 3000 and giftSendSize at 1 from the field initializers; the other
     * fields stay 0 or null.
     */
    public SendGiftEntity() {

    }


    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    @Override
    public int getTheGiftId() {
        return giftId;
    }

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public int getTheUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftImgUrl(String giftImgUrl) {
        this.giftImgUrl = giftImgUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    @Override
    public void setTheGiftId(int giftId) {
        this.giftId = giftId;
    }

    @Override
    public void setTheGiftStay(long giftStay) {
        giftStayTime = giftStay;
    }

    @Override
    public void setTheSendGiftSize(int giftSendSize) {
        this.giftSendSize = giftSendSize;
    }

    @Override
    public void setTheUserId(int userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Narrows userId from long to int, which keeps only the low 32 bits: 4294967297L becomes 1.
     * The initializers still give giftStayTime 3000 and giftSendSize 1, and userName stays null.
     */
    public SendGiftEntity(int type, long userId, int giftId, String giftName, String giftImgUrl) {
        this.type = type;
        this.userId = (int) userId;
        this.giftId = giftId;

        this.giftName = giftName;
        this.giftImgUrl = giftImgUrl;
    }
}
