/*
 * Shared lifecycle base of the SDK. start copies the face model and the native library for the
 * device ABI from the assets into a private directory and loads the library while libraryLoaded is
 * false. It then notifies the hooks, initialises the texture helper and starts the native side
 * before the subclass onStart hook. resume, pause and destroy drive the orientation manager and
 * the native bridge and call the matching subclass hook. While not started, pause and destroy do
 * nothing and resume runs start instead.
 */
package com.brivivo.wutasdk;

import android.content.Context;
import android.os.Build;

import com.brivivo.wutasdk.camera.OrientationManager;
import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.EngineController;
import com.brivivo.wutasdk.util.Logger2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * SDK总入口
 */
public abstract class WTSDKBaseImpl implements WTSDKLifeCycle {
    public final TextureManager helper = TextureManager.INSTANCE;

    private ListenerRegistry hooks = ListenerRegistry.DEFAULT;

    //方向监听
    private final OrientationManager manager = OrientationManager.INSTANCE;
    /**
     * Weak reference to the last context, so holding it does not keep that context alive; it is
     * replaced on each resume and cleared on destroy.
     */
    private WeakReference contextRef;

    private boolean started = false; //是否已启动
    /**
     * destroy never clears this, so a start after destroy skips copying and loading and goes
     * straight to the native start.
     */
    private boolean libraryLoaded = false; //so库只加载一次

    /**
     * Called at the end of start.
     */
    public void onStart() {
    }

    /**
     * Called on resume.
     */
    public void onResume(Context context) {
    }

    /**
     * Called on pause.
     */
    public void onPause() {
    }

    /**
     * Called on destroy.
     */
    public void onDestroy() {
    }

    /**
     * The core SDK start method, loads the native library on first call.
     */
    @Override
    public final void start(Context context, int[] canvasSize) {
        // A second start is ignored until destroy clears started. started is set before loading
        // and cleared again if the load fails, so a later start can retry.
        if (started) {
            return;
        }
        started = true;
        contextRef = new WeakReference(context);

        try {
            //Run only once
            if (!libraryLoaded) {
                //存放在应用数据目录下
                File libDir = new File(context.getFilesDir().getParent(), "localLibs");
                // If the directory neither exists nor can be created, the IllegalStateException is
                // caught below and rethrown as a load failure.
                if (!libDir.isDirectory() && !libDir.mkdirs()) {
                    throw new IllegalStateException("Load WuTa library failed!");
                }

                //check lib arch first
                String abi = "";
                // Subfolders of the assets libs folder name the shipped ABIs. The device ABI is
                // matched against them, falling back to older ARM ABIs; for example, an arm64-v8a
                // device with only armeabi-v7a assets loads armeabi-v7a.
                List<String> libAbis = Arrays.asList(context.getAssets().list("libs"));
                String cpuAbi = Build.CPU_ABI;

                if ("arm64-v8a".equals(cpuAbi)) {
                    if (libAbis.contains("arm64-v8a")) {
                        abi = "arm64-v8a";
                    } else if (libAbis.contains("armeabi-v7a")) {
                        abi = "armeabi-v7a";
                    } else if (libAbis.contains("armeabi")) {
                        abi = "armeabi";
                    }
                } else if ("armeabi-v7a".equals(cpuAbi)) {
                    if (libAbis.contains("armeabi-v7a")) {
                        abi = "armeabi-v7a";
                    } else if (libAbis.contains("armeabi")) {
                        abi = "armeabi";
                    }
                } else if ("armeabi".equals(cpuAbi)) {
                    if (libAbis.contains("armeabi")) {
                        abi = "armeabi";
                    }
                }
                // Any other CPU ABI, such as x86, or an ARM device with no compatible folder
                // leaves abi empty and fails the start.
                if (abi.isEmpty()) {
                    throw new Exception("Unsupported cpu arch");
                }

                File localLib;

                String localLibName = "libwutasdk.so";
                String localModelName = "model.bin";

                String assetModelDir = "face/model.bin";
                String assetLibsDir = "libs/" + abi + "/libwutasdk.so";

                //Check model file
                localLib = new File(libDir, localModelName);
                //从assets拷贝到本地目录
                EngineController.copyAsset(context, assetModelDir, localLib);

                //Check wutasdk's lib
                localLib = new File(libDir, localLibName);
                EngineController.copyAsset(context, assetLibsDir, localLib);
                Logger2.log("Loading Library: ABI: " + abi + ", " + localLibName);
                // System.load needs an absolute path, here the copy inside localLibs.
                System.load(localLib.getAbsolutePath());
                //标记已加载
                libraryLoaded = true;
            }
        } catch (Exception e) {
            started = false;
            // The wrapped checked Exception escapes without a throws clause and keeps only the
            // original message; resume catches it as an Exception.
            throw sneakyThrow(new Exception("Load WuTa Library Failed!: " + e.getMessage()));
        }
        //通知监听器
        hooks.notifyListeners();
        helper.init(context);
        NativeBridge.start(context, canvasSize);
        onStart();
    }

    @Override
    public final void resume(Context context, int[] canvasSize) {
        // A resume before any successful start performs the start and returns without calling
        // onResume; a start failure is printed, not rethrown.
        if (!started) {
            try {
                start(context, canvasSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (contextRef != null) {
            contextRef.clear();
        }
        contextRef = new WeakReference(context);

        //重新开始方向监听
        manager.start(context);
        //通知监听器
        hooks.notifyListeners();
        helper.init(context);

        NativeBridge.resume(context);
        onResume(context);
    }

    @Override
    public final void pause() {
        if (!started) {
            return;
        }
        //1，停了方向监听
        manager.stop();
        //2，暂停native
        NativeBridge.pause();
        onPause();
    }

    @Override
    public final void destroy() {
        if (!started) {
            return;
        }
        // Clearing started lets a later start, or a resume, run the full start again.
        started=false;
        //1，清除context引用
        if (contextRef != null) {
            contextRef.clear();
        }
        contextRef = null;

        onDestroy();
        //2，回调本地方法
        NativeBridge.destroy();
    }

    // 受检异常不经声明原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable passes unchecked. The return type only exists so callers can write throw
        // before the call.
        throw (T) thrown;
    }

}
