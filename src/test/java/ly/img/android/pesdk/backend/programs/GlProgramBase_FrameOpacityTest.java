/*
 * Verifies that the frame-opacity program binds its image on texture unit GL_TEXTURE0.
 */
package ly.img.android.pesdk.backend.programs;

import static org.junit.Assert.assertEquals;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlProgram;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlProgramBase_FrameOpacityTest {

    @Test
    public void imageIsBoundToTextureUnitZero() {
        // Must be set before construction, because GlProgram reads shader resources through it.
        GlProgram.context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda record the unit; -1 means it was never called.
        int[] unit = {-1};
        new GlProgramBase_FrameOpacity() {}.setUniformImage((handle, textureUnit) -> unit[0] = textureUnit);
        assertEquals(GLES20.GL_TEXTURE0, unit[0]);
    }
}
