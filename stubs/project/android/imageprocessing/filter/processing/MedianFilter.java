/*
 * Stand-in for the android image processing library (not served): removes speckles: each pixel becomes the mean of its 3x3 neighbourhood without its darkest and lightest value.
 */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MedianFilter extends BasicFilter {

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_TexelWidth;\n"
                + "uniform float u_TexelHeight;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 sum = vec4(0.0);\n"
                + "  vec4 lo = vec4(1.0);\n"
                + "  vec4 hi = vec4(0.0);\n"
                + "  for (int i = -1; i <= 1; i++) {\n"
                + "    for (int j = -1; j <= 1; j++) {\n"
                + "      vec4 c = texture2D(u_Texture0, v_TexCoord + vec2(float(i) * u_TexelWidth, float(j) * u_TexelHeight));\n"
                + "      sum += c;\n"
                + "      lo = min(lo, c);\n"
                + "      hi = max(hi, c);\n"
                + "    }\n"
                + "  }\n"
                + "  gl_FragColor = (sum - lo - hi) / 7.0;\n"
                + "}\n";
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        setUniform("u_TexelWidth", 1f / Math.max(1, source.getWidth()));
        setUniform("u_TexelHeight", 1f / Math.max(1, source.getHeight()));
        super.newTextureReady(texture, source, newData);
    }
}
