// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.bean): JSON wrapper of the offline-push
// extension.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
