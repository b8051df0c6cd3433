/*
 * Requests a URL as a bitmap through GlideApp, with a target built around the given ImageView, and
 * copies each bitmap that target receives into the shared BitmapCache keyed by that URL, so
 * getCachedBitmap can later return it by URL.
 */
package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pelvelix.hongyou.http.net.GlideApp;

public class ImageLoader {

    public static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadImage(ImageView view, String url) {

        GlideApp.with(view.getContext())
                .asBitmap()
                .load(url)
                .apply(new com.bumptech.glide.request.RequestOptions().error(android.R.drawable.ic_menu_report_image))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .into(createTarget(view, url));
    }

    public final com.bumptech.glide.request.target.BitmapImageViewTarget createTarget(ImageView view, String url) {
        return new com.bumptech.glide.request.target.BitmapImageViewTarget(view) {
            @Override
            public void setResource(Bitmap resource) {
                super.setResource(resource);
                // getInstance creates the cache if needed; cacheBitmap keeps any earlier bitmap
                // for the same URL and ignores a blank URL or a null bitmap.
                BitmapCache.getInstance().cacheBitmap(url,resource);
            }
        };
    }


}
