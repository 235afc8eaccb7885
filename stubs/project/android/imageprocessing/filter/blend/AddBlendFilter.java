/*
 * Stand-in for the android image processing library (not served): adds the overlay to the base.
 * Input 0 is the base, input 1 the overlay.
 */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class AddBlendFilter extends MultiInputFilter {
    public AddBlendFilter() {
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
                + "  gl_FragColor = vec4(min(base.rgb + overlay.rgb, vec3(1.0)), max(base.a, overlay.a));\n"
                + "}\n";
    }
}
