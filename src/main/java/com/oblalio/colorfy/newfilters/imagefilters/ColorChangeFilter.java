/*
 * Recolors an image on the GPU: each pixel becomes the fixed color (r, g, b), with alpha equal to
 * the pixel's own alpha times six times a. When r, g and b are all zero, the image passes through
 * unchanged instead.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class ColorChangeFilter extends BasicFilter {
	public float r;
	public float g;
	public float b;
	public float a;
	/**
	 * Recomputed from r, g and b on every pass, so assigning it from outside has no effect.
	 */
	public float mix;
	private int redHandle;
	private int greenHandle;
	private int blueHandle;
	private int alphaHandle;
	private int mixHandle;

    public ColorChangeFilter(float r, float g, float b, float a)
    {
    	this.r = r;
    	this.g = g;
    	this.b = b;
    	this.a = a;
    }
    
	@Override
	protected String getFragmentShader() {
		
 // mix(x, y, m) returns x when m is 0 and y when m is 1. Alpha example: a texture alpha of 0.1
 // with u_A at 1 gives 0.6, and values above 1 are clamped when written to a normalized color
 // buffer.
 String fragmentShaderSrc = 
		 "" +
		  "precision highp float;\n" +
		  "uniform sampler2D u_Texture0;\n" +
		  "varying vec2 v_TexCoord;\n" +
		  "uniform float u_R;\n" +
		  "uniform float u_G;\n" +
		  "uniform float u_B;\n" +
		  "uniform float u_A;\n" +
		  "uniform float u_Mix;\n" +
		  "void main(){\n" +
		   "   vec4 color = texture2D(u_Texture0,v_TexCoord);\n" +
		   "   gl_FragColor = mix(vec4(u_R,u_G,u_B, color.a * 6.0 * u_A), color, u_Mix);\n" +
		   "}\n" +
		  "";
		return fragmentShaderSrc;

	}
	
	
	@Override
	protected void initShaderHandles() {
		super.initShaderHandles();
        // glGetUniformLocation returns -1 for a name the shader doesn't declare, and glUniform1f
        // silently ignores -1, so these names must match the shader source exactly.
        redHandle = GLES20.glGetUniformLocation(programHandle, "u_R");
        greenHandle = GLES20.glGetUniformLocation(programHandle, "u_G");
        blueHandle = GLES20.glGetUniformLocation(programHandle, "u_B");
        alphaHandle = GLES20.glGetUniformLocation(programHandle, "u_A");
        mixHandle = GLES20.glGetUniformLocation(programHandle, "u_Mix");

	}

	@Override
	protected void passShaderValues() {
		super.passShaderValues();
		passValues();
	}
	
	public void passValues(){
		GLES20.glUniform1f(redHandle, r);
		GLES20.glUniform1f(greenHandle, g);
		GLES20.glUniform1f(blueHandle, b);
		GLES20.glUniform1f(alphaHandle, a);
		// An all-zero rgb selects the unfiltered texel, so black cannot be used as a fill color.
		if (r == 0 && g == 0 && b == 0){
			mix = 1;
		} else {
			mix = 0;
		}
		GLES20.glUniform1f(mixHandle,mix);
	}

}
