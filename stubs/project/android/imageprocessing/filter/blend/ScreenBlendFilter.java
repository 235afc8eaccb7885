/*
 * Stand-in for the android image processing library (not served): screen blend.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class ScreenBlendFilter extends MultiInputFilter {
    public ScreenBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  gl_FragColor = vec4(1.0) - ((vec4(1.0) - overlay) * (vec4(1.0) - base));\n");
    }
}
