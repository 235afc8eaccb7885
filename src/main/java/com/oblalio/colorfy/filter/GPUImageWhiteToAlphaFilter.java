package com.oblalio.colorfy.filter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Turns white into transparency: a pixel's opacity becomes its darkness (1 - luminance), so a
 * drawing on white paper keeps its lines and loses its background.
 */
public class GPUImageWhiteToAlphaFilter extends GPUImageFilter {
    public static final String WHITE_TO_ALPHA_FRAGMENT_SHADER = "" +
            "varying highp vec2 textureCoordinate;\n" +
            "\n" +
            " uniform sampler2D inputImageTexture;\n" +
            " const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
            "\n" +
            " void main()\n" +
            " {\n" +
            "     lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "     highp float luminance = dot(color.rgb, W);\n" +
            "     gl_FragColor = vec4(color.rgb, color.a * (1.0 - luminance));\n" +
            " }";

    public GPUImageWhiteToAlphaFilter() {
        super(NO_FILTER_VERTEX_SHADER, WHITE_TO_ALPHA_FRAGMENT_SHADER);
    }
}
