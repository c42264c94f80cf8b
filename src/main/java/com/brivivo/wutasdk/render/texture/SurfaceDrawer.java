/*
 * Draws a regular 2D texture as a full-viewport quad with pass-through shaders into whatever
 * framebuffer is bound. The constructor only fills client-side vertex and texture-coordinate
 * buffers. The shader program is built lazily on the first draw, so construction needs no current
 * GL context but draw does.
 */
package com.brivivo.wutasdk.render.texture;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.brivivo.wutasdk.util.GlUtil;
import com.brivivo.wutasdk.util.GlUtil2;
import com.brivivo.wutasdk.util.Logger2;

public final class SurfaceDrawer {

    private int program = -1;
    private boolean initialized;
    private int positionLocation;
    private int texCoordLocation;
    private int samplerLocation;

    private final String vertexShader;
    private final String fragmentShader;

    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texBuffer;

    public SurfaceDrawer() {
        this("" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",
                "" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "void main()\n" +
                "{\n" +
                "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}");
    }

    private SurfaceDrawer(String _vertexShader, String _fragmentShader) {
        vertexShader = _vertexShader;
        fragmentShader = _fragmentShader;

        float[] vertices = GlUtil.VERTEX_COORDS;
        // 32 bytes hold 8 floats, which is four vertices of x and y, matching the size-2 attribute
        // pointers in draw; putting more than 8 floats throws a BufferOverflowException.
        vertexBuffer = ByteBuffer.allocateDirect(32)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        vertexBuffer.put(vertices).position(0);

        texBuffer = ByteBuffer.allocateDirect(32)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        texBuffer.put(GlUtil2.getTextureCoords()).position(0);
    }

    public void release() {
        // Clearing initialized makes the next draw compile a fresh program and look up its
        // locations again.
        initialized = false;
        if(program >= 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    public void draw(int _textureId) {
        if(!initialized) {
            if(!initialized) {
                program = GlUtil.createProgram(vertexShader, fragmentShader);
                positionLocation = GLES20.glGetAttribLocation(program, "position");
                samplerLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
                texCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
                initialized = true;
            }
        }

        //program
        GLES20.glUseProgram(program);

        vertexBuffer.position(0);
        // Two floats per vertex with stride 0 means tightly packed x,y pairs; resetting the
        // position to 0 first makes the pointer start at vertex 0.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);

        //texture
        texBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        // With -1, nothing is bound and the sampler uniform is not set, so the draw samples
        // whatever the existing GL state provides.
        if (_textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, _textureId);
            GLES20.glUniform1i(samplerLocation, 0);
        }

        //draw
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        //disable
        GLES20.glDisableVertexAttribArray(positionLocation);
        // Both attribute arrays are disabled and the 2D binding is cleared, so later draws with
        // other programs do not inherit this state.
        GLES20.glDisableVertexAttribArray(texCoordLocation);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void setCoords(float[] _coords) {
        Logger2.log("SurfaceDrawer", "Coord Len: " + (_coords == null ? "null" : _coords.length));
        // Writes from position 0 over the existing coordinates: fewer than 8 floats replace only
        // the leading entries, more than 8 throw BufferOverflowException, and null throws after
        // the log line.
        texBuffer.put(_coords).position(0);
    }
}
