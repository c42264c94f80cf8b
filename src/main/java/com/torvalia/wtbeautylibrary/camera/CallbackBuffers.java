/*
 * Keeps a fixed number of reusable preview byte arrays and queues them on a camera, allocating new
 * ones only when the requested frame size changes.
 */
package com.torvalia.wtbeautylibrary.camera;

import android.hardware.Camera;

import com.brivivo.wutasdk.util.Size;

import java.util.ArrayList;
import java.util.List;

public class CallbackBuffers {

    private final int mBufferLimit;
    private final List<byte[]> mBuffers;
    private final Size mSingleBufferSize = new Size();


    public CallbackBuffers(int bufferLimit){
        mBufferLimit = bufferLimit;
        mBuffers = new ArrayList<>();
    }

    public void addCallbackBuffers(Camera camera, Size size){

        // A different getYUVSize() drops every old array and allocates mBufferLimit new ones;
        // otherwise the same arrays are handed to the camera again.
        if(size.getYUVSize() != mSingleBufferSize.getYUVSize()){
            mSingleBufferSize.set(size);
            mBuffers.clear();
            for(int i = 0; i < mBufferLimit; i++){
                mBuffers.add(new byte[size.getYUVSize()]);
            }
        }

        for (byte[] buffer : mBuffers){
            camera.addCallbackBuffer(buffer);
        }
        System.gc();
    }

    public void release(){
        mBuffers.clear();
    }

}
