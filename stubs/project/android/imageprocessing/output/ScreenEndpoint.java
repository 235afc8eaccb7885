/*
 * Stand-in for the android image processing library (not served): draws the texture it gets onto
 * the screen, at the surface's size or at the size forced on it.
 */
package project.android.imageprocessing.output;

import android.opengl.GLES20;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.GLRenderer;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ScreenEndpoint extends GLRenderer implements GLTextureInputRenderer {
    private final FastImageProcessingPipeline pipeline;

    public ScreenEndpoint(FastImageProcessingPipeline pipeline) {
        this.pipeline = pipeline;
        // The screen's origin is at the bottom: flip the picture upright.
        textureVertices.put(new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f}).position(0);
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        texture_in = texture;
        if (!sizeForced) {
            setRenderSize(pipeline.getWidth(), pipeline.getHeight());
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        drawFrame();
    }
}
