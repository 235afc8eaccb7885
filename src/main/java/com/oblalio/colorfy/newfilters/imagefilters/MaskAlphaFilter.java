/*
 * Combines two inputs at the same coordinate, taking color from the first texture and alpha from
 * the second, so the second texture acts as a transparency mask for the first.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import project.android.imageprocessing.filter.MultiInputFilter;

public class MaskAlphaFilter extends MultiInputFilter {

    public MaskAlphaFilter(){
        // Two inputs: texture unit 0 supplies the color and unit 1 the alpha.
        super(2);
    }

	@Override
	protected String getFragmentShader() {
		
		String fragmentShaderSrc = 
				  "precision highp float;\n" +
				  "uniform sampler2D u_Texture0;\n" +
				  "uniform sampler2D u_Texture1;\n" +
				  "varying vec2 v_TexCoord;\n" +
				  "void main(){\n" +
				  "   lowp vec4 color1 = texture2D(u_Texture0,v_TexCoord);\n" +
				  "   lowp vec4 color2 = texture2D(u_Texture1,v_TexCoord);\n" +
				  "   gl_FragColor = vec4(color1.xyz, color2.a);\n" +
				  "}\n" +
				  "";
	
		return fragmentShaderSrc;
	}
}
