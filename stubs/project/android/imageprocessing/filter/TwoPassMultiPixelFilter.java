/*
 * Stand-in for the android image processing library (not served): a neighbourhood filter drawn
 * twice in a row, the second pass reading the first's result. The shader gets the size of one
 * texel as u_TexelWidth and u_TexelHeight.
 */
package project.android.imageprocessing.filter;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TwoPassMultiPixelFilter extends BasicFilter {
    private final SecondPass secondPass = new SecondPass(this);

    /** The same shader again, over the first pass's texture. */
    private static final class SecondPass extends BasicFilter {
        private final TwoPassMultiPixelFilter owner;

        SecondPass(TwoPassMultiPixelFilter owner) {
            this.owner = owner;
        }

        @Override
        protected String getFragmentShader() {
            return owner.getFragmentShader();
        }

        int render(int texture, int width, int height, float texelWidth, float texelHeight) {
            texture_in = texture;
            setRenderSize(width, height);
            setUniform("u_TexelWidth", texelWidth);
            setUniform("u_TexelHeight", texelHeight);
            return renderToTexture();
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        texture_in = texture;
        setRenderSize(source.getWidth(), source.getHeight());
        float texelWidth = 1f / Math.max(1, getWidth());
        float texelHeight = 1f / Math.max(1, getHeight());
        setUniform("u_TexelWidth", texelWidth);
        setUniform("u_TexelHeight", texelHeight);
        int firstPass = renderToTexture();
        notifyTargets(secondPass.render(firstPass, getWidth(), getHeight(), texelWidth, texelHeight));
    }

    @Override
    public void destroy() {
        secondPass.destroy();
        super.destroy();
    }
}
