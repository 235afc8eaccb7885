/*
 * Stand-in for the android image processing library (not served): a stage with several inputs,
 * u_Texture0 to u_Texture(n-1). Each input has a location (by default the order the inputs were
 * attached); the stage draws once every input has delivered a texture, at the size of input 0.
 */
package project.android.imageprocessing.filter;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MultiInputFilter extends BasicFilter {
    private final int numOfInputs;
    private final int[] textures;
    private final boolean[] received;
    private final int[] textureHandles;
    protected final List<GLTextureOutputRenderer> filterLocations = new ArrayList<>();

    public MultiInputFilter(int numOfInputs) {
        this.numOfInputs = numOfInputs;
        this.textures = new int[numOfInputs];
        this.received = new boolean[numOfInputs];
        this.textureHandles = new int[numOfInputs];
    }

    /**
     * The fragment shader of a two-input blend: base (input 0) and overlay (input 1) are read at
     * the fragment, u_Mix is declared, and [body] sets gl_FragColor from them.
     */
    protected static String blendShader(String body) {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform sampler2D u_Texture1;\n"
                + "uniform float u_Mix;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec4 overlay = texture2D(u_Texture1, v_TexCoord);\n"
                + body
                + "}\n";
    }

    /** The next free location. */
    public void registerFilterLocation(GLTextureOutputRenderer source) {
        synchronized (filterLocations) {
            if (!filterLocations.contains(source) && filterLocations.size() < numOfInputs) {
                filterLocations.add(source);
            }
        }
    }

    public void registerFilterLocation(GLTextureOutputRenderer source, int location) {
        synchronized (filterLocations) {
            filterLocations.remove(source);
            while (filterLocations.size() < location) {
                filterLocations.add(null);
            }
            if (location < filterLocations.size()) {
                filterLocations.set(location, source);
            } else {
                filterLocations.add(source);
            }
        }
    }

    public void unregisterFilterLocation(GLTextureOutputRenderer source) {
        synchronized (filterLocations) {
            filterLocations.remove(source);
        }
    }

    public void clearRegisteredFilterLocations() {
        synchronized (filterLocations) {
            filterLocations.clear();
        }
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        for (int i = 0; i < numOfInputs; i++) {
            textureHandles[i] = GLES20.glGetUniformLocation(programHandle, "u_Texture" + i);
        }
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        for (int i = 0; i < numOfInputs; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(textureHandles[i], i);
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        int location;
        synchronized (filterLocations) {
            location = filterLocations.indexOf(source);
            if (location < 0) {
                registerFilterLocation(source);
                location = filterLocations.indexOf(source);
            }
        }
        if (location < 0 || location >= numOfInputs) {
            return;
        }
        textures[location] = texture;
        received[location] = true;
        if (location == 0) {
            texture_in = texture;
            setRenderSize(source.getWidth(), source.getHeight());
        }
        for (boolean r : received) {
            if (!r) {
                return;
            }
        }
        java.util.Arrays.fill(received, false);
        onDrawFrame();
    }
}
