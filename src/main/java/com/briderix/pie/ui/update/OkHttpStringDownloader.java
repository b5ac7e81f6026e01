/*
 * Performs the update check request with a shared OkHttp client and returns the raw response body
 * as the check result.
 */
package com.briderix.pie.ui.update;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpStringDownloader extends org.lzh.framework.updatepluginlib.base.CheckWorker {
    /**
     * Shared with ApkDownloader, so checks and downloads use one client.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .build();

    @Override
    protected String check(org.lzh.framework.updatepluginlib.model.CheckEntity httpRequest) throws Exception {

        // The special URL "go:" returns itself without any network request.
        if (httpRequest.getUrl().equals("go:")){
            return "go:";
        }

        Request.Builder reqBuilder = new Request.Builder().url(httpRequest.getUrl());
        if ("GET".equalsIgnoreCase(httpRequest.getMethod())) {
            reqBuilder.method("GET", null);
        } else {
            // Any method other than GET, compared case-insensitively, is sent as a POST form of
            // the parameters; null parameters give an empty form.
            FormBody.Builder formBuilder = new FormBody.Builder();
            Map<String, String> params = httpRequest.getParams();
            params = params == null ? new HashMap<String, String>() : params;
            for (String key : params.keySet()) {
                formBuilder.add(key, params.get(key));
            }
            reqBuilder.method("POST", formBuilder.build());
        }
        Request okhttpRequest = reqBuilder.build();
        Call call = CLIENT.newCall(okhttpRequest);
        return call.execute().body().string();
    }
}
