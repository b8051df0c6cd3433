/*
 * Stand-in for Baidu LBS LocationClientOption (the SDK is not served here): the request settings, kept as set.
 */
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps;
    private boolean needAddress;
    private boolean needLocationDescribe;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public boolean isNeedLocationDescribe() {
        return needLocationDescribe;
    }
}
