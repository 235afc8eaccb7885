/*
 * Stand-in for the android image processing library (not served): multiplies the channels by 2 to the power of the exposure.
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class ExposureFilter extends BasicFilter {
    public ExposureFilter(float exposure) {
        setUniform("u_Exposure", exposure);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Exposure;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(clamp(color.rgb * pow(2.0, u_Exposure), 0.0, 1.0), color.a);\n"
                + "}\n";
    }
}
