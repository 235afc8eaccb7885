/*
 * Stand-in for the android image processing library (not served): keeps the base where the overlay (the mask) is opaque.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class MaskFilter extends MultiInputFilter {
    public MaskFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  gl_FragColor = vec4(base.rgb, base.a * overlay.a);\n");
    }
}
