package com.briderix.pie.ui.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.lzh.framework.updatepluginlib.c.j;

public class ApkDownloader extends org.lzh.framework.updatepluginlib.a.f_2 {

    @Override
    protected void a(String url, File file) throws Exception {
        Request request = new Request.Builder().a(url).a().d();
        currentCall = OkHttpStringDownloader.CLIENT.newCall(request);

        file.delete();

        Response response = currentCall.b();

        int code = response.b();

        if(code >= 200 && code < 300) {
            long len = response.g().contentLength();

            InputStream is = response.g().byteStream();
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
                if(curTime - lastTime > 1000) {
                    // report progress at most once per second
                    lastTime = curTime;
                    a(totalBytesWritten, len);
                }
            }

            wrapUpdateStrategy();
            a(file);
        } else {
            throw new RuntimeException("下载失败");
        }
    }

    private void wrapUpdateStrategy() {
        if(c.c() instanceof j) {
            c.a(new DelegatingUpdateChecker(c.c()));
        } else {
            c.a(c.c());
        }
    }

    public static Call currentCall;
}
