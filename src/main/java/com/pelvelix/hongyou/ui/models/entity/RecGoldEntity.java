/*
 * Wraps a list of RecGoldListEntity items under rows. The accessors store and return the same list
 * reference.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class RecGoldEntity implements Serializable {

    private List<RecGoldListEntity> rows;

    public List<RecGoldListEntity> getRows() {
        return rows;
    }

    public void setRows(List<RecGoldListEntity> rows) {
        this.rows = rows;
    }


}
