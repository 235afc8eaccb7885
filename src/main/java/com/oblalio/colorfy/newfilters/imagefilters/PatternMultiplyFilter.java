/*
 * Two-input pass that multiplies each pixel's colour by a pattern texture sampled at remapped
 * coordinates. The pattern number is fixed at construction, looked up as a uniform once the
 * program is built, and pushed as a float before each draw.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.MultiInputFilter;

/**
 * Multiplies the picture (input 0) by a texture (input 1) laid over it in one of three patterns:
 * 0 as it is, 1 tiled twice each way, 2 turned a quarter. The picture's alpha is kept.
 */
public class PatternMultiplyFilter extends MultiInputFilter {
    /**
     * The shader compares this value against 0.5 and 1.5, so any value above 1.5 acts as 2, and 0
     * or less acts as 0.
     */
    private final int pattern;
    private int patternHandle;

    public PatternMultiplyFilter(int pattern) {
        // Declares two texture inputs, picture and pattern, which the shader reads as u_Texture0
        // and u_Texture1.
        super(2);
        this.pattern = pattern;
    }

    @Override
    protected String getFragmentShader() {
        // In the tiled case, fract(uv * 2) repeats the texture: x = 0.7 becomes 1.4, then 0.4. The
        // quarter turn maps (x, y) to (y, 1 - x), so (0.2, 0.9) samples (0.9, 0.8).
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform sampler2D u_Texture1;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Pattern;\n"
                + "void main(){\n"
                + "   vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "   vec2 uv = v_TexCoord;\n"
                + "   if (u_Pattern > 1.5) { uv = vec2(v_TexCoord.y, 1.0 - v_TexCoord.x); }\n"
                + "   else if (u_Pattern > 0.5) { uv = fract(v_TexCoord * 2.0); }\n"
                + "   vec4 pattern = texture2D(u_Texture1, uv);\n"
                + "   gl_FragColor = vec4(color.rgb * pattern.rgb, color.a);\n"
                + "}\n"
                ;
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // This runs after the superclass call, which leaves programHandle pointing at the linked
        // program.
        patternHandle = GLES20.glGetUniformLocation(programHandle, "u_Pattern");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // The int goes in as a float, which is why the shader uses the 0.5 and 1.5 thresholds
        // instead of exact matches.
        GLES20.glUniform1f(patternHandle, (float) pattern);
    }
}
