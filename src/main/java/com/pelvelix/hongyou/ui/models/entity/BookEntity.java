/*
 * One named entry of a list loaded by the home screen (BooksListAdapter shows the names).
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class BookEntity implements Serializable {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
