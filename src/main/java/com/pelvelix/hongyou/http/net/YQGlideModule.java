/*
 * The app's Glide module. Glide's annotation processor generates GlideApp (with GlideRequests and GlideRequest)
 * in this package from it. It routes java.net.URL models through UrlModelLoader and turns off the old
 * manifest-based module lookup.
 */
package com.pelvelix.hongyou.http.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.net.URL;

import app.glide.url.UrlModelLoader;

/**
 *    desc   : Glide 全局配置
 */
@GlideModule
public final class YQGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(URL.class, InputStream.class, new UrlModelLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
