/*
 * Draws an external OES texture, the kind a SurfaceTexture fills, as a full-viewport quad into the
 * bound framebuffer. Positions go through an MVP matrix that stays identity. Texture coordinates
 * go through an ST matrix, which is either set by setStMatrix or, in draw(PreviewSurface),
 * refreshed from the SurfaceTexture each frame. The program is compiled on the first draw after
 * construction or release, so draws need a current GL context.
 */
package com.brivivo.wutasdk.render.texture;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.brivivo.wutasdk.util.GlUtil;

/**
 * 绘制Surface纹理到framebuffer
 */
public final class TextureDrawer {

    /**
     * Interleaved x,y,z then u,v per vertex, five floats each; the four vertices run bottom-left,
     * bottom-right, top-left, top-right, the order a triangle strip needs to cover the quad with
     * two triangles.
     */
    private static final float[] VERTICES = new float[] {
                    /* Position */             /* 2-D Texture coords */
            -1f, -1f, 0f,              0f, 0f,
            1f, -1f, 0f,               1f, 0f,
            -1f,  1f, 0f,              0f, 1f,
            1f,  1f, 0f,               1f, 1f
    };

    private int program = -1;
    private boolean programReady = false;
    private int positionLocation;
    private int texCoordLocation;
    private int mvpLocation;
    private int stLocation;
    private int samplerLocation;
    private float[] mvpMatrix;
    private float[] stMatrix;
    private FloatBuffer vertexBuffer;

    public TextureDrawer() {
        // 80 bytes hold the 20 floats of VERTICES, four bytes each.
        vertexBuffer = ByteBuffer.allocateDirect(80)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();

        vertexBuffer.put(VERTICES).position(0);

        mvpMatrix = new float[16];
        stMatrix = new float[16];

        // Identity matrices leave clip-space positions and texture coordinates unchanged until an
        // ST matrix is supplied.
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.setIdentityM(stMatrix, 0);
    }

    private void createProgram() {
        final String vertex = "" +
                "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uSTMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "  gl_Position = uMVPMatrix * aPosition;\n" +
                "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                "}\n";

        final String frag = "" +
                "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                "}\n";

        program = GlUtil.createProgram(vertex, frag);

        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stLocation = GLES20.glGetUniformLocation(program, "uSTMatrix");
        samplerLocation = GLES20.glGetUniformLocation(program, "sTexture");
    }

    public void release() {
        try {
            programReady = false;
            if(program != -1) {
                GLES20.glDeleteProgram(program);
                program = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStMatrix(float[] _matrix) {
        // Only a full 4x4 array of 16 floats is accepted; anything else is ignored, and accepted
        // values are copied so the caller's array is not kept.
        if(_matrix == null || _matrix.length != stMatrix.length) return;
        System.arraycopy(_matrix, 0, stMatrix, 0, _matrix.length);
    }

    public void draw(int _oesTextureId) {
        if(!programReady) {
            createProgram();
            programReady = true;
        }

        //program
        GLES20.glUseProgram(program);

        //active texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        // Texture unit 1 is used, and the sampler uniform is set to 1 to read from it.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, _oesTextureId);
        GLES20.glUniform1i(samplerLocation, 1);

        //position(3 pos + 2 texture)
        vertexBuffer.position(0);
        // A stride of 20 bytes is one five-float vertex, so each read of three position floats
        // then skips the two texture floats; the shader's vec4 gets a w of 1.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);

        // Position 3 starts the texture attribute at u of vertex 0, and with the same stride
        // vertex 1 reads floats 8 and 9, giving 1 and 0; the missing z and w default to 0 and 1,
        // so the ST matrix's translation applies.
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);

        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stLocation, 1, false, stMatrix, 0);

        //draw
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    public void draw(PreviewSurface surface) {
        if(!programReady) {
            createProgram();
            programReady = true;
        }

        //use program for drawing
        GLES20.glUseProgram(program);

        //绘制Surface纹理
        //更新surface texture
        surface.updateTexImage(stMatrix);

        //position(3 pos + 2 texture)
        vertexBuffer.position(0);
        // The updateTexImage call just above has already latched the newest frame and overwritten
        // stMatrix with its transform, replacing any setStMatrix value before it is uploaded
        // below.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);

        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);

        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stLocation, 1, false, stMatrix, 0);

        //draw
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }
}
