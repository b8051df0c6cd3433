/*
 * Serializable holder for a system message payload, which SysMessageBean fills from custom element
 * JSON using Gson. Every field except businessID is private and reached through a getter and
 * setter. businessID is public and defaults to "user_system_mess". Of these values, SysMessageBean
 * reads only name and typeId.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * Gson matches JSON keys to field names exactly, so the payload must use spellings such as mesg
 * and sendMegDate. The implicit constructor keeps the businessID default when that key is absent.
 */
public class SysMessage implements Serializable {

    /**
     * 业务标识
     */
    public String businessID = "user_system_mess";

    /**
     * 内容类型
     */
    private Integer contentType;

    /**
     * 头像
     */
    private String headPhoto;

    /**
     * 消息id
     */
    private String id;

    /**
     * 消息内容（文本消息）
     */
    private String mesg;

    /**
     * 消息名称（展示文本）
     */
    private String name;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 房间类型
     */
    private String roomType;

    /**
     * 发送消息时间
     */
    private String sendMegDate;

    /**
     * 展示图
     */
    private String showImg;

    /**
     * 展示Title
     */
    private String showTitle;

    /**
     * token
     */
    private String token;

    /**
     * 消息类型
     */
    private String typeId;

    /**
     * 用户id
     */
    private Long uid;

    /**
     * 用户昵称
     */
    private String userNickname;

    /**
     * 用户头像
     */
    private String userProfile;

    public String getBusinessID() {
        return businessID;
    }

    /**
     * Boxed, so this is null when the payload has no contentType.
     */
    public Integer getContentType() {
        return contentType;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getId() {
        return id;
    }

    public String getMesg() {
        return mesg;
    }

    /**
     * SysMessageBean shows this value as the message text and copies it into its extra text.
     */
    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomType() {
        return roomType;
    }

    /**
     * The send time is kept as the raw string from the payload; nothing here parses or checks its
     * format.
     */
    public String getSendMegDate() {
        return sendMegDate;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getToken() {
        return token;
    }

    /**
     * SysMessageBean.getType returns this value once parsing succeeds.
     */
    public String getTypeId() {
        return typeId;
    }

    /**
     * Boxed Long, so it is null when the payload has no uid.
     */
    public Long getUid() {
        return uid;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMesg(String mesg) {
        this.mesg = mesg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setSendMegDate(String sendMegDate) {
        this.sendMegDate = sendMegDate;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Prints only uid, nickName, headPhoto, showTitle, showImg and contentType; all other fields
     * are left out. Null values print as the text null.
     */
    @Override
    public String toString() {
        return "SysMessage{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", headPhoto='" + headPhoto + '\'' +
                ", showTitle='" + showTitle + '\'' +
                ", showImg='" + showImg + '\'' +
                ", contentType=" + contentType +
                '}';
    }
}
