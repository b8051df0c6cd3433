/*
 * Holds the off-screen (pbuffer) EGL objects MtSDK builds for the pixel pipeline when the calling
 * thread has no EGL context. Until then they are the EGL "none" values, which MtSDK also passes as
 * the share context when it creates its context.
 */
package com.zenrovo.sdk.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglPbufferHelper {
    public EGL10 egl;
    public EGLDisplay display = EGL10.EGL_NO_DISPLAY;
    public EGLSurface surface = EGL10.EGL_NO_SURFACE;
    public EGLContext eglContext = EGL10.EGL_NO_CONTEXT;
}
