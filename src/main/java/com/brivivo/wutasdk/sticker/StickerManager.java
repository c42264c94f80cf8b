/*
 * Single instance, with type code 12 and style code 1201, that applies sticker JSON. apply turns
 * the native flag off, records the arguments as the current request and submits a StickerTask.
 * When that task finishes loading, finishTask uploads its modules and turns the flag on only if
 * its request is still the latest, so a newer apply makes earlier tasks cancel or skip their
 * upload.
 */
package com.brivivo.wutasdk.sticker;

import android.text.TextUtils;

import com.brivivo.wutasdk.render.RenderEngine;
import com.brivivo.wutasdk.util.Logger2;

import java.util.Objects;

import json.JsonParser;

public final class StickerManager extends StickerConfig {
    public static final StickerManager INSTANCE;
    private String requiredArgs;

    static {
        INSTANCE = new StickerManager();
    }

    private StickerManager() {
        super(12, 1201);
        requiredArgs = "";
    }

    public static void apply(RenderEngine renderEngine, String stickerArgs, String applyArgs) {
        synchronized (INSTANCE) {
            INSTANCE.applyFlag(false);
            INSTANCE.requiredArgs = applyArgs;
        }
        // This runs outside the lock: if another apply replaces requiredArgs in between, this call
        // logs and submits nothing.
        INSTANCE.applyStickerJson(renderEngine, applyArgs, stickerArgs, applyArgs);
    }

    public static boolean matchesArgs(StickerManager manager, String args) {
        return manager.argsMatch(args);
    }

    private boolean argsMatch(String args) {
        // Objects.equals lets null match null.
        return Objects.equals(requiredArgs, args);
    }

    public static void setGlobalEnabled(boolean flag) {
        INSTANCE.applyFlag(flag);
    }

    public static void finishTask(StickerManager manager, StickerTask task) {
        synchronized (manager) {
            if (manager.argsMatch(StickerTask.getArgsKey(task))) {
                StickerTask.uploadModules(task);
                manager.applyFlag(true);
            }
        }
    }

    private synchronized boolean applyStickerJson(RenderEngine renderEngine, String appliedArgs, String stickerJson, String extra) {
        boolean flag;
        if (!argsMatch(appliedArgs)) {
            Logger2.log("Cancel set Args: " + appliedArgs + " need: " + requiredArgs);
            flag = false;
        } else if (!TextUtils.isEmpty(stickerJson) && !"{}".equals(stickerJson)) {
            try {
                // extra becomes the base path for the module image files.
                ModuleList list = new ModuleList(JsonParser.parse(stickerJson), extra);
                new StickerTask(renderEngine, appliedArgs, list).submit();
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.log("Parse sticker json error!");
                flag = false;
            }
        } else {
            Logger2.log("Apply Sticker json error...");
            flag = false;
        }
        return flag;
    }
}
