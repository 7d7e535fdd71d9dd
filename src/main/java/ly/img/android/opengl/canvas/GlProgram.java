/*
 * Builds a linked GL program from a vertex and a fragment shader whose sources are raw resources
 * read through the static context. That context must be set before any instance is constructed;
 * use makes the program current and getUniform finds uniform locations in it.
 */
package ly.img.android.opengl.canvas;

import android.content.Context;
import android.opengl.GLES20;

import java.util.Scanner;

public abstract class GlProgram {

    public static Context context;

    /**
     * Created during field initialization, before the constructor attaches shaders to it.
     */
    private final int handle = GLES20.glCreateProgram();

    public GlProgram(GlVertexShader vertexShader, GlFragmentShader fragmentShader) {
        attachShader(GLES20.GL_VERTEX_SHADER, vertexShader.rawId);
        attachShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader.rawId);
        GLES20.glLinkProgram(handle);
    }

    private void attachShader(int type, int rawId) {
        int shader = GLES20.glCreateShader(type);
        // The \\A delimiter makes next() return the whole resource text as one token.
        GLES20.glShaderSource(shader, new Scanner(context.getResources().openRawResource(rawId)).useDelimiter("\\A").next());
        GLES20.glCompileShader(shader);
        GLES20.glAttachShader(handle, shader);
    }

    public void use() {
        GLES20.glUseProgram(handle);
    }

    protected int getUniform(String name) {
        return GLES20.glGetUniformLocation(handle, name);
    }

    public abstract void onHandlesInvalid();
}
