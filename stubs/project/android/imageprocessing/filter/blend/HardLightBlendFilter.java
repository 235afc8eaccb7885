/*
 * Stand-in for the android image processing library (not served): hard light blend (overlay blend keyed on the overlay).
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class HardLightBlendFilter extends MultiInputFilter {
    public HardLightBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  vec3 lo = 2.0 * base.rgb * overlay.rgb;\n"
                + "  vec3 hi = vec3(1.0) - 2.0 * (vec3(1.0) - base.rgb) * (vec3(1.0) - overlay.rgb);\n"
                + "  vec3 mixed = mix(lo, hi, step(0.5, overlay.rgb));\n"
                + "  gl_FragColor = vec4(mix(base.rgb, mixed, overlay.a), base.a);\n");
    }
}
