/*
 * Stand-in for EasyPhotos' entry point (the library is not served here): createAlbum starts an AlbumBuilder.
 */
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean isShowGif, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, isShowGif, imageEngine);
    }
}
