/*
 * Stand-in for the android image processing library (not served): moves the colours toward grey (0) or away from it (above 1).
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class SaturationFilter extends BasicFilter {
    public SaturationFilter(float saturation) {
        setUniform("u_Saturation", saturation);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Saturation;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float lum = dot(color.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "  gl_FragColor = vec4(clamp(mix(vec3(lum), color.rgb, u_Saturation), 0.0, 1.0), color.a);\n"
                + "}\n";
    }
}
