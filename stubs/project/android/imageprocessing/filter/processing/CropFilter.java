/*
 * Stand-in for the android image processing library (not served): keeps the part of the picture between the two corners (0 to 1 coordinates), stretched to the output.
 */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class CropFilter extends BasicFilter {
    public CropFilter(float minX, float minY, float maxX, float maxY) {
        setUniform("u_Min", minX, minY);
        setUniform("u_Max", maxX, maxY);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform vec2 u_Min;\n"
                + "uniform vec2 u_Max;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = texture2D(u_Texture0, mix(u_Min, u_Max, v_TexCoord));\n"
                + "}\n";
    }
}
