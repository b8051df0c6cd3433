/*
 * One quick phrase of the user ("/fast-msg/list"); passed to the edit screen as the
 * "entity" extra.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class QuickMessEntity implements Serializable {

    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
