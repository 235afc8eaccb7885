/*
 * Stand-in for the android image processing library (not served): a one-input stage. It takes
 * the size of its input unless a size was forced, draws its fragment shader over the input, and
 * passes the result on. Subclasses give the shader and pass their uniforms; simple ones just set
 * named float uniforms with setUniform.
 */
package project.android.imageprocessing.filter;

import android.opengl.GLES20;

import java.util.LinkedHashMap;
import java.util.Map;

import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {
    private final Map<String, float[]> uniforms = new LinkedHashMap<>();
    private final Map<String, Integer> uniformHandles = new LinkedHashMap<>();

    /** A float uniform (1 to 4 components, or 16 for a mat4) passed on every draw. */
    protected void setUniform(String name, float... values) {
        synchronized (uniforms) {
            uniforms.put(name, values.clone());
        }
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        synchronized (uniforms) {
            uniformHandles.clear();
            for (String name : uniforms.keySet()) {
                uniformHandles.put(name, GLES20.glGetUniformLocation(programHandle, name));
            }
        }
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        synchronized (uniforms) {
            for (Map.Entry<String, float[]> entry : uniforms.entrySet()) {
                Integer handle = uniformHandles.get(entry.getKey());
                if (handle == null) {
                    handle = GLES20.glGetUniformLocation(programHandle, entry.getKey());
                    uniformHandles.put(entry.getKey(), handle);
                }
                float[] v = entry.getValue();
                switch (v.length) {
                    case 1:
                        GLES20.glUniform1f(handle, v[0]);
                        break;
                    case 2:
                        GLES20.glUniform2f(handle, v[0], v[1]);
                        break;
                    case 3:
                        GLES20.glUniform3f(handle, v[0], v[1], v[2]);
                        break;
                    case 4:
                        GLES20.glUniform4f(handle, v[0], v[1], v[2], v[3]);
                        break;
                    case 16:
                        GLES20.glUniformMatrix4fv(handle, 1, false, v, 0);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        texture_in = texture;
        setRenderSize(source.getWidth(), source.getHeight());
        onDrawFrame();
    }
}
