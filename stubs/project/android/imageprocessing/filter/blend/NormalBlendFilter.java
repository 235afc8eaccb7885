/*
 * Stand-in for the android image processing library (not served): the overlay over the base by the overlay's alpha.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class NormalBlendFilter extends MultiInputFilter {
    public NormalBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  gl_FragColor = vec4(overlay.rgb * overlay.a + base.rgb * base.a * (1.0 - overlay.a), overlay.a + base.a * (1.0 - overlay.a));\n");
    }
}
