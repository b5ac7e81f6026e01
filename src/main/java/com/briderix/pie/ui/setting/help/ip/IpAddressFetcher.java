/*
 * Fetches the device's public IPv4 address by requesting a page from the configured HTTP base URL
 * and taking the first dotted IPv4 address found in the reply. The request runs synchronously on
 * the calling thread. A non-200 status, an I/O error or a reply with no address all produce the
 * empty string. Exceptions are printed, not thrown.
 */
package com.briderix.pie.ui.setting.help.ip;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * IP地址获取工具类
 * 用于从指定的网络服务获取当前设备的公共IP地址
 */
public class IpAddressFetcher {

    /**
     * 从pv.sohu.com获取公共IP地址
     * 该方法通过HTTP请求从搜狐的服务获取当前设备的公共IP地址
     * 使用正则表达式从返回的文本内容中提取IP地址
     * 
     * @return 返回获取到的公共IP地址，如果获取失败则返回空字符串
     */
    public static String fetchPublicIp() {
        String publicIp = "";
        // The base is the first entry ServerSetting.urls returns for "pie.http.url", with a
        // one-element default list. The path is appended with no separator added, so the base must
        // end with a slash, as the default does.
        String viewPublicIpUrl = com.briderix.pie.ServerSetting.urls("pie.http.url", new String[]{"http://pv.sohu.com/"}).get(0) + "cityjson?ie=utf-8";
        InputStream inputStream = null;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(viewPublicIpUrl);
            connection = (HttpURLConnection) url.openConnection();
            // getResponseCode sends the request. Only status 200 reads the body; any other status
            // leaves publicIp empty.
            if (connection.getResponseCode() == 200) {
                inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                StringBuilder text = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    text.append(line).append("\n");
                }
                Pattern p1 = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher m = p1.matcher(text.toString());
                if (m.find()) {
                    publicIp = m.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both resources are released here whether the request succeeded or threw, and each is
            // null-checked because an exception may occur before it is assigned.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return publicIp;
    }

}
