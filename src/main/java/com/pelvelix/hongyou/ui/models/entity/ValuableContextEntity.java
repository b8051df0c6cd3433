/*
 * Builds a two-part object from one oaid value. DeviceData carries that value with a fixed
 * platform string, and AppData carries a fixed package name string. The constructor creates both
 * parts, so neither is null unless a setter later replaces it.
 */
package com.pelvelix.hongyou.ui.models.entity;

public class ValuableContextEntity {

    private DeviceData device;
    private AppData app;



    public ValuableContextEntity(String oaid) {
        device = new DeviceData(oaid);
         app = new AppData();
    }

    public AppData getApp() {
        return app;
    }

    public DeviceData getDevice() {
        return device;
    }

    public void setApp(AppData app) {
        this.app = app;
    }

    public void setDevice(DeviceData device) {
        this.device = device;
    }

    /**
     * Non-static inner class. Each instance keeps a hidden reference to its enclosing object, and
     * outside code can only create one through an instance, as outer.new DeviceData(oaid).
     */
    public  class DeviceData{
        String platform = "android";
        String oaid;

        public DeviceData(String oaid) {
            this.oaid = oaid;
        }

        public String getOaid() {
            return oaid;
        }

        public String getPlatform() {
            return platform;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * Also a non-static inner class. Its one field starts as a fixed string and changes only
     * through setPackage_name.
     */
    public class AppData{
        String package_name = "com.pelvelix.hongyou";

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }
    }
}
