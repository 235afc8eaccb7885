package com.oblalio.colorfy.mandalafy.customfilters;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Turns the line picture into paintable art: black lines stay, white becomes transparent, and
 * greys become partly transparent black.
 */
public class WhiteToTransparencyFilter extends BasicFilter {

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main(){\n"
                + "   vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "   float luminance = dot(color.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                + "   gl_FragColor = vec4(0.0, 0.0, 0.0, color.a * (1.0 - luminance));\n"
                + "}\n"
                ;
    }
}
