/*
 * Wraps a list of RecVipListEntity items under rows. The setter stores the given list reference
 * and the getter returns that same reference.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class ObtainVipPackEntity implements Serializable {
    private List<RecVipListEntity> rows;

    public List<RecVipListEntity> getRows() {
        return rows;
    }

    public void setRows(List<RecVipListEntity> rows) {
        this.rows = rows;
    }
}
