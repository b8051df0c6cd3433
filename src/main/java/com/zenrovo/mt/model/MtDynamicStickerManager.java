/*
 * Wraps the sticker list that Gson serializes for MtJsonParser and finds an entry by exact,
 * case-sensitive name, returning the first match or null when nothing matches.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtDynamicStickerManager {
    private List<MtDynamicSticker> stickers;

    public MtDynamicSticker findSticker(String name) {
        for (MtDynamicSticker sticker : stickers) {
            if (name.equals(sticker.getName())) {
                return sticker;
            }
        }
        return null;
    }

    public List<MtDynamicSticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<MtDynamicSticker> stickers) {
        this.stickers = stickers;
    }
}
