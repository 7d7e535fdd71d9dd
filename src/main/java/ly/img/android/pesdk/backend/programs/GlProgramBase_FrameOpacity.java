/*
 * Base GL program that pairs the layer vertex shader with the frame-opacity fragment shader and
 * offers typed setters for its uniforms. Each setter looks up its uniform location on first use
 * and caches it in a field, and onHandlesInvalid clears those caches.
 */
package ly.img.android.pesdk.backend.programs;

import android.opengl.GLES20;
import android.support.annotation.Size;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.frame.R;

 abstract class GlProgramBase_FrameOpacity extends GlProgram {

    /**
     * -1 means the location has not been fetched yet; after the first lookup the cached value is
     * reused.
     */
    private int u_colorMatrix_handle = -1;
    public void setUniformColorMatrix(@Size(16) float[] u_colorMatrix) {
        if (u_colorMatrix_handle == -1) {
            u_colorMatrix_handle = getUniform("u_colorMatrix");
        }
        // Uploads one 4x4 matrix without transposing, read from index 0, so the array must hold 16
        // floats.
        GLES20.glUniformMatrix4fv(u_colorMatrix_handle, 1, false, u_colorMatrix, 0);
    }
    private int u_image_handle = -1;
    public void setUniformImage(GlTexture u_image) {
        if (u_image_handle == -1) {
            u_image_handle = getUniform("u_image");
        }
        // Binding is delegated to the texture, given the sampler location and texture unit 0.
        u_image.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }
    private int u_colorOffset_handle = -1;
    public void setUniformColorOffset(float u_colorOffsetX, float u_colorOffsetY, float u_colorOffsetZ, float u_colorOffsetW) {
        if (u_colorOffset_handle == -1) {
            u_colorOffset_handle = getUniform("u_colorOffset");
        }
        GLES20.glUniform4f(u_colorOffset_handle, u_colorOffsetX, u_colorOffsetY, u_colorOffsetZ, u_colorOffsetW);
    }
    /**
     * Shares the cached location with the four-float overload; the array must hold at least 4
     * values.
     */
    public void setUniformColorOffset(@Size(4) float[] u_colorOffset) {
        if (u_colorOffset_handle == -1) {
            u_colorOffset_handle = getUniform("u_colorOffset");
        }
        GLES20.glUniform4fv(u_colorOffset_handle, 1, u_colorOffset, 0);
    }

    @Override
    public void onHandlesInvalid() {
        u_colorMatrix_handle = -1;
        u_image_handle = -1;
        u_colorOffset_handle = -1;

    }

    public GlProgramBase_FrameOpacity() {
        super(new GlVertexShader(R.raw.vertex_shader_layer), new GlFragmentShader(R.raw.fragment_shader_frame_opacity));
    }
}
