/*
 * Uploads byte arrays to an Alibaba Cloud OSS bucket and hands back public object URLs through an
 * UploadFileProgressListener. A lazily created singleton builds one static OSS client. That
 * client's credential provider gets STS tokens by calling token() on this same singleton, which
 * sends the request through the app's Retrofit API. upload() sends one model to the configured
 * bucket under a generated key. uploads() first compresses pending images and totals sizes, then
 * sends each non-empty model in order, reporting progress across the whole batch. Both methods
 * block the calling thread during the network calls and report results only through the listener.
 */
package com.bririlor.service.oss;

import android.text.format.DateFormat;

import app.common.AppPrefs;
import app.user.UserSession;

import app.util.Logger2;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bririlor.service.BaseApp;
import com.bririlor.service.constants.C;
import com.bririlor.service.http.ApiException;
import com.bririlor.service.http.ApiResponse;
import com.bririlor.service.http.ApiService;
import com.bririlor.service.http.ParamUtils;
import com.bririlor.service.http.RetrofitManager;

import com.blankj.utilcode.util.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class OssCore {

    /**
     * Shared client built once by init() while the singleton is constructed and used by every
     * upload.
     */
    private static OSS oss;

    /**
     * The holder class is loaded on the first call, so the client and its credential provider are
     * built then, not at app start.
     */
    public static OssCore get() {
        return SingleHolder.INSTANCE;
    }

    /**
     * 生成文件key
     *
     * @param model 上传文件属性
     */
    private String getObjKey(OssUploadModel model) {
        String token = UUID.randomUUID().toString();
        String format = DateFormat.format("yyyyMMdd", new Date()).toString();
        String fileExtension = model.getFileExtension();

        // Yields moduleName/uid_date_uuid.extension. For module "avatar" and extension "jpg" the
        // key is avatar/<uid>_<today as yyyyMMdd>_<random UUID>.jpg, so repeated uploads of the
        // same file get distinct keys.
        String objKey = String.format(model.getModuleName() + "/" + UserSession.INSTANCE.getUid() + "_" + "%s_%s." + fileExtension, format, token);
        return objKey;
    }

    private void init() {
        OssFederationCredentialProvider credentialProvider = new OssFederationCredentialProvider();
        // The client asks the credential provider for STS tokens on demand, and that provider
        // calls back into token() on this same singleton.
        // The files go to the object store of the server the app's requests go to (AppPrefs "NetURL"), as
        // the IM and RTC clients do.
        String server = AppPrefs.INSTANCE.getString("NetURL");
        // Trailing slashes are stripped from the stored value before it becomes the endpoint, so a
        // value ending in "//" loses both. When nothing is stored, the fixed Shanghai region
        // endpoint is used.
        String endpoint = server == null ? "https://oss-cn-shanghai.aliyuncs.com" : server.replaceAll("/+$", "");
        oss = new OSSClient(BaseApp.Companion.getBaseApplication(), endpoint, credentialProvider, ClientConfiguration.getDefaultConf());
    }

    /**
     * 请求 STS token
     */
    public OssSTSToken token() {

        ApiService service = RetrofitManager.Companion.getApiService(ApiService.class);
        try {
            // execute() runs the request synchronously and blocks the calling thread.
            // getFederationToken() calls this whenever the client needs credentials.
            Response<ApiResponse> response = service.aliossToken(ParamUtils.INSTANCE.buildParam(new HashMap<>())).execute();
            if (response.isSuccessful()) {
                ApiResponse body = response.body();
                // Only an HTTP success whose body carries code 200 is converted. Any other status,
                // a null body, or a thrown IOException or ApiException falls through to return
                // null.
                if (body != null && body.getCode() == 200) {
                    return (OssSTSToken) body.toBean(OssSTSToken.class);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 单个文件 上传
     *
     * @param model    model.
     * @param listener listener.
     */
    public void upload(final OssUploadModel model, final UploadFileProgressListener listener) {
        // errCode -1 means there is no model and -2 means there is nothing to send. Both are
        // reported before onStart, so the listener sees failure without any onStart.
        if (model == null) {
            if (listener != null) {
                listener.failure("文件上传错误", "-1");
            }
            return;
        }

        long fileSize = model.getSize();
        byte[] data = model.getFileData();

        // getSize() returns the byte length whenever data exists, so an empty array is rejected
        // here along with null data.
        if ((fileSize <= 0 || data == null)) {
            if (listener != null) {
                listener.failure("文件上传错误", "-2");
            }
            return;
        }
        if (listener != null)
            listener.onStart();
        String objKey = getObjKey(model);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(C.Oss.Companion.getBucketName(), objKey, data);
        if (null != listener) {
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Forwards the SDK's byte counts for this single object together with the
                    // module name.
                    listener.onProgress(currentSize, totalSize, model.getModuleName());
                }
            });
        }
        try {
            // Blocking put: only after it returns without throwing is the URL built and
            // complete(String) called.
            oss.putObject(put);

            // Builds the object's public URL from the bucket and key; this is the value complete()
            // receives.
            String downloadUrl = oss.presignPublicObjectURL(C.Oss.Companion.getBucketName(), objKey);
            Logger2.INSTANCE.logDebug("oss 上传成功 --> url ：" + downloadUrl);

            if (listener != null) {
                listener.complete(downloadUrl);
            }

        } catch (ClientException clientExcepion) {
            // 本地异常如网络异常等。
            clientExcepion.printStackTrace();
            String msg = clientExcepion.getMessage();
            if (listener != null) {
                // On an upload exception, errCode carries the model's module name instead of a
                // negative code.
                listener.failure(msg, model.getModuleName());
            }
        } catch (ServiceException serviceException) {
            //服务异常。
            String msg = serviceException.getMessage();
            serviceException.printStackTrace();
            if (listener != null) {
                listener.failure(msg, model.getModuleName());
            }
        }
    }

    /**
     * 多个文件 上传
     *
     * @param bucketName    bucket name.
     * @param uploadFileUrl when true, the key is moduleName + "/" + file name; otherwise a generated key is used
     * @param list          list.
     * @param listener      listener.
     */
    public void uploads(final String bucketName, boolean uploadFileUrl, final List<OssUploadModel> list, final UploadFileProgressListener listener) {
        // A null list gets -1. An empty list falls through to the count check and gets -2.
        if (list == null) {
            if (listener != null) {
                listener.failure("文件上传错误", "-1");
            }
            return;
        }

        long totalSize = 0;
        int totalSizeCount = 0;

        // First pass: compresses images not yet compressed, then counts and totals the models
        // whose size is positive. These totals drive both progress and completion.
        for (int i = 0; i < list.size(); i++) {
            OssUploadModel model = list.get(i);
            if (model == null) {
                continue;
            }
            if (model.isImageFile() && !model.isCompressSuccess()) {
                // 执行压缩
                model.startCompress();
            }
            long fileSize = model.getSize();
            if (fileSize > 0) {
                totalSize += fileSize;
                totalSizeCount += 1;
            }
        }

        // No model has a positive size, so -2 is reported before onStart and the batch stops.
        if (totalSizeCount <= 0) {
            if (listener != null) listener.failure("文件上传错误", "-2");
            return;
        }

        final List<String> resultList = new ArrayList<>();
        if (listener != null) listener.onStart();
        // Bytes already sent by earlier files in this batch, used to offset each file's progress.
        long progress = 0;
        for (int j = 0; j < list.size(); j++) {
            OssUploadModel model = list.get(j);
            if (null == model || model.getFileData() == null) {
                continue;
            }
            byte[] data = model.getFileData();
            if (data == null || data.length <= 0) {
                continue;
            }
            final OssUploadModel finalModel = model;
            // Copied per file because the anonymous callback can only read effectively final
            // locals.
            final long finalFileTotalSize = totalSize;
            final long finalUploadedTotalSize = progress;
            String objKey;
            // With uploadFileUrl the key is the module plus the file's own name, so two models
            // with the same module and file name get the same key. Otherwise getObjKey() makes a
            // fresh one.
            if (uploadFileUrl) {
                objKey = finalModel.getModuleName() + "/" + FileUtils.getFileName(finalModel.getFilePath());
            } else {
                objKey = getObjKey(finalModel);
            }
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(bucketName, objKey, data);
            if (null != listener) {
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Turns per-file progress into batch progress. With files of 100 and 300
                        // bytes, 150 bytes into the second file is reported as 250 of 400.
                        currentSize = finalUploadedTotalSize + currentSize;
                        listener.onProgress(currentSize, finalFileTotalSize, model.getModuleName());
                    }
                });

            }
            try {
                oss.putObject(put);

                String downloadUrl = oss.presignPublicObjectURL(bucketName, objKey);
                resultList.add(downloadUrl);
                // The offset advances only after a successful put, by the bytes actually sent.
                progress += data.length;

                // complete(List) fires once the number of URLs equals the counted files; the URLs
                // are in list order.
                if (resultList.size() == totalSizeCount) {
                    if (listener != null) listener.complete(resultList);
                }
            } catch (ClientException clientExcepion) {
                // 本地异常如网络异常等。
                clientExcepion.printStackTrace();
                String msg = clientExcepion.getMessage();
                if (listener != null) {
                    // The first failure reports the module name and ends the batch. Files already
                    // sent stay in the bucket, and their URLs are not passed to the listener.
                    listener.failure(msg, finalModel.getModuleName());
                }
                return;
            } catch (ServiceException serviceException) {
                //服务异常。
                String msg = serviceException.getMessage();
                serviceException.printStackTrace();
                if (listener != null) {
                    listener.failure(msg, finalModel.getModuleName());
                }
                return;
            }
        }
    }

    /**
     * Private so that only SingleHolder creates the instance; init() builds the shared client at
     * that moment.
     */
    private OssCore() {
        init();
    }

    public static class SingleHolder {
        private static OssCore INSTANCE = new OssCore();

        private SingleHolder() {
        }
    }
}
