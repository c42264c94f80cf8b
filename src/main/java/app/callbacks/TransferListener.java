/*
 * Declares callbacks that report a start, a ready file, and an error.
 */
package app.callbacks;

import java.io.File;

public interface TransferListener {
    void onStart();
    void onFileReady(File file);
    void onError(Throwable t);
}
