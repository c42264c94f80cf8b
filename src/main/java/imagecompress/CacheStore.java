/*
 * Contract for a file cache: it exposes its directory, returns cached files by id, and fetches
 * files while reporting start and progress to a listener.
 */
package imagecompress;

import java.io.File;

public interface CacheStore {
    interface Listener {
        void onStart();
        void onResult(int progress, File file);
    }

    File getCacheDir();

    void fetchFile(String fileId, Listener listener);

    File getCachedFile(String fileId);
}
