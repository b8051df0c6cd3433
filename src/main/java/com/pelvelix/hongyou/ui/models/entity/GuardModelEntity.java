/*
 * Holds a list of LgEntity rows and a separate total; total is a primitive defaulting to 0, and
 * nothing ties it to rows.size().
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class GuardModelEntity implements Serializable {
    private int total;

    private List<LgEntity> rows;

    public List<LgEntity> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<LgEntity> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
