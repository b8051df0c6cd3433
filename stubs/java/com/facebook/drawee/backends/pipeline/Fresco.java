/*
 * Stand-in for Fresco's entry point (Fresco is served but needs its native libraries, which do not run here):
 * initialize keeps the pipeline config, and newDraweeControllerBuilder starts a controller for a
 * SimpleDraweeView.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public final class Fresco {
    private static ImagePipelineConfig config;

    private Fresco() {
    }

    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig) {
        config = imagePipelineConfig != null ? imagePipelineConfig : ImagePipelineConfig.newBuilder(context).build();
    }

    public static boolean hasBeenInitialized() {
        return config != null;
    }

    public static ImagePipelineConfig getConfig() {
        return config;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
