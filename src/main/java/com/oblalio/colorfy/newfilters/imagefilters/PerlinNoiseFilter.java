/*
 * Single-pass filter that scales each pixel's colour by a value-noise field. The scale is fixed at
 * construction, bound to u_Scale once the program is built, and sent before each draw.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Grain: the picture is shaded by smooth value noise whose cells are 1/scale of the picture wide
 * (the Crispy preset then sharpens it with a strong contrast).
 */
public class PerlinNoiseFilter extends BasicFilter {
    /**
     * The shader multiplies texture coordinates by this value, so 10 gives ten noise cells across
     * the picture. At 0 every pixel reads the same noise value and gets one flat shade.
     */
    private final float scale;
    private int scaleHandle;

    public PerlinNoiseFilter(float scale) {
        this.scale = scale;
    }

    @Override
    protected String getFragmentShader() {
        // Each cell corner gets a hash in [0, 1). Pixels blend the four corners with the
        // smoothstep weight f*f*(3-2f), where f = 0.5 gives 0.5, so neighbouring cells join
        // without seams. The colour factor 0.8 + 0.4n runs from 0.8 to 1.2, and n = 0.5 leaves a
        // pixel unchanged.
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Scale;\n"
                + "float hash(vec2 p) { return fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453); }\n"
                + "float noise(vec2 p) {\n"
                + "   vec2 i = floor(p);\n"
                + "   vec2 f = fract(p);\n"
                + "   vec2 u = f * f * (3.0 - 2.0 * f);\n"
                + "   return mix(mix(hash(i), hash(i + vec2(1.0, 0.0)), u.x), mix(hash(i + vec2(0.0, 1.0)), hash(i + vec2(1.0, 1.0)), u.x), u.y);\n"
                + "}\n"
                + "void main(){\n"
                + "   vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "   float n = noise(v_TexCoord * u_Scale);\n"
                + "   gl_FragColor = vec4(clamp(color.rgb * (0.8 + 0.4 * n), 0.0, 1.0), color.a);\n"
                + "}\n"
                ;
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // This runs after the superclass call so that programHandle is already set.
        scaleHandle = GLES20.glGetUniformLocation(programHandle, "u_Scale");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // This must run each draw, after the superclass passes its own values, so the uniform is
        // set on the bound program.
        GLES20.glUniform1f(scaleHandle, scale);
    }
}
