/*
 * Stand-in for the android image processing library (not served): sharp between the top and bottom focus lines (0 to 1 from the top), blurred outside them over the fall-off distance.
 */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TiltShiftFilter extends BasicFilter {
    public TiltShiftFilter(float blurSize, float topFocusLevel, float bottomFocusLevel, float focusFallOffRate) {
        setUniform("u_BlurSize", blurSize);
        setUniform("u_TopFocus", topFocusLevel);
        setUniform("u_BottomFocus", bottomFocusLevel);
        setUniform("u_FallOff", focusFallOffRate);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_BlurSize;\n"
                + "uniform float u_TopFocus;\n"
                + "uniform float u_BottomFocus;\n"
                + "uniform float u_FallOff;\n"
                + "uniform float u_TexelWidth;\n"
                + "uniform float u_TexelHeight;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 sum = vec4(0.0);\n"
                + "  for (int i = -2; i <= 2; i++) {\n"
                + "    for (int j = -2; j <= 2; j++) {\n"
                + "      sum += texture2D(u_Texture0, v_TexCoord + vec2(float(i) * u_TexelWidth, float(j) * u_TexelHeight) * (2.0 + u_BlurSize * 4.0));\n"
                + "    }\n"
                + "  }\n"
                + "  vec4 blurred = sum / 25.0;\n"
                + "  float y = 1.0 - v_TexCoord.y;\n"
                + "  float amount = smoothstep(u_TopFocus - u_FallOff, u_TopFocus, y) * (1.0 - smoothstep(u_BottomFocus, u_BottomFocus + u_FallOff, y));\n"
                + "  gl_FragColor = mix(blurred, color, amount);\n"
                + "}\n";
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        setUniform("u_TexelWidth", 1f / Math.max(1, source.getWidth()));
        setUniform("u_TexelHeight", 1f / Math.max(1, source.getHeight()));
        super.newTextureReady(texture, source, newData);
    }
}
