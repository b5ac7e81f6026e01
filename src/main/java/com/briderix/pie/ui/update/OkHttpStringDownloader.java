package com.briderix.pie.ui.update;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpStringDownloader extends org.lzh.framework.updatepluginlib.a.c_2 {
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .a();

    @Override
    protected String a(org.lzh.framework.updatepluginlib.d.a_2 httpRequest) throws Exception {

        if (httpRequest.b().equals("go:")){
            return "go:";
        }

        Request.Builder reqBuilder = new Request.Builder().a(httpRequest.b());
        if ("GET".equalsIgnoreCase(httpRequest.a())) {
            reqBuilder.method("GET", null);
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            Map<String, String> params = httpRequest.c();
            params = params == null ? new HashMap<String, String>() : params;
            for (String key : params.keySet()) {
                formBuilder.a(key, params.get(key));
            }
            reqBuilder.method("POST", formBuilder.a());
        }
        Request okhttpRequest = reqBuilder.d();
        Call call = CLIENT.newCall(okhttpRequest);
        return call.b().g().string();
    }
}
