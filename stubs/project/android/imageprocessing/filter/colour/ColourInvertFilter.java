/*
 * Stand-in for the android image processing library (not served): inverts the colours, keeping alpha.
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class ColourInvertFilter extends BasicFilter {

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(vec3(1.0) - color.rgb, color.a);\n"
                + "}\n";
    }
}
