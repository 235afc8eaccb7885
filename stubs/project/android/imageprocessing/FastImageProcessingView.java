/*
 * Stand-in for the android image processing library (not served): the GL ES 2 surface a pipeline
 * draws on.
 */
package project.android.imageprocessing;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class FastImageProcessingView extends GLSurfaceView {

    public FastImageProcessingView(Context context) {
        this(context, null);
    }

    public FastImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
    }

    public void setPipeline(FastImageProcessingPipeline pipeline) {
        setRenderer(pipeline);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
}
