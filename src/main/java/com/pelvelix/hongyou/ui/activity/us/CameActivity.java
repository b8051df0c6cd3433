/*
 * Shows a live camera preview on a GLSurfaceView, passes each camera frame through MtSDK's OES
 * render-texture processing, and draws the result with MtPreviewRenderer. It can also read one
 * frame at picture size with MtPictureRenderer and save it as a JPEG. The camera writes into a
 * SurfaceTexture bound to an external OES texture, and its frame listener calls requestRender.
 * onDrawFrame then renders on the GL thread. The flags useFrontCamera, switchPending and
 * takePictureRequested are set from the UI thread and read on the GL thread. onSurfaceCreated
 * opens the camera and onSurfaceChanged builds both renderers before the first draw.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityCameraYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.view.AutoFitGlYqSurfaceView;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.mt.views.MtBeautyPanel;
import com.zenrovo.sdk.MtPictureRenderer;
import com.zenrovo.sdk.MtPreviewRenderer;
import com.zenrovo.sdk.MtSDK;
import com.zenrovo.sdk.egl.MtGLUtils;
import com.zenrovo.sdk.model.MtRotation;

import camera.CameraCaptureManager;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameActivity extends BaseContActivity<ActivityCameraYqBinding>
        implements GLSurfaceView.Renderer {

    public AutoFitGlYqSurfaceView glSurfaceView;

    public ImageView switchCamButton;
    public CameraCaptureManager cameraManager;

    public MtPreviewRenderer previewRenderer;
    public MtPictureRenderer pictureRenderer;
    public SurfaceTexture cameraTexture;

    /**
     * Starts true, so the camera at index 1 opens first. This value chooses the camera index, the
     * rotation and the facing flag passed to the renderers and to initRenderTextureOES.
     */
    public boolean useFrontCamera = true;
    /**
     * Preview size requested from the camera and handed to initRenderTextureOES. The picture size
     * below is the same pair swapped to portrait, 720 by 1280.
     */
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public int pictureWidth = 720;
    public int pictureHeight = 1280;
    public int surfaceWidth;
    public int surfaceHeight;

    /**
     * OES texture name that cameraTexture writes into and that renderTextureOES reads. It is
     * replaced whenever onSurfaceCreated or setupCamera builds a new SurfaceTexture.
     */
    public int textureId;
    public MtRotation rotation;
    /**
     * False forces onDrawFrame to destroy and re-init MtSDK's OES render texture on its next call.
     * It holds the boolean result of initRenderTextureOES, so a failed init is retried on every
     * frame.
     */
    public boolean renderTextureReady;
    /**
     * Set by toggleCamera so the next draw tears down the render texture built for the old facing.
     */
    public boolean switchPending;
    /**
     * Consumed by the next onDrawFrame, which captures one picture and clears the flag.
     */
    public boolean takePictureRequested;
    public HandlerThread takePictureThread;
    public Handler takePictureHandler;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, CameActivity.class));
    }

    @Override
    public ActivityCameraYqBinding createViewBinding() {
        return ActivityCameraYqBinding.inflate(getLayoutInflater());
    }

    private void onCloseClick(View v) { finish(); }

    @Override
    public void initView() {
        try {
            MtBeautyPanel panel = new MtBeautyPanel(this);
            // -1 for both sizes is MATCH_PARENT, so the beauty panel overlays the whole activity.
            // If building it throws, the screen carries on without the panel.
            addContentView(panel.init(MtSDK.get()), new FrameLayout.LayoutParams(-1, -1));
        } catch (Exception ignored) {}

        cameraManager = new CameraCaptureManager(this);

        glSurfaceView = binding.glSurfaceView;
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(this);
        // Frames are drawn only when a frame-available listener calls requestRender, not
        // continuously.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // The view takes the 720:1280 ratio of the saved picture, so the preview has the same
        // shape as the saved JPEG.
        glSurfaceView.setAspectRatio(pictureWidth, pictureHeight);

        takePictureThread = new HandlerThread("TakePicture");
        takePictureThread.start();
        // The Handler is bound to this thread's looper, so JPEG compression and writing run off
        // both the GL and the UI thread.
        takePictureHandler = new Handler(takePictureThread.getLooper());

        switchCamButton = binding.switchCam;
        // The activity itself receives the click and routes it by view id in onClick.
        switchCamButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(this::onCloseClick);
    }

    /**
     * Runs on the GL thread through queueEvent, because the renderers and the OES texture need the
     * current EGL context. It rebuilds both renderers for the new facing and creates a fresh
     * texture and SurfaceTexture. The rotation is 270 degrees for camera 1 and 90 degrees for
     * camera 0. Then it reopens the camera on the new texture.
     */
    private void setupCamera() {
        previewRenderer = new MtPreviewRenderer(surfaceWidth, surfaceHeight);
        previewRenderer.create(useFrontCamera);

        pictureRenderer = new MtPictureRenderer(pictureWidth, pictureHeight);
        pictureRenderer.create(useFrontCamera);

        textureId = MtGLUtils.getExternalOESTextureID();
        cameraTexture = new SurfaceTexture(textureId);
        cameraTexture.setOnFrameAvailableListener(this::onPreviewFrameAvailable);

        int requestedCamera = useFrontCamera ? 1 : 0; // 0=后置, 1=前置
        rotation = (requestedCamera != 0)
                ? MtRotation.CLOCKWISE_270 : MtRotation.CLOCKWISE_90;

        // 先释放当前相机，再按新的朝向重新打开
        cameraManager.releaseCamera();
        cameraManager.openCamera(requestedCamera, previewWidth, previewHeight);
        cameraManager.setPreviewTexture(cameraTexture);
        cameraManager.startPreview();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        try {
            // The first EGL context exists here, so the OES texture can be created. Any exception
            // is swallowed and leaves the camera unopened.
            textureId = MtGLUtils.getExternalOESTextureID();
            cameraTexture = new SurfaceTexture(textureId);
            cameraTexture.setOnFrameAvailableListener(this::onCameraFrameAvailable);

            int requestedCamera = useFrontCamera ? 1 : 0; // 0=后置, 1=前置
            rotation = useFrontCamera ? MtRotation.CLOCKWISE_270 : MtRotation.CLOCKWISE_90;

            cameraManager.openCamera(requestedCamera, previewWidth, previewHeight);
            cameraManager.setPreviewTexture(cameraTexture);
            cameraManager.startPreview();
        } catch (Exception ignored) {}
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        // The preview renderer is sized to the surface, while the picture renderer always uses the
        // fixed 720x1280. Both are rebuilt whenever the surface size changes.
        previewRenderer = new MtPreviewRenderer(width, height);
        previewRenderer.create(useFrontCamera);

        pictureRenderer = new MtPictureRenderer(pictureWidth, pictureHeight);
        pictureRenderer.create(useFrontCamera);
    }

    private void onCameraFrameAvailable(SurfaceTexture st) {
        glSurfaceView.requestRender();
    }

    private void onPreviewFrameAvailable(SurfaceTexture st) {
        glSurfaceView.requestRender();
    }

    /**
     * Flips the facing on the UI thread and marks a switch. setupCamera is queued on the GL
     * thread, where GLSurfaceView runs queued events before drawing.
     */
    public final void toggleCamera() {
        useFrontCamera = !useFrontCamera;
        switchPending = true;
        glSurfaceView.queueEvent(this::setupCamera);
    }
    /**
     * Runs on the TakePicture thread. An ARGB_8888 bitmap copies 4 bytes per pixel from the
     * buffer's position, so data must hold width*height*4 bytes starting at position 0. The file
     * is named with the millisecond timestamp, for example MENG_<millis>.jpg.
     */
    private void saveJpeg(int width, int height, ByteBuffer data) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(data);

        String fileName = "MENG_" + System.currentTimeMillis() + ".jpg";

        // API 29 is Android 10. On that level and above the image is inserted into MediaStore
        // under DCIM/Zenrovo and written through the returned content Uri.
        if (Build.VERSION.SDK_INT >= 29) {
            // Android 10+ 走 MediaStore，无需存储权限
            ContentValues cv = new ContentValues();
            cv.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cv.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Zenrovo");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            if (uri != null) {
                try {
                    OutputStream os = getContentResolver().openOutputStream(uri);
                    if (os != null) {
                        // JPEG quality 90 on the 0–100 scale.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
                        os.close();
                    }
                } catch (IOException e) { e.printStackTrace(); }
            }
        } else {
            // Android 9 及以下，往公共相册写（依赖 WRITE_EXTERNAL_STORAGE）
            MediaStore.Images.Media.insertImage(getContentResolver(), bmp, fileName, null);
            // 通知扫描，立刻可见
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
        }
        // Both branches have finished with the bitmap by this point, so its pixel memory is freed
        // here.
        bmp.recycle();
    }
    public final void postSaveJpeg(int width, int height, ByteBuffer data) {
        // Each capture allocates a new buffer in onDrawFrame, so the buffer handed to the
        // background thread is not touched again by the GL thread.
        takePictureHandler.post(() -> saveJpeg(width, height, data));
    }
    public final void requestTakePicture() {
        // Only sets the flag. The capture happens in the next onDrawFrame, which runs when the
        // camera delivers a frame.
        takePictureRequested = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.switchCam) toggleCamera();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // After a camera switch, the render texture built for the old facing is destroyed, and
        // renderTextureReady is cleared so the block below rebuilds it.
        if (switchPending) {
            MtSDK.get().destroyRenderTextureOES();
            renderTextureReady = false;
            switchPending = false;
        }
        if (!renderTextureReady) {
            MtSDK.get().destroyRenderTextureOES();
            // Shared preference values are reloaded before each init, so the SDK starts from the
            // stored beauty settings.
            MtSharedPreferences.getInstance().initAllSPValues(this);
            // The init uses the 1280x720 preview size, the current rotation and the facing flag.
            // Its boolean result decides whether the next frame retries.
            renderTextureReady = MtSDK.get().initRenderTextureOES(
                    previewWidth, previewHeight, rotation, useFrontCamera, 5);
        }
        try {
            // renderTextureOES takes the camera OES texture and returns the processed texture.
            // That texture is drawn to screen and, when requested, read by the picture renderer.
            int renderTexId = MtSDK.get().renderTextureOES(textureId);
            previewRenderer.render(renderTexId);

            if (takePictureRequested) {
                // 720 * 1280 * 4 = 3,686,400 bytes of direct memory in native byte order, matching
                // the ARGB_8888 copy in saveJpeg.
                ByteBuffer pictureBuffer = ByteBuffer.allocateDirect(pictureWidth * pictureHeight * 4);
                pictureBuffer.order(ByteOrder.nativeOrder());
                ((Buffer) pictureBuffer).position(0);
                pictureRenderer.takePicture(renderTexId, pictureBuffer);
                postSaveJpeg(pictureWidth, pictureHeight, pictureBuffer);
                takePictureRequested = false;
            }
        } catch (Exception ignored) {}
        // Latches the newest camera frame into textureId after drawing. The texture used in one
        // call is therefore the frame latched at the end of the previous call.
        try { cameraTexture.updateTexImage(); } catch (Exception ignored) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview stopped in onPause. Failures are only printed.
        try { cameraManager.startPreview(); } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onPause() {
        super.onPause();
        try { cameraManager.stopPreview(); } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK's OES render texture when the activity ends, and clears the ready flag
        // with it; the camera is released so other apps can open it.
        MtSDK.get().destroyRenderTextureOES();
        renderTextureReady = false;
        takePictureThread.quitSafely();
        cameraManager.releaseCamera();
    }
}
