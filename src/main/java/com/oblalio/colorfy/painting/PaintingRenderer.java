/*
 * The renderer keeps a per-region colour, gradient, brush and tap point, indexed by the region
 * number read from the flooded line art. load fills those arrays off the main thread and replays
 * the history, then sets ready. Until then pickColor, paintAt and undo do nothing. Every paint or
 * undo writes the region state, records the action, rebuilds the composed bitmap and marks it
 * dirty. The GL thread uploads the bitmap on the next frame and places its four corners with
 * toScreen. One lock guards the region state, the composed bitmap, its flags, and most of the view
 * transform across the flood callback, the GL thread, the export thread and callers.
 */
package com.oblalio.colorfy.painting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.content.PaintingVersion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Colours one painting version. The line art's region map (from Flooding) tells which region a
 * point is in; each region has a colour, a gradient and a brush. A tap paints the region under it
 * and is recorded in the version's History, so undo restores the region's previous state and the
 * history replays the painting when it is opened again. The coloured picture is composed on the
 * CPU (regions, then the line art over them) and shown as one texture through PaintingShader,
 * fitted to the view, with pan, zoom and rotation.
 */
class PaintingRenderer implements GLSurfaceView.Renderer {
    /**
     * Zoom 1 is the fitted size, so the picture cannot be shrunk below fitting the view.
     */
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 8f;
    /** Colour of a region nobody painted yet. */
    private static final int UNPAINTED = Color.WHITE;

    private final Context context;
    private final PaintingView view;
    private final PaintingVersion paintingVersion;
    private final OnPaintingEventListener listener;
    /**
     * Listener callbacks from load and export are posted here, so they arrive on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();

    private Bitmap lineArt;
    private int imageWidth;
    private int imageHeight;
    /** Region index of each pixel, 0 for the lines. */
    private int[] regionOfPixel;
    /**
     * These arrays are indexed by region number and sized to the largest index plus one. Entry 0
     * stands for the lines and is never written.
     */
    private int[] regionColor;
    private UserAction.GradientType[] regionGradient;
    private UserAction.BrushType[] regionBrush;
    /**
     * -1 means no tap point yet, and compose then skips the gradient for that region.
     */
    private int[] regionClickX;
    private int[] regionClickY;
    /**
     * compose replaces this bitmap and sets composedDirty. onDrawFrame uploads it and clears the
     * flag.
     */
    private Bitmap composed;
    private boolean composedDirty;
    private boolean ready;
    private boolean exporting;

    /**
     * This is the current tool state. It only affects later paintAt calls, never regions already
     * painted.
     */
    private int paintColor = Color.RED;
    private UserAction.GradientType gradientType = UserAction.GradientType.NONE;
    private UserAction.BrushType brushType = UserAction.BrushType.DEFAULT;

    /**
     * These start at 1 so coordinate maths before onSurfaceChanged never divides by zero.
     */
    private int viewWidth = 1;
    private int viewHeight = 1;
    private float zoom = 1f;
    private float panX;
    private float panY;
    private float rotation;

    private PaintingShader shader;
    private Texture texture;
    /**
     * This holds four corners of x and y as 4-byte floats. It is direct and in native order
     * because glVertexAttribPointer reads it in place.
     */
    private final FloatBuffer vertices = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final FloatBuffer texCoords = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    /**
     * The vertices are already in clip space, so the MVP matrix passed to the shader is the
     * identity.
     */
    private final float[] identity = new float[16];

    PaintingRenderer(Context context, PaintingView view, PaintingVersion paintingVersion, OnPaintingEventListener listener) {
        this.context = context;
        this.view = view;
        this.paintingVersion = paintingVersion;
        this.listener = listener;
        Matrix.setIdentityM(identity, 0);
        // Texture corners come in the same order as the corners in onDrawFrame: top-left,
        // top-right, bottom-left, bottom-right, drawn as a two-triangle strip.
        texCoords.put(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f}).position(0);
        // With no version, load never runs, so ready stays false and all paint input is ignored.
        if (paintingVersion != null) {
            load();
        }
    }

    /**
     * Reads the line art, builds (or loads) its region map off the main thread, replays the
     * history on it, then tells the listener the painting is ready.
     */
    private void load() {
        Bitmap source = paintingVersion.getImgBitmap();
        // With no source image the renderer stays not ready, and nothing tells the listener.
        if (source == null) {
            return;
        }
        // The copy is independent of the version's bitmap and is later drawn over the regions by
        // compose.
        lineArt = source.copy(Bitmap.Config.ARGB_8888, false);
        imageWidth = lineArt.getWidth();
        imageHeight = lineArt.getHeight();
        Flooding.floodAsync(paintingVersion.getImgFileName(), source, context, new Flooding.OnFloodingFinishedListener() {
            @Override
            public void onFloodingFinished(Flooding.FloodResult floodResult) {
                // On failure ready is never set, so the painting stays inert.
                if (floodResult == null || floodResult.bitmap == null) {
                    AppAnalytics.getInstance().onError("PaintingRenderer", "no region map for " + paintingVersion.getImgFileName());
                    return;
                }
                // The order matters. Replay indexes the arrays that setRegions builds, and ready
                // is set together with the first composed bitmap, so a draw or tap never sees one
                // without the other.
                setRegions(floodResult.bitmap);
                replayHistory();
                synchronized (lock) {
                    compose();
                    ready = true;
                }
                view.requestRender();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onReadyToPaint();
                        }
                    }
                });
            }
        }, paintingVersion.getPaintingImage().getFileType());
    }

    /** The region map holds each region's index in the pixel's RGB; clear pixels are lines. */
    private void setRegions(Bitmap regionMap) {
        // Nearest-neighbour scaling (filter false) keeps region indices exact. Bilinear blending
        // would invent indices of regions that do not exist.
        Bitmap map = regionMap;
        if (map.getWidth() != imageWidth || map.getHeight() != imageHeight) {
            map = Bitmap.createScaledBitmap(regionMap, imageWidth, imageHeight, false);
        }
        int[] pixels = new int[imageWidth * imageHeight];
        map.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        int maxRegion = 0;
        for (int i = 0; i < pixels.length; i++) {
            // An opaque pixel 0xFF000005 gives region 5. A fully clear pixel gives 0, a line.
            int region = Color.alpha(pixels[i]) == 0 ? 0 : (pixels[i] & 0xFFFFFF);
            pixels[i] = region;
            maxRegion = Math.max(maxRegion, region);
        }
        // The arrays are swapped in under the lock, so a tap never sees a map and colour arrays of
        // different sizes.
        synchronized (lock) {
            regionOfPixel = pixels;
            // If the largest index is 5, each array gets 6 entries. Unused indices in between
            // simply keep the unpainted defaults.
            regionColor = new int[maxRegion + 1];
            regionGradient = new UserAction.GradientType[maxRegion + 1];
            regionBrush = new UserAction.BrushType[maxRegion + 1];
            regionClickX = new int[maxRegion + 1];
            regionClickY = new int[maxRegion + 1];
            for (int r = 0; r <= maxRegion; r++) {
                regionColor[r] = UNPAINTED;
                regionGradient[r] = UserAction.GradientType.NONE;
                regionBrush[r] = UserAction.BrushType.DEFAULT;
                regionClickX[r] = -1;
                regionClickY[r] = -1;
            }
        }
    }

    /**
     * Each action is applied with its own target point as the tap point. A later action on the
     * same region overwrites an earlier one.
     */
    private void replayHistory() {
        History history = paintingVersion.getHistory();
        synchronized (lock) {
            for (Iterator<UserAction> it = history.iterateMeaningfullHistory(); it.hasNext(); ) {
                UserAction action = it.next();
                applyToRegion(action.getXTo(), action.getYTo(), action.getColorTo(), action.getGradientTo(), action.getBrushTo(), action.getXTo(), action.getYTo());
            }
        }
    }

    /**
     * Points outside the image, or any point before setRegions, give 0, which every caller treats
     * as a line and skips.
     */
    private int regionAt(int x, int y) {
        if (regionOfPixel == null || x < 0 || y < 0 || x >= imageWidth || y >= imageHeight) {
            return 0;
        }
        return regionOfPixel[x + y * imageWidth];
    }

    /**
     * Callers hold the lock. Null gradient or brush becomes the default, and the region number is
     * returned so callers can report it.
     */
    private int applyToRegion(int x, int y, int color, UserAction.GradientType gradient, UserAction.BrushType brush, int clickX, int clickY) {
        int region = regionAt(x, y);
        if (region > 0) {
            regionColor[region] = color;
            regionGradient[region] = gradient == null ? UserAction.GradientType.NONE : gradient;
            regionBrush[region] = brush == null ? UserAction.BrushType.DEFAULT : brush;
            regionClickX[region] = clickX;
            regionClickY[region] = clickY;
        }
        return region;
    }

    /**
     * Regions in their colours (a gradient lightens the colour away from where the region was
     * tapped: around the point for RADIAL, along x for AXIAL), then the line art over them.
     */
    private void compose() {
        // This rebuilds every pixel on each paint or undo, so its cost grows with the image's
        // area.
        int[] out = new int[imageWidth * imageHeight];
        float diag = (float) Math.sqrt((double) imageWidth * imageWidth + (double) imageHeight * imageHeight);
        for (int i = 0; i < out.length; i++) {
            int region = regionOfPixel[i];
            if (region == 0) {
                // Line pixels stay white here. The line art drawn on top supplies their colour.
                out[i] = UNPAINTED;
                continue;
            }
            int color = regionColor[region];
            UserAction.GradientType gradient = regionGradient[region];
            if (gradient != UserAction.GradientType.NONE && regionClickX[region] >= 0) {
                int x = i % imageWidth;
                int y = i / imageWidth;
                float d;
                if (gradient == UserAction.GradientType.RADIAL) {
                    float dx = x - regionClickX[region];
                    float dy = y - regionClickY[region];
                    // Distance is measured in quarter diagonals. For an 800x600 image the diagonal
                    // is 1000, so a pixel 125 px from the tap gets d = 0.5 and is lightened by
                    // 0.3.
                    d = (float) Math.sqrt(dx * dx + dy * dy) / (diag / 4f);
                } else {
                    // Distance here is horizontal, in half widths: with width 800, 200 px away
                    // gives d = 0.5.
                    d = Math.abs(x - regionClickX[region]) / (imageWidth / 2f);
                }
                // d is capped at 1, so a pixel is lightened by at most 0.6.
                color = lighten(color, Math.min(1f, d) * 0.6f);
            }
            // Alpha is forced opaque because lighten and the stored colours may carry none.
            out[i] = color | 0xFF000000;
        }
        // Bitmap.createBitmap from an int array is immutable, and Canvas needs a mutable bitmap,
        // hence the copy.
        Bitmap bitmap = Bitmap.createBitmap(out, imageWidth, imageHeight, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(bitmap).drawBitmap(lineArt, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // A new bitmap is always assigned instead of drawing into the old one. A reference taken
        // earlier, as in exportPng, therefore keeps its picture.
        composed = bitmap;
        composedDirty = true;
    }

    /**
     * Each channel moves toward 255 by the given fraction: red 100 at 0.5 becomes 100 +
     * round(77.5) = 178. Alpha is dropped.
     */
    private static int lighten(int color, float amount) {
        int r = Color.red(color) + Math.round((255 - Color.red(color)) * amount);
        int g = Color.green(color) + Math.round((255 - Color.green(color)) * amount);
        int b = Color.blue(color) + Math.round((255 - Color.blue(color)) * amount);
        return Color.rgb(r, g, b);
    }

    // ---------------------- view to image coordinates ----------------------

    private float baseScale() {
        // The scale fits the whole image: a 1080x1920 view on a 1000x1000 image gives min(1.08,
        // 1.92) = 1.08.
        if (imageWidth == 0 || imageHeight == 0) {
            return 1f;
        }
        return Math.min(viewWidth / (float) imageWidth, viewHeight / (float) imageHeight);
    }

    /** Screen point to image pixel: undo the pan, rotation and scale about the view centre. */
    private int[] toImage(float sx, float sy) {
        // This is the exact inverse of toScreen: remove the centre and pan, rotate by minus the
        // angle, divide by the scale.
        float s = baseScale() * zoom;
        float dx = sx - viewWidth / 2f - panX;
        float dy = sy - viewHeight / 2f - panY;
        double rad = Math.toRadians(-rotation);
        float rx = (float) (dx * Math.cos(rad) - dy * Math.sin(rad));
        float ry = (float) (dx * Math.sin(rad) + dy * Math.cos(rad));
        return new int[]{Math.round(imageWidth / 2f + rx / s), Math.round(imageHeight / 2f + ry / s)};
    }

    /**
     * Steps in order: offset from the image centre, scale, rotate by the angle in degrees, then
     * shift to the view centre plus pan.
     */
    private float[] toScreen(float ix, float iy) {
        float s = baseScale() * zoom;
        float dx = (ix - imageWidth / 2f) * s;
        float dy = (iy - imageHeight / 2f) * s;
        double rad = Math.toRadians(rotation);
        float rx = (float) (dx * Math.cos(rad) - dy * Math.sin(rad));
        float ry = (float) (dx * Math.sin(rad) + dy * Math.cos(rad));
        return new float[]{viewWidth / 2f + panX + rx, viewHeight / 2f + panY + ry};
    }

    // ---------------------- user actions ----------------------

    /** Reports the colour, gradient and brush of the region under the point (white when none). */
    public void pickColor(int screenX, int screenY, OnColorpickListener colorpickListener) {
        // These defaults are reported while loading or when the point is on a line or outside the
        // image.
        int color = UNPAINTED;
        UserAction.GradientType gradient = UserAction.GradientType.NONE;
        UserAction.BrushType brush = UserAction.BrushType.DEFAULT;
        synchronized (lock) {
            if (ready) {
                int[] p = toImage(screenX, screenY);
                int region = regionAt(p[0], p[1]);
                if (region > 0) {
                    color = regionColor[region];
                    gradient = regionGradient[region];
                    brush = regionBrush[region];
                }
            }
        }
        if (colorpickListener != null) {
            colorpickListener.onColorpicked(color, screenX, screenY, gradient, brush);
        }
    }

    /** Paints the region under the point with the selected colour, gradient and brush. */
    public void paintAt(int screenX, int screenY) {
        final int region;
        synchronized (lock) {
            if (!ready) {
                return;
            }
            int[] p = toImage(screenX, screenY);
            int r = regionAt(p[0], p[1]);
            if (r <= 0) {
                return;
            }
            // The action is built before applyToRegion, so its from values are the region's state
            // before this paint. The tap point becomes the gradient origin.
            UserAction action = UserAction.paint(paintColor, regionColor[r], p[0], regionClickX[r], p[1], regionClickY[r],
                    gradientType, regionGradient[r], brushType, regionBrush[r]);
            paintingVersion.getHistory().record(action);
            region = applyToRegion(p[0], p[1], paintColor, gradientType, brushType, p[0], p[1]);
            // The composed bitmap is rebuilt under the lock so a frame never uploads half-updated
            // region state.
            compose();
        }
        view.requestRender();
        if (listener != null) {
            // Unlike the load callback, this is called on the caller's thread, not posted.
            listener.onUserPaintedRegion(region);
        }
    }

    /** Takes back the last paint: its region gets the colour, gradient and brush it had before. */
    public void undo() {
        synchronized (lock) {
            if (!ready) {
                return;
            }
            History history = paintingVersion.getHistory();
            UserAction last = history.getLastValidPaintAction();
            if (last == null) {
                return;
            }
            // The undo marker is recorded before the region is restored.
            history.record(UserAction.undo());
            // The region is found from where the paint landed, and it gets back the old tap point
            // as its gradient origin.
            applyToRegion(last.getXTo(), last.getYTo(), last.getColorFrom(), last.getGradientFrom(), last.getBrushFrom(),
                    last.getXFrom(), last.getYFrom());
            compose();
        }
        view.requestRender();
    }

    public void saveHistory() {
        if (paintingVersion != null) {
            paintingVersion.getHistory().save(context);
        }
    }

    /** Writes the coloured picture as the version's PNG, off the calling thread. */
    public void exportPng(final OnExportFinishedListener exportListener) {
        // The flag is checked and set under one lock, so a second call while an export runs gets
        // onExportAlreadyRunning instead of a second thread.
        synchronized (lock) {
            if (exporting) {
                if (exportListener != null) exportListener.onExportAlreadyRunning();
                return;
            }
            exporting = true;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    Bitmap picture;
                    synchronized (lock) {
                        picture = composed;
                    }
                    if (picture != null) {
                        // The export counts as done only if the snapshot manager returns a
                        // non-null result. Exceptions leave it failed.
                        ok = PaintingSnapshotManager.getInstance().createFileFromBitmap(paintingVersion.getVersionImgFileName(), picture) != null;
                    }
                } catch (Exception e) {
                    AppAnalytics.getInstance().onException(e);
                }
                final boolean success = ok;
                // The flag is cleared before the callback is posted, so the listener can start a
                // new export right away.
                synchronized (lock) {
                    exporting = false;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (exportListener == null) {
                            // onPause exports with no listener: nothing waits for it.
                        } else if (success) {
                            exportListener.onExportFinished();
                        } else {
                            exportListener.onExportFailed();
                        }
                    }
                });
            }
        }, "painting-export").start();
    }

    /** Moves the picture against the finger's travel (the deltas are previous minus current). */
    public void scroll(float distanceX, float distanceY) {
        synchronized (lock) {
            // The deltas are previous minus current, so subtracting moves the picture with the
            // finger.
            panX -= distanceX;
            panY -= distanceY;
            clampPan();
        }
        view.requestRender();
        if (listener != null) {
            listener.onUserScrolled();
        }
    }

    /** Zooms by the factor, keeping the point under the fingers in place. */
    public void zoomAt(float factor, int focusX, int focusY) {
        synchronized (lock) {
            // From zoom 7 with factor 1.5, the zoom clamps to 8, so f = 8/7.
            float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * factor));
            float f = newZoom / zoom;
            float fx = focusX - viewWidth / 2f;
            float fy = focusY - viewHeight / 2f;
            // The focus stays fixed. A focus 100 px right of centre, pan 0, f = 2: the point now
            // sits 200 px out, so pan becomes -100 and it returns to 100.
            panX = fx - (fx - panX) * f;
            panY = fy - (fy - panY) * f;
            zoom = newZoom;
            clampPan();
        }
        view.requestRender();
        if (listener != null) {
            listener.onZoomChanged();
        }
    }

    /** The picture's centre never leaves the view. */
    private void clampPan() {
        // The limit grows with zoom: a 1080 px wide view allows pan within ±540 at zoom 1 and
        // ±1080 at zoom 2.
        float limitX = viewWidth / 2f * zoom;
        float limitY = viewHeight / 2f * zoom;
        panX = Math.max(-limitX, Math.min(limitX, panX));
        panY = Math.max(-limitY, Math.min(limitY, panY));
    }

    /**
     * Degrees, as toImage and toScreen convert with Math.toRadians. It is not clamped or wrapped.
     */
    public void setRotation(float rotation) {
        this.rotation = rotation;
        view.requestRender();
    }

    public void setBrushType(UserAction.BrushType brushType) {
        this.brushType = brushType;
    }

    public void setGradientType(UserAction.GradientType gradientType) {
        this.gradientType = gradientType;
    }

    public void setPaintColor(int color) {
        this.paintColor = color;
    }

    // ---------------------- GL ----------------------

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface means a new GL context, so the old texture id is dropped and the composed
        // bitmap is marked for re-upload.
        shader = new PaintingShader(context);
        texture = null;
        synchronized (lock) {
            composedDirty = composed != null;
        }
        // White matches the unpainted colour, so the area around the picture looks like blank
        // paper.
        GLES20.glClearColor(1f, 1f, 1f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        synchronized (lock) {
            // At least 1, as baseScale and the NDC conversion divide by these sizes.
            viewWidth = Math.max(1, width);
            viewHeight = Math.max(1, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (lock) {
            // Until the first compose, frames show only the white clear colour.
            if (composed == null) {
                return;
            }
            if (composedDirty || texture == null) {
                uploadTexture(composed);
                composedDirty = false;
            }
            // The corner order must match texCoords for the strip to map the image upright.
            float[][] corners = {toScreen(0, 0), toScreen(imageWidth, 0), toScreen(0, imageHeight), toScreen(imageWidth, imageHeight)};
            vertices.position(0);
            for (float[] c : corners) {
                // Pixels become normalised device coordinates with y flipped: x = 540 of 1080
                // gives 0, and y = 0 gives +1, the top.
                vertices.put(2f * c[0] / viewWidth - 1f);
                vertices.put(1f - 2f * c[1] / viewHeight);
            }
            vertices.position(0);
        }
        shader.bindTexture(texture);
        shader.setMvpMatrix(identity);
        GLES20.glEnableVertexAttribArray(shader.getVertexPosAttrib());
        GLES20.glVertexAttribPointer(shader.getVertexPosAttrib(), 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(shader.getTexCoordAttrib());
        GLES20.glVertexAttribPointer(shader.getTexCoordAttrib(), 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * An existing texture id is reused and its image re-specified, so repeated paints do not
     * allocate new GL textures.
     */
    private void uploadTexture(Bitmap bitmap) {
        int[] ids = new int[1];
        if (texture != null) {
            ids[0] = texture.glId;
        } else {
            GLES20.glGenTextures(1, ids, 0);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // Linear filtering smooths zoomed drawing, and clamping stops edge texels from wrapping to
        // the opposite side.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        texture = new Texture(ids[0], bitmap.getWidth(), bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight());
    }
}
