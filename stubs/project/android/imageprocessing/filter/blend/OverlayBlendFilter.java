/*
 * Stand-in for the android image processing library (not served): overlay blend (multiply in the base's darks, screen in its lights).
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class OverlayBlendFilter extends MultiInputFilter {
    public OverlayBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  vec3 lo = 2.0 * base.rgb * overlay.rgb;\n"
                + "  vec3 hi = vec3(1.0) - 2.0 * (vec3(1.0) - base.rgb) * (vec3(1.0) - overlay.rgb);\n"
                + "  vec3 mixed = mix(lo, hi, step(0.5, base.rgb));\n"
                + "  gl_FragColor = vec4(mix(base.rgb, mixed, overlay.a), base.a);\n");
    }
}
