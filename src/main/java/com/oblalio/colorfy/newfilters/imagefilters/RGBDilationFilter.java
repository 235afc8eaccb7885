/*
 * Expands bright regions: each output pixel is the per-component maximum, alpha included, of its
 * texel and the four neighbors above, below, left and right.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import project.android.imageprocessing.filter.BasicFilter;

public class RGBDilationFilter extends BasicFilter {

	

	@Override
	protected String getFragmentShader() {
		
		
		// The neighbor offset is a fixed distance in texture coordinates, so the number of pixels
		// it spans depends on the image size.
		String fragmentShaderSrc = 
				  "precision highp float;\n" +
				  "uniform sampler2D u_Texture0;\n" +
				  "varying vec2 v_TexCoord;\n" +
				  "void main(){\n" +
				  "   vec4 maxValue = texture2D(u_Texture0, v_TexCoord);\n" +
				  "   maxValue = max(maxValue, texture2D(u_Texture0, v_TexCoord + vec2(0, 0.001176470588235294)));\n" +
				  "   maxValue = max(maxValue, texture2D(u_Texture0, v_TexCoord + vec2(0.001176470588235294, 0)));\n" +
				  "   maxValue = max(maxValue, texture2D(u_Texture0, v_TexCoord - vec2(0, 0.001176470588235294)));\n" +
				  "   maxValue = max(maxValue, texture2D(u_Texture0, v_TexCoord - vec2(0.001176470588235294, 0)));\n" +
				  "   gl_FragColor = maxValue;\n" +
				  "}\n" +
				  

				  "";
		return fragmentShaderSrc;
	}

}
