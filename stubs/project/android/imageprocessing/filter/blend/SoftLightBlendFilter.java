/*
 * Stand-in for the android image processing library (not served): soft light blend.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class SoftLightBlendFilter extends MultiInputFilter {
    public SoftLightBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  vec3 soft = base.rgb * (overlay.rgb * 2.0 * (1.0 - base.rgb) + base.rgb) ;\n"
                + "  gl_FragColor = vec4(mix(base.rgb, soft, overlay.a), base.a);\n");
    }
}
