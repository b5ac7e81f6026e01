// Stand-in for the app's server (not rebuilt here): the small in-memory state the stand-in
// backend answers from. See Backend.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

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

    /** A user of the platform: userType 1 for a registered member, 0 for a trial account. */
    static final class Account {
        final long userId;
        final String userName;
        final String passwordMd5;
        final int userType;
        boolean loggedInBefore;

        Account(long userId, String userName, String passwordMd5, int userType) {
            this.userId = userId;
            this.userName = userName;
            this.passwordMd5 = passwordMd5;
            this.userType = userType;
        }
    }

    private final AtomicLong nextUserId = new AtomicLong(10001);
    /** Accounts by user name; passwords are kept as the md5 the app sends. */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Signed-in sessions: token to account. */
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();

    /** Registers a member; null when done, else the reason for refusing. */
    synchronized String register(String userName, String passwordMd5, String confirmMd5) {
        if (userName == null || userName.isEmpty() || passwordMd5 == null || passwordMd5.isEmpty()) {
            return "user name and password are required";
        }
        if (!passwordMd5.equals(confirmMd5)) return "the two passwords differ";
        if (accounts.containsKey(userName)) return "user name already registered";
        accounts.put(userName, new Account(nextUserId.getAndIncrement(), userName, passwordMd5, 1));
        return null;
    }

    /** The account whose name and password match, or null. */
    Account checkPassword(String userName, String passwordMd5) {
        Account account = userName == null ? null : accounts.get(userName);
        return account != null && account.passwordMd5.equals(passwordMd5) ? account : null;
    }

    /** A fresh trial account (userType 0) with a generated name and no password. */
    Account newTrial() {
        long id = nextUserId.getAndIncrement();
        Account account = new Account(id, "guest" + id, "", 0);
        accounts.put(account.userName, account);
        return account;
    }

    /** Opens a session for the account; the token goes back in the response header. */
    String openSession(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return token;
    }

    Account session(Object token) {
        return token instanceof String ? sessions.get(token) : null;
    }

    void closeSession(Object token) {
        if (token instanceof String) sessions.remove(token);
    }

    /** The User the app reads (user/login/trial); isFirstLogin is 1 only on an account's first login. */
    Map<String, Object> user(Account account, boolean firstLoginFlag) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", account.userId);
        m.put("userName", account.userName);
        m.put("nickName", account.userName);
        m.put("headUrl", "");
        m.put("userType", account.userType);
        m.put("balance", 0.0);
        m.put("isBindMobile", 0);
        m.put("isPayPasswordSet", 0);
        if (firstLoginFlag) {
            m.put("isFirstLogin", account.loggedInBefore ? 0 : 1);
            account.loggedInBefore = true;
        }
        return m;
    }
}
