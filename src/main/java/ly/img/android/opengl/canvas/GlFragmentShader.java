/*
 * Holds the raw resource id of a fragment shader's source text.
 */
package ly.img.android.opengl.canvas;

public class GlFragmentShader {
    final int rawId;

    public GlFragmentShader(int rawId) {
        this.rawId = rawId;
    }
}
