/*
 * Stand-in for the android image processing library (not served): scales each channel by its factor.
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class RGBFilter extends BasicFilter {
    public RGBFilter(float red, float green, float blue) {
        setUniform("u_Factors", red, green, blue);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform vec3 u_Factors;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(color.rgb * u_Factors, color.a);\n"
                + "}\n";
    }
}
