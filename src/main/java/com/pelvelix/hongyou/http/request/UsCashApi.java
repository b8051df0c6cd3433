/*
 * Withdrawal request carrying an account id and an amount. Both are Integer and fixed by the
 * constructor, so swapped arguments still compile.
 */
package com.pelvelix.hongyou.http.request;

import ie.d_2;

/**
 * 提现
 * */
public final class UsCashApi implements d_2 {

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
