/*
 * Stand-in for the android image processing library (not served): mixes the overlay into the base by a fixed amount (0 keeps the base).
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class AlphaBlendFilter extends MultiInputFilter {
    public AlphaBlendFilter(float mix) {
        super(2);
        setUniform("u_Mix", mix);
    }

    @Override
    protected String getFragmentShader() {
        return blendShader("  gl_FragColor = vec4(mix(base.rgb, overlay.rgb, overlay.a * u_Mix), base.a);\n");
    }
}
