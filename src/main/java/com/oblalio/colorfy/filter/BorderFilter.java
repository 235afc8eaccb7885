/*
 * Builds a GPUImage chain that thickens the painting's opaque strokes and turns everything else
 * white. It first runs a subtract-alpha blend against the painting's image bitmap. It then runs
 * fifteen passes of a 3x3 shader that copies colour from more opaque neighbours into less opaque
 * texels. A final pass paints any texel still under 0.97 alpha opaque white. The passes run in the
 * order they appear in the returned list.
 */
package com.oblalio.colorfy.filter;

import android.content.Context;
import android.graphics.Bitmap;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.content.PaintingVersion;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

public class BorderFilter extends Filter {
    /**
     * Fragment shader for the last pass: a texel with alpha below 0.97 becomes opaque white and
     * any other texel keeps its colour. For example, alpha 0.5 turns white while alpha 0.98 stays
     * unchanged.
     */
    String fragmentShader = "" +
            "precision highp float;\n" +
            " \n" +
            " uniform sampler2D inputImageTexture;\n" +
            " \n" +
            " varying vec2 textureCoordinate;\n" +
            " void main()\n" +
            " {\n" +
            "mediump vec4 centerColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            " if (centerColor.a < 0.97)\n" +
            " {\n" +
            " centerColor = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            " }\n" +
            " gl_FragColor = centerColor;\n" +
            " }";

    public BorderFilter()
    {
        super(R.drawable.preset_thumb_blackborder, R.string.filter_border);
    }

    @Override
    public List<GPUImageFilter> getFilterList(Context context, PaintingVersion paintingVersion) {
        List<GPUImageFilter> filters = new ArrayList<>();

        Bitmap imgBitmap =  paintingVersion.getImgBitmap();

        GPUImageTwoInputFilter transparencyFilter = new GPUImageSubtractAlphaBlendFilter();
        transparencyFilter.setBitmap(imgBitmap);
        filters.add(transparencyFilter);

        // A texel that is not fully opaque and has a more opaque neighbour among its eight takes
        // that neighbour's colour. Neighbours are compared with strict greater-than in the order
        // top-right, top-left, bottom-left, bottom-right, left, right, top, bottom, so on equal
        // alpha the earlier one wins. A fully opaque texel is never changed.
        String newshader = "precision highp float;uniform sampler2D inputImageTexture;uniform mediump mat3 convolutionMatrix;varying vec2 textureCoordinate;varying vec2 leftTextureCoordinate;varying vec2 rightTextureCoordinate;varying vec2 topTextureCoordinate;varying vec2 topLeftTextureCoordinate;varying vec2 topRightTextureCoordinate;varying vec2 bottomTextureCoordinate;varying vec2 bottomLeftTextureCoordinate;varying vec2 bottomRightTextureCoordinate;void main(){ mediump vec4 bottomColor = texture2D(inputImageTexture, bottomTextureCoordinate);mediump vec4 bottomLeftColor = texture2D(inputImageTexture, bottomLeftTextureCoordinate);mediump vec4 bottomRightColor = texture2D(inputImageTexture, bottomRightTextureCoordinate);mediump vec4 centerColor = texture2D(inputImageTexture, textureCoordinate);mediump vec4 leftColor = texture2D(inputImageTexture, leftTextureCoordinate);mediump vec4 rightColor = texture2D(inputImageTexture, rightTextureCoordinate);mediump vec4 topColor = texture2D(inputImageTexture, topTextureCoordinate);mediump vec4 topRightColor = texture2D(inputImageTexture, topRightTextureCoordinate);mediump vec4 topLeftColor = texture2D(inputImageTexture, topLeftTextureCoordinate);mediump vec4 resultColor = centerColor;if (centerColor.a < 1.0 && (bottomColor.a > resultColor.a ||bottomLeftColor.a > resultColor.a ||bottomRightColor.a > resultColor.a ||leftColor.a > resultColor.a ||rightColor.a > resultColor.a ||topColor.a > resultColor.a ||topRightColor.a > resultColor.a ||topLeftColor.a > resultColor.a)){if (topRightColor.a > resultColor.a){resultColor = topRightColor;}if (topLeftColor.a > resultColor.a){resultColor =  topLeftColor;}if (bottomLeftColor.a > resultColor.a){resultColor = bottomLeftColor;}if (bottomRightColor.a > resultColor.a){resultColor = bottomRightColor;}if (leftColor.a > resultColor.a){resultColor = leftColor;}if (rightColor.a > resultColor.a){resultColor = rightColor;}if (topColor.a > resultColor.a){resultColor = topColor;}if (bottomColor.a > resultColor.a){resultColor = bottomColor;}}gl_FragColor = resultColor;}";

        // The same instance is added fifteen times, so the shader runs fifteen times in a row.
        // Each pass grows an opaque region by one texel in every direction, diagonals included, so
        // a stroke widens by up to fifteen texels. Changing the count changes the border width.
        GPUImage3x3Custom borderExpansorFilter = new GPUImage3x3Custom(newshader);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);
        filters.add(borderExpansorFilter);

        // The vertex shader only passes position and texture coordinates through, so this pass
        // recolours texels and leaves the geometry as it is.
        GPUImageFilter lastFilter = new GPUImageFilter("" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", fragmentShader);
        filters.add(lastFilter);

        return filters;
    }
}
