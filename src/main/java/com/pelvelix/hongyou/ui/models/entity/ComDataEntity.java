/*
 * Wraps a set of ComEntity items in one rows list, which is returned and stored by reference with
 * no copy or null check.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class ComDataEntity implements Serializable {

    private List<ComEntity> rows;

    public List<ComEntity> getRows() {
        return rows;
    }

    public void setRows(List<ComEntity> rows) {
        this.rows = rows;
    }
}
