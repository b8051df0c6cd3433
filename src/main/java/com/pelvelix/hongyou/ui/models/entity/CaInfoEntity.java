/*
 * Serializable bundle of coin totals, money amounts, fee and rate values, limits and a list of
 * CashAccEntity accounts, exposed through getters and setters. Amounts are split across types,
 * some Strings, some Doubles and some Integers, so callers must parse or convert before comparing
 * or computing with them.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class CaInfoEntity implements Serializable {

    private Integer cashGoldCoin;
    private String amount;
    private Integer totalGoldCoin;
    private String serviceCost;
    private String proportion;
    private String goldNum;
    /**
     * Holds CashAccEntity objects and is null until set, so iterate only after a null check.
     */
    private List<CashAccEntity> userAccounts;
    private String serviceRate;
    private String withdrawGoldNum;
    /**
     * rmbExchRatio, minxCashAmount and serviceAmount are Double, so sums and products carry
     * floating-point rounding, and a null value throws when unboxed.
     */
    private Double rmbExchRatio;
    private Double minxCashAmount;
    private Double serviceAmount;
    /**
     * maxAmount and minAmount start as "100000" and "100" when an instance is built through the
     * constructor, and keep those strings until a setter replaces them. Because they are text,
     * comparing them as strings orders "100000" before "200", so numeric checks must parse them
     * first.
     */
    private String maxAmount = "100000";
    private String minAmount = "100";

    public String getAmount() {
        return amount;
    }

    public Integer getCashGoldCoin() {
        return cashGoldCoin;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public Double getMinxCashAmount() {
        return minxCashAmount;
    }

    public String getProportion() {
        return proportion;
    }

    public Double getRmbExchRatio() {
        return rmbExchRatio;
    }

    public Double getServiceAmount() {
        return serviceAmount;
    }

    public String getServiceCost() {
        return serviceCost;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public Integer getTotalGoldCoin() {
        return totalGoldCoin;
    }

    public List<CashAccEntity> getUserAccounts() {
        return userAccounts;
    }

    public String getWithdrawGoldNum() {
        return withdrawGoldNum;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashGoldCoin(Integer cashGoldCoin) {
        this.cashGoldCoin = cashGoldCoin;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinxCashAmount(Double minxCashAmount) {
        this.minxCashAmount = minxCashAmount;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setRmbExchRatio(Double rmbExchRatio) {
        this.rmbExchRatio = rmbExchRatio;
    }

    public void setServiceAmount(Double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceCost(String serviceCost) {
        this.serviceCost = serviceCost;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setTotalGoldCoin(Integer totalGoldCoin) {
        this.totalGoldCoin = totalGoldCoin;
    }

    public void setUserAccounts(List<CashAccEntity> userAccounts) {
        this.userAccounts = userAccounts;
    }

    public void setWithdrawGoldNum(String withdrawGoldNum) {
        this.withdrawGoldNum = withdrawGoldNum;
    }
}
