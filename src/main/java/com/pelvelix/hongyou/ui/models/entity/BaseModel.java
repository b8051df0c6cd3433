/*
 * Status carrier with a code, a message and a success flag; isOk derives its answer from the code
 * alone, independent of the stored success flag.
 */
package com.pelvelix.hongyou.ui.models.entity;

public class BaseModel {

    private boolean success;


    private String code;
    private String message;

    public BaseModel() {
    }

    public BaseModel(String code, String message) {
        this.code = code;
        this.message = message;
    }




    public String getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    /**
     * Case-sensitive: a code of "success" or null gives false, and calling equals on the literal
     * keeps a null code from throwing.
     */
    public boolean isOk() {
        if ("SUCCESS".equals(code)) {
            return true;
        }
        return false;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


}
