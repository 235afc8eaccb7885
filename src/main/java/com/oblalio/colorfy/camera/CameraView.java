/*
 * Shows a camera preview on a SurfaceView centred in a frame, and passes events from its
 * CameraHelper2 on to one listener. Building the view creates the surface and a helper bound to it
 * and the default display, then registers the view for the helper's events. When the helper picks
 * a frame size, the view stores it and asks for a new layout. The surface's measure pass then
 * stretches one side so the preview fills the view without distortion. Start, stop and picture
 * calls go straight to the helper.
 */
package com.oblalio.colorfy.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.oblalio.colorfy.R;

import java.util.Objects;

public class CameraView extends FrameLayout implements CameraHelper2.OnCameraHelperEventListener
{
	OnCameraViewEventListener listener;
	SurfaceView surfaceView;
    CameraHelper2 cameraHelper;

    /**
     * Stores the preview size as it lies on screen, already swapped for rotated orientations. It
     * stays zero until onFrameSizeSelected runs, and onMeasure skips the aspect correction while
     * either side is zero.
     */
    int previewWidth = 0;

    int previewHeight = 0;

	public CameraView(Context context)
	{
		super(context);
		initViews(context);
	}

	public CameraView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context);
	}

	public CameraView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews(context);
	}

	void initViews(Context context)
	{
		Objects.requireNonNull(context, "Context cannot be null");

        surfaceView = new SurfaceView (context) {
            // Grows one dimension so the view is filled while keeping the preview's aspect ratio
            @Override
            public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
            {
                int measureWidth = View.MeasureSpec.getSize (widthMeasureSpec);
                int measureHeight = View.MeasureSpec.getSize (heightMeasureSpec);

                if(previewHeight != 0 && previewWidth != 0) {
                    float viewAspectRatio = (float) measureWidth / measureHeight;
                    float cameraPreviewAspectRatio = (float) previewWidth/previewHeight;

                    // Example: a 1080x1920 view (ratio 0.5625) showing a 1280x720 preview (ratio
                    // about 1.78) takes this branch, so the width becomes 1920*1280/720 = 3413
                    // while the height stays 1920. Centre gravity then crops the overflow evenly
                    // on both sides.
                    if (cameraPreviewAspectRatio > viewAspectRatio) {
                        measureWidth =   (int) (measureHeight *  cameraPreviewAspectRatio);
                    } else {
                        measureHeight =  (int) (measureWidth /   cameraPreviewAspectRatio);
                    }

                }

                // The listener hears about every measure pass, before the new size is set.
                if (listener != null)
                    listener.onMeasured();

                setMeasuredDimension (measureWidth, measureHeight);

            }

        };


		LayoutParams lp = new LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		surfaceView.setLayoutParams(lp);
        // This placeholder shows until onCameraStarted clears it.
        surfaceView.setBackgroundResource(R.drawable.background);
		addView(surfaceView);

        cameraHelper = new CameraHelper2 (context, surfaceView, ((WindowManager)context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay());

		cameraHelper.setOnCameraHelperEventListener(this);
	}

	public CameraHelper2 getCameraHelper()
	{
		return this.cameraHelper;
	}


	public SurfaceView getSurfaceView()
	{
		return surfaceView;
	}

	@Override
	public void onCameraStarted(boolean success, Throwable error)
	{
        // Removes the placeholder even when success is false.
        surfaceView.setBackgroundResource(0);

		if (listener != null)
			listener.onCameraStarted(success, error);
	}

	@Override
	public void onFrameAvailable(byte[] frame, int frameWidth, int frameHeight, int bytesPerPixel)
	{
		if (listener != null)
			listener.onFrameAvailable(frame, frameWidth, frameHeight, bytesPerPixel);
	}

    @Override
    public void onFrameSizeSelected(int width, int height, int previewOrientation) {
        // Orientations 1 and 3 count as quarter turns, so a 640x480 frame is stored as 480 wide
        // and 640 high.
        if(previewOrientation==1 || previewOrientation==3) {
            this.previewHeight = width;
            this.previewWidth = height;
        } else {
            this.previewWidth = width;
            this.previewHeight = height;
        }
        // A new layout pass makes onMeasure apply the new ratio.
        surfaceView.requestLayout();
    }

    public void setBackground (Bitmap background) {

        BitmapDrawable bd = new BitmapDrawable(surfaceView.getResources(), background);
        // Below API 16 the bitmap is not applied at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            surfaceView.setBackground(bd);
        }
    }

	public void setOnCameraViewEventListener(OnCameraViewEventListener l)
	{
		listener = l;
	}

	public void startCamera(CameraHelper2.CameraType cameraType)
	{
		cameraHelper.startCamera(cameraType);
	}

	public void stopCamera()
	{
		cameraHelper.stopCamera();
	}

    public void takepicture(Camera.PictureCallback jpegHandler) {
        cameraHelper.takepicture(jpegHandler);
    }

    /**
     * Implemented by the view's owner to hear of measure passes, camera start results and preview
     * frames, all forwarded from the helper callbacks above.
     */
    interface OnCameraViewEventListener
	{
		public void onMeasured();

		public void onCameraStarted(boolean success, Throwable error);

		public void onFrameAvailable(byte[] frame, int frameWidth, int frameHeight, int bytesPerPixel);

	}

}
