/*
 * Holds green screen entries and finds the first one whose name equals the given one, or null if
 * none does.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtGreenScreenManager {
    private List<MtGreenScreen> greenscreens;

    public MtGreenScreen findGreenScreen(String name) {
        // A list must be set through setGreenscreens first, because a null list makes this loop
        // throw.
        for (MtGreenScreen mtGreenScreen : greenscreens) {
            if (mtGreenScreen.getName().equals(name))
                return mtGreenScreen;
        }
        return null;
    }

    public List<MtGreenScreen> getGreenscreens() {
        return greenscreens;
    }

    public void setGreenscreens(List<MtGreenScreen> greenscreens) {
        this.greenscreens = greenscreens;
    }
}
