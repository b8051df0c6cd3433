/*
 * Stand-in for EasyPhotos' Photo (the library is not served here): one picked item, with its content uri, a
 * readable file path, display name, MIME type and (for videos) duration in milliseconds.
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    public String path;
    public String type;
    public long duration;

    public Photo(String name, Uri uri, String path, String type, long duration) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.duration = duration;
    }
}
