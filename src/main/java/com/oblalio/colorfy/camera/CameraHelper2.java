/*
 * Drives a legacy-API camera preview into a SurfaceView whose holder it registers on. startCamera
 * only records the wanted camera type and opens it immediately if the surface already exists;
 * otherwise surfaceCreated opens it later. open releases any current camera and picks the first
 * camera with the wanted facing. It sets the largest preview size in NV21 and reports that size
 * with the display rotation, then attaches the surface and a per-frame callback, starts the
 * preview and reports success. Any failure releases the camera and reports false with the error.
 * When the surface is destroyed the camera is released but the wanted type is kept, so a new
 * surface reopens it; stopCamera forgets the type.
 */
package com.oblalio.colorfy.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Runs a camera preview (the older android.hardware.Camera API) into a SurfaceView: it opens the
 * back or front camera, picks the largest preview size, reports that size with the display's
 * rotation, hands each preview frame on, and takes JPEG pictures.
 */
@SuppressWarnings("deprecation")
public class CameraHelper2 implements SurfaceHolder.Callback {

    public enum CameraType {
        BACK,
        FRONT
    }

    public interface OnCameraHelperEventListener {
        void onCameraStarted(boolean success, Throwable error);

        void onFrameAvailable(byte[] frame, int frameWidth, int frameHeight, int bytesPerPixel);

        void onFrameSizeSelected(int width, int height, int previewOrientation);
    }

    private final Context context;
    private final SurfaceView surfaceView;
    private final Display display;
    private OnCameraHelperEventListener listener;
    private Camera camera;
    /**
     * The camera type wanted; null after stopCamera, which stops surfaceCreated from reopening
     * anything.
     */
    private CameraType pendingType;
    private boolean surfaceReady;

    public CameraHelper2(Context context, SurfaceView surfaceView, Display display) {
        this.context = context;
        this.surfaceView = surfaceView;
        this.display = display;
        surfaceView.getHolder().addCallback(this);
    }

    public void setOnCameraHelperEventListener(OnCameraHelperEventListener listener) {
        this.listener = listener;
    }

    /** Opens the camera now, or as soon as the preview surface exists. */
    public void startCamera(CameraType cameraType) {
        pendingType = cameraType;
        if (surfaceReady) {
            open(cameraType);
        }
    }

    public void stopCamera() {
        pendingType = null;
        if (camera != null) {
            // The frame callback is removed before stopping and releasing, so no frames are
            // delivered against a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Does nothing when no camera is open; only the JPEG callback is passed, with no shutter or
     * raw callback.
     */
    public void takepicture(Camera.PictureCallback jpegHandler) {
        if (camera != null) {
            camera.takePicture(null, null, jpegHandler);
        }
    }

    private void open(CameraType type) {
        // stopCamera nulls pendingType, so the type is stored again right after it.
        stopCamera();
        pendingType = type;
        try {
            int facing = type == CameraType.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            int id = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The first camera index whose facing matches wins; with none, the exception below
            // reaches the failure report.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    id = i;
                    break;
                }
            }
            if (id < 0) {
                throw new IllegalStateException("no " + type + " camera");
            }
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            // Chosen by pixel area, e.g. 1920x1080 (2,073,600) beats 1280x960 (1,228,800); a null
            // list leaves the device default size.
            Camera.Size size = largest(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            // Read back from the camera so the reported and per-frame size is the one actually in
            // effect.
            final Camera.Size previewSize = camera.getParameters().getPreviewSize();
            // A Surface.ROTATION_* constant (0 to 3), not degrees.
            int rotation = display.getRotation();
            if (listener != null) {
                listener.onFrameSizeSelected(previewSize.width, previewSize.height, rotation);
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    if (listener != null) {
                        listener.onFrameAvailable(data, previewSize.width, previewSize.height,
                                ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8);
                    }
                }
            });
            camera.startPreview();
            if (listener != null) {
                listener.onCameraStarted(true, null);
            }
        } catch (Exception | LinkageError e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            if (listener != null) {
                listener.onCameraStarted(false, e);
            }
        }
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size s : sizes) {
                // Strict comparison keeps the first listed of sizes with equal area.
                if (best == null || s.width * s.height > best.width * best.height) {
                    best = s;
                }
            }
        }
        return best;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // The camera == null check avoids reopening a camera that is already running.
        if (pendingType != null && camera == null) {
            open(pendingType);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Saved because stopCamera clears it; restoring it lets the next surfaceCreated reopen the
        // same camera.
        CameraType type = pendingType;
        stopCamera();
        pendingType = type;
    }
}
