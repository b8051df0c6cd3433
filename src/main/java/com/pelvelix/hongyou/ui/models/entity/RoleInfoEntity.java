/*
 * Mutable pair of a role name and a numeric role type id; the setters store values unchanged, and
 * either one may be null.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class RoleInfoEntity implements Serializable {

    private String roleName;
    private Integer roleTypeId;

    public String getRoleName() {
        return roleName;
    }

    public Integer getRoleTypeId() {
        return roleTypeId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleTypeId(Integer roleTypeId) {
        this.roleTypeId = roleTypeId;
    }
}
