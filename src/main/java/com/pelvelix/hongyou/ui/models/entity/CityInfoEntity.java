/*
 * Describes one region entry: its id and names, the parent it sits under, postal and city codes,
 * coordinates, and pinyin spellings for the entry and for its city, province and district. It is a
 * plain holder with one getter and one setter per field and no logic, so every value is exactly
 * what was set, null included.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class CityInfoEntity implements Serializable {

    /**
     * id, parentId and parentPath are set independently. Nothing in this class checks that
     * parentId or parentPath agree with each other or with any other entry.
     */
    private Integer id;
    private String name;
    private String city;
    private String pinyin;
    private Integer parentId;
    private String parentPath;
    private String levelType;
    private String cityCode;
    private String zipCode;
    /**
     * firstChar is a String, not a char, and nothing here limits its length or derives it from
     * name or pinyin.
     */
    private String firstChar;
    /**
     * Coordinates are kept as strings, unlike the Double lat and lng in ChildUsListEntity and
     * DynaListEntity. They must be parsed, for example with Double.parseDouble, before any
     * arithmetic, and a null or malformed value fails at that parse.
     */
    private String lng;
    private String lat;
    /**
     * remark1 and remark2 are free strings that no method in this class reads or checks.
     */
    private String remark1;
    private String remark2;
    /**
     * Each pinyin field is an independent copy of text. Setting city does not update cityPinyin,
     * and setting name does not update pinyin.
     */
    private String cityPinyin;
    private String province;
    private String district;
    private String provincePinyin;
    private String districtPinyin;

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictPinyin() {
        return districtPinyin;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public Integer getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getProvince() {
        return province;
    }

    public String getProvincePinyin() {
        return provincePinyin;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictPinyin(String districtPinyin) {
        this.districtPinyin = districtPinyin;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvincePinyin(String provincePinyin) {
        this.provincePinyin = provincePinyin;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
