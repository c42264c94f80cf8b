/*
 * Implements a file cache store on top of Glide. fetchFile starts a download-only Glide preload
 * for a URL and reports the outcome to a listener. getCachedFile looks for a file named after the
 * URL's last path segment in a TransGlide subdirectory of the app cache. Pending listeners are
 * kept per URL in a map, and each is removed once Glide reports success or failure.
 */
package app.common;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bririlor.service.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import imagecompress.CacheStore;

public class GlideImageLoader implements CacheStore {

    public Context context;
    /**
     * The map is keyed by URL, so a second fetch of the same URL before the first finishes
     * replaces the earlier listener.
     */
    public Map<String, Listener> pendingCallbacks;

    public GlideImageLoader(Context context) {
        this.context = context;
        this.pendingCallbacks = new HashMap<>();
    }

    public static GlideImageLoader create(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public File getCacheDir() {
        // 创建一个缓存目录
        File cacheDir = new File(context.getCacheDir(), "TransGlide");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    @Override
    public void fetchFile(String url, Listener listener) {
        // The listener is stored before the request starts so onLoadFailed can find it, and it
        // hears onStart before Glide runs.
        pendingCallbacks.put(url, listener);
        if (listener != null) {
            listener.onStart();
        }

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).downloadOnly()
                .load(url)
                .placeholder(R.drawable.icon_image_placeholder))
                .error(R.drawable.icon_image_placeholder))
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        Listener callback = pendingCallbacks.get(url);
                        if (callback != null) {
                            // Result code 0 with a null file signals failure to the listener held
                            // in the map.
                            callback.onResult(0, null);
                        }
                        pendingCallbacks.remove(url);
                        // Returning false lets Glide go on with its normal target handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            // Result code 1 with the downloaded file signals success; this path
                            // uses the captured listener, not the map entry.
                            listener.onResult(1, resource);
                        }
                        pendingCallbacks.remove(url);
                        return false;
                    }
                })
                .preload();
    }

    @Override
    public File getCachedFile(String url) {
        File cacheFile = new File(getCacheDir(), getFileName(url));
        return cacheFile.exists() ? cacheFile : null;
    }

    // 获取文件名
    public final String getFileName(String url) {
        // For example, "a/b/c.png" splits into three parts and yields "c.png"; a string with no
        // slash is returned whole.
        String[] parts = url.split("/");
        return parts[parts.length - 1];
    }
}
