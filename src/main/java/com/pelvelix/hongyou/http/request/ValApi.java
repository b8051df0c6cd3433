/*
 * Describes one analytics event built entirely in the constructor, with its type, a whole-second
 * timestamp and a context made from the stored oaid, while getHost names a separate host for it (AppConfig.getAnalyticsHost).
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import app.util.PrefsUtils;

import com.pelvelix.hongyou.ui.models.entity.ValuableContextEntity;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class ValApi implements IRequestApi, IRequestHost {

    private String event_type;
    private ValuableContextEntity context;
    private Long timestamp;

    /**
     * Division by 1000 truncates, e.g. 12,345,999 ms becomes 12,345 s, so two events within one
     * second share a timestamp.
     */
    public ValApi(String event_type) {
        this.event_type = event_type;

        // Unix time in seconds
        this.timestamp = System.currentTimeMillis() / 1000;
        String oaid = PrefsUtils.getString("oaid");
        context = new ValuableContextEntity(oaid);

    }


    @Override
    public String getApi() {
        return "/api/v2/valuable";
    }

    @NonNull
    @Override
    public String getHost() {
        return AppConfig.getAnalyticsHost();
    }

}
