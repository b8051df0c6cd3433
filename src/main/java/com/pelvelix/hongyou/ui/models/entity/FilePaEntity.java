/*
 * Wraps a list of PathInfoEntity; setList keeps the caller's list reference, so later changes show
 * here.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class FilePaEntity implements Serializable{
    private List<PathInfoEntity> list;

    public List<PathInfoEntity> getList() {
        return list;
    }

    public void setList(List<PathInfoEntity> list) {
        this.list = list;
    }
}
