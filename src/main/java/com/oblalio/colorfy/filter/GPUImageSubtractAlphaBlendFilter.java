package com.oblalio.colorfy.filter;

import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

/**
 * Keeps the first image's colours and takes away the second image's opacity from its own: where
 * the second image (the painting's line art) is opaque, the result becomes transparent.
 */
public class GPUImageSubtractAlphaBlendFilter extends GPUImageTwoInputFilter {
    public static final String SUBTRACT_ALPHA_BLEND_FRAGMENT_SHADER = "" +
            "varying highp vec2 textureCoordinate;\n" +
            " varying highp vec2 textureCoordinate2;\n" +
            "\n" +
            " uniform sampler2D inputImageTexture;\n" +
            " uniform sampler2D inputImageTexture2;\n" +
            " \n" +
            " void main()\n" +
            " {\n" +
            "     lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n" +
            "     lowp vec4 overlay = texture2D(inputImageTexture2, textureCoordinate2);\n" +
            "     gl_FragColor = vec4(base.rgb, clamp(base.a - overlay.a, 0.0, 1.0));\n" +
            " }";

    public GPUImageSubtractAlphaBlendFilter() {
        super(SUBTRACT_ALPHA_BLEND_FRAGMENT_SHADER);
    }
}
