/*
 * Opens one camera (android.hardware.Camera) and streams its preview into a SurfaceTexture. The
 * preview size is the supported one closest in area to the requested size. Every call is safe
 * when no camera is open; a camera that fails to open leaves the manager closed.
 */
package camera;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public final class CameraCaptureManager {

    public final Activity activity;
    @Nullable
    public Camera camera;

    public CameraCaptureManager(Activity activity) {
        this.activity = activity;
    }

    public void openCamera(int cameraId, int width, int height) {
        releaseCamera();
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size best = sizes.get(0);
            long wanted = (long) width * height;
            for (Camera.Size size : sizes) {
                if (Math.abs((long) size.width * size.height - wanted) < Math.abs((long) best.width * best.height - wanted)) {
                    best = size;
                }
            }
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        camera.setParameters(parameters);
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(texture);
        } catch (IOException e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
