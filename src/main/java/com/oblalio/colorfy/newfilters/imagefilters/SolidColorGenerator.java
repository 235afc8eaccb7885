/*
 * Generator filter that fills its whole output with one constant RGBA color. The four public
 * components can be changed at any time. passShaderValues pushes them to the u_R, u_G, u_B and u_A
 * uniforms on each draw, so a new value shows on the next render.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class SolidColorGenerator extends BasicFilter {

    private int redHandle;
    private int greenHandle;
    private int blueHandle;
    private int alphaHandle;

    /**
     * Public and mutable; these are read only when passValues runs.
     */
    public float r;
    public float g;
    public float b;
    public float a;

    public SolidColorGenerator(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;

    }

    @Override
    protected String getFragmentShader() {
        return "precision highp float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "varying vec2 v_TexCoord;\n" +
                "uniform float u_R;\n" +
                "uniform float u_G;\n" +
                "uniform float u_B;\n" +
                "uniform float u_A;\n" +
                "void main(){\n" +
                "   vec4 color = texture2D(u_Texture0,v_TexCoord);\n" +
                "   gl_FragColor = vec4(u_R,u_G,u_B, u_A);\n" +
                "}\n";
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        redHandle = GLES20.glGetUniformLocation(programHandle, "u_R");
        greenHandle = GLES20.glGetUniformLocation(programHandle, "u_G");
        blueHandle = GLES20.glGetUniformLocation(programHandle, "u_B");
        alphaHandle = GLES20.glGetUniformLocation(programHandle, "u_A");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        passValues();
    }

    /**
     * glUniform1f writes to the program currently in use, so this is only valid while this
     * filter's program is bound. It also needs the handles that initShaderHandles sets up.
     */
    public void passValues() {
        GLES20.glUniform1f(redHandle, r);
        GLES20.glUniform1f(greenHandle, g);
        GLES20.glUniform1f(blueHandle, b);
        GLES20.glUniform1f(alphaHandle, a);
    }

}
