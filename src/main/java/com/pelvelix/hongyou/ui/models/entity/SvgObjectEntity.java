/*
 * Mutable container for a gift or lottery listing: a list of SvgEntity items plus consumed and
 * remaining species values, a remaining draw count and rule text. The counts are kept as Strings,
 * so arithmetic on them needs parsing.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;
import java.util.List;

public class SvgObjectEntity implements Serializable {

    private String consumeSpecies;
    private String residueDrawLotteryNumber;
    private String residueSpecies;
    private String ruleDescribe;
    /**
     * Stored and returned as the same list reference, so changes made through getItem are visible
     * to every holder of this object.
     */
    private List<SvgEntity> item;

    public String getConsumeSpecies() {
        return consumeSpecies;
    }

    public List<SvgEntity> getItem() {
        return item;
    }

    public String getResidueDrawLotteryNumber() {
        return residueDrawLotteryNumber;
    }

    public String getResidueSpecies() {
        return residueSpecies;
    }

    public String getRuleDescribe() {
        return ruleDescribe;
    }

    public void setConsumeSpecies(String consumeSpecies) {
        this.consumeSpecies = consumeSpecies;
    }

    public void setItem(List<SvgEntity> item) {
        this.item = item;
    }

    public void setResidueDrawLotteryNumber(String residueDrawLotteryNumber) {
        this.residueDrawLotteryNumber = residueDrawLotteryNumber;
    }

    public void setResidueSpecies(String residueSpecies) {
        this.residueSpecies = residueSpecies;
    }

    public void setRuleDescribe(String ruleDescribe) {
        this.ruleDescribe = ruleDescribe;
    }

}
