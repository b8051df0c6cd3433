/*
 * Holds a fraudPrevention value and launch-page, privacy and user agreement URLs. It is not
 * Serializable, unlike its neighbours. Only fraudPrevention has a setter, so the three URLs can
 * only be read here.
 */
package com.pelvelix.hongyou.ui.models.entity;

public class SplInfoEntity {

    private String fraudPrevention;
    private String launchPageUrl;
    private String privacyAgreementUrl;
    private String userAgreementUrl;

    public String getFraudPrevention() {
        return fraudPrevention;
    }

    public String getLaunchPageUrl() {
        return launchPageUrl;
    }

    public String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public void setFraudPrevention(String fraudPrevention) {
        this.fraudPrevention = fraudPrevention;
    }

}
