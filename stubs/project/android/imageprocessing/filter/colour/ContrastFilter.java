/*
 * Stand-in for the android image processing library (not served): stretches the channels around mid grey (1 keeps them).
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class ContrastFilter extends BasicFilter {
    public ContrastFilter(float contrast) {
        setUniform("u_Contrast", contrast);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Contrast;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(clamp((color.rgb - vec3(0.5)) * u_Contrast + vec3(0.5), 0.0, 1.0), color.a);\n"
                + "}\n";
    }
}
