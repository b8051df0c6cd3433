/*
 * Result of a payment step. Built from the Alipay SDK's result map (keys resultStatus, result,
 * memo; resultStatus "9000" means paid), and also read with Gson as the answer of
 * "/video/check-room-closed", whose roomClosed tells whether a call room has already closed.
 */
package com.pelvelix.hongyou.ui.models.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class PayResultEntity implements Serializable {

    private String resultStatus;
    private String result;
    private String memo;
    private boolean roomClosed;

    public PayResultEntity() {
    }

    public PayResultEntity(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public boolean isRoomClosed() {
        return roomClosed;
    }

    public void setRoomClosed(boolean roomClosed) {
        this.roomClosed = roomClosed;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
