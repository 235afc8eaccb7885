package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Saturation that spares colours already strong: the duller a pixel (the further its average is
 * below its strongest channel), the more a positive vibrance brightens it toward that channel;
 * negative values dull it. 0 leaves the picture as it is.
 */
public class VibranceFilter extends BasicFilter {
    private final float vibrance;
    private int vibranceHandle;

    public VibranceFilter(float vibrance) {
        this.vibrance = vibrance;
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Vibrance;\n"
                + "void main(){\n"
                + "   vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "   float average = (color.r + color.g + color.b) / 3.0;\n"
                + "   float mx = max(color.r, max(color.g, color.b));\n"
                + "   float amount = (mx - average) * (-u_Vibrance * 3.0);\n"
                + "   gl_FragColor = vec4(clamp(mix(color.rgb, vec3(mx), amount), 0.0, 1.0), color.a);\n"
                + "}\n"
                ;
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        vibranceHandle = GLES20.glGetUniformLocation(programHandle, "u_Vibrance");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(vibranceHandle, vibrance);
    }
}
