/*
 * Stand-in for the android image processing library (not served): moves the picture by a 4x4
 * transform matrix (column-major, as OpenGL takes it) applied to the quad's corners.
 */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class TransformFilter extends BasicFilter {
    private final boolean ignoreAspectRatio;
    private final boolean anchorTopLeft;

    public TransformFilter(float[] transform4x4, boolean ignoreAspectRatio, boolean anchorTopLeft) {
        this.ignoreAspectRatio = ignoreAspectRatio;
        this.anchorTopLeft = anchorTopLeft;
        setUniform("u_Transform", transform4x4);
    }

    @Override
    protected String getVertexShader() {
        return "attribute vec4 " + ATTRIBUTE_POSITION + ";\n"
                + "attribute vec2 " + ATTRIBUTE_TEXCOORD + ";\n"
                + "uniform mat4 u_Transform;\n"
                + "varying vec2 " + VARYING_TEXCOORD + ";\n"
                + "void main() {\n"
                + "  " + VARYING_TEXCOORD + " = " + ATTRIBUTE_TEXCOORD + ";\n"
                + "  gl_Position = u_Transform * " + ATTRIBUTE_POSITION + ";\n"
                + "}\n";
    }
}
