/*
 * Stand-in for the android image processing library (not served): a stage that renders into its
 * own framebuffer texture and hands that texture to each of its targets, in the order they were
 * added. A multi-input target learns its inputs' order from the order they are attached.
 */
package project.android.imageprocessing.input;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.GLRenderer;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public abstract class GLTextureOutputRenderer extends GLRenderer {
    protected final List<GLTextureInputRenderer> targets = new ArrayList<>();
    protected int[] frameBuffer;
    protected int[] texture_out;
    protected boolean dirty = true;

    public void addTarget(GLTextureInputRenderer target) {
        synchronized (targets) {
            if (!targets.contains(target)) {
                targets.add(target);
                if (target instanceof MultiInputFilter) {
                    ((MultiInputFilter) target).registerFilterLocation(this);
                }
            }
        }
    }

    public void removeTarget(GLTextureInputRenderer target) {
        synchronized (targets) {
            targets.remove(target);
            if (target instanceof MultiInputFilter) {
                ((MultiInputFilter) target).unregisterFilterLocation(this);
            }
        }
    }

    public void removeAllTargets() {
        synchronized (targets) {
            for (GLTextureInputRenderer target : new ArrayList<>(targets)) {
                removeTarget(target);
            }
        }
    }

    public List<GLTextureInputRenderer> getTargets() {
        synchronized (targets) {
            return new ArrayList<>(targets);
        }
    }

    private void initFBO() {
        releaseFBO();
        frameBuffer = new int[1];
        texture_out = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glGenTextures(1, texture_out, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_out[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, Math.max(width, 1), Math.max(height, 1), 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture_out[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private void releaseFBO() {
        if (frameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            GLES20.glDeleteTextures(1, texture_out, 0);
            frameBuffer = null;
            texture_out = null;
        }
    }

    /** Renders into the framebuffer and returns its texture, without passing it on. */
    protected int renderToTexture() {
        if (frameBuffer == null || takeSizeChanged()) {
            initFBO();
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        drawFrame();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return texture_out[0];
    }

    /** Hands a texture of this stage to every target. */
    protected void notifyTargets(int texture) {
        for (GLTextureInputRenderer target : getTargets()) {
            target.newTextureReady(texture, this, true);
        }
    }

    /** Renders into the framebuffer, then passes the result on to every target. */
    @Override
    public void onDrawFrame() {
        notifyTargets(renderToTexture());
    }

    @Override
    public void destroy() {
        releaseFBO();
        super.destroy();
    }
}
