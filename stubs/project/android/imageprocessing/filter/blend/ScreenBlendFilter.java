/*
 * Stand-in for the android image processing library (not served): screen blend.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class ScreenBlendFilter extends MultiInputFilter {
    public ScreenBlendFilter() {
        super(2);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform sampler2D u_Texture1;\n"
                + "uniform float u_Mix;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 overlay = texture2D(u_Texture1, v_TexCoord);\n"
                + "  gl_FragColor = vec4(1.0) - ((vec4(1.0) - overlay) * (vec4(1.0) - base));\n"
                + "}\n";
    }
}
