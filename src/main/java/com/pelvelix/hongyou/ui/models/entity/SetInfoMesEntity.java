/*
 * Mutable entry with an id, a type and a gold amount, all kept as Strings, so callers that compare
 * amounts or types must parse or match text themselves.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class SetInfoMesEntity implements Serializable {

    private String goldNum;
    private String id;
    private String type;

    public String getGoldNum() {
        return goldNum;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
