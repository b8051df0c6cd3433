/*
 * Holds the mask list and returns the first mask whose name equals the argument, or null; the list
 * must be set before searching.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtMaskManager {
    private List<MtMask> masks;

    public MtMask findMask(String name) {
        for (MtMask mask : masks) {
            if (name.equals(mask.getName())) return mask;
        }
        return null;
    }

    public List<MtMask> getMasks() {
        return masks;
    }

    public void setMasks(List<MtMask> masks) {
        this.masks = masks;
    }
}
