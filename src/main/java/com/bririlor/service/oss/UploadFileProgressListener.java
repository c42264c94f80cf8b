package com.bririlor.service.oss;

import java.util.List;

/**
 * Upload callbacks, all of which default to doing nothing.
 */
public abstract class UploadFileProgressListener {

    public void onStart() {

    }
    public void onProgress(long currentProgress, long totalSize, String moduleName) {

    }

    public void complete(String url) {

    }
    public void complete(List<String> urls) {

    }

    /**
     * @param message errMsg.
     * @param errCode errCode:-1(model or list is null)，errCode:-2(no data to upload)；upload exception: moduleName
     */
    public void failure(String message, String errCode) {

    }

}
