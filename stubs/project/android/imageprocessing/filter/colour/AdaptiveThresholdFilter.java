/*
 * Stand-in for the android image processing library (not served): black where a pixel is darker than the mean of its neighbourhood (the blur size in pixels), white elsewhere: line art from a photo.
 */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class AdaptiveThresholdFilter extends BasicFilter {
    public AdaptiveThresholdFilter(int blurSize) {
        setUniform("u_Radius", (float) blurSize);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Radius;\n"
                + "uniform float u_TexelWidth;\n"
                + "uniform float u_TexelHeight;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float lum = dot(color.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "  float sum = 0.0;\n"
                + "  for (int i = -2; i <= 2; i++) {\n"
                + "    for (int j = -2; j <= 2; j++) {\n"
                + "      vec2 offset = vec2(float(i) * u_TexelWidth, float(j) * u_TexelHeight) * (u_Radius / 4.0);\n"
                + "      sum += dot(texture2D(u_Texture0, v_TexCoord + offset).rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "    }\n"
                + "  }\n"
                + "  float mean = sum / 25.0;\n"
                + "  gl_FragColor = vec4(vec3(step(mean - 0.05, lum)), 1.0);\n"
                + "}\n";
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        setUniform("u_TexelWidth", 1f / Math.max(1, source.getWidth()));
        setUniform("u_TexelHeight", 1f / Math.max(1, source.getHeight()));
        super.newTextureReady(texture, source, newData);
    }
}
