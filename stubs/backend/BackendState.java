// Stand-in for the app's server (not rebuilt here): the small in-memory state the stand-in
// backend answers from. See Backend.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** What the stand-in server knows; calls that change it (later issues) go through here. */
final class BackendState {

    final String httpUrl;
    final String mqttUrl;
    /** Set while the platform is under maintenance: each call is then refused with this notice. */
    volatile String maintenanceNotice = System.getProperty("backend.maintenance", "");
    /** Files the app put (the log upload's object store, the members' images), by path. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    volatile int newestVersionCode = Integer.getInteger("backend.versionCode", 0);
    /** The table the lotteries are played on (plateType): 0 table A, 1 table B, others table D. */
    volatile int plateType = Integer.getInteger("backend.plateType", 0);
    /** The platform settings that pieConfig sends (no login captcha by default). */
    final Map<String, Object> pieConfig = new ConcurrentHashMap<>(Map.of(
            "agentRegisterSwitch", "1")); // agents may open accounts for new members (agentRegister, WalletArea)
    /** An SMS code sent for binding: the mobile and the code, by member. */
    final Map<Long, String[]> pendingSms = new ConcurrentHashMap<>();
    /** Share codes handed out (shareRegister), to the member who shares it. */
    final Map<String, Long> shareCodes = new ConcurrentHashMap<>();

    BackendState(String httpUrl, String mqttUrl) {
        // the chat's shortcut entry on the app's screens: 1 shows it
        pieConfig.put("wlShortcutEntrySwitch", Integer.getInteger("backend.wlShortcutEntrySwitch", 1));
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
                {"nav_order_record", "Orders"}, {"nav_hb_record", "Envelopes"}, {"nav_me", "Me"}};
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
        m.put("versionName", "build " + newestVersionCode);
        m.put("downloadUrl", httpUrl + "pie-" + newestVersionCode + ".apk");
        m.put("forceUpdate", 0);
        m.put("updateContent", "");
        return m;
    }

    /** The apk of a version that appVersion offers (pie-<versionCode>.apk): its bytes name the version. */
    byte[] apk(String fileName) {
        byte[] name = fileName.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) apk[i] = name[i % name.length];
        return apk;
    }

    Map<String, Object> maintenance() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("maintenancePageUrl", null);
        m.put("androidMaintenancePageUrl", null);
        m.put("noticeContent", maintenanceNotice);
        return m;
    }

    /**
     * A lottery the platform sells: categoryId 1 for high-frequency, 2 for low-frequency draws.
     * lotteryType is how it is drawn here (1 three dice, 2 five digits, 3 ten cars, 4 three digits);
     * appType is the lottery type code that the app's screens and charts branch on, sent as
     * "lotteryType" (3 dice, 1 five digits, 4 racing, 9 three digits).
     */
    static final class Lottery {
        final int id;
        final String name;
        final int categoryId;
        final int lotteryType;
        final int appType;
        final String cycle;
        final boolean hot;

        Lottery(int id, String name, int categoryId, int lotteryType, String cycle, boolean hot) {
            this.id = id;
            this.name = name;
            this.categoryId = categoryId;
            this.lotteryType = lotteryType;
            this.appType = lotteryType == 1 ? 3 : lotteryType == 2 ? 1 : lotteryType == 3 ? 4 : 9;
            this.cycle = cycle;
            this.hot = hot;
        }
    }

    /** A third-party game platform, under one of the game types of thirdGameTypes. */
    static final class ThirdGame {
        final int id;
        final String code;
        final String name;
        final int typeId;

        ThirdGame(int id, String code, String name, int typeId) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.typeId = typeId;
        }
    }

    /** Ids from the app's own lists (LotteryFilterViewModel's default filter), so its Results tab shows them. */
    final List<Lottery> lotteries = List.of(
            new Lottery(912, "Fast 3 (1 min)", 1, 1, "1 min a draw", true),
            new Lottery(913, "Fast 3 (3 min)", 1, 1, "3 min a draw", false),
            new Lottery(914, "Time Lottery (1 min)", 1, 2, "1 min a draw", true),
            new Lottery(915, "Time Lottery (5 min)", 1, 2, "5 min a draw", false),
            new Lottery(916, "Racing 10 (1 min)", 1, 3, "1 min a draw", true),
            new Lottery(917, "Daily 3D", 2, 4, "1 draw a day", false));
    /** Lottery categories by id (categoryId of the lotteries). */
    final Map<Integer, String> lotteryCategories = Map.of(1, "High frequency", 2, "Low frequency");
    final List<ThirdGame> thirdGames = List.of(
            new ThirdGame(1, "LIVE", "Live Casino", 1),
            new ThirdGame(2, "JDBQP", "JDB Cards", 2),
            new ThirdGame(3, "AGDZ", "AG Slots", 3),
            new ThirdGame(4, "FGBY", "FG Fishing", 5),
            new ThirdGame(5, "PGDZ", "PG Slots", 3));
    /** Third-party game types by id (thirdGameTypeId). */
    final Map<Integer, String> thirdGameTypes = Map.of(1, "Live", 2, "Cards", 3, "Electronic", 5, "Fishing");

    /** Every lottery (queryAllLottery), in the QueryAllLottery shape. */
    List<Map<String, Object>> allLotteries() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Lottery l : lotteries) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", l.id);
            m.put("plateType", plateType);
            m.put("lotteryName", l.name);
            m.put("categoryId", l.categoryId);
            m.put("lotteryType", l.appType);
            m.put("logoUrl", "");
            m.put("openNumberLength", l.lotteryType == 3 ? 10 : l.lotteryType == 2 ? 5 : 3);
            m.put("maxIssue", 10);
            m.put("isTotalPersonsAndAmountShowed", 0);
            m.put("parentLotteryOpenNumbers", null);
            m.put("parentLotteryName", null);
            m.put("parentSourceUrl", null);
            m.put("parentCategoryId", 0);
            m.put("parentLotteryIssueNo", null);
            m.put("defaultPlayName", null);
            m.put("defaultPlayFullName", null);
            m.put("numberDetailUrl", null);
            m.put("isEnabled", 1);
            m.put("remark", l.cycle);
            m.put("sealSeconds", 10);
            m.put("sortOrder", l.id);
            m.put("defaultPlayId", null);
            m.put("isHot", l.hot ? 1 : 0);
            m.put("isBetEnabled", 1);
            m.put("isChaseEnabled", 1);
            m.put("parentId", l.id);
            list.add(m);
        }
        return list;
    }

    /** A lottery as the home page and the lobby show it (HomeApi.Game). */
    private Map<String, Object> homeGame(Lottery l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appLogoUrl", "");
        m.put("categoryId", l.categoryId);
        m.put("createTime", "");
        m.put("id", l.id);
        m.put("isBetEnabled", 1);
        m.put("isHot", l.hot ? 1 : 0);
        m.put("isLiveEnabled", 0);
        m.put("isRecommend", 0);
        m.put("logoUrl", "");
        m.put("lotteryCycleRemark", l.cycle);
        m.put("lotteryLabelType", 0);
        m.put("lotteryLabel", "");
        m.put("lotteryName", l.name);
        m.put("lotteryType", l.appType);
        m.put("pcLogoUrl", "");
        m.put("plateType", plateType);
        m.put("recommendSortOrder", 0);
        m.put("sortOrder", l.id);
        return m;
    }

    /** A third-party platform as the home page and the lobby show it (HomeApi.Part3). */
    private Map<String, Object> part3(ThirdGame g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appLogoUrl", "");
        m.put("createTime", "");
        m.put("id", g.id);
        m.put("isEnabled", 1);
        m.put("isHot", 0);
        m.put("isRecommend", 0);
        m.put("pcLogoUrl", "");
        m.put("recommendSortOrder", 0);
        m.put("sortOrder", g.id);
        m.put("thirdGameCode", g.code);
        m.put("thirdGameLogoUrl", "");
        m.put("thirdGameName", g.name);
        m.put("thirdGameTypeId", g.typeId);
        return m;
    }

    /** The pictures members uploaded (imImage), by file name. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The popup announcements each member has closed (closePopupAnnouncement): they pop up no more. */
    final Map<Long, List<Integer>> closedPopups = new ConcurrentHashMap<>();

    /** The home page as a member sees it: the popup notices the member closed no longer pop up. */
    @SuppressWarnings("unchecked")
    Map<String, Object> home(Account viewer) {
        Map<String, Object> m = home();
        List<Integer> closed = viewer == null ? List.of() : closedPopups.getOrDefault(viewer.userId, List.of());
        for (Map<String, Object> n : (List<Map<String, Object>>) m.get("announcementList")) {
            if (closed.contains(((Number) n.get("id")).intValue())) n.put("isPopup", 0);
        }
        return m;
    }

    /** The home page (homeApi): banners, rolling notices, the hot lotteries and the third-party platforms. */
    Map<String, Object> home() {
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Lottery l : lotteries) {
            if (l.hot) hot.add(homeGame(l));
        }
        List<Map<String, Object>> part3s = new ArrayList<>();
        for (ThirdGame g : thirdGames) part3s.add(part3(g));
        List<Map<String, Object>> banners = new ArrayList<>();
        // type 2 opens the lottery lobby, type 5 one lottery (targetId)
        banners.add(banner(1, "Lottery lobby", 2, 0));
        banners.add(banner(2, lotteries.get(0).name, 5, lotteries.get(0).id));
        // type 1 opens the activity of id targetId
        banners.add(banner(3, "First deposit bonus", 1, 1));
        List<Map<String, Object>> promotes = new ArrayList<>();
        promotes.add(promote(1, "First deposit bonus", "Deposit 100 or more today and get 10 back.", 1));
        promotes.add(promote(2, "Daily check-in", "", 2));
        List<Map<String, Object>> notices = new ArrayList<>();
        notices.add(notice(1, "Welcome", "Welcome to the platform.", 1, 0));
        notices.add(notice(2, "Draw times", "High-frequency lotteries draw around the clock.", 1, 0));
        notices.add(notice(3, "Deposit bonus", "Deposits this week earn a 5% bonus.", 0, 1));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hotLotteryList", hot);
        m.put("shortcutEntryList", new ArrayList<>());
        m.put("thirdPlatformList", part3s);
        m.put("bannerList", banners);
        m.put("announcementList", notices);
        m.put("activityList", promotes);
        m.put("platformName", "");
        return m;
    }

    private Map<String, Object> promote(long id, String name, String description, int sortOrder) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityName", name);
        m.put("description", description);
        m.put("appBigImgUrl", "");
        m.put("appSmallImgUrl", "");
        m.put("isEnabled", 1);
        m.put("startTime", "2026-01-01 00:00:00");
        m.put("endTime", "2026-12-31 23:59:59");
        m.put("id", id);
        m.put("sortOrder", sortOrder);
        return m;
    }

    private Map<String, Object> banner(long id, String name, int type, long targetId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appUrl", "");
        m.put("appImageUrl", "");
        m.put("id", id);
        m.put("name", name);
        m.put("sortOrder", (int) id);
        m.put("type", type);
        m.put("targetId", targetId);
        return m;
    }

    private Map<String, Object> notice(long id, String title, String text, int isRoll, int isPopup) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", text);
        m.put("isPopup", isPopup);
        m.put("isRoll", isRoll);
        m.put("rollContent", text);
        m.put("id", id);
        m.put("title", title);
        m.put("updateTime", "2024-01-01 00:00:00");
        return m;
    }

    /** The lobby's lottery groups (lobbyNative), one per category (LobbyNative). */
    List<Map<String, Object>> lobbyNative() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int categoryId : new TreeSet<>(lotteryCategories.keySet())) {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Lottery l : lotteries) {
                if (l.categoryId == categoryId) games.add(homeGame(l));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("categoryName", lotteryCategories.get(categoryId));
            m.put("sortOrder", categoryId);
            m.put("lotteryList", games);
            m.put("id", categoryId);
            list.add(m);
        }
        return list;
    }

    /** The lobby's third-party groups (lobbyPart3), one per game type, or only the type asked for (LobbyPart3). */
    List<Map<String, Object>> lobbyPart3(Integer thirdGameTypeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int typeId : new TreeSet<>(thirdGameTypes.keySet())) {
            if (thirdGameTypeId != null && thirdGameTypeId != typeId) continue;
            List<Map<String, Object>> games = new ArrayList<>();
            for (ThirdGame g : thirdGames) {
                if (g.typeId == typeId) games.add(part3(g));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("categoryName", thirdGameTypes.get(typeId));
            m.put("sortOrder", typeId);
            m.put("thirdPlatformList", games);
            m.put("id", typeId);
            list.add(m);
        }
        return list;
    }

    /** A platform's games (PageQueryPlatformThirdSubGameConfig.Records): three a platform, the first one hot. */
    List<Map<String, Object>> subGames(ThirdGame g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gameCode", g.code + "-" + i);
            m.put("gameId", String.valueOf(g.id * 100 + i));
            m.put("gameLogoUrl", "");
            m.put("gameName", g.name + " " + i);
            m.put("id", g.id * 100 + i);
            m.put("isFavorite", 0);
            m.put("isHot", i == 1 ? 1 : 0);
            m.put("isRecommend", 0);
            m.put("sortOrder", i);
            m.put("thirdGameCode", g.code);
            m.put("thirdGameName", g.name);
            list.add(m);
        }
        return list;
    }

    /** The platforms of one game type with their games (queryPlatFormThirdGameConfigList). */
    List<Map<String, Object>> platformThirdGameConfigs(Integer thirdGameTypeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ThirdGame g : thirdGames) {
            if (thirdGameTypeId != null && thirdGameTypeId != g.typeId) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("platformThirdSubGameConfigList", subGames(g));
            m.put("thirdGameCode", g.code);
            m.put("thirdGameName", g.name);
            list.add(m);
        }
        return list;
    }

    /** How many users are signed in now (getUserOnline, UserOnline). */
    Map<String, Object> userOnline() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userOnlineCount", new HashSet<>(sessions.values()).size());
        return m;
    }

    /** A user of the platform: userType 1 for a registered member, 0 for a trial account. */
    static final class Account {
        final long userId;
        final String userName;
        /** The login password's md5; editPassword changes it (under the state's lock). */
        String passwordMd5;
        /** The fund password's md5, "" until the member sets one (addPayPassWord). */
        String payPasswordMd5 = "";
        final int userType;
        boolean loggedInBefore;
        /** What the member holds; recharges, bets, envelopes and withdrawals move it (under the state's lock). */
        java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        /** The bound mobile, "" until bindMobile succeeds; the device lock, 1 while on (ShellArea). */
        String mobile = "";
        int deviceLockStatus;
        /** The avatar's address, "" until editHeadUrl sets one. */
        String headUrl = "";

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

    /** Whether a member of that name exists (isRegistered). */
    boolean isRegistered(String userName) {
        return accounts.containsKey(userName);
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
        m.put("headUrl", account.headUrl);
        m.put("userType", account.userType);
        m.put("balance", account.balance.doubleValue());
        Map<String, Object> cards = new LinkedHashMap<>();
        cards.put("realName", "");
        cards.put("alipayInfo", new LinkedHashMap<>());
        cards.put("usdtInfo", new LinkedHashMap<>());
        cards.put("virtualAccountInfoList", new ArrayList<>());
        m.put("cardInfoList", cards);
        m.put("isBindMobile", account.mobile.isEmpty() ? 0 : 1);
        m.put("deviceLockStatus", account.deviceLockStatus);
        m.put("isPayPasswordSet", account.payPasswordMd5.isEmpty() ? 0 : 1);
        // no account is barred from the red-envelope game here (see EnvelopeArea)
        m.put("isHbGameEnabled", 1);
        // a registered member's team and wallet reports are open to them; a trial account has none
        int reports = account.userType == 0 ? 0 : 1;
        for (String flag : new String[] {"isUserDataReportShow", "isUserDirectShow", "isUserGameRecordShow", "isUserWalletLogShow"}) {
            m.put(flag, reports);
        }
        if (firstLoginFlag) {
            m.put("isFirstLogin", account.loggedInBefore ? 0 : 1);
            account.loggedInBefore = true;
        }
        return m;
    }
}
