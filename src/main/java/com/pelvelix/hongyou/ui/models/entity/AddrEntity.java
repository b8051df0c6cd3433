/*
 * Recursive code and value node whose children are more nodes of the same type, so one instance
 * can carry a whole nested tree.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class AddrEntity implements Serializable {

    private String code;
    private String value;
    /**
     * Null until set, so any walk over the tree must test it before iterating each level.
     */
    private List<AddrEntity> children;

    public List<AddrEntity> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public void setChildren(List<AddrEntity> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
