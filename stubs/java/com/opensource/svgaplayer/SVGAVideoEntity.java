/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (the library is not served here). The stand-in parser decodes no
 * .svga data (that would be a renderer), so an entity has no frames; it names its source and can be cleared.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private int frames;

    SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public int getFrames() {
        return frames;
    }

    /** Releases what the entity holds; for this stand-in, its frames. */
    public void clear() {
        frames = 0;
    }
}
