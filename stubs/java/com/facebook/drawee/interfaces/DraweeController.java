/*
 * Stand-in for Fresco's DraweeController (Fresco is served but needs its native libraries, which do not run
 * here): what a SimpleDraweeView shows, an image URI and whether animations start by themselves.
 */
package com.facebook.drawee.interfaces;

import android.net.Uri;

public class DraweeController {
    private final Uri uri;
    private final boolean autoPlayAnimations;

    public DraweeController(Uri uri, boolean autoPlayAnimations) {
        this.uri = uri;
        this.autoPlayAnimations = autoPlayAnimations;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isAutoPlayAnimations() {
        return autoPlayAnimations;
    }
}
