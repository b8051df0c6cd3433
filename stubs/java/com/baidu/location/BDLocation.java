/*
 * Stand-in for Baidu LBS BDLocation (the SDK is not served here; location is a device and cloud service): one
 * position with its address parts. The stand-in client never produces a fix, so the values stay empty unless set.
 */
package com.baidu.location;

public class BDLocation {
    private String province;
    private String provinceCode;
    private String city;
    private String district;
    private String adCode;
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /** Administrative code of the district. */
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
