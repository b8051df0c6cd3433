// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.TUIChatConstants): version written
// into custom message payloads.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static int version = 1;
}
