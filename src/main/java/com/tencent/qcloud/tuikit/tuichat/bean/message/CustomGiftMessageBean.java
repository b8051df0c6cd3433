/*
 * Turns a custom message element whose bytes hold gift JSON into a chat message bean.
 * onProcessMessage must run first: it parses the data into a CustomGiftMessage and stores the gift
 * name, or a "not supported" string resource, as the extra text. The getters then read the parsed
 * object. If parsing gave nothing, they fall back to "", 0 or that extra text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomGiftMessageBean extends TUIMessageBean {
    /**
     * Stays null until onProcessMessage parses non-empty data without error.
     */
    private CustomGiftMessage customHelloMessage;

    public CustomGiftMessageBean() {

    }

    public String getAnimationUrl() {
        if (customHelloMessage != null) {
            return customHelloMessage.getAnimationUrl();
        }

        return "";
    }

    public String getImgUrl() {
        if (customHelloMessage != null) {
            return customHelloMessage.getImgUrl();
        }

        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Replies that quote this message are built with CustomLinkReplyQuoteBean.
        return CustomLinkReplyQuoteBean.class;
    }

    /**
     * Unboxes sendType, so the payload must not set it to null. Returns 0 before parsing or when
     * parsing failed.
     */
    public int getSendType() {
        if (customHelloMessage != null) {
            return customHelloMessage.getSendType();
        }

        return 0;
    }

    /**
     * Without a parsed payload this returns the extra text, which onProcessMessage set to the "not
     * supported" string.
     */
    public String getText() {
        if (customHelloMessage != null) {
            return customHelloMessage.getName();
        }
        return getExtra();
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                // On an exception the field keeps its earlier value, which is null on a first
                // call, and control falls to the null branch below.
                customHelloMessage = gson.fromJson(data, CustomGiftMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (customHelloMessage != null) {
            // The gift name itself may be null, so the extra text can be null here too.
            setExtra(customHelloMessage.getName());
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
