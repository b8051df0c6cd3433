/*
 * Marks a list item as one of two kinds through type. The no-argument constructor gives type 0
 * with no filePath, and the path constructor gives type 1 holding that path.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class DynaCreListEntity implements Serializable {
    private int type;
    private String filePath;

    public DynaCreListEntity() {
        this.type = 0;
    }

    public DynaCreListEntity(String filePath) {
        this.type = 1;
        this.filePath = filePath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public Integer getType() {
        return this.type;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * type is a primitive int, so passing null here throws NullPointerException when the argument
     * unboxes.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
