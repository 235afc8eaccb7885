/*
 * Stand-in for the android image processing library (not served): adds the overlay to the base.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class AddBlendFilter extends MultiInputFilter {
    public AddBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  gl_FragColor = vec4(min(base.rgb + overlay.rgb, vec3(1.0)), max(base.a, overlay.a));\n");
    }
}
