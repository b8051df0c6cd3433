/*
 * Holds two lists of RecGoldMessEntity, one for gold recharges and one for VIP recharges; both are
 * read-only and null unless filled externally.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class RecMessEntity implements Serializable {


    private List<RecGoldMessEntity> rechargeGoldList;


    public List<RecGoldMessEntity> getRechargeGoldList() {
        return rechargeGoldList;
    }

    public List<RecGoldMessEntity> getRechargeVipList() {
        return rechargeVipList;
    }

    private List<RecGoldMessEntity> rechargeVipList;
}
