/*
 * Stand-in for Fresco's ImagePipelineConfig (Fresco is served but needs its native libraries, which do not run
 * here): keeps the options the app sets; SimpleDraweeView decodes still images in the chosen bitmap config.
 */
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;

public class ImagePipelineConfig {
    private final Context context;
    private final boolean downsampleEnabled;
    private final boolean diskCacheEnabled;
    private final Bitmap.Config bitmapsConfig;

    private ImagePipelineConfig(Builder builder) {
        context = builder.context;
        downsampleEnabled = builder.downsampleEnabled;
        diskCacheEnabled = builder.diskCacheEnabled;
        bitmapsConfig = builder.bitmapsConfig;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        return context;
    }

    public boolean isDownsampleEnabled() {
        return downsampleEnabled;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public Bitmap.Config getBitmapsConfig() {
        return bitmapsConfig;
    }

    public static class Builder {
        private final Context context;
        private boolean downsampleEnabled;
        private boolean diskCacheEnabled = true;
        private Bitmap.Config bitmapsConfig = Bitmap.Config.ARGB_8888;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDownsampleEnabled(boolean downsampleEnabled) {
            this.downsampleEnabled = downsampleEnabled;
            return this;
        }

        public Builder setDiskCacheEnabled(boolean diskCacheEnabled) {
            this.diskCacheEnabled = diskCacheEnabled;
            return this;
        }

        public Builder setBitmapsConfig(Bitmap.Config bitmapsConfig) {
            this.bitmapsConfig = bitmapsConfig;
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}
