/*
 * Stand-in for the android image processing library (not served): a gaussian blur over a 9x9 neighbourhood whose spread is the blur size in pixels.
 */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class GaussianBlurFilter extends BasicFilter {
    public GaussianBlurFilter(float blurSize) {
        setUniform("u_BlurSize", blurSize);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_BlurSize;\n"
                + "uniform float u_TexelWidth;\n"
                + "uniform float u_TexelHeight;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 sum = vec4(0.0);\n"
                + "  float total = 0.0;\n"
                + "  for (int i = -4; i <= 4; i++) {\n"
                + "    for (int j = -4; j <= 4; j++) {\n"
                + "      float w = exp(-float(i * i + j * j) / 8.0);\n"
                + "      vec2 offset = vec2(float(i) * u_TexelWidth, float(j) * u_TexelHeight) * (u_BlurSize / 2.0);\n"
                + "      sum += texture2D(u_Texture0, v_TexCoord + offset) * w;\n"
                + "      total += w;\n"
                + "    }\n"
                + "  }\n"
                + "  gl_FragColor = sum / total;\n"
                + "}\n";
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        setUniform("u_TexelWidth", 1f / Math.max(1, source.getWidth()));
        setUniform("u_TexelHeight", 1f / Math.max(1, source.getHeight()));
        super.newTextureReady(texture, source, newData);
    }
}
