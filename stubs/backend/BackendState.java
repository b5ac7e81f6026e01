// Stand-in for the app's server (not rebuilt here): the small in-memory state the stand-in
// backend answers from. See Backend.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the stand-in server knows; calls that change it (later issues) go through here. */
final class BackendState {

    final String httpUrl;
    final String mqttUrl;
    /** Set while the platform is under maintenance: each call is then refused with this notice. */
    volatile String maintenanceNotice = System.getProperty("backend.maintenance", "");
    final int newestVersionCode = Integer.getInteger("backend.versionCode", 0);

    BackendState(String httpUrl, String mqttUrl) {
        this.httpUrl = httpUrl;
        this.mqttUrl = mqttUrl;
    }

    /** The lines the app may use (queryCdnDomain): this machine only. */
    Map<String, Object> cdn() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("httpDomainNames", List.of(httpUrl));
        m.put("mqttDomainNames", List.of(mqttUrl));
        m.put("vipLevel", 0);
        return m;
    }

    /** The main screen's tabs, in order (queryPageNavigationBarConfig). */
    List<Map<String, Object>> navigation() {
        String[][] tabs = {
                {"nav_home", "Home"}, {"nav_game_hall", "Games"}, {"nav_open_record", "Results"},
                {"nav_order_record", "Orders"}, {"nav_me", "Me"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("jumpPageCode", tabs[i][0]);
            m.put("navigationBarName", tabs[i][1]);
            m.put("selectedIconUrl", "");
            m.put("unselectedIconUrl", "");
            m.put("sortOrder", i);
            list.add(m);
        }
        return list;
    }

    /** Site configuration (queryConfigInfo); the app's download and service links point here. */
    Map<String, Object> configInfo() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", 1);
        m.put("platformId", 1);
        m.put("siteUrl", httpUrl);
        m.put("appDownloadUrl", httpUrl);
        m.put("androidDownloadUrl", httpUrl);
        m.put("customerServiceUrl", "");
        return m;
    }

    /** The newest app version (appVersion); code 0 means no update is offered. */
    Map<String, Object> appVersion() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionCode", newestVersionCode);
        m.put("downloadUrl", httpUrl);
        m.put("forceUpdate", 0);
        return m;
    }

    Map<String, Object> maintenance() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("maintenancePageUrl", null);
        m.put("androidMaintenancePageUrl", null);
        m.put("noticeContent", maintenanceNotice);
        return m;
    }
}
