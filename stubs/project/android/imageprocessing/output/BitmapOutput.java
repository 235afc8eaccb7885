/*
 * Stand-in for the android image processing library (not served): reads the texture it gets back
 * into a Bitmap and hands it to the callback (on the GL thread).
 */
package project.android.imageprocessing.output;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class BitmapOutput extends GLTextureOutputRenderer implements GLTextureInputRenderer {

    public interface BitmapOutputCallback {
        void bitmapCreated(Bitmap bitmap);
    }

    private final BitmapOutputCallback callback;

    public BitmapOutput(BitmapOutputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        texture_in = texture;
        setRenderSize(source.getWidth(), source.getHeight());
        renderToTexture();
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        IntBuffer pixels = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        int[] rgba = new int[w * h];
        pixels.get(rgba);
        int[] argb = new int[w * h];
        // GL gives RGBA bytes, bottom row first; Bitmap wants ARGB ints, top row first.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = rgba[y * w + x];
                int r = p & 0xFF;
                int g = (p >> 8) & 0xFF;
                int b = (p >> 16) & 0xFF;
                int a = (p >>> 24) & 0xFF;
                argb[(h - 1 - y) * w + x] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        if (callback != null) {
            callback.bitmapCreated(Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888));
        }
    }
}
