/*
 * Radial ripple shader. Each pixel samples the texture at a point pushed along the line from the
 * image center, by an amount that varies with a sine of distance and progress. The three
 * constructor values are copied into uniforms on every draw.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class RippleFilter extends BasicFilter {

    private int progressHandle;
    private int amplitudeHandle;
    private int speedHandle;
    /**
     * Fixed at construction: there are no setters, so one instance always renders the same ripple.
     */
    private float progress;
    private float amplitude;
    private float speed;

    public RippleFilter(float progress, float amplitude, float speed) {

        this.progress = progress;
        this.amplitude = amplitude;
        this.speed = speed;
    }

    @Override
    protected String getFragmentShader() {
        // offset = dir * (sin(progress*dist*amplitude - progress*speed) + 0.5) / 30, and the
        // factor lies in [-0.5, 1.5]. The shift is therefore at most dist/20 outward and dist/60
        // inward. At the center, dist is 0, so there is no shift. At a corner, dist is about
        // 0.707, giving a shift of up to about 0.035 in texture coordinates.
        return "precision highp float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "varying vec2 v_TexCoord;\n" +
                "uniform float u_Progress;\n" +
                "uniform float u_Amplitude;\n" +
                "uniform float u_Speed;\n" +
                "void main(){\n" +
                "   vec2 p = v_TexCoord;" +
                "   vec2 dir = p - vec2(.5);" +
                "   float dist = length(dir);" +
                "   vec2 offset = dir * (sin(u_Progress * dist * u_Amplitude - u_Progress * u_Speed) + .5) / 30.;" +
                "   gl_FragColor = texture2D(u_Texture0, p + offset );" +
                "\n}\n";
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // These lookups need programHandle, which is why they come after
        // super.initShaderHandles().
        progressHandle = GLES20.glGetUniformLocation(programHandle, "u_Progress");
        amplitudeHandle = GLES20.glGetUniformLocation(programHandle, "u_Amplitude");
        speedHandle = GLES20.glGetUniformLocation(programHandle, "u_Speed");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(progressHandle, progress);
        GLES20.glUniform1f(amplitudeHandle, amplitude);
        GLES20.glUniform1f(speedHandle, speed);
    }

}
