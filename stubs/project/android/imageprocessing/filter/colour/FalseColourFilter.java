/*
 * Stand-in for the android image processing library (not served): maps brightness onto a two-colour ramp, dark to the first colour and light to the second (RGB, alpha ignored).
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class FalseColourFilter extends BasicFilter {
    public FalseColourFilter(float[] firstColour, float[] secondColour) {
        setUniform("u_FirstColour", firstColour[0], firstColour[1], firstColour[2]);
        setUniform("u_SecondColour", secondColour[0], secondColour[1], secondColour[2]);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform vec3 u_FirstColour;\n"
                + "uniform vec3 u_SecondColour;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float lum = dot(color.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "  gl_FragColor = vec4(mix(u_FirstColour, u_SecondColour, lum), color.a);\n"
                + "}\n";
    }
}
