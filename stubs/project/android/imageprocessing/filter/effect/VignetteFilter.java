/*
 * Stand-in for the android image processing library (not served): darkens toward the given colour from the start distance (from the centre) to the end distance.
 */
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;
import android.graphics.PointF;

public class VignetteFilter extends BasicFilter {
    public VignetteFilter(PointF center, float[] colour, float start, float end) {
        setUniform("u_Center", center.x, center.y);
        setUniform("u_Colour", colour[0], colour[1], colour[2]);
        setUniform("u_Start", start);
        setUniform("u_End", end);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform vec2 u_Center;\n"
                + "uniform vec3 u_Colour;\n"
                + "uniform float u_Start;\n"
                + "uniform float u_End;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float d = distance(v_TexCoord, u_Center);\n"
                + "  float amount = smoothstep(u_Start, u_End, d);\n"
                + "  gl_FragColor = vec4(mix(color.rgb, u_Colour, amount), color.a);\n"
                + "}\n";
    }
}
