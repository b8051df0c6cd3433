/*
 * Serializable description of one item with an id, a display name, role and type codes, a type
 * name and a sort position, each held in a field with a getter and setter.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class CateEntity implements Serializable {

    /**
     * id : "berms"
     * name : 您的身份
     * showRoles : 2
     * showTypeId : 2
     * showTypeName : selection
     * sortIndex : 1
     * type : SingleSelection
     */

    private String id;
    private String name;
    /**
     * showRoles and showTypeId are Integer codes whose meaning is not set here; compare them with
     * equals, since == on Integer compares references outside the small cached range.
     */
    private Integer showRoles;
    private Integer showTypeId;
    private String showTypeName;
    /**
     * Integer wrapper: sorting a list by it in natural order throws a NullPointerException if any
     * entry's value is null, so use a comparator that places nulls explicitly.
     */
    private Integer sortIndex;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getShowRoles() {
        return showRoles;
    }

    public Integer getShowTypeId() {
        return showTypeId;
    }

    public String getShowTypeName() {
        return showTypeName;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowRoles(Integer showRoles) {
        this.showRoles = showRoles;
    }

    public void setShowTypeId(Integer showTypeId) {
        this.showTypeId = showTypeId;
    }

    public void setShowTypeName(String showTypeName) {
        this.showTypeName = showTypeName;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setType(String type) {
        this.type = type;
    }
}
