/*
 * One tab of a paged list screen: the title shown on the tab and the numeric state code (as text)
 * that the tab's fragment sends to the server as its category.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class TabbarEntity implements Serializable {

    private String name;
    private String state;

    public TabbarEntity(String name, String state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
