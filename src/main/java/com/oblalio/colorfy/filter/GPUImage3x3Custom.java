package com.oblalio.colorfy.filter;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;

/**
 * A 3x3 neighbourhood pass with the caller's fragment shader: the shader gets the centre texel and
 * its eight neighbours' coordinates (leftTextureCoordinate, topRightTextureCoordinate, ...).
 */
public class GPUImage3x3Custom extends GPUImage3x3TextureSamplingFilter {
    public GPUImage3x3Custom(String fragmentShader) {
        super(fragmentShader);
    }
}
