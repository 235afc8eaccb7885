/*
 * Shader filter that grows opaque areas by one pixel and hardens their edges. A pixel that is
 * nearly transparent but touches at least one visible neighbour, out of the eight around it,
 * becomes fully opaque and takes the darkest of those visible neighbours. Every other pixel keeps
 * its color, and any of them with alpha above the 0.1 threshold is made fully opaque. Neighbours
 * are found one texel apart, using the u_TexelWidth and u_TexelHeight uniforms.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import project.android.imageprocessing.filter.TwoPassMultiPixelFilter;

public class RemoveBorderFilter extends TwoPassMultiPixelFilter {
    /**
     * Returns GLSL source only; the filter's own Java code adds no uniforms beyond those declared
     * here.
     */
    @Override
    protected String getFragmentShader() {
        // minimum() compares the sum of R, G and B and keeps the lower one; on a tie it returns
        // value2. The fill starts from white (sum 3.0), so any visible neighbour that is darker
        // replaces it. Example: the center has alpha 0.05, the left neighbour is (0.2,0.2,0.2,0.8)
        // with sum 0.6, and the top neighbour is (1,0,0,1) with sum 1.0. The result is
        // (0.2,0.2,0.2,1.0). Both tests are strict, so a pixel with alpha exactly 0.1 takes the
        // else branch and keeps alpha 0.1. A transparent pixel with no visible neighbour keeps its
        // own low alpha.
        return "precision highp float;\n" +
                " \n" +
                " uniform sampler2D u_Texture0;\n" +
                " varying vec2 v_TexCoord;\n" +
                " uniform float u_TexelWidth;\n" +
                " uniform float u_TexelHeight;\n" +
                " \n" +
                " vec4 minimum(vec4 value1, vec4 value2)\n" +
                " {\n" +
                "     if (value1[0]+value1[1]+value1[2] < value2[0]+value2[1]+value2[2]) {\n" +
                "         return value1;\n" +
                "     }\n" +
                "     return value2;\n" +
                " }\n" +
                " \n" +
                " void main()\n" +
                " {\n" +
                "   vec2 up = vec2(0.0, u_TexelHeight);\n" +
                "   vec2 right = vec2(u_TexelWidth, 0.0);\n" +
                "   mediump vec4 centerColor = texture2D(u_Texture0, v_TexCoord);\n" +
                "   mediump vec4 bottomLeftColor = texture2D(u_Texture0, v_TexCoord - up - right);\n" +
                "   mediump vec4 topRightColor = texture2D(u_Texture0, v_TexCoord + up + right);\n" +
                "   mediump vec4 topLeftColor = texture2D(u_Texture0, v_TexCoord + up - right);\n" +
                "   mediump vec4 bottomRightColor = texture2D(u_Texture0, v_TexCoord - up + right);\n" +
                "   mediump vec4 leftColor = texture2D(u_Texture0, v_TexCoord - right);\n" +
                "   mediump vec4 rightColor = texture2D(u_Texture0, v_TexCoord + right);\n" +
                "   mediump vec4 bottomColor = texture2D(u_Texture0, v_TexCoord - up);\n" +
                "   mediump vec4 topColor = texture2D(u_Texture0, v_TexCoord + up);\n" +
                "     \n" +
                "     mediump float epsilon = 0.1;\n" +
                "     \n" +
                "     mediump vec4 resultColor;\n" +
                "     if (centerColor.a < epsilon && (bottomColor.a > epsilon ||\n" +
                "                                     bottomLeftColor.a > epsilon ||\n" +
                "                                     bottomRightColor.a > epsilon ||\n" +
                "                                     leftColor.a > epsilon ||\n" +
                "                                     rightColor.a > epsilon ||\n" +
                "                                     topColor.a > epsilon ||\n" +
                "                                     topRightColor.a > epsilon ||\n" +
                "                                     topLeftColor.a > epsilon))\n" +
                "     {\n" +
                "         resultColor = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                "         if (bottomColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, bottomColor);\n" +
                "         }\n" +
                "         if (bottomLeftColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, bottomLeftColor);\n" +
                "         }\n" +
                "         if (bottomRightColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, bottomRightColor);\n" +
                "         }\n" +
                "         if (leftColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, leftColor);\n" +
                "         }\n" +
                "         if (rightColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, rightColor);\n" +
                "         }\n" +
                "         if (topColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, topColor);\n" +
                "         }\n" +
                "         if (topRightColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, topRightColor);\n" +
                "         }\n" +
                "         if (topLeftColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor = minimum(resultColor, topLeftColor);\n" +
                "         }\n" +
                "         resultColor.a = 1.0;\n" +
                "     }\n" +
                "     else\n" +
                "     {\n" +
                "         resultColor = centerColor;\n" +
                "         if (centerColor.a > epsilon)\n" +
                "         {\n" +
                "             resultColor.a = 1.0;\n" +
                "         }\n" +
                "     }\n" +
                "     \n" +
                "     \n" +
                "     gl_FragColor = resultColor;\n" +
                " }\n";
    }
}
