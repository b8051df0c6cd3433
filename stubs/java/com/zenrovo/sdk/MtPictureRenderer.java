// Stand-in for the beauty engine's picture renderer (part of the native renderer, which is not available): plain
// GLES20 that draws a 2D texture into an off-screen framebuffer of the picture size and reads it back as RGBA rows,
// top row first (as Bitmap.copyPixelsFromBuffer expects).
package com.zenrovo.sdk;

import android.opengl.GLES20;

import com.zenrovo.sdk.egl.MtGLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public class MtPictureRenderer {
    private final int width;
    private final int height;
    private int program;
    private int texture;
    private int framebuffer;
    private FloatBuffer texCoords;

    public MtPictureRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Builds the program and the framebuffer on the current GL context. As with the preview, the
     * engine has already mirrored front-camera frames.
     */
    public void create(boolean frontCamera) {
        program = MtGLUtils.createCopyProgram(false);
        texture = MtGLUtils.createTexture2D(width, height);
        framebuffer = MtGLUtils.createFramebuffer(texture);
        // Drawn upside down, because glReadPixels returns the bottom row first.
        texCoords = MtGLUtils.floatBuffer(MtGLUtils.texCoords(0, false, true));
    }

    /**
     * Fills rgba (direct, width * height * 4 bytes, from position 0) with the texture's pixels.
     */
    public void takePicture(int textureId, ByteBuffer rgba) {
        int[] viewport = new int[4];
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glViewport(0, 0, width, height);
        MtGLUtils.drawTexture(program, GLES20.GL_TEXTURE_2D, textureId, texCoords);
        ((Buffer) rgba).position(0);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
        ((Buffer) rgba).position(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }
}
