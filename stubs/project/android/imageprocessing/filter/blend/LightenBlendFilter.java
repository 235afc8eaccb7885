/*
 * Stand-in for the android image processing library (not served): keeps the lighter of each channel.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class LightenBlendFilter extends MultiInputFilter {
    public LightenBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  gl_FragColor = max(base, overlay);\n");
    }
}
