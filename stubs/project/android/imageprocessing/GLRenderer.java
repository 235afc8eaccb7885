/*
 * Stand-in for the android image processing library (project.android.imageprocessing), which is
 * not served: the base of every stage. It compiles its vertex and fragment shaders on the GL
 * thread the first time it draws, and draws its input texture (u_Texture0) over a full quad with
 * the stage's uniforms. Shaders see a_Position, a_TexCoord and v_TexCoord.
 */
package project.android.imageprocessing;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GLRenderer {
    public static final String ATTRIBUTE_POSITION = "a_Position";
    public static final String ATTRIBUTE_TEXCOORD = "a_TexCoord";
    public static final String VARYING_TEXCOORD = "v_TexCoord";
    public static final String UNIFORM_TEXTURE0 = "u_Texture0";

    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] QUAD_TEX = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected int programHandle;
    protected int positionHandle;
    protected int texCoordHandle;
    protected int textureHandle;
    protected int texture_in;
    protected int width;
    protected int height;
    protected boolean sizeForced;
    private boolean initialized;
    private boolean sizeChanged = true;
    protected final FloatBuffer renderVertices = floatBuffer(QUAD);
    protected final FloatBuffer textureVertices = floatBuffer(QUAD_TEX);

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    protected String getVertexShader() {
        return "attribute vec4 " + ATTRIBUTE_POSITION + ";\n"
                + "attribute vec2 " + ATTRIBUTE_TEXCOORD + ";\n"
                + "varying vec2 " + VARYING_TEXCOORD + ";\n"
                + "void main() {\n"
                + "  " + VARYING_TEXCOORD + " = " + ATTRIBUTE_TEXCOORD + ";\n"
                + "  gl_Position = " + ATTRIBUTE_POSITION + ";\n"
                + "}\n";
    }

    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D " + UNIFORM_TEXTURE0 + ";\n"
                + "varying vec2 " + VARYING_TEXCOORD + ";\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXCOORD + ");\n"
                + "}\n";
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The size this stage renders at, until something forces another. */
    public void setRenderSize(int width, int height) {
        if (sizeForced) {
            return;
        }
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
        }
    }

    /** Fixes the render size; later setRenderSize calls (from inputs) are ignored. */
    public void forceRenderSize(int width, int height) {
        sizeForced = false;
        setRenderSize(width, height);
        sizeForced = true;
    }

    protected boolean takeSizeChanged() {
        boolean changed = sizeChanged;
        sizeChanged = false;
        return changed;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("GLRenderer", "shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    protected void initWithGLContext() {
        programHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(programHandle, compile(GLES20.GL_VERTEX_SHADER, getVertexShader()));
        GLES20.glAttachShader(programHandle, compile(GLES20.GL_FRAGMENT_SHADER, getFragmentShader()));
        GLES20.glLinkProgram(programHandle);
        int[] status = new int[1];
        GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("GLRenderer", "link: " + GLES20.glGetProgramInfoLog(programHandle));
        }
        initShaderHandles();
        initialized = true;
    }

    protected void initShaderHandles() {
        positionHandle = GLES20.glGetAttribLocation(programHandle, ATTRIBUTE_POSITION);
        texCoordHandle = GLES20.glGetAttribLocation(programHandle, ATTRIBUTE_TEXCOORD);
        textureHandle = GLES20.glGetUniformLocation(programHandle, UNIFORM_TEXTURE0);
    }

    protected void passShaderValues() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
        GLES20.glUniform1i(textureHandle, 0);
    }

    /** Draws the quad with this stage's program into whatever framebuffer is bound. */
    protected void drawFrame() {
        if (!initialized) {
            initWithGLContext();
        }
        GLES20.glViewport(0, 0, Math.max(width, 1), Math.max(height, 1));
        GLES20.glUseProgram(programHandle);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, renderVertices);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureVertices);
        passShaderValues();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /** Runs this stage (and, for outputs, what follows it) on the GL thread. */
    public void onDrawFrame() {
        drawFrame();
    }

    /** Frees the GL objects; the stage builds them again if it draws later. */
    public void destroy() {
        if (initialized) {
            GLES20.glDeleteProgram(programHandle);
        }
        initialized = false;
        programHandle = 0;
        sizeChanged = true;
    }

    public void reInitialize() {
        destroy();
    }
}
