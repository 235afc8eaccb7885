/*
 * Stand-in for the android image processing library (not served): the GLSurfaceView renderer that
 * runs the chains. Each frame it frees the stages queued for destruction, then draws every root
 * (an input), which draws what follows it. Rendering can be paused.
 */
package project.android.imageprocessing;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FastImageProcessingPipeline implements GLSurfaceView.Renderer {
    private final List<GLRenderer> rootRenderers = new ArrayList<>();
    private final List<GLRenderer> filtersToDestroy = new ArrayList<>();
    private boolean rendering;
    private int width;
    private int height;

    public void addRootRenderer(GLRenderer renderer) {
        synchronized (rootRenderers) {
            if (!rootRenderers.contains(renderer)) {
                rootRenderers.add(renderer);
            }
        }
    }

    public void removeRootRenderer(GLRenderer renderer) {
        synchronized (rootRenderers) {
            rootRenderers.remove(renderer);
        }
    }

    public void removeAllRootRenderers() {
        synchronized (rootRenderers) {
            rootRenderers.clear();
        }
    }

    /** Freed on the GL thread before the next frame. */
    public void addFilterToDestroy(GLRenderer renderer) {
        synchronized (filtersToDestroy) {
            filtersToDestroy.add(renderer);
        }
    }

    public void startRendering() {
        rendering = true;
    }

    public void pauseRendering() {
        rendering = false;
    }

    public boolean isRendering() {
        return rendering;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        List<GLRenderer> destroy;
        synchronized (filtersToDestroy) {
            destroy = new ArrayList<>(filtersToDestroy);
            filtersToDestroy.clear();
        }
        for (GLRenderer renderer : destroy) {
            renderer.destroy();
        }
        if (!rendering) {
            return;
        }
        List<GLRenderer> roots;
        synchronized (rootRenderers) {
            roots = new ArrayList<>(rootRenderers);
        }
        for (GLRenderer root : roots) {
            root.onDrawFrame();
        }
    }
}
