/*
 * Stand-in for the android image processing library (not served): the overlay's hue with the base's brightness.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class HueBlendFilter extends MultiInputFilter {
    public HueBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  float lum = dot(base.rgb, vec3(0.3, 0.59, 0.11));\n"
                + "  float olum = dot(overlay.rgb, vec3(0.3, 0.59, 0.11));\n"
                + "  vec3 hued = clamp(overlay.rgb + (lum - olum), 0.0, 1.0);\n"
                + "  gl_FragColor = vec4(mix(base.rgb, hued, overlay.a), base.a);\n");
    }
}
