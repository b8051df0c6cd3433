// Stand-in for the resource class of Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.R): the chat
// kit's layouts, ids and strings live in the app's resources (layout/tuichat_*.xml, values/tuichat.xml), so each
// constant is the app's generated value.
package com.tencent.qcloud.tuikit.tuichat;

public final class R {
    public static final class id {
        public static final int iv_chat_msg = com.pelvelix.hongyou.R.id.iv_chat_msg;
        public static final int iv_chat_photo = com.pelvelix.hongyou.R.id.iv_chat_photo;
        public static final int iv_chat_photo_kf = com.pelvelix.hongyou.R.id.iv_chat_photo_kf;
        public static final int iv_chat_gift = com.pelvelix.hongyou.R.id.iv_chat_gift;
        public static final int iv_chat_voice = com.pelvelix.hongyou.R.id.iv_chat_voice;
        public static final int iv_chat_video = com.pelvelix.hongyou.R.id.iv_chat_video;
        public static final int ll_more = com.pelvelix.hongyou.R.id.ll_more;
        public static final int ll_more_kf = com.pelvelix.hongyou.R.id.ll_more_kf;
        public static final int tuichat_message_list = com.pelvelix.hongyou.R.id.tuichat_message_list;
        public static final int tuichat_input_view = com.pelvelix.hongyou.R.id.tuichat_input_view;
        public static final int tuichat_input_edit = com.pelvelix.hongyou.R.id.tuichat_input_edit;
        public static final int tuichat_send_btn = com.pelvelix.hongyou.R.id.tuichat_send_btn;
        public static final int tuichat_msg_row = com.pelvelix.hongyou.R.id.tuichat_msg_row;
        public static final int tuichat_left_avatar = com.pelvelix.hongyou.R.id.tuichat_left_avatar;
        public static final int tuichat_right_avatar = com.pelvelix.hongyou.R.id.tuichat_right_avatar;
        public static final int tuichat_msg_content = com.pelvelix.hongyou.R.id.tuichat_msg_content;
        public static final int tuichat_msg_status = com.pelvelix.hongyou.R.id.tuichat_msg_status;
    }

    public static final class layout {
        public static final int tuichat_chat_fragment = com.pelvelix.hongyou.R.layout.tuichat_chat_fragment;
        public static final int tuichat_message_item = com.pelvelix.hongyou.R.layout.tuichat_message_item;
    }

    public static final class string {
        public static final int no_support_msg = com.pelvelix.hongyou.R.string.no_support_msg;
        public static final int tuichat_copy = com.pelvelix.hongyou.R.string.tuichat_copy;
        public static final int tuichat_image_msg = com.pelvelix.hongyou.R.string.tuichat_image_msg;
        public static final int tuichat_voice_msg = com.pelvelix.hongyou.R.string.tuichat_voice_msg;
    }
}
