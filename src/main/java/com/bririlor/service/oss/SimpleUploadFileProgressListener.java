/*
 * Overrides every UploadFileProgressListener callback with an empty body, so an instance reacts to
 * none of them and a subclass overrides only the ones it needs.
 */
package com.bririlor.service.oss;

import java.util.List;

public class SimpleUploadFileProgressListener extends UploadFileProgressListener {
    @Override
    public void complete(String url) {

    }

    @Override
    public void complete(List<String> urls) {

    }

    @Override
    public void failure(String message, String errCode) {

    }

    @Override
    public void onProgress(long currentProgress, long totalSize, String moduleName) {

    }

    @Override
    public void onStart() {

    }

}
