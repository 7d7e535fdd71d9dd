/*
 * Holds the raw resource id of a vertex shader's source text.
 */
package ly.img.android.opengl.canvas;

public class GlVertexShader {
    final int rawId;

    public GlVertexShader(int rawId) {
        this.rawId = rawId;
    }
}
