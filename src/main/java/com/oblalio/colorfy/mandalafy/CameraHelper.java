/*
 * Wraps CameraX to show a back-camera preview and capture a single rotated, resized still bitmap.
 * startCamera asynchronously obtains the ProcessCameraProvider and binds preview and capture to
 * the lifecycle owner. takePicture can only work after that binding has set imageCapture. Captured
 * frames go through processCapturedImage, which decodes, resizes, rotates and then reports through
 * a CameraCallback.
 */
package com.oblalio.colorfy.mandalafy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.ResolutionInfo;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.oblalio.colorfy.utils.BitmapLoader;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraHelper {

    /**
     * Assigned only inside bindUseCases, so it stays null until startCamera's listener has run.
     */
    private ImageCapture imageCapture;
    private Camera camera;

    private Context context;
    private Preview.SurfaceProvider surfaceProvider;
    private LifecycleOwner lifecycleOwner;
    private ExecutorService executor;

    public CameraHelper(Context context, Preview.SurfaceProvider surfaceProvider, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.surfaceProvider = surfaceProvider;
        this.lifecycleOwner = lifecycleOwner;

        // A single-thread executor is created here; capture callbacks use the main executor
        // instead.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Binds the preview and capture use cases to the back lens, tied to the given lifecycle so
     * that CameraX opens and closes the camera with it.
     */
    private void bindUseCases( ProcessCameraProvider processCameraProvider, Preview.SurfaceProvider surfaceProvider, LifecycleOwner lifecycleOwner ){

        imageCapture = new ImageCapture.Builder().build();

        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        preview.setSurfaceProvider(surfaceProvider);

        // Replaces the builder output from the start of the method with one that has a fixed
        // target rotation of ROTATION_0; rotation is applied later by hand in
        // processCapturedImage.
        imageCapture = new ImageCapture.Builder()
                .setTargetRotation( Surface.ROTATION_0 )
                .build();

        camera = processCameraProvider.bindToLifecycle( lifecycleOwner, cameraSelector, preview, imageCapture );
    }

    /**
     * Decodes plane 0 as one compressed image, which fits ImageCapture's default JPEG output for
     * in-memory captures; inMutable asks for a bitmap that can be modified afterwards.
     */
    private Bitmap toBitmap( ImageProxy imageProxy ){
        ByteBuffer byteBuffer = imageProxy.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[byteBuffer.remaining()];
        byteBuffer.get(bytes);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        return BitmapFactory.decodeByteArray( bytes, 0, bytes.length, options );
    }

    /**
     * Maps a Surface rotation constant to degrees; any unknown value is treated as 0.
     */
    private int rotationDegreesFor(int rotation){
        switch (rotation){
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * Runs on the main executor passed in takePicture; onSuccess is called directly on that
     * thread, and onError is posted to the main looper.
     */
    private void processCapturedImage( ImageProxy imageProxy, int rotation, CameraCallback callback ){
        try{
            try{
                //noinspection ConstantConditions
                rotation = 0 - rotationDegreesFor(rotation);
            }catch (Exception e){}
            try{
                //noinspection ConstantConditions
                ResolutionInfo resolutionInfo = imageCapture.getResolutionInfo();
                if( resolutionInfo != null ){
                    // Adds the sensor rotation, so a ROTATION_90 display with a 90-degree sensor
                    // gives -90 + 90 = 0, and a ROTATION_0 display with a 90-degree sensor gives
                    // 90.
                    rotation += resolutionInfo.getRotationDegrees();
                }
                // The decoded frame goes through BitmapLoader.resizeAndCropCenter with 1024 before
                // it is rotated.
                Bitmap bitmap = BitmapLoader.resizeAndCropCenter( toBitmap( imageProxy ), 1024 );

                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // The filter flag is set to true so that the rotated output is smoothed.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                bitmap.recycle();

                callback.onSuccess(rotated);

            }catch (Exception e){
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError();
                    }
                });
            }
        }finally {
            // The ImageProxy is closed on both success and failure so that CameraX can release the
            // frame buffer.
            imageProxy.close();
        }
    }

    public void startCamera(){
        // The provider arrives asynchronously; binding happens on the main executor once the
        // future completes, and failures are only logged.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindUseCases(cameraProvider, surfaceProvider, lifecycleOwner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * rotation is expected to be a Surface.ROTATION_* constant, for example from the display's
     * current rotation.
     */
    public void takePicture( int rotation, CameraCallback callback  ){

        imageCapture.takePicture( ContextCompat.getMainExecutor(context), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy imageProxy) {
                processCapturedImage( imageProxy, rotation, callback );
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                exception.printStackTrace();

                // A capture failure shows a short toast and then notifies the callback on the main
                // executor.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                callback.onError();
            }
        });
    }
}
