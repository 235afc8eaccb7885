/*
 * Builds the GLES 2.0 program used for painting and feeds it textures and uniform values before
 * each draw. The constructor reads the device's varying-vector limit, compiles vert.glsl with
 * either frag.glsl or frag_simple.glsl from the app assets, links them with fixed attribute slots
 * and caches the uniform locations. setBrushUniforms and bindTexture each make the program current
 * and then fill its samplers and uniforms. setMvpMatrix does not make the program current, so it
 * must run after one of them. Every method issues GL calls and so needs a current GL context.
 */
package com.oblalio.colorfy.painting;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.IntBuffer;

class PaintingShader {
    /**
     * Program handle from glCreateProgram, which returns 0 if creation fails.
     */
    private int program;
    /**
     * Uniform locations cached at construction; glGetUniformLocation gives -1 for a name the
     * linked program lacks, and GL ignores uniform calls made at location -1.
     */
    private int mvpMatrixUniform;
    private int modeUniform;
    private int radiusUniform;
    private int clickUniform;
    private int textureGroupsUniform;
    private int textureColorsUniform;
    private int textureXYUniform;
    private int texturePenUniform;
    private int textureCrayonUniform;
    private int textureOilUniform;
    private int textureEffectsUniform;
    private int textureBaseUniform;
    private int currentGroupUniform;
    private int previousColorUniform;
    private int previousColorEffectsUniform;
    private int previousColorTextureXYUniform;
    /**
     * Attribute slots are fixed at 0 and 1 before linking and exposed through the getters for
     * setting up vertex arrays.
     */
    private int vertexPosAttrib;
    private int texCoordAttrib;

    public PaintingShader(Context context) {
        super();
        // GL_MAX_VARYING_VECTORS picks the fragment shader: a limit above 8 uses frag.glsl and 8
        // or fewer uses frag_simple.glsl. Only the first path looks up u_previousColorTextureXY.
        IntBuffer maxVaryingVectors = IntBuffer.allocate(1);
        GLES20.glGetIntegerv(GLES20.GL_MAX_VARYING_VECTORS, maxVaryingVectors);
        if (maxVaryingVectors.get() > 8) {
            int vertexShader = PaintingShader.compileShader(GLES20.GL_VERTEX_SHADER,
                    "vert.glsl", context);
            int fragmentShader = PaintingShader.compileShader(GLES20.GL_FRAGMENT_SHADER,
                    "frag.glsl", context);

            this.program = GLES20.glCreateProgram();
            GLES20.glAttachShader(this.program, vertexShader);
            GLES20.glAttachShader(this.program, fragmentShader);
            // glBindAttribLocation only takes effect at the next link, so these binds must stay
            // before glLinkProgram.
            this.vertexPosAttrib = 0;
            this.texCoordAttrib = 1;
            GLES20.glBindAttribLocation(this.program, this.vertexPosAttrib, "a_vertexPos");
            GLES20.glBindAttribLocation(this.program, this.texCoordAttrib, "a_texCoord");
            GLES20.glLinkProgram(this.program);

            final int[] status = new int[1];
            GLES20.glGetProgramiv(this.program, GLES20.GL_LINK_STATUS, status, 0);
            // A failed link is only logged and construction carries on; the uniform lookups below
            // then return -1.
            if (status[0] != GLES20.GL_TRUE) {
                Log.e("Shader", "Failed to link program: " + GLES20.glGetProgramInfoLog(this.program));
            }

            this.mvpMatrixUniform = GLES20.glGetUniformLocation(this.program, "u_mvpMatrix");
            this.textureBaseUniform = GLES20.glGetUniformLocation(this.program, "u_textureBase");
            this.textureGroupsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureGroups");
            this.textureColorsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureColors");
            this.textureXYUniform = GLES20.glGetUniformLocation(this.program, "u_textureXY");
            this.textureEffectsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureEffects");
            this.texturePenUniform = GLES20.glGetUniformLocation(this.program, "u_texturePen");
            this.textureCrayonUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureCrayon");
            this.textureOilUniform = GLES20.glGetUniformLocation(this.program, "u_textureOil");
            this.modeUniform = GLES20.glGetUniformLocation(this.program, "u_mode");
            this.radiusUniform = GLES20.glGetUniformLocation(this.program, "u_radius");
            this.clickUniform = GLES20.glGetUniformLocation(this.program, "u_click");
            this.currentGroupUniform = GLES20.glGetUniformLocation(this.program,
                    "u_currentGroup");
            this.previousColorUniform = GLES20.glGetUniformLocation(this.program,
                    "u_previousColor");
            this.previousColorEffectsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_previousColorEffects");
            this.previousColorTextureXYUniform = GLES20.glGetUniformLocation(this.program,
                    "u_previousColorTextureXY");
        } else {
            int vertexShader = PaintingShader.compileShader(GLES20.GL_VERTEX_SHADER,
                    "vert.glsl", context);
            int fragmentShader = PaintingShader.compileShader(GLES20.GL_FRAGMENT_SHADER,
                    "frag_simple.glsl", context);

            this.program = GLES20.glCreateProgram();
            GLES20.glAttachShader(this.program, vertexShader);
            GLES20.glAttachShader(this.program, fragmentShader);
            this.vertexPosAttrib = 0;
            this.texCoordAttrib = 1;
            GLES20.glBindAttribLocation(this.program, this.vertexPosAttrib, "a_vertexPos");
            GLES20.glBindAttribLocation(this.program, this.texCoordAttrib, "a_texCoord");
            GLES20.glLinkProgram(this.program);

            final int[] status = new int[1];
            GLES20.glGetProgramiv(this.program, GLES20.GL_LINK_STATUS, status, 0);
            if (status[0] != GLES20.GL_TRUE) {
                Log.e("Shader", "Failed to link program: " + GLES20.glGetProgramInfoLog(this.program));
            }

            this.mvpMatrixUniform = GLES20.glGetUniformLocation(this.program, "u_mvpMatrix");
            this.textureBaseUniform = GLES20.glGetUniformLocation(this.program, "u_textureBase");
            this.textureGroupsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureGroups");
            this.textureColorsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureColors");
            this.textureXYUniform = GLES20.glGetUniformLocation(this.program, "u_textureXY");
            this.textureEffectsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureEffects");
            this.texturePenUniform = GLES20.glGetUniformLocation(this.program, "u_texturePen");
            this.textureCrayonUniform = GLES20.glGetUniformLocation(this.program,
                    "u_textureCrayon");
            this.textureOilUniform = GLES20.glGetUniformLocation(this.program, "u_textureOil");
            this.modeUniform = GLES20.glGetUniformLocation(this.program, "u_mode");
            this.radiusUniform = GLES20.glGetUniformLocation(this.program, "u_radius");
            this.clickUniform = GLES20.glGetUniformLocation(this.program, "u_click");
            this.currentGroupUniform = GLES20.glGetUniformLocation(this.program,
                    "u_currentGroup");
            this.previousColorUniform = GLES20.glGetUniformLocation(this.program,
                    "u_previousColor");
            this.previousColorEffectsUniform = GLES20.glGetUniformLocation(this.program,
                    "u_previousColorEffects");
            // Left at -1, so GL ignores the glUniform1i for texture unit 7 in setBrushUniforms on
            // this path.
            this.previousColorTextureXYUniform = -1;
        }
    }

    /**
     * Reads the source from assets, compiles it and returns the shader handle. A compile error is
     * logged but the handle is still returned, and an unreadable asset yields 0.
     */
    private static int compileShader(int shaderType, String file, Context context) {
        String shaderCode = PaintingShader.readAsset(file, context);
        if (shaderCode != null) {
            int shader = GLES20.glCreateShader(shaderType);

            GLES20.glShaderSource(shader, shaderCode);
            GLES20.glCompileShader(shader);

            final int[] status = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
            if (status[0] == GLES20.GL_FALSE) {
                Log.e("Shader", GLES20.glGetShaderInfoLog(shader));
            }

            return shader;
        }
        return 0;
    }

    /**
     * Reads a whole asset as text and ends every line with '\n', so lines "a" and "b" come back as
     * "a\nb\n". On IOException it reports the exception to AppAnalytics and returns null. Once
     * opened, the stream is closed whether or not reading succeeds.
     */
    private static String readAsset(String assetName, Context context) {

        String result = null;
        InputStream is = null;

        try {
            is = context.getAssets().open(assetName);

            InputStreamReader inputreader = new InputStreamReader(is);
            BufferedReader buffreader = new BufferedReader(inputreader);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = buffreader.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }
            result = sb.toString();
        } catch (IOException e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }

        return result;
    }

    public int getTexCoordAttrib() {
        return this.texCoordAttrib;
    }

    public int getVertexPosAttrib() {
        return this.vertexPosAttrib;
    }

    /**
     * Prepares a brush draw by binding eight textures to units 0 to 7 and setting the brush
     * uniforms. A null Texture binds texture 0 to its unit.
     */
    public void setBrushUniforms(Texture texGroups, Texture texColors, Texture texXY,
                                 Texture texEffects, Texture texPen,
                                 Texture texCrayon, Texture texOil, float radius,
                                 float clickX, float clickY, float curGroupX, float curGroupY,
                                 float prevColorR, float prevColorG, float prevColorB,
                                 float prevColorA, byte prevEffectY, byte prevEffectX,
                                 Texture texPreviousColorEffects) {
        // Uniform calls apply to the current program, so this program is made current before any
        // of them.
        GLES20.glUseProgram(0);
        GLES20.glUseProgram(this.program);

        int texGroupsId = (texGroups == null ? 0 : texGroups.glId);
        int texColorsId = (texColors == null ? 0 : texColors.glId);
        int texXYId = (texXY == null ? 0 : texXY.glId);
        int texEffectsId = (texEffects == null ? 0 : texEffects.glId);
        int texPenId = (texPen == null ? 0 : texPen.glId);
        int texCrayonId = (texCrayon == null ? 0 : texCrayon.glId);
        int texOilId = (texOil == null ? 0 : texOil.glId);
        int texPreviouColorId = (texPreviousColorEffects == null ? 0 : texPreviousColorEffects.glId);

        // Fixed unit mapping: groups 0, colours 1, XY 2, effects 3, pen 4, crayon 5, oil 6 and
        // previous colour 7. Each sampler uniform is given its unit number.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texGroupsId);
        GLES20.glUniform1i(this.textureGroupsUniform, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texColorsId);
        GLES20.glUniform1i(this.textureColorsUniform, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texXYId);
        GLES20.glUniform1i(this.textureXYUniform, 2);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texEffectsId);
        GLES20.glUniform1i(this.textureEffectsUniform, 3);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texPenId);
        GLES20.glUniform1i(this.texturePenUniform, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texCrayonId);
        GLES20.glUniform1i(this.textureCrayonUniform, 5);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texOilId);
        GLES20.glUniform1i(this.textureOilUniform, 6);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE7);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texPreviouColorId);
        GLES20.glUniform1i(this.previousColorTextureXYUniform, 7);

        // u_mode is 1 here and 99 in bindTexture; whichever of the two ran last decides the value
        // the next draw sees.
        GLES20.glUniform1i(this.modeUniform, 1);
        // The radius is scaled by 1000 before upload, so 0.05 arrives as 50.
        GLES20.glUniform1f(this.radiusUniform, radius * 1000);
        GLES20.glUniform2f(this.clickUniform, clickX, clickY);
        GLES20.glUniform2f(this.currentGroupUniform, curGroupX, curGroupY);
        GLES20.glUniform4f(this.previousColorUniform, prevColorR, prevColorG, prevColorB,
                prevColorA);
        // Effect bytes become fractions of 256. Java bytes are signed, so 64 gives 0.25, while
        // (byte) 200 is stored as -56 and gives -0.21875. The X byte goes into the first component
        // even though Y comes first in the parameter list.
        GLES20.glUniform2f(this.previousColorEffectsUniform, prevEffectX * 1.0f / 256,
                prevEffectY * 1.0f / 256);
    }

    /**
     * Prepares a plain textured draw. It binds the texture, or texture 0 if null, to unit 0 for
     * u_textureBase, replacing whatever setBrushUniforms put on that unit, and sets u_mode to 99.
     */
    public void bindTexture(Texture texture) {
        GLES20.glUseProgram(0);
        GLES20.glUseProgram(this.program);

        int texId = (texture == null ? 0 : texture.glId);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        GLES20.glUniform1i(this.textureBaseUniform, 0);

        GLES20.glUniform1i(this.modeUniform, 99);
    }

    /**
     * Uploads one 4x4 matrix of 16 floats from index 0, untransposed. It does not call
     * glUseProgram, so it reaches this program only after setBrushUniforms or bindTexture has made
     * it current.
     */
    public void setMvpMatrix(float[] mvp) {
        GLES20.glUniformMatrix4fv(this.mvpMatrixUniform, 1, false, mvp, 0);
    }
}
