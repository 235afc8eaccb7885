/*
 * Hosts the OpenGL ES 2.0 painting surface and turns touch gestures into calls on a
 * PaintingRenderer, which it creates and renders continuously. Each touch goes first to
 * handleTouch, which runs an eyedropper mode, then to a scale detector when two or more pointers
 * are down, then to a gesture detector. A long press starts colour picking, moves keep picking and
 * lifting the finger finishes it. Taps paint, scrolls pan and pinches zoom. The public methods
 * pass brush, colour, gradient, undo, rotation, save and export requests to the renderer.
 */
package com.oblalio.colorfy.painting;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.oblalio.colorfy.content.PaintingVersion;

public class PaintingView extends GLSurfaceView {

    private final GestureDetectorCompat gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final PaintingRenderer renderer;
    private OnColorpickUIListener colorpickListener;
    private boolean colorpicking;

    public PaintingView(Context context, PaintingVersion paintingVersion, OnPaintingEventListener listener, OnColorpickUIListener colorpickListener) {
        super(context);

        this.setZOrderOnTop(false);

        this.setEGLContextClientVersion(2);
        // 8-bit RGBA with no depth or stencil buffer, matching the RGBA_8888 surface format set
        // below.
        this.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        this.getHolder().setFormat(PixelFormat.RGBA_8888);
        // The EGL context is kept across pauses only when an image file name exists and does not
        // contain "textify". Otherwise GLSurfaceView may drop the context, and its GL resources,
        // on pause.
        if (paintingVersion!=null) {
            if (paintingVersion.getImgFileName() != null && !paintingVersion.getImgFileName().contains("textify"))
                this.setPreserveEGLContextOnPause(true);
        }
        this.renderer = new PaintingRenderer(context, this, paintingVersion, listener);
        this.setRenderer(this.renderer);
        this.setRenderMode(RENDERMODE_CONTINUOUSLY);

        this.colorpickListener = colorpickListener;
        this.colorpicking = false;

        this.gestureDetector = new GestureDetectorCompat(context, new GestureListener());
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // Quick scale is off, so a double-tap-and-drag is not read as a zoom.
        this.scaleDetector.setQuickScaleEnabled(false);

        this.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The result of handleTouch is ignored; the listener always returns true so later
                // events of the gesture keep arriving.
                handleTouch(v, event);
                int numTouches = event.getPointerCount();

                // Pinch zoom needs two pointers, so one-finger events never reach the scale
                // detector.
                if(numTouches >= 2){
                    scaleDetector.onTouchEvent(event);
                }

                gestureDetector.onTouchEvent(event);

                return true;
            }
        });

    }

    /**
     * Runs the eyedropper while colorpicking is set. Each move picks again with the final flag
     * false; lifting picks once more with true and then hides the picker; a cancel hides it
     * without picking. getAction is compared unmasked, so secondary-pointer events match no case
     * and return false.
     */
    private boolean handleTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (colorpicking) {
                    renderer.pickColor((int) event.getX(), (int) event.getY(),
                            new OnColorpickListener() {

                                @Override
                                public void onColorpicked(int color, int x, int y, UserAction.GradientType gradientType, UserAction.BrushType brushType) {

                                    colorpickListener.onColorpicked(color, gradientType, brushType, x, y, false);
                                }
                            });
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (colorpicking) {
                    renderer.pickColor((int) event.getX(), (int) event.getY(),
                            new OnColorpickListener() {

                                @Override
                                public void onColorpicked(int color, int x, int y, UserAction.GradientType gradientType, UserAction.BrushType brushType) {

                                    colorpickListener.onColorpicked(color, gradientType, brushType, x, y, true);
                                    colorpickListener.hide();
                                }
                            });
                }
                // Cleared on every lift, so the next gesture starts outside picking mode.
                colorpicking = false;
                return true;
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (colorpicking) {
                    colorpickListener.hide();
                }
                colorpicking = false;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
        }

        return false;
    }

    public boolean isColorpick() {
        return this.colorpicking;
    }

    public void requestExport(OnExportFinishedListener listener) {
        // History is saved first and the export starts after it; saveData performs the same save
        // alone.
        this.renderer.saveHistory();
        this.renderer.exportPng(listener);
    }

    public void rotateContent(float rotation) {
        renderer.setRotation(rotation);
    }

    public void saveData() {
        this.renderer.saveHistory();
    }

    public void setSelectedBrush(UserAction.BrushType brushType) {
        this.renderer.setBrushType(brushType);
    }

    public void setSelectedColor(int color) {
        this.renderer.setPaintColor(color);
    }

    public void setSelectedGradient(UserAction.GradientType gradientType) {
        this.renderer.setGradientType(gradientType);
    }

    public void undo() {
        this.renderer.undo();
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // Setting this flag makes handleTouch keep picking on later moves and finish on lift.
            // The callback shows the picker before it reports the first colour.
            colorpicking = true;
            renderer.pickColor((int) e.getX(), (int) e.getY(),
                    new OnColorpickListener() {

                        @Override
                        public void onColorpicked(int color, int x, int y, UserAction.GradientType gradientType, UserAction.BrushType brushType) {
                            colorpickListener.show();
                            colorpickListener.onColorpicked(color, gradientType, brushType, x, y, false);
                        }
                    });
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // The distances are the detector's deltas since the previous scroll event and go
            // straight to the renderer.
            renderer.scroll(distanceX, distanceY);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            renderer.paintAt((int) e.getX(), (int) e.getY());
            return true;
        }

    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Zooms by the scale change since the previous event, about the pinch centre in view
            // pixels.
            renderer.zoomAt(detector.getScaleFactor(), (int) detector.getFocusX(), (int) detector.getFocusY());
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }

    }

}
