/*
 * Stand-in for the android image processing library (not served): a dot screen: round dots whose size follows the darkness, on cells the given fraction of the width.
 */
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class HalftoneFilter extends BasicFilter {
    public HalftoneFilter(float fractionalWidthOfPixel, float aspectRatio) {
        setUniform("u_CellWidth", fractionalWidthOfPixel);
        setUniform("u_AspectRatio", aspectRatio);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_CellWidth;\n"
                + "uniform float u_AspectRatio;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec2 cell = vec2(u_CellWidth, u_CellWidth / u_AspectRatio);\n"
                + "  vec2 center = (floor(v_TexCoord / cell) + 0.5) * cell;\n"
                + "  float lum = dot(texture2D(u_Texture0, center).rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "  vec2 d = (v_TexCoord - center) / cell;\n"
                + "  float radius = 0.5 * sqrt(1.0 - lum);\n"
                + "  gl_FragColor = vec4(vec3(step(radius, length(d))), color.a);\n"
                + "}\n";
    }
}
