/*
 * Keeps pixels whose color matches (r, g, b) within 0.02 on every channel and makes all other
 * pixels fully transparent. The texel's RGB is preserved, but its original alpha is replaced.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class ColorSubtractFilter extends BasicFilter {

	
	public float r;
	public float g;
	public float b;
	private int redHandle;
	private int greenHandle;
	private int blueHandle;
	
	/**
	 * Components are compared directly with sampled texture values, so they use the same 0 to 1
	 * scale.
	 */
	public ColorSubtractFilter(float r, float g, float b)
	{
		this.r = r;
		this.g = g;
		this.b = b;
	}
	
	@Override
	protected String getFragmentShader() {
		
		
		 // Each step() yields 1 when a channel differs by at least 0.02, and sign() turns any
		 // nonzero sum into 1, so alpha is 1 only when all three channels match. With key (1, 0,
		 // 0), texel (0.99, 0.01, 0) stays opaque and (0.97, 0, 0) becomes transparent.
		 String fragmentShaderSrc = 
				  "precision highp float;\n" +
				  "varying highp vec2 v_TexCoord;\n" +
				  " \n" +
				  " uniform sampler2D u_Texture0;\n" +
				  " \n" +
				  "uniform highp float u_R;\n" +
				  "uniform highp float u_G;\n" +
				  "uniform highp float u_B;\n" +
				  " \n" +
				  " void main()\n" +
				  " {\n" +
				  "     highp vec4 textureColor = texture2D(u_Texture0, v_TexCoord);\n" +
				  "     \n" +
				  "     highp float sum;\n" +
				  "     sum = 0.;\n" +
				  "     sum = sum + step(0.02, abs(u_R-textureColor.r));\n" +
				  "     sum = sum + step(0.02, abs(u_G-textureColor.g));\n" +
				  "     sum = sum + step(0.02, abs(u_B-textureColor.b));\n" +
				  "     sum = sign(sum);\n" +
				  "     \n" +
				  "     gl_FragColor = vec4(textureColor.rgb, 1.0-sum);\n" +
				  " }";
				 return fragmentShaderSrc;
	}
	
	
	@Override
	protected void initShaderHandles() {
		super.initShaderHandles();
        redHandle = GLES20.glGetUniformLocation(programHandle, "u_R");
        greenHandle = GLES20.glGetUniformLocation(programHandle, "u_G");
        blueHandle = GLES20.glGetUniformLocation(programHandle, "u_B");
        

	}

	@Override
	protected void passShaderValues() {
		super.passShaderValues();
		passValues();
	}
	
	/**
	 * The public fields are sent on every pass, so a change to r, g or b takes effect on the next
	 * draw.
	 */
	public void passValues(){
		GLES20.glUniform1f(redHandle, r);
		GLES20.glUniform1f(greenHandle, g);
		GLES20.glUniform1f(blueHandle, b);
		
	}

}
