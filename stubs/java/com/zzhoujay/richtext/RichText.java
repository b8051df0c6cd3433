/*
 * Stand-in for zzhoujay RichText (the library is not served here): renders an HTML string into a TextView with
 * the platform's Html parser (text, styles and links; images are not fetched). initCacheDir records the cache
 * directory the real library keeps downloaded images in.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

public final class RichText {
    private static File cacheDir;

    private RichText() {
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static Builder from(String source) {
        return new Builder(source);
    }

    /** One pending render of an HTML source. */
    public static final class Builder {
        private final String source;

        Builder(String source) {
            this.source = source;
        }

        public void into(TextView textView) {
            textView.setText(source == null ? "" : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
