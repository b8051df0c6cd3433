/*
 * Holds the off-screen (pbuffer) EGL objects MtSDK builds for the pixel pipeline when the calling
 * thread has no EGL context. Until then they are null, which EGL takes as "none" (MtSDK passes
 * eglContext as the share context when it creates its own). Null rather than the EGL10 "none"
 * constants so that creating the SDK does not load the EGL classes, which need the device's GL
 * library.
 */
package egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglPbufferHelper {
    public EGL10 egl;
    public EGLDisplay display;
    public EGLSurface surface;
    public EGLContext eglContext;
}
