/*
 * A withdrawal account of the user: accountType "1" is the primary and "2" the secondary
 * account. Passed between screens as the "entity" extra, so it is Serializable.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

/**
 * All fields are object types, including the Integer id, so a value that was never set stays null
 * rather than 0.
 */
public class CashAccEntity implements Serializable {

    private Integer id;
    private String accountType;
    private String accountNumber;
    private String accountName;
    private String realName;
    /**
     * Kept as text, not a number, so leading zeros and letters survive.
     */
    private String idCard;
    /**
     * The getter returns the stored list itself, not a copy, so changing it changes this entity.
     * Serializing the entity also needs the list object to be Serializable, as ArrayList is.
     */
    private List<String> idCardPicList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public List<String> getIdCardPicList() {
        return idCardPicList;
    }

    public void setIdCardPicList(List<String> idCardPicList) {
        this.idCardPicList = idCardPicList;
    }
}
