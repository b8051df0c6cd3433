/*
 * Collects the details for one society application through setters that each return this, so a
 * full request is built in one chain, as in new
 * GuildCreApi().setAlias(a).setUserName(n).setNumber(10). Each field stays null until its setter
 * is called, and getApi returns a fixed path.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class GuildCreApi implements IRequestApi {

    private String alias;
    private String userName;
    private String contactPhone;
    private Integer number;//人数
    /**
     * A boxed Double, so it stays null until setSubReward is called.
     */
    private Double subReward;
    private Integer settlePeriodId;

    @Override
    public String getApi() {
        return "/api/User/cert/society";
    }

    public GuildCreApi setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public GuildCreApi setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    public GuildCreApi setNumber(Integer number) {
        this.number = number;
        return this;
    }

    public GuildCreApi setSettlePeriodId(Integer settlePeriodId) {
        this.settlePeriodId = settlePeriodId;
        return this;
    }

    public GuildCreApi setSubReward(Double subReward) {
        this.subReward = subReward;
        return this;
    }

    public GuildCreApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
