/*
 * Stand-in for the android image processing library (not served): white where the brightness reaches the threshold, black elsewhere.
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class LuminanceThresholdFilter extends BasicFilter {
    public LuminanceThresholdFilter(float threshold) {
        setThreshold(threshold);
    }

    public void setThreshold(float threshold) {
        setUniform("u_Threshold", threshold);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Threshold;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float lum = dot(color.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "  gl_FragColor = vec4(vec3(step(u_Threshold, lum)), color.a);\n"
                + "}\n";
    }
}
