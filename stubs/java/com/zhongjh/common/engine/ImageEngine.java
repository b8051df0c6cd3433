/*
 * Stand-in for AlbumCameraRecorder's ImageEngine (the library is not served here): how the album screen loads
 * thumbnails and full pictures, supplied by the app (YQGlide4Engine). The stand-in hands picking to the system
 * picker, so it keeps the engine without calling it.
 */
package com.zhongjh.common.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();
}
