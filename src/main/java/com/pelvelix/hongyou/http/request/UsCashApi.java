/*
 * Withdrawal request carrying an account id and an amount. Both are Integer and fixed by the
 * constructor, so swapped arguments still compile.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 提现
 * */
public final class UsCashApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/withdraw-crash-record/add";
    }



    private Integer userCrashAccountId;
    private Integer amount;

    public UsCashApi(Integer userCrashAccountId, Integer amount) {
        this.userCrashAccountId = userCrashAccountId;
        this.amount = amount;
    }
}
