/*
 * Carries an order's top-level values plus two nested groups, aliPayOut and wxPayOut, which are
 * read field by field. Nothing here looks at payType to choose between the groups, so the caller
 * decides which group to read and must handle either one being null. All accessors assign and
 * return references without validation.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class PayOrdEntity implements Serializable {


    /**
     * aliPayInfo (a String) and aliPayOut (an object) are separate fields. Setting one leaves the
     * other unchanged.
     */
    private String aliPayInfo;
    private AliPayOut aliPayOut;
    private String amount;
    private String appId;
    private String orderId;
    /**
     * An Integer that is null until set. Switching on it or unboxing it to int throws
     * NullPointerException when it is absent.
     */
    private Integer payType;
    private String productInfo;
    private WxpayInfoDTO wxPayOut;

    public String getAliPayInfo() {
        return aliPayInfo;
    }

    public AliPayOut getAliPayOut() {
        return aliPayOut;
    }

    public String getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getPayType() {
        return payType;
    }

    public WxpayInfoDTO getWxPayOut() {
        return wxPayOut;
    }

    public void setAliPayInfo(String aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }

    public void setAliPayOut(AliPayOut aliPayOut) {
        this.aliPayOut = aliPayOut;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setWxPayOut(WxpayInfoDTO wxPayOut) {
        this.wxPayOut = wxPayOut;
    }


    /**
     * A static nested class, so it can be created without a PayOrdEntity instance.
     */
    public static class AliPayOut{

        private String code;
        /**
         * Held exactly as set. The class neither parses nor splits it.
         */
        private String orderStr;
        private String payMethod;
        private String payOrderId;

        public String getCode() {
            return code;
        }

        public String getOrderStr() {
            return orderStr;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

    }

    /**
     * Every value here is a String, timestamp included, so nothing is reformatted between setter
     * and getter.
     */
    public static class WxpayInfoDTO {
        /**
         * Lower-case appid is a separate field from the outer class's appId.
         */
        private String appid;
        private String nonceStr;
        /**
         * package is a Java reserved word and cannot be used as a field name, so the value is held
         * under packageVal.
         */
        private String packageVal;
        private String partnerId;
        /**
         * Separate from the outer orderId and from AliPayOut.payOrderId. Each one is set
         * independently.
         */
        private String payOrderId;
        private String prepayId;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageVal() {
            return packageVal;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setPackageVal(String packageVal) {
            this.packageVal = packageVal;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }



}
