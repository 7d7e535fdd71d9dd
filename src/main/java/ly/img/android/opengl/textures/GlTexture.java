/*
 * Binds a texture to a shader uniform on a given texture unit.
 */
package ly.img.android.opengl.textures;

public interface GlTexture {
    void bindTexture(int uniformHandle, int textureUnit);
}
