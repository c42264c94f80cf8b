/*
 * RenderTask for one sticker image: the constructor loads its texture through TextureManager, and
 * execute updates it by path. isFinished always returns true, so a single execute completes it.
 */
package com.brivivo.wutasdk.sticker;

import com.brivivo.wutasdk.ImageTexture;
import com.brivivo.wutasdk.TextureManager;
import com.brivivo.wutasdk.task.RenderTask;

public final class AssetLoadTask extends RenderTask {
    private final String path;
    private final ImageTexture layer;

    public AssetLoadTask(String path) {
        this.path = path;
        this.layer = TextureManager.INSTANCE.loadTexture(path);
    }

    public static ImageTexture getLayer(AssetLoadTask task) {
        return task.layer;
    }

    @Override
    public final void execute(int sliceMs) {
        TextureManager.INSTANCE.updateTexture(this.path);
    }

    @Override
    public final boolean isFinished() {
        return true;
    }
}
