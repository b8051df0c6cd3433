// Stand-in for the beauty engine's preview renderer (part of the native renderer, which is not available): plain
// GLES20 that draws a 2D texture (the engine's output, already upright and mirrored for the front camera) over the
// whole current surface of the given size.
package com.zenrovo.sdk;

import android.opengl.GLES20;

import com.zenrovo.sdk.egl.MtGLUtils;

import java.nio.FloatBuffer;

public class MtPreviewRenderer {
    private final int width;
    private final int height;
    private int program;
    private FloatBuffer texCoords;

    public MtPreviewRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Builds the program on the current GL context. The frame needs no extra mirroring here,
     * since the engine already mirrors front-camera frames.
     */
    public void create(boolean frontCamera) {
        program = MtGLUtils.createCopyProgram(false);
        texCoords = MtGLUtils.floatBuffer(MtGLUtils.texCoords(0, false, false));
    }

    public void render(int textureId) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        MtGLUtils.drawTexture(program, GLES20.GL_TEXTURE_2D, textureId, texCoords);
    }
}
