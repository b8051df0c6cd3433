/*
 * Report request with eleven optional fields and no explicit constructor, so the fields start
 * null. Some setters return this for chaining and others return void, so a chain must end before
 * any void setter. setReportUid, setTitle, setContentText, setUrls, setItemTypeId and setContentId
 * chain; setContent, setPicUrl, setSourceId, setToUserId and setType do not.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 举报请求参数
 */
public final class RepApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/report-manage/add";
    }

    private Long reportUid;
    private String toUserId;
    private String type;
    private String content;
    private String picUrl;
    private String sourceId;
    private Integer itemTypeId;
    private String title;
    private String contentText;
    private String urls;
    private Integer contentId;

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns void, so call it as its own statement, for example before starting a chain of
     * setReportUid and setTitle.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Chains by returning this; getters exist only for content, picUrl, sourceId, toUserId and
     * type.
     */
    public RepApi setContentId(Integer contentId) {
        this.contentId = contentId;
        return this;
    }

    public RepApi setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public RepApi setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
        return this;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public RepApi setReportUid(Long reportUid) {
        this.reportUid = reportUid;
        return this;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public RepApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RepApi setUrls(String urls) {
        this.urls = urls;
        return this;
    }
}
