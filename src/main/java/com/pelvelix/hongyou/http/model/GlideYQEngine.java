/*
 * Loads images into ImageViews through Glide for callers of the ImageEngine interface, and is
 * reached through one shared instance returned by getInstance. The two gif methods differ in
 * decoding: loadGif keeps the animation and applies a transition, while loadGifAsBitmap decodes
 * only a still bitmap.
 */
package com.pelvelix.hongyou.http.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huantansheng.easyphotos.engine.ImageEngine;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 *    desc   : 加载引擎
 */
public class GlideYQEngine implements ImageEngine {
    private static GlideYQEngine instance;

    private GlideYQEngine() {
    }

    /**
     * The instance is created on the first call and reused by every later call.
     */
    public static GlideYQEngine getInstance() {
        if (instance == null) {
            synchronized (GlideYQEngine.class) {
                instance = new GlideYQEngine();
            }
        }
        return instance;
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri url, int maxWidth, int maxHeight) throws Exception {
        // Calling get on the submitted request blocks the calling thread until a bitmap within
        // maxWidth by maxHeight is ready. Load failures surface as the thrown Exception.
        return Glide.with(context).asBitmap()
                .load(url)
                .submit(maxWidth, maxHeight)
                .get();
    }
}
