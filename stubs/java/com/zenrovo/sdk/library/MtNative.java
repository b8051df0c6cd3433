// Stand-in for the beauty engine's native library (JNI), which is not available. It is a plain renderer that lets
// the code run: frames pass through unchanged (pixel frames are left as they are; textures are copied, turned
// upright by the given rotation and mirrored when flipX, so callers get a 2D texture they can draw), and no
// beauty, filter, sticker or watermark setting changes them. Its licence check stays in force: authorizeSDK
// authorises no key (it answers NO_LICENSE), so MtSDK reports the SDK as unauthorised.
package com.zenrovo.sdk.library;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zenrovo.sdk.egl.MtGLUtils;

import java.nio.FloatBuffer;

public final class MtNative {

    /** Status authorizeSDK answers: the stand-in engine holds no licence, so no key is valid. */
    public static final int NO_LICENSE = -2;

    private static final Pipeline TEXTURE_2D = new Pipeline(false);
    private static final Pipeline TEXTURE_OES = new Pipeline(true);
    private static volatile boolean pixelsReady;

    private MtNative() {
    }

    public static int authorizeSDK(String key, Context context, String baseDir) {
        return NO_LICENSE;
    }

    // ---- pixel pipeline: frames stay as they are ----

    public static boolean initRenderPixels(int format, int width, int height, int rotation, boolean flipX, int maxFaces) {
        pixelsReady = width > 0 && height > 0;
        return pixelsReady;
    }

    public static void renderPixels(byte[] pixels) {
        // Pass-through: the frame is left unchanged.
    }

    public static void destroyRenderPixels() {
        pixelsReady = false;
    }

    // ---- texture pipelines: a copy into an upright 2D texture ----

    public static boolean initRenderTexture2D(int width, int height, int rotation, boolean flipX, int maxFaces) {
        return TEXTURE_2D.init(width, height, rotation, flipX);
    }

    public static boolean initRenderTextureOES(int width, int height, int rotation, boolean flipX, int maxFaces) {
        return TEXTURE_OES.init(width, height, rotation, flipX);
    }

    public static int renderTexture2D(int texture) {
        return TEXTURE_2D.render(texture);
    }

    public static int renderTextureOES(int texture) {
        return TEXTURE_OES.render(texture);
    }

    public static void destroyRenderTexture2D() {
        TEXTURE_2D.destroy();
    }

    public static void destroyRenderTextureOES() {
        TEXTURE_OES.destroy();
    }

    // ---- settings: accepted, applied to nothing ----

    public static void setRenderEnable(boolean enable) {
    }

    public static void setBeautyEnable(boolean enable) {
    }

    public static void setFaceTrimEnable(boolean enable) {
    }

    public static void setBeautyFilter(String name, int level) {
    }

    public static void setBeautyStyle(int style, int level) {
    }

    public static void setEffectFilter(int filter, int level) {
    }

    public static void setToneFilter(int filter, int level) {
    }

    public static void setFunnyFilter(int filter) {
    }

    public static void setMagicFilter(int filter) {
    }

    public static void setSticker(String name) {
    }

    public static void setInteraction(String name) {
    }

    public static void setMask(String name) {
    }

    public static void setGift(String name) {
    }

    public static void setPortrait(String name) {
    }

    public static void setGreenScreen(String name) {
    }

    public static void setWatermark(int x, int y, int type, String url) {
    }

    public static void setSkinWhitening(int value) {
    }

    public static void setSkinBlemishRemoval(int value) {
    }

    public static void setSkinTenderness(int value) {
    }

    public static void setSkinSharpness(int value) {
    }

    public static void setSkinBrightness(int value) {
    }

    public static void setSkinPreciseBeauty(int value) {
    }

    public static void setEyeMagnifying(int value) {
    }

    public static void setChinSlimming(int value) {
    }

    public static void setFaceNarrowing(int value) {
    }

    public static void setCheekboneSlimming(int value) {
    }

    public static void setJawboneSlimming(int value) {
    }

    public static void setTempleMagnifying(int value) {
    }

    public static void setHeadMinifying(int value) {
    }

    public static void setFaceMinifying(int value) {
    }

    public static void setJawTransforming(int value) {
    }

    public static void setPhiltrumTransforming(int value) {
    }

    public static void setForeheadTransforming(int value) {
    }

    public static void setEyeSpacing(int value) {
    }

    public static void setEyeCorners(int value) {
    }

    public static void setEyeCornerMagnifying(int value) {
    }

    public static void setNoseElongating(int value) {
    }

    public static void setNoseMinifying(int value) {
    }

    public static void setNoseApexMinifying(int value) {
    }

    public static void setNoseRootMagnifying(int value) {
    }

    public static void setMouthTransforming(int value) {
    }

    public static void setMouthSmiling(int value) {
    }

    public static void setDarkCircleRemoving(int value) {
    }

    /**
     * One texture pipeline: a framebuffer with an output texture of the upright frame size, into
     * which each input texture is copied. Runs on the caller's GL thread and context.
     */
    private static final class Pipeline {
        private final boolean oes;
        private int program;
        private int outputTexture;
        private int framebuffer;
        private int width;
        private int height;
        private FloatBuffer texCoords;

        Pipeline(boolean oes) {
            this.oes = oes;
        }

        synchronized boolean init(int frameWidth, int frameHeight, int rotation, boolean flipX) {
            destroy();
            if (frameWidth <= 0 || frameHeight <= 0) return false;
            // A frame turned by 90 or 270 degrees is upright with its sides swapped.
            boolean swap = rotation % 180 != 0;
            width = swap ? frameHeight : frameWidth;
            height = swap ? frameWidth : frameHeight;
            program = MtGLUtils.createCopyProgram(oes);
            outputTexture = MtGLUtils.createTexture2D(width, height);
            framebuffer = MtGLUtils.createFramebuffer(outputTexture);
            texCoords = MtGLUtils.floatBuffer(MtGLUtils.texCoords(rotation, flipX, false));
            return true;
        }

        synchronized int render(int texture) {
            if (framebuffer == 0) return texture;
            int[] viewport = new int[4];
            GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            GLES20.glViewport(0, 0, width, height);
            MtGLUtils.drawTexture(program, oes ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, texture, texCoords);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
            return outputTexture;
        }

        synchronized void destroy() {
            // Nothing was built: no GL call, so this is safe on a thread without a context.
            if (framebuffer == 0) return;
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            GLES20.glDeleteTextures(1, new int[]{outputTexture}, 0);
            GLES20.glDeleteProgram(program);
            framebuffer = 0;
            outputTexture = 0;
            program = 0;
        }
    }
}
