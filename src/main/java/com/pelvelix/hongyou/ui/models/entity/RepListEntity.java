/*
 * One report the user filed: target nickname, content, dates and status (2 = handled,
 * result then holds the outcome).
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * The id is an Integer and stays null when unset.
 */
public class RepListEntity implements Serializable {

    private Integer id;
    private String toUserNickname;
    private String content;
    /**
     * A primitive int, so a report with no status set reads as 0, not null. Only the value 2 marks
     * the report as handled.
     */
    private int status;
    /**
     * Null until the report is handled, so show it only together with status 2.
     */
    private String result;
    private String createDate;
    /**
     * Both dates stay as the received text. updateDate is not compared or parsed here.
     */
    private String updateDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }

    public void setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
