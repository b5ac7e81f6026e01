/*
 * Uploads a local file to an OSS bucket in the background and reports the outcome to the user as a
 * toast. uploadLog builds a new client and PutObjectRequest on each call, and the key is
 * objectKeyPrefix followed by the caller's key. On success the anonymous callback increments
 * successCount and posts a success toast. On failure it logs each non-null exception to
 * LogExporter and then posts a failure toast, which logs a combined message a second time. Both
 * outcomes reach the screen through postUploadResult, which switches to the Activity's UI thread.
 */
package com.briderix.pie.ui.setting.help.upload;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class LogUploader {

    /**
     * Evaluated once when the class is initialised: the first entry ServerSetting.urls returns for
     * "pie.log.url".
     */
    public static String endpoint = com.briderix.pie.ServerSetting.urls("pie.log.url", new String[]{"https://oss-cn-chengdu.aliyuncs.com"}).get(0);
    public static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    public static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

    /**
     * Joined directly to the caller's key, so objectKey "a.zip" is stored as "ad-logs/a.zip".
     */
    public static String objectKeyPrefix = "ad-logs/";

    public static String bucketName = "dianshanglog";

    /**
     * Counts successful uploads across all calls in the process; no shown code resets it.
     */
    public static int successCount = 0;

    public static void uploadLog(Activity context, String objectKey, String localFile) {
        // The credentials are read from the static fields on each call, so changing them affects
        // only later uploads.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        final OSS oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider);
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(
                bucketName,
                objectKeyPrefix + objectKey,
                localFile
        );
        // The result toast is shown from onSuccess or onFailure, once the server has
        // answered the request.
        put.setProgressCallback((request, currentSize, totalSize) -> onUploadProgress(
                context, request, currentSize, totalSize
        ));
        // The call returns immediately, and exactly one of onSuccess or onFailure reports the
        // result later.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                countSuccess(request, result);
                postUploadResult(context, true, null);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Failures go to the log exporter and a failure toast is shown.
                logUploadError(request, clientExcepion, serviceException);
                // When both exceptions are present, the client message wins. With neither present,
                // null is passed and the failure log ends in "null".
                String message = clientExcepion != null ? clientExcepion.getMessage()
                        : (serviceException != null ? serviceException.getRawMessage() : null);
                postUploadResult(context, false, message);
            }

            public void countSuccess(PutObjectRequest request, PutObjectResult result) {
                successCount++;
            }

            public void logUploadError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    LogExporter.instance.log("本地异常：" + clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    LogExporter.instance.log("服务端异常：" + serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Receives the bytes sent so far and the total for each progress update. The body takes no
     * action, so no progress is shown.
     */
    private static void onUploadProgress(Activity context, PutObjectRequest request, long currentSize, long totalSize) {

    }

    private static void postUploadResult(Activity context, Boolean success, String message) {
        // The toast is moved onto the Activity's UI thread because the completion callbacks may
        // arrive on another thread.
        context.runOnUiThread(() -> showUploadResult(success, context, message));
    }

    private static void showUploadResult(Boolean success, Activity context, String message) {
        if (success) {
            Toast.makeText(context, "日志上传成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "日志上传失败", Toast.LENGTH_LONG).show();
            // The log line records only the single message chosen in onFailure, not both
            // exceptions.
            LogExporter.instance.log("日志上传失败：" + message);
        }
    }

}
