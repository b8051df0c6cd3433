/*
 * Stand-in for EasyPhotos' ImageEngine (the library is not served here): how the album loads pictures, supplied
 * by the app (GlideYQEngine). The stand-in album hands picking to the system picker, so it shows no thumbnails.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception;
}
