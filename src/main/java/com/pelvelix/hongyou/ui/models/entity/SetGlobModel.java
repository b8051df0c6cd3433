/*
 * Wrapper whose only content is a list of SetInfoMesEntity under data; the list is stored and
 * returned as is.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class SetGlobModel implements Serializable {


    private List<SetInfoMesEntity> data;

    public List<SetInfoMesEntity> getData() {
        return data;
    }

    public void setData(List<SetInfoMesEntity> data) {
        this.data = data;
    }

}
