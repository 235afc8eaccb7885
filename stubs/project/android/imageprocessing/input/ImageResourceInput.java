/*
 * Stand-in for the android image processing library (not served): a chain's source picture (a
 * drawable, a bitmap or an image file), uploaded as a texture when first drawn and handed to the
 * targets at its own size.
 */
package project.android.imageprocessing.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

public class ImageResourceInput extends GLTextureOutputRenderer {
    private final GLSurfaceView view;
    private Bitmap bitmap;
    private int[] texture;

    public ImageResourceInput(GLSurfaceView view, Context context, int resourceId) {
        this(view, BitmapFactory.decodeResource(context.getResources(), resourceId));
    }

    public ImageResourceInput(GLSurfaceView view, String filePath) {
        this(view, BitmapFactory.decodeFile(filePath));
    }

    public ImageResourceInput(GLSurfaceView view, Bitmap bitmap) {
        this.view = view;
        setImage(bitmap);
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            setRenderSize(bitmap.getWidth(), bitmap.getHeight());
        }
        releaseTexture();
    }

    private void releaseTexture() {
        if (texture != null) {
            final int[] old = texture;
            texture = null;
            if (view != null) {
                view.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        GLES20.glDeleteTextures(1, old, 0);
                    }
                });
            }
        }
    }

    @Override
    public void onDrawFrame() {
        if (bitmap == null) {
            return;
        }
        if (texture == null) {
            texture = new int[1];
            GLES20.glGenTextures(1, texture, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        notifyTargets(texture[0]);
    }

    @Override
    public void destroy() {
        if (texture != null) {
            GLES20.glDeleteTextures(1, texture, 0);
            texture = null;
        }
        super.destroy();
    }
}
