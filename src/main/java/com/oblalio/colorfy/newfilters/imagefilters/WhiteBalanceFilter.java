package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Warms (positive temperature) or cools (negative) the picture: red goes up and blue down by the
 * temperature, 0 leaves it as it is. The edit menu passes -0.5 to 0.5.
 */
public class WhiteBalanceFilter extends BasicFilter {
    private final float temperature;
    private int temperatureHandle;

    public WhiteBalanceFilter(float temperature) {
        this.temperature = temperature;
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "uniform float u_Temperature;\n"
                + "void main(){\n"
                + "   vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "   vec3 shifted = color.rgb + vec3(u_Temperature, 0.0, -u_Temperature) * 0.3;\n"
                + "   gl_FragColor = vec4(clamp(shifted, 0.0, 1.0), color.a);\n"
                + "}\n"
                ;
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        temperatureHandle = GLES20.glGetUniformLocation(programHandle, "u_Temperature");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(temperatureHandle, temperature);
    }
}
