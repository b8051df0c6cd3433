/*
 * Stand-in for SVGAPlayer's SVGAParser (the library is not served here). Decoding .svga animations would need the
 * library's renderer, so decodeFromURL reports completion on the main thread with an empty SVGAVideoEntity (no
 * frames); an SVGAImageView then plays nothing visible and finishes at once.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.net.URL;
import java.util.List;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        final SVGAVideoEntity entity = new SVGAVideoEntity(url.toString());
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(entity);
            }
        });
    }
}
