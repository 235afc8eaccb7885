/*
 * Stand-in for the android image processing library (not served): keeps the darker of each channel.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class DarkenBlendFilter extends MultiInputFilter {
    public DarkenBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  gl_FragColor = vec4(min(overlay.rgb * base.a, base.rgb * overlay.a) + overlay.rgb * (1.0 - base.a) + base.rgb * (1.0 - overlay.a), 1.0);\n");
    }
}
