/*
 * Stand-in for EasyPhotos' SelectCallback (the library is not served here): receives the picked items, or a
 * cancel when the user picks nothing.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
