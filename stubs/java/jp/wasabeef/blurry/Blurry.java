/*
 * Stand-in for Blurry (jp.wasabeef; the library is not served here): blurs a bitmap into an ImageView. The bitmap
 * is scaled down by the sampling factor, blurred with three box-blur passes of the given radius (close to a
 * Gaussian blur), tinted with the overlay colour, and set on the view.
 */
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * Blurs synchronously on the calling thread in plain Java, while the library blurs with
 * RenderScript where it can and also offers an asynchronous mode, which this stub lacks.
 */
public final class Blurry {
    private Blurry() {
    }

    public static Composer with(Context context) {
        return new Composer(context);
    }

    public static final class Composer {
        /**
         * The context is stored but never read here, unlike the library, which uses it to run the
         * blur.
         */
        private final Context context;
        private int radius = 25;
        private int sampling = 1;
        private int color;

        Composer(Context context) {
            this.context = context;
        }

        public Composer radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer sampling(int sampling) {
            this.sampling = Math.max(1, sampling);
            return this;
        }

        public Composer color(int color) {
            this.color = color;
            return this;
        }

        public BitmapComposer from(Bitmap bitmap) {
            return new BitmapComposer(this, bitmap);
        }
    }

    public static final class BitmapComposer {
        private final Composer composer;
        private final Bitmap source;

        BitmapComposer(Composer composer, Bitmap source) {
            this.composer = composer;
            this.source = source;
        }

        public void into(ImageView target) {
            if (source == null || target == null) {
                return;
            }
            int w = Math.max(1, source.getWidth() / composer.sampling);
            int h = Math.max(1, source.getHeight() / composer.sampling);
            Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[w * h];
            scaled.getPixels(pixels, 0, w, 0, 0, w, h);
            int r = Math.max(1, composer.radius / 3);
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, w, h, r, true);
                boxBlur(pixels, w, h, r, false);
            }
            scaled.setPixels(pixels, 0, w, 0, 0, w, h);
            if (composer.color != 0) {
                new Canvas(scaled).drawColor(composer.color);
            }
            target.setImageBitmap(scaled);
        }

        /** One box-blur pass along rows (horizontal) or columns, with a running sum per channel. */
        private static void boxBlur(int[] px, int w, int h, int r, boolean horizontal) {
            int lines = horizontal ? h : w;
            int len = horizontal ? w : h;
            int[] line = new int[len];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < len; i++) {
                    line[i] = px[horizontal ? l * w + i : i * w + l];
                }
                long a = 0, red = 0, g = 0, b = 0;
                int window = 2 * r + 1;
                for (int i = -r; i <= r; i++) {
                    int c = line[Math.min(len - 1, Math.max(0, i))];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                for (int i = 0; i < len; i++) {
                    px[horizontal ? l * w + i : i * w + l] = (int) ((a / window) << 24 | (red / window) << 16 | (g / window) << 8 | (b / window));
                    int out = line[Math.max(0, i - r)];
                    int in = line[Math.min(len - 1, i + r + 1)];
                    a += (in >>> 24) - (out >>> 24);
                    red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                    g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                    b += (in & 0xff) - (out & 0xff);
                }
            }
        }
    }
}
