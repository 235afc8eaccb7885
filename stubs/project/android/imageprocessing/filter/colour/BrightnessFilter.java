/*
 * Stand-in for the android image processing library (not served): adds the brightness (-1 to 1) to each channel.
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class BrightnessFilter extends BasicFilter {
    public BrightnessFilter(float brightness) {
        setUniform("u_Brightness", brightness);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Brightness;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(clamp(color.rgb + vec3(u_Brightness), 0.0, 1.0), color.a);\n"
                + "}\n";
    }
}
