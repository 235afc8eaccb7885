/*
 * Stand-in for the android image processing library (not served): scales the alpha by the opacity.
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class OpacityFilter extends BasicFilter {
    public OpacityFilter(float opacity) {
        setUniform("u_Opacity", opacity);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Opacity;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(color.rgb, color.a * u_Opacity);\n"
                + "}\n";
    }
}
