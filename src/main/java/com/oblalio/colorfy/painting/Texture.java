/*
 * Immutable holder of a GL texture name and two size pairs; PaintingShader reads only glId and
 * binds texture 0 in place of a null Texture.
 */
package com.oblalio.colorfy.painting;

public class Texture {
    public final int width;
    public final int height;
    public final int glId;
    public final int realWidth;
    public final int realHeight;

    public Texture(int glId, int width, int height, int realWidth, int realHeight) {
        super();

        this.width = width;
        this.height = height;
        this.glId = glId;
        this.realWidth = realWidth;
        this.realHeight = realHeight;
    }
}
