/*
 * Loads the images of a sticker's modules in time slices, then hands the module data to native
 * code. The constructor queues one AssetLoadTask per module. Each execute runs queued loads until
 * the slice is used up; once the queue is empty, it asks StickerManager to finish, which uploads
 * only if this task's argsKey is still the current request. A task whose argsKey is outdated
 * cancels itself and releases the layers still queued.
 */
package com.brivivo.wutasdk.sticker;

import com.brivivo.wutasdk.ImageTexture;
import com.brivivo.wutasdk.TextureManager;
import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.RenderEngine;
import com.brivivo.wutasdk.task.RenderTask;

import java.util.ArrayDeque;
import java.util.Deque;

public final class StickerTask extends RenderTask {
    private final Deque pendingLoads = new ArrayDeque();
    private String argsKey;
    private RenderEngine engine;
    private boolean loaded;
    private ModuleList moduleList;

    /**
     * Building each AssetLoadTask already loads its texture through TextureManager on the calling
     * thread.
     */
    public StickerTask(RenderEngine engine, String argsKey, ModuleList moduleList) {
        loaded = false;
        this.engine = engine;
        this.argsKey = argsKey;
        engine.removeMessage(this);
        this.moduleList = moduleList;
        this.loaded = false;
        int size = this.moduleList.modules.size();
        for (int i = 0; i < size; i++) {
            this.pendingLoads.addLast(new AssetLoadTask(((StickerModule) this.moduleList.modules.get(i)).pngPath));
        }
    }

    public static String getArgsKey(StickerTask task) {
        return task.argsKey;
    }

    /**
     * Sends the module count under 1201, then one 1202 line per module and one 1203 line per
     * photo, all comma-separated. A module 0 with two photos yields one 1202 line starting "0,"
     * and 1203 lines starting "0,0," and "0,1,". repeatTag is sent as true only when it equals 1.
     */
    public static void uploadModules(StickerTask task) {
        int count = task.moduleList.modules.size();
        NativeBridge.sendCommand(12, 1201, String.valueOf(count));
        for (int i = 0; i < count; i++) {
            StickerModule module = (StickerModule) task.moduleList.modules.get(i);
            ImageTexture texture = TextureManager.INSTANCE.updateTexture(module.pngPath);
            int photoCount = module.photos.size();
            NativeBridge.sendCommand(12, 1202, i + "," + texture.path + "," + texture.size.width + "," + texture.size.height + "," + photoCount + "," + (module.repeatTag == 1) + "," + module.startFrame + "," + module.trackFrame + "," + StickerConfig.getBlendCode(module.blendType) + "," + StickerConfig.getTriangleCode(module.algorithmTag));
            for (int j = 0; j < photoCount; j++) {
                PhotoParams photo = (PhotoParams) module.photos.get(j);
                NativeBridge.sendCommand(12, 1203, i + "," + j + "," + photo.photoVx + "," + photo.photoVy + "," + photo.photoTx + "," + photo.photoTy + "," + photo.photoW + "," + photo.photoH + "," + photo.photoFrameTime);
            }
        }
    }

    @Override
    public final void cancel() {
        // Layers of loads not yet executed are released; those already executed are kept.
        synchronized (this) {
            super.cancel();
            while (true) {
                AssetLoadTask loadTask = (AssetLoadTask) this.pendingLoads.poll();
                if (loadTask == null) {
                    return;
                }
                AssetLoadTask.getLayer(loadTask).release();
            }
        }
    }

    @Override
    public final void execute(int sliceMs) {
        synchronized (this) {
            if (!cancelled) {
                boolean matches = StickerManager.matchesArgs(StickerManager.INSTANCE, this.argsKey);
                if (matches) {
                    // At least one load runs per call. With a 5 ms slice and loads of 3 ms each,
                    // the check after the second load sees 6 ms and returns, leaving the rest for
                    // the next call.
                    long startTime = System.currentTimeMillis();
                    if (!this.pendingLoads.isEmpty()) {
                        AssetLoadTask loadTask;
                        while (true) {
                            loadTask = (AssetLoadTask) this.pendingLoads.poll();
                            if (loadTask == null) {
                                break;
                            }
                            loadTask.execute(sliceMs);
                            // continue in the next slice once the time is used up
                            if (System.currentTimeMillis() - startTime > sliceMs) {
                                return;
                            }
                        }
                    }
                    // Also reached when the last load used up the slice on an earlier call, which
                    // returned with an empty queue.
                    StickerManager.finishTask(StickerManager.INSTANCE, this);
                    this.loaded = true;
                    return;
                }
                cancel();
                this.loaded = true;
                return;
            }
            this.loaded = true;
            return;
        }
    }

    @Override
    public final boolean isFinished() {
        synchronized (this) {
            // && binds tighter, so this reads as cancelled, or an empty queue and loaded.
            return cancelled || this.pendingLoads.isEmpty() && this.loaded;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Every StickerTask equals every other, so TaskQueue.addTask and removeTask cancel and
        // drop any other queued sticker task.
        return (object instanceof StickerTask);
    }

    public final void submit() {
        this.engine.addMessage(this);
    }
}
