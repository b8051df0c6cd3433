// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean.message.reply): quote of a custom
// message in a reply.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
