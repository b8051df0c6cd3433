/*
 * Exposes one process-wide facade over the native beauty and effect renderer in MtNative. It
 * authorizes the SDK, sets up one of three render pipelines (CPU pixel buffers, 2D textures or OES
 * textures), forwards per-frame render calls and maps each tuning setter onto a native call.
 * Callers run initSDK or initSDKNative first, which store the application context and fill the
 * shared initInfo. Then they call an init*Render method, the matching render call per frame, and
 * finally the matching destroy call. Only the pixel pipeline manages EGL itself, building an
 * off-screen pbuffer context when the calling thread has none.
 */
package com.zenrovo.sdk;

import android.content.Context;
import android.opengl.GLUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenrovo.sdk.library.MtNative;
import com.zenrovo.sdk.model.MtBeautyStyle;
import com.zenrovo.sdk.model.MtEffectFilter;
import com.zenrovo.sdk.model.MtFunnyFilter;
import com.zenrovo.sdk.model.MtMagicFilter;
import com.zenrovo.sdk.model.MtPixelsFormat;
import com.zenrovo.sdk.model.MtRotation;
import com.zenrovo.sdk.model.MtToast;
import com.zenrovo.sdk.model.MtToneFilter;
import com.zenrovo.sdk.net.AuthResult;
import com.zenrovo.sdk.net.AuthResultData;
import com.zenrovo.sdk.net.LicenseRequest;

import config.SdkConfig;
import startup.ContextInitializer;
import egl.EglPbufferHelper;
import info.InitInfo;
import license.AuthTask;
import license.LicenseClient;

import java.io.File;
import java.net.HttpURLConnection;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

@Keep
public class MtSDK {
    private final String TAG = "ZenrovoSDK";

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the lock
     * in get().
     */
    private static volatile MtSDK instance = null;
    /**
     * Created in the constructor, dropped to null by destroyRenderPixels and rebuilt lazily by the
     * next initRenderPixels.
     */
    private EglPbufferHelper mtEGLPBuffer;  // 离屏PBuffer EGL环境
    /**
     * Null until initSDK or initSDKNative runs; every path getter and the native authorize calls
     * read it.
     */
    public Context applicationContext;
    /**
     * The same object is updated by both init paths and returned by initSDKNative, so callers hold
     * a live reference rather than a snapshot.
     */
    public final InitInfo initInfo = new InitInfo();     // SDK授权后初始化信息

    private MtSDK() {
        mtEGLPBuffer = new EglPbufferHelper();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    @Keep
    public static MtSDK get() {
        if (instance == null) {
            synchronized (MtSDK.class) {
                if (instance == null) {
                    instance = new MtSDK();
                }
            }
        }
        return instance;
    }

    /**
     * Releases the native pixel pipeline first, then the pbuffer EGL objects; the EGL teardown
     * runs only when the helper's egl field is non-null.
     */
    @Keep
    public void destroyRenderPixels() {
        MtNative.destroyRenderPixels();

        if (mtEGLPBuffer != null) {
            if (mtEGLPBuffer.egl != null) {
                // The context and surface are detached from the thread before they are destroyed,
                // and the display is terminated last because the destroy calls still need it.
                mtEGLPBuffer.egl.eglMakeCurrent(mtEGLPBuffer.display, EGL11.EGL_NO_SURFACE, EGL11.EGL_NO_SURFACE, EGL11.EGL_NO_CONTEXT);
                mtEGLPBuffer.egl.eglDestroyContext(mtEGLPBuffer.display, mtEGLPBuffer.eglContext);
                mtEGLPBuffer.egl.eglDestroySurface(mtEGLPBuffer.display, mtEGLPBuffer.surface);
                mtEGLPBuffer.egl.eglTerminate(mtEGLPBuffer.display);

                mtEGLPBuffer.display = EGL11.EGL_NO_DISPLAY;
                mtEGLPBuffer.surface = EGL10.EGL_NO_SURFACE;
                mtEGLPBuffer.eglContext = EGL10.EGL_NO_CONTEXT;
            }

            // With the helper gone, the next initRenderPixels creates a fresh one instead of
            // reusing stale handles.
            mtEGLPBuffer = null;
        }
    }

    @Keep
    public void destroyRenderTexture() {
        MtNative.destroyRenderTexture2D();
    }

    @Keep
    public void destroyRenderTextureOES() {
        MtNative.destroyRenderTextureOES();
    }

    /**
     * The flag is static, so it applies to every SdkConfig user in the process.
     */
    @Keep
    public void enableLog(boolean enable) {
        SdkConfig.logEnabled = enable;
    }

    /**
     * Path getters join the SDK base directory with a fixed folder name and need
     * applicationContext, so call them after an init method.
     */
    @Keep
    public String getAtmospherePath(){
        return SdkConfig.getBaseDir(this.applicationContext) + File.separator + "atmosphere";
    }

    /**
     * URL getters append a folder to whatever resUrl holds at call time, so values read before
     * initSDK's response arrives may differ from later ones.
     */
    @Keep
    public String getAtmosphereUrl() {
        return SdkConfig.resUrl + "atmosphere/";
    }

    public Context getContext() {
        return applicationContext;
    }

    @Keep
    public String getExpressionPath(){
        return SdkConfig.getBaseDir(this.applicationContext) + File.separator + "expression";
    }

    @Keep
    public String getExpressionUrl() {
        return SdkConfig.resUrl + "expression/";
    }

    @Keep
    public String getGreenScreenPath(){
        return SdkConfig.getBaseDir(this.applicationContext) + File.separator + "greenscreen";
    }

    @Keep
    public String getGreenScreenUrl() {
        return SdkConfig.resUrl + "greenscreen/";
    }

    @Keep
    public String getMaskPath(){
        return SdkConfig.getBaseDir(this.applicationContext) + File.separator + "mask";
    }

    @Keep
    public String getMaskUrl() {
        return SdkConfig.resUrl + "mask/";
    }

    @Keep
    public String getPortraitPath(){
        return SdkConfig.getBaseDir(this.applicationContext) + File.separator + "portrait";
    }

    @Keep
    public String getPortraitUrl() {
        return SdkConfig.resUrl + "portrait/";
    }

    @Keep
    public String getResUrl() {
        return SdkConfig.resUrl;
    }

    @Keep
    public String getStickerPath(){
        return SdkConfig.getBaseDir(this.applicationContext) + File.separator + "sticker";
    }

    @Keep
    public String getStickerUrl() {
        return SdkConfig.resUrl + "sticker/";
    }

    @Keep
    public boolean initRenderPixels(MtPixelsFormat pixelsFormat, int width, int height, MtRotation rotation, boolean flipX, int maxFaces) {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLContext eglContext = egl.eglGetCurrentContext();
        // EGL contexts are current per thread: if the caller already has one, the native pipeline
        // renders in it and no pbuffer is built.
        if (eglContext == EGL10.EGL_NO_CONTEXT) {
            // 当前线程没有EGL上下文时创建离屏PBuffer环境
            if (mtEGLPBuffer == null)
                mtEGLPBuffer = new EglPbufferHelper();

            mtEGLPBuffer.egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = mtEGLPBuffer.egl.eglGetDisplay(EGL11.EGL_DEFAULT_DISPLAY);
            // The display is stored before the check so that destroyRenderPixels can still
            // terminate it if a later step throws.
            mtEGLPBuffer.display = display;
            if (display == EGL11.EGL_NO_DISPLAY) {
                throw new RuntimeException("eglGetDisplay failed : "
                        + GLUtils.getEGLErrorString(mtEGLPBuffer.egl.eglGetError()));
            }
            int[] version = new int[2];
            if (!mtEGLPBuffer.egl.eglInitialize(display, version)) {
                throw new RuntimeException("eglInitialize failed : "
                        + GLUtils.getEGLErrorString(mtEGLPBuffer.egl.eglGetError()));
            }
            int[] numConfigs = new int[1];
            EGLConfig[] configs = new EGLConfig[1];
            // ES2、PBuffer、RGBA各8位
            int[] configAttribs = {12352, 4, 12339, 1, 12321, 8, 12322, 8, 12323, 8, 12324, 8, 12344};
            if (!mtEGLPBuffer.egl.eglChooseConfig(mtEGLPBuffer.display, configAttribs, configs, 1, numConfigs)) {
                throw new RuntimeException("eglChooseConfig failed : "
                        + GLUtils.getEGLErrorString(mtEGLPBuffer.egl.eglGetError()));
            }
            mtEGLPBuffer.eglContext = mtEGLPBuffer.egl.eglCreateContext(mtEGLPBuffer.display, configs[0], mtEGLPBuffer.eglContext,
                    new int[]{12440, 2, 12344});
            // The pbuffer matches the frame size, e.g. width 720 and height 1280 give a 720x1280
            // surface.
            int[] surfaceAttribs = {12375, width, 12374, height, 12344};
            EGLSurface surface = mtEGLPBuffer.egl.eglCreatePbufferSurface(mtEGLPBuffer.display, configs[0], surfaceAttribs);
            mtEGLPBuffer.surface = surface;
            if (surface == null) {
                throw new RuntimeException("eglCreatePbufferSurface failed : "
                        + GLUtils.getEGLErrorString(mtEGLPBuffer.egl.eglGetError()));
            }
            // Making the pbuffer current is what lets the native side issue GL calls on this
            // thread, so renderPixels and destroyRenderPixels belong on the same thread.
            if (!mtEGLPBuffer.egl.eglMakeCurrent(mtEGLPBuffer.display, surface, surface, mtEGLPBuffer.eglContext)) {
                throw new RuntimeException("eglMakeCurrent failed : "
                        + GLUtils.getEGLErrorString(mtEGLPBuffer.egl.eglGetError()));
            }
        }

        // Enums cross to native as their getValue integer codes, and the native boolean result is
        // returned unchanged.
        return MtNative.initRenderPixels(pixelsFormat.getValue(), width, height, rotation.getValue(), flipX, maxFaces);
    }

    /**
     * Does no EGL setup and relies on the caller's current GL context, in which the texture ids
     * passed to renderTexture exist.
     */
    @Keep
    public boolean initRenderTexture(int width, int height, MtRotation rotation, boolean flipX, int maxFaces) {
        return MtNative.initRenderTexture2D(width, height, rotation.getValue(), flipX, maxFaces);
    }

    @Keep
    public boolean initRenderTextureOES(int width, int height, MtRotation rotation, boolean flipX, int maxFaces) {
        return MtNative.initRenderTextureOES(width, height, rotation.getValue(), flipX, maxFaces);
    }

    @Keep
    public void initSDK(@NonNull Context context, @NonNull String licenceKey, @NonNull InitCallback initCallback) {
        // Keeping the application context rather than the given one stops this singleton from
        // holding an Activity.
        applicationContext = context.getApplicationContext();
        ContextInitializer.init(applicationContext);

        LicenseClient client;
        synchronized (LicenseClient.class) {
            client = LicenseClient.instance;
        }
        // Runs when AuthTask reports back, so initInfo and the callback are updated after initSDK
        // has already returned.
        LicenseClient.AuthCallback callback = new LicenseClient.AuthCallback() {
            @Override
            public void onAuthResult(int code, String result) {
                Gson gson = new Gson();
                AuthResult authResult = gson.fromJson(result, AuthResult.class);
                AuthResultData authResultData = authResult.getData();
                // The toast and the server URL are taken from the response whatever the HTTP code
                // is.
                initInfo.toast = authResultData.getToast();
                // A URL set earlier through setResUrl is kept; the server value fills resUrl only
                // while it is still empty.
                if (SdkConfig.resUrl.isEmpty()) {
                    SdkConfig.resUrl = authResultData.getUrl();
                }
                // On 200 the server-issued key goes to native authorization with the context and
                // base directory, and the native result becomes the status.
                if (code == HttpURLConnection.HTTP_OK){
                    // 成功
                    initInfo.setStatus(MtNative.authorizeSDK(authResultData.getKey(), applicationContext, SdkConfig.getBaseDir(applicationContext)));
                }else if (code == HttpURLConnection.HTTP_UNAUTHORIZED){
                    // For 401, 403, 406 and 404 a fixed negative status is set and native
                    // authorization is skipped.
                    initInfo.setStatus(-4);
                }else if(code == HttpURLConnection.HTTP_FORBIDDEN){
                    initInfo.setStatus(-7);
                }else if(code == HttpURLConnection.HTTP_NOT_ACCEPTABLE){
                    initInfo.setStatus(-8);
                }else if(code == HttpURLConnection.HTTP_NOT_FOUND){
                    initInfo.setStatus(-1);
                }else{
                    // 其他返回码：不带授权码交给本地校验
                    initInfo.setStatus(MtNative.authorizeSDK(null, applicationContext, SdkConfig.getBaseDir(applicationContext)));
                }

                // Only status 1 or 2 counts as success: a 401 gives -4 and calls onFailure, while
                // a 500 goes to the native check with a null key and succeeds only if that returns
                // 1 or 2.
                if (initInfo.status == 1 || initInfo.status == 2)
                    initCallback.onSuccess();
                else
                    initCallback.onFailure();
            }
        };
        // The licence key is sent as a JSON body built from LicenseRequest, and the outcome
        // reaches the caller only through initCallback.
        LicenseRequest request = new LicenseRequest(licenceKey);
        String body = new Gson().toJson(request);
        // Submitted to the client's executor, so initSDK returns before initInfo holds a result.
        client.executor.execute(new AuthTask(client, SdkConfig.getLicenseUrl(), body, callback));
    }

    /**
     * Synchronous alternative to initSDK: the licence key goes straight to native authorization
     * with no network request, and the shared initInfo is returned.
     */
    @Keep
    public InitInfo initSDKNative(@NonNull Context context, @NonNull String licenceKey) {
        applicationContext = context.getApplicationContext();
        ContextInitializer.init(applicationContext);
        // Marks the toast as coming from the native path, since no server response supplies one.
        initInfo.toast = MtToast.NativeToast;
        initInfo.setStatus(MtNative.authorizeSDK(licenceKey, applicationContext, SdkConfig.getBaseDir(applicationContext)));

        return initInfo;
    }

    /**
     * Works on the pipeline set up by initRenderPixels and, unlike the texture variants, returns
     * nothing to Java.
     */
    @Keep
    public void renderPixels(byte[] pixels) {
        MtNative.renderPixels(pixels);
    }

    /**
     * Returns whatever int the native 2D pipeline reports for the given input texture id.
     */
    @Keep
    public int renderTexture(int textureId) {
        return MtNative.renderTexture2D(textureId);
    }

    @Keep
    public int renderTextureOES(int textureId) {
        return MtNative.renderTextureOES(textureId);
    }

    /**
     * Public setter names often differ from the native calls they forward to, e.g. this one drives
     * MtNative.setGift, so trace behaviour by the native name.
     */
    @Keep
    public void setAtmosphereItemName(String name) {
        MtNative.setGift(name);
    }

    /**
     * This class keeps no copy of any level or name, so current settings exist only on the native
     * side.
     */
    @Keep
    public void setBeautyFilterName(String name, int level) {
        MtNative.setBeautyFilter(name, level);
    }

    @Keep
    public void setBeautyStyle(MtBeautyStyle beautyStyle, int level) {
        MtNative.setBeautyStyle(beautyStyle.getValue(), level);
    }

    /**
     * Forwards to setSkinBlemishRemoval, not to a blur call.
     */
    @Keep
    public void setBlurrinessValue(int value) {
        MtNative.setSkinBlemishRemoval(value);
    }

    @Keep
    public void setBrightnessValue(int value) {
        MtNative.setSkinBrightness(value);
    }

    /**
     * Goes to setFaceNarrowing, while setCheekThinningValue below goes to setChinSlimming, so the
     * two cheek setters do not act on the same feature.
     */
    @Keep
    public void setCheekNarrowingValue(int value) {
        MtNative.setFaceNarrowing(value);
    }

    @Keep
    public void setCheekThinningValue(int value) {
        MtNative.setChinSlimming(value);
    }

    @Keep
    public void setCheekboneThinningValue(int value) {
        MtNative.setCheekboneSlimming(value);
    }

    @Keep
    public void setChinTrimmingValue(int value) {
        MtNative.setJawTransforming(value);
    }

    @Keep
    public void setClearnessValue(int value) {
        MtNative.setSkinSharpness(value);
    }

    @Keep
    public void setDarkCircleRemovingValue(int value) {
        MtNative.setDarkCircleRemoving(value);
    }

    @Keep
    public void setDynamicStickerName(String name) {
        MtNative.setSticker(name);
    }

    /**
     * The enum selects the effect by its integer code, and value is passed unchanged.
     */
    @Keep
    public void setEffectFilterType(MtEffectFilter effectFilter, int value) {
        MtNative.setEffectFilter(effectFilter.getValue(), value);
    }

    @Keep
    public void setExpressionRecreationName(String name) {
        MtNative.setInteraction(name);
    }
    @Keep
    public void setEyeCornerEnlargingValue(int value) {
        MtNative.setEyeCornerMagnifying(value);
    }

    @Keep
    public void setEyeCornerTrimmingValue(int value) {
        MtNative.setEyeCorners(value);
    }

    @Keep
    public void setEyeEnlargingValue(int value) {
        MtNative.setEyeMagnifying(value);
    }

    @Keep
    public void setEyeSpacingTrimmingValue(int value) {
        MtNative.setEyeSpacing(value);
    }

    /**
     * Switches the whole beauty stage natively; the levels already sent by the value setters are
     * not reset here.
     */
    @Keep
    public void setFaceBeautyEnable(boolean enable) {
        MtNative.setBeautyEnable(enable);
    }

    @Keep
    public void setFaceLesseningValue(int value) {
        MtNative.setFaceMinifying(value);
    }

    @Keep
    public void setFaceShapeEnable(boolean enable) {
        MtNative.setFaceTrimEnable(enable);
    }

    @Keep
    public void setForeheadTrimmingValue(int value) {
        MtNative.setForeheadTransforming(value);
    }

    /**
     * Takes no level, unlike the effect and tone filters.
     */
    @Keep
    public void setFunnyFilterType(MtFunnyFilter filter) {
        MtNative.setFunnyFilter(filter.getValue());
    }

    @Keep
    public void setGreenScreenName(String name) {
        MtNative.setGreenScreen(name);
    }

    @Keep
    public void setHeadLesseningValue(int value) {
        MtNative.setHeadMinifying(value);
    }

    @Keep
    public void setJawboneThinningValue(int value) {
        MtNative.setJawboneSlimming(value);
    }

    @Keep
    public void setMagicFilterType(MtMagicFilter filter) {
        MtNative.setMagicFilter(filter.getValue());
    }

    @Keep
    public void setMaskName(String name) {
        MtNative.setMask(name);
    }

    @Keep
    public void setMouthSmilingEnlargingValue(int value) {
        MtNative.setMouthSmiling(value);
    }

    @Keep
    public void setMouthTrimmingValue(int value) {
        MtNative.setMouthTransforming(value);
    }

    @Keep
    public void setNoseApexLesseningValue(int value) {
        MtNative.setNoseApexMinifying(value);
    }

    @Keep
    public void setNoseEnlargingValue(int value) {
        MtNative.setNoseElongating(value);
    }

    @Keep
    public void setNoseRootEnlargingValue(int value) {
        MtNative.setNoseRootMagnifying(value);
    }

    @Keep
    public void setNoseThinningValue(int value) {
        MtNative.setNoseMinifying(value);
    }

    @Keep
    public void setPhiltrumTrimmingValue(int value) {
        MtNative.setPhiltrumTransforming(value);
    }

    @Keep
    public void setPortraitName(String name) {
        MtNative.setPortrait(name);
    }

    @Keep
    public void setPrecisenessValue(int value) {
        MtNative.setSkinPreciseBeauty(value);
    }

    /**
     * Toggles rendering natively without releasing the pipeline; the destroy methods do that.
     */
    @Keep
    public void setRenderEnable(boolean enable) {
        MtNative.setRenderEnable(enable);
    }

    /**
     * Set this before initSDK for the value to survive, since the auth callback fills resUrl only
     * when it is empty.
     */
    @Keep
    public void setResUrl(String resUrl) {
        SdkConfig.resUrl = resUrl;
    }

    /**
     * Maps to setSkinTenderness.
     */
    @Keep
    public void setRosinessValue(int value) {
        MtNative.setSkinTenderness(value);
    }

    @Keep
    public void setTempleEnlargingValue(int value) {
        MtNative.setTempleMagnifying(value);
    }

    @Keep
    public void setToneFilterType(MtToneFilter toneFilter, int value) {
        MtNative.setToneFilter(toneFilter.getValue(), value);
    }

    /**
     * The arguments are reordered: the native call takes x, y and type first and the url last.
     */
    @Keep
    public void setWatermark(String url, int x, int y, int type) {
        MtNative.setWatermark(x, y, type, url);
    }

    @Keep
    public void setWhitenessValue(int value) {
        MtNative.setSkinWhitening(value);
    }

    /**
     * Each initSDK response triggers exactly one of these, chosen by whether the resulting status
     * is 1 or 2.
     */
    @Keep
    public interface InitCallback {
        void onSuccess();

        void onFailure();
    }
}
