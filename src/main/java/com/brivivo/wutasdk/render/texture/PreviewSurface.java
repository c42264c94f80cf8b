/*
 * Owns an external OES texture and the SurfaceTexture that feeds it, and reports new frames to a
 * PreviewHost through FrameListener. drawTo renders the latest frame into a caller's FrameBuffer
 * with TextureDrawer and returns that buffer's texture, so it must run on a thread with a current
 * GL context.
 */
package com.brivivo.wutasdk.render.texture;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;

import com.brivivo.wutasdk.render.GlLock;
import com.brivivo.wutasdk.render.Renderer;
import com.brivivo.wutasdk.util.GlUtil;

/**
 * surface纹理封装
 * 包含surface 纹理, 帧缓存
 */
public final class PreviewSurface {

    //外部帧Listener
    private final SurfaceTexture.OnFrameAvailableListener listener;

    //Surface纹理
    private final SurfaceTexture surfaceTexture;

    //绘制外部纹理帧缓存
    private final FrameBuffer frameBuffer;

    //绘制外部Surface纹理
    private final TextureDrawer drawer;

    //外部Surface纹理ID
    private int textureId;

    private PreviewHost host;

    public PreviewSurface(PreviewHost _host) {
        this(false, _host);
    }

    private PreviewSurface(boolean _cache, PreviewHost _host) {
        listener = new FrameListener(this);
        frameBuffer = new FrameBuffer();
        drawer = new TextureDrawer();
        textureId = GlUtil.createOesTexture();
        // The two-argument constructor, available from API 19, is passed false so the
        // SurfaceTexture is not in single-buffer mode.
        if(Build.VERSION.SDK_INT >= 19) {
            surfaceTexture = new SurfaceTexture(textureId, _cache);
        }else {
            surfaceTexture = new SurfaceTexture(textureId);
        }
        surfaceTexture.setOnFrameAvailableListener(listener);

        host = _host;
    }

    public int drawTo(FrameBuffer _dstFrame, int _width, int _height, boolean _swapUV) {

        _dstFrame.setSize(_width, _height);
        _dstFrame.bind();

        // The viewport matches the target size, and the target is cleared to transparent black
        // before the frame is drawn over it.
        GLES20.glViewport(0, 0, _width, _height);
        GlUtil.clearColor(0.0f, 0.0f, 0.0f, 0.0f);

        //draw
        drawer.draw(this);

        //unbind
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Framebuffer 0 was rebound just above so later draws leave _dstFrame alone; the flush
        // then submits the queued commands.
        GLES20.glFlush();

        return _dstFrame.getTexture();
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void release(boolean _need) {

        try {
            // A textureId of -1 marks an already released surface, so the texture and
            // SurfaceTexture are freed only once; the listener is detached before the
            // SurfaceTexture is released.
            if(textureId != -1) {
                GlUtil.deleteTexture(textureId);
                textureId = -1;

                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
            }
            frameBuffer.release(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateTexImage(float[] _matrix) {
        GlLock.lock();
        try {
            surfaceTexture.updateTexImage();
            // The transform is copied out only when a matrix array is supplied; exceptions are
            // printed and swallowed.
            if(_matrix != null) {
                surfaceTexture.getTransformMatrix(_matrix);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            GlLock.unlock();
        }
    }

    public void updateTexImage() {
        updateTexImage(null);
    }

    public long getTimestamp() {
        return surfaceTexture.getTimestamp();
    }

    public void releaseTexImage() {
        // SurfaceTexture.releaseTexImage exists only from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            GlLock.lock();
            try {
                surfaceTexture.releaseTexImage();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                GlLock.unlock();
            }
        }
    }

    public static PreviewHost getHost(PreviewSurface surface) {
        return surface.host;
    }
}
