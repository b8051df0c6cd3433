/*
 * Holds portrait entries and returns the first one whose name equals the given one, or null.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtPortraitManager {
    private List<MtPortrait> portraits;

    public MtPortrait findPortrait(String name) {
        for (MtPortrait mtPortrait : portraits) {
            // Calls equals on the argument, so a null name throws.
            if (name.equals(mtPortrait.getName())) return mtPortrait;
        }
        return null;
    }

    public List<MtPortrait> getPortraits() {
        return portraits;
    }

    public void setPortraits(List<MtPortrait> portraits) {
        this.portraits = portraits;
    }
}
