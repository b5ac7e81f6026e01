/*
 * Downloads an update package over HTTP into a given file, reporting progress through the update
 * library's callbacks. The request runs on the client shared with OkHttpStringDownloader, and the
 * call is published in the static currentCall so the progress dialog can cancel it. On success the
 * update strategy is adjusted before completion is signaled.
 */
package com.briderix.pie.ui.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.lzh.framework.updatepluginlib.impl.WifiFirstStrategy;

public class ApkDownloader extends org.lzh.framework.updatepluginlib.base.DownloadWorker {

    @Override
    protected void download(String url, File file) throws Exception {
        Request request = new Request.Builder().url(url).get().build();
        currentCall = OkHttpStringDownloader.CLIENT.newCall(request);

        // Any earlier file at this path is removed so the stream below starts from an empty file.
        file.delete();

        Response response = currentCall.execute();

        int code = response.code();

        // Only 2xx responses are written; any other status throws a RuntimeException.
        if(code >= 200 && code < 300) {
            long len = response.body().contentLength();

            InputStream is = response.body().byteStream();
            OutputStream os = new FileOutputStream(file, false);
            byte[] buf = new byte[8192];
            int bytesWritten;
            int totalBytesWritten = 0;
            long lastTime = System.currentTimeMillis();
            while((bytesWritten = is.read(buf)) != -1) {
                os.write(buf, 0, bytesWritten);
                os.flush();

                totalBytesWritten += bytesWritten;

                long curTime = System.currentTimeMillis();
                // Bytes read within the first second never trigger a callback, so a small file may
                // finish with no progress report at all.
                if(curTime - lastTime > 1000) {
                    // report progress at most once per second
                    lastTime = curTime;
                    sendDownloadProgress(totalBytesWritten, len);
                }
            }
            os.close();
            is.close();

            wrapUpdateStrategy();
            sendDownloadComplete(file);
        } else {
            throw new RuntimeException("下载失败");
        }
    }

    private void wrapUpdateStrategy() {
        // A WifiFirstStrategy is wrapped so the package installs automatically while its dialog
        // choices stay as before.
        if(builder.getUpdateStrategy() instanceof WifiFirstStrategy) {
            builder.setUpdateStrategy(new DelegatingUpdateChecker(builder.getUpdateStrategy()));
        } else {
            builder.setUpdateStrategy(builder.getUpdateStrategy());
        }
    }

    public static Call currentCall;
}
