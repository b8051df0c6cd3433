/*
 * Pairs a Long id with one text value, rowText. Both start null and are set and read through plain
 * accessors.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * Desc：快捷回复
 */
public class QuickRepEntity implements Serializable {

    private Long id;
    private String rowText;

    public Long getId() {
        return id;
    }

    public String getRowText() {
        return rowText;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRowText(String rowText) {
        this.rowText = rowText;
    }
}
