// Stand-in for the app's server (not rebuilt here): the calls of the app's shell screens. The
// message centre (the platform's announcements, each member's station letters with their read
// state), the draw results of every lottery (from GameArea's issue clock and seeded draws), the
// login extras (is a name taken, WeChat/QQ sign-in by the identity the app hands over, with the
// invitation code it was given), binding a mobile with an SMS code (the "SMS" is printed on the
// backend's console, as there is no phone), and the first-login setup (fund password, device
// lock, the bank of a card number). See ApiDispatcher.
package backend;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.mockwebserver.MockResponse;

final class ShellArea implements ApiDispatcher.Area {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendState state;
    /** The lottery game, whose open bets are the wallet's unsettled amount. */
    private final GameArea game;
    private final Random random = new Random();

    /** A station letter of one member. */
    static final class Letter {
        final int id;
        final String title;
        final String content;
        final String createTime;
        int readed;

        Letter(int id, String title, String content, String createTime) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.createTime = createTime;
        }
    }

    /** Each member's letters, newest first; a member starts with a welcome letter. */
    private final Map<Long, List<Letter>> letters = new ConcurrentHashMap<>();
    /** Members signed in through WeChat or QQ, by "wx:"/"qq:" and the identity. */
    private final Map<String, BackendState.Account> thirdParty = new ConcurrentHashMap<>();
    /** The invitation code a third-party member joined with. */
    private final Map<Long, String> inviteCodes = new ConcurrentHashMap<>();
    private int nextLetterId = 1;

    /** VIP levels: the valid bets that reach each, its one-time bonus and its rebate rate (%). */
    private static final double[] VIP_BETS = {0, 1000, 5000, 20000, 100000, 500000};
    private static final double[] VIP_BONUS = {0, 8, 28, 88, 288, 888};
    private static final double[] VIP_REBATE = {0.3, 0.4, 0.5, 0.6, 0.8, 1.0};
    /** The highest VIP level whose bonus each member has been paid. */
    private final Map<Long, Integer> vipPaid = new ConcurrentHashMap<>();


    ShellArea(BackendState state, GameArea game) {
        this.state = state;
        this.game = game;
    }

    @Override
    public MockResponse dispatch(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        switch (apiName) {
            case "getAnnouncementPage":
                return api.ok(apiName, header, page(announcements(), req));
            case "announcementDetail": {
                Integer id = ApiDispatcher.whole(req.get("id"), null);
                for (Map<String, Object> record : announcements()) {
                    if (id != null && id.equals(record.get("id"))) return api.ok(apiName, header, record);
                }
                return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such announcement", null);
            }
            case "queryAllLastIssueOpenNumber":
                return api.ok(apiName, header, lastOpenNumbers(req.get("lotteryIdList")));
            case "checkIsRegistered": {
                String name = ApiDispatcher.text(req.get("userName"));
                if (name == null || name.isEmpty()) return api.answer(apiName, header, ApiDispatcher.REFUSED, "user name is required", null);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("isRegistered", state.isRegistered(name) ? 1 : 0);
                return api.ok(apiName, header, m);
            }
            case "wechatLogin": {
                String openId = ApiDispatcher.text(req.get("openId"));
                if (openId == null || openId.isEmpty()) return api.answer(apiName, header, ApiDispatcher.REFUSED, "WeChat sign-in failed", null);
                return thirdPartyLogin(api, apiName, header, "wx:" + openId, ApiDispatcher.text(req.get("inviteCode")));
            }
            case "qqLogin": {
                String token = ApiDispatcher.text(req.get("accessToken"));
                if (token == null || token.isEmpty()) return api.answer(apiName, header, ApiDispatcher.REFUSED, "QQ sign-in failed", null);
                return thirdPartyLogin(api, apiName, header, "qq:" + token, ApiDispatcher.text(req.get("inviteCode")));
            }
            case "shareConfig":
                return api.ok(apiName, header, shareConfig());
            case "getBankNameByPrefix": {
                String prefix = ApiDispatcher.text(req.get("cardNoPrefix"));
                Map<String, Object> bank = bankOf(prefix);
                if (bank == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "unknown card number", null);
                return api.ok(apiName, header, bank);
            }
            default:
                break;
        }
        if (!signedIn(apiName)) return null;
        BackendState.Account account = state.session(header.get("token"));
        if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
        switch (apiName) {
            case "getUserLetterPage": {
                List<Map<String, Object>> records = new ArrayList<>();
                synchronized (this) {
                    for (Letter l : lettersOf(account)) records.add(letter(l));
                }
                return api.ok(apiName, header, page(records, req));
            }
            case "getUserLetterEdit": {
                Integer id = ApiDispatcher.whole(req.get("id"), null);
                synchronized (this) {
                    for (Letter l : lettersOf(account)) {
                        if (id != null && l.id == id) {
                            l.readed = ApiDispatcher.whole(req.get("isReaded"), l.readed);
                            return api.ok(apiName, header, letter(l));
                        }
                    }
                }
                return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such letter", null);
            }
            case "getUserLetterRemove": {
                Object list = req.get("list");
                if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
                    return api.answer(apiName, header, ApiDispatcher.REFUSED, "no letter chosen", null);
                }
                List<Integer> ids = new ArrayList<>();
                for (Object o : (List<?>) list) {
                    Integer id = ApiDispatcher.whole(o, null);
                    if (id != null) ids.add(id);
                }
                synchronized (this) {
                    lettersOf(account).removeIf(l -> ids.contains(l.id));
                }
                return api.ok(apiName, header, null);
            }
            case "getUnreadMessageCount": {
                int unread = 0;
                synchronized (this) {
                    for (Letter l : lettersOf(account)) if (l.readed == 0) unread++;
                }
                return api.ok(apiName, header, unread);
            }
            case "readMessage": {
                synchronized (this) {
                    for (Letter l : lettersOf(account)) l.readed = 1;
                }
                return api.ok(apiName, header, null);
            }
            case "closePopupAnnouncement": {
                List<Integer> closed = state.closedPopups.computeIfAbsent(account.userId, k -> new ArrayList<>());
                synchronized (this) {
                    for (Map<String, Object> record : announcements()) {
                        Object id = record.get("id");
                        if (Integer.valueOf(1).equals(record.get("isPopup")) && !closed.contains(id)) closed.add((Integer) id);
                    }
                }
                return api.ok(apiName, header, null);
            }
            case "sendBindMobileSmsVerifyCode": {
                String mobile = ApiDispatcher.text(req.get("loginMobile"));
                if (mobile == null || !mobile.matches("[0-9]{6,15}")) {
                    return api.answer(apiName, header, ApiDispatcher.REFUSED, "please enter a valid mobile number", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                state.pendingSms.put(account.userId, new String[]{mobile, code});
                System.out.println("[backend] SMS to +" + ApiDispatcher.text(req.get("mobileAreaCode")) + " " + mobile
                        + ": verification code " + code);
                return api.ok(apiName, header, null);
            }
            case "bindMobile": {
                String[] sent = state.pendingSms.get(account.userId);
                String code = ApiDispatcher.text(req.get("smsVerifyCode"));
                if (sent == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "please get a verification code first", null);
                if (!sent[1].equals(code)) return api.answer(apiName, header, ApiDispatcher.REFUSED, "wrong verification code", null);
                state.pendingSms.remove(account.userId);
                synchronized (state) {
                    account.mobile = sent[0];
                }
                return api.ok(apiName, header, null);
            }
            case "shareRegister": {
                String code = "U" + account.userId;
                state.shareCodes.put(code, account.userId);
                String invitedBy = inviteCodes.get(account.userId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", account.userId);
                m.put("userCode", code);
                m.put("parentId", invitedBy == null || !state.shareCodes.containsKey(invitedBy) ? 0 : state.shareCodes.get(invitedBy));
                m.put("shareRegisterUrl", state.httpUrl + "register?code=" + code);
                m.put("shareQrCodeUrl", "");
                m.put("shareRegisterIntro", "Friends who register with your code join your team.");
                return api.ok(apiName, header, m);
            }
            case "queryWallet": {
                Map<String, Object> m = new LinkedHashMap<>();
                synchronized (state) {
                    game.settle();
                    java.math.BigDecimal unsettled = java.math.BigDecimal.ZERO;
                    for (GameArea.Bet bet : game.bets) {
                        if (bet.account == account && bet.status == 0) unsettled = unsettled.add(bet.amount);
                    }
                    m.put("balance", account.balance.doubleValue());
                    m.put("unsettledAmount", unsettled.doubleValue());
                }
                m.put("id", account.userId);
                m.put("userName", account.userName);
                m.put("isFrozed", 0);
                m.put("unwithdrawableAmount", 0.0);
                m.put("usdtBalance", 0.0);
                return api.ok(apiName, header, m);
            }
            case "getVipUpgradeInfo": {
                double bets = validBets(account);
                int level = vipLevel(account, bets);
                int next = Math.min(level + 1, VIP_BETS.length - 1);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("currentVipLevel", level);
                m.put("nextVipLevel", level == next ? -1 : next);
                m.put("vipType", 0);
                m.put("vipCurrentBetAmount", bets);
                m.put("vipValidBetAmount", VIP_BETS[next]);
                m.put("neededValidBetAmount", Math.max(0, VIP_BETS[next] - bets));
                m.put("vipCurrentRechargeScore", 0.0);
                m.put("vipRechargeScore", 0.0);
                m.put("rebateRate", VIP_REBATE[level]);
                m.put("unreceivedAmount", 0.0);
                m.put("vipActivityDescription", "Valid bets raise your VIP level; each new level pays its bonus once.");
                return api.ok(apiName, header, m);
            }
            case "getLevelList":
            case "queryAllVipLevelConfig": {
                int level = vipLevel(account, validBets(account));
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < VIP_BETS.length; i++) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("vipLevel", i);
                    m.put("vipLevelName", "VIP" + i);
                    m.put("bonus", VIP_BONUS[i]);
                    m.put("isPaid", i > 0 && i <= level ? "1" : "0");
                    m.put("remark", "Valid bets of " + (long) VIP_BETS[i] + " reach VIP" + i);
                    m.put("vipAccumulativeBetAmount", VIP_BETS[i]);
                    m.put("vipAccumulativeRechargeScore", 0.0);
                    List<Map<String, Object>> rebates = new ArrayList<>();
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("rebateName", "Lottery");
                    r.put("rebateRate", String.valueOf(VIP_REBATE[i]));
                    rebates.add(r);
                    m.put("rebateList", rebates);
                    list.add(m);
                }
                return api.ok(apiName, header, list);
            }
            case "addPayPassWord": {
                String pay = ApiDispatcher.text(req.get("payPassword"));
                String confirm = ApiDispatcher.text(req.get("confirmPayPassword"));
                if (pay == null || pay.isEmpty()) return api.answer(apiName, header, ApiDispatcher.REFUSED, "please enter the fund password", null);
                if (!pay.equals(confirm)) return api.answer(apiName, header, ApiDispatcher.REFUSED, "the two passwords differ", null);
                synchronized (state) {
                    if (!account.payPasswordMd5.isEmpty()) {
                        return api.answer(apiName, header, ApiDispatcher.REFUSED, "the fund password is already set", null);
                    }
                    account.payPasswordMd5 = pay;
                }
                return api.ok(apiName, header, null);
            }
            case "openUserDeviceLock":
            case "closeUserDeviceLock": {
                String pay = ApiDispatcher.text(req.get("payPassword"));
                synchronized (state) {
                    if (account.payPasswordMd5.isEmpty()) {
                        return api.answer(apiName, header, ApiDispatcher.REFUSED, "please set the fund password first", null);
                    }
                    if (!account.payPasswordMd5.equals(pay)) {
                        return api.answer(apiName, header, ApiDispatcher.REFUSED, "wrong fund password", null);
                    }
                    account.deviceLockStatus = apiName.equals("openUserDeviceLock") ? 1 : 0;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("deviceLockStatus", account.deviceLockStatus);
                return api.ok(apiName, header, m);
            }
            default:
                return null;
        }
    }

    private static boolean signedIn(String apiName) {
        switch (apiName) {
            case "getUserLetterPage": case "getUserLetterEdit": case "getUserLetterRemove":
            case "getUnreadMessageCount": case "readMessage": case "closePopupAnnouncement":
            case "sendBindMobileSmsVerifyCode": case "bindMobile": case "addPayPassWord":
            case "openUserDeviceLock": case "closeUserDeviceLock": case "shareRegister": case "queryWallet":
            case "getVipUpgradeInfo": case "getLevelList": case "queryAllVipLevelConfig":
                return true;
            default:
                return false;
        }
    }

    /** The platform's announcements: the notices of the home page, as announcement records. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> announcements() {
        List<Map<String, Object>> list = new ArrayList<>();
        Object notices = state.home().get("announcementList");
        if (!(notices instanceof List)) return list;
        int order = 0;
        for (Object o : (List<?>) notices) {
            Map<String, Object> n = (Map<String, Object>) o;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", ((Number) n.get("id")).intValue());
            m.put("title", n.get("title"));
            m.put("content", n.get("content"));
            m.put("description", n.get("content"));
            m.put("rollContent", n.get("rollContent"));
            m.put("isPopup", n.get("isPopup"));
            m.put("isRoll", n.get("isRoll"));
            m.put("isTop", order == 0 ? 1 : 0);
            m.put("isEnabled", 1);
            m.put("isPush", 0);
            m.put("platformId", 0);
            m.put("sortOrder", order++);
            m.put("createTime", n.get("updateTime"));
            m.put("updateTime", n.get("updateTime"));
            m.put("startTime", n.get("updateTime"));
            m.put("endTime", "");
            list.add(m);
        }
        return list;
    }

    private List<Letter> lettersOf(BackendState.Account account) {
        return letters.computeIfAbsent(account.userId, k -> {
            List<Letter> list = new ArrayList<>();
            list.add(new Letter(nextLetterId++, "Welcome", "Welcome, " + account.userName + ". Your account is ready.",
                    ZonedDateTime.now().format(TIME)));
            return list;
        });
    }

    private static Map<String, Object> letter(Letter l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("title", l.title);
        m.put("content", l.content);
        m.put("createTime", l.createTime);
        m.put("platformId", 0);
        m.put("isPopup", 0);
        m.put("isReaded", l.readed);
        return m;
    }

    /** One page (pageNo from 1) of the records, in the app's page shape. */
    private static Map<String, Object> page(List<Map<String, Object>> records, Map<?, ?> req) {
        int pageNo = Math.max(1, ApiDispatcher.whole(req.get("pageNo"), 1));
        int pageSize = Math.max(1, ApiDispatcher.whole(req.get("pageSize"), 20));
        int from = Math.min(records.size(), (pageNo - 1) * pageSize);
        int to = Math.min(records.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("totalCount", records.size());
        m.put("totalPage", (records.size() + pageSize - 1) / pageSize);
        m.put("records", new ArrayList<>(records.subList(from, to)));
        return m;
    }

    /** The last drawn and the current issue of each lottery asked for (all when none is named). */
    private List<Map<String, Object>> lastOpenNumbers(Object ids) {
        List<Integer> wanted = new ArrayList<>();
        if (ids instanceof List) {
            for (Object o : (List<?>) ids) {
                Integer id = ApiDispatcher.whole(o, null);
                if (id != null) wanted.add(id);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        int order = 0;
        for (BackendState.Lottery l : state.lotteries) {
            order++;
            if (!wanted.isEmpty() && !wanted.contains(l.id)) continue;
            long draw = GameArea.drawTime(l, now);
            String current = GameArea.issueNo(l, draw);
            String last = GameArea.issueNo(l, draw - GameArea.period(l));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("contents", new ArrayList<>());
            info.put("title", "");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("additionalInfo", info);
            m.put("categoryId", l.categoryId);
            m.put("currentIssueNo", current);
            m.put("currentSimpleIssueNo", GameArea.simpleIssue(current));
            m.put("endTime", (int) (draw - now));
            m.put("id", l.id);
            m.put("lastCollectTime", ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(draw - GameArea.period(l)),
                    java.time.ZoneId.of("Asia/Shanghai")).format(TIME));
            m.put("lastIssueNo", last);
            m.put("lastOpenNumber", GameArea.joined(GameArea.draw(l, last)));
            m.put("lastSimpleIssueNo", GameArea.simpleIssue(last));
            m.put("left", (int) (draw - now));
            m.put("lotteryId", l.id);
            m.put("lotteryName", l.name);
            m.put("sealSeconds", GameArea.SEAL_SECONDS);
            m.put("sortOrder", order);
            list.add(m);
        }
        return list;
    }

    /** Signs in the member of a WeChat/QQ identity, making the account on its first sign-in. */
    private MockResponse thirdPartyLogin(ApiDispatcher api, String apiName, Map<?, ?> header, String identity, String inviteCode) {
        BackendState.Account account;
        synchronized (this) {
            account = thirdParty.get(identity);
            if (account == null) {
                // a new member joins with the share code of an existing one
                if (inviteCode == null || inviteCode.isEmpty()) {
                    return api.answer(apiName, header, ApiDispatcher.INVITE_CODE_NEEDED, "please enter an invitation code", null);
                }
                if (!state.shareCodes.containsKey(inviteCode)) {
                    return api.answer(apiName, header, ApiDispatcher.REFUSED, "invalid invitation code", null);
                }
                String password = UUID.randomUUID().toString();
                String name = identity.substring(0, 2) + Integer.toHexString(identity.hashCode() & 0xfffffff);
                while (state.isRegistered(name)) name = name + random.nextInt(10);
                String refused = state.register(name, password, password);
                if (refused != null) return api.answer(apiName, header, ApiDispatcher.REFUSED, refused, null);
                account = state.checkPassword(name, password);
                thirdParty.put(identity, account);
                if (inviteCode != null && !inviteCode.isEmpty()) inviteCodes.put(account.userId, inviteCode);
            }
        }
        Map<String, Object> user = state.user(account, true);
        user.put("lastLoginTime", ZonedDateTime.now().format(TIME));
        user.put("registerGiveAmount", "0");
        user.put("warmTips", "");
        user.put("ip", "");
        return api.answer(apiName, header, ApiDispatcher.OK, "", user, state.openSession(account));
    }

    /** The member's valid bets: the stakes of the bets already drawn (won or lost). */
    private double validBets(BackendState.Account account) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        synchronized (state) {
            game.settle();
            for (GameArea.Bet bet : game.bets) {
                if (bet.account == account && (bet.status == 1 || bet.status == 2)) sum = sum.add(bet.amount);
            }
        }
        return sum.doubleValue();
    }

    /** The level the bets reach; a level reached for the first time pays its bonus into the balance. */
    private int vipLevel(BackendState.Account account, double bets) {
        int level = 0;
        for (int i = 0; i < VIP_BETS.length; i++) if (bets >= VIP_BETS[i]) level = i;
        synchronized (state) {
            int paid = vipPaid.getOrDefault(account.userId, 0);
            for (int i = paid + 1; i <= level; i++) account.balance = account.balance.add(java.math.BigDecimal.valueOf(VIP_BONUS[i]));
            if (level > paid) vipPaid.put(account.userId, level);
        }
        return level;
    }

    /** The platform's share and sign-in switches: no WeChat or QQ app here, so their sign-in is off. */
    private Map<String, Object> shareConfig() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isAppSupported", 1);
        m.put("isH5Supported", 1);
        m.put("isPcSupported", 1);
        m.put("isBetBindPhoneEnabled", 0);
        m.put("isJumpThirdGameBindPhoneEnabled", 0);
        m.put("isRechargeBindPhoneEnabled", 0);
        m.put("isSendHbBindPhoneEnabled", 0);
        m.put("isSnatchHbBindPhoneEnabled", 0);
        m.put("isWithdrawBindPhoneEnabled", 0);
        m.put("isShowParentId", 1);
        m.put("isShowShareDescription", 1);
        m.put("isShowShareUrl", 1);
        m.put("isShowUserId", 1);
        m.put("isWechatLoginEnabled", 0);
        m.put("isQqAppSupported", 0);
        m.put("isQqLoginEnabled", 0);
        m.put("shareMode", 0);
        m.put("shareTransferUrl", "");
        m.put("shareUrl", state.httpUrl + "register");
        m.put("wechatBackgroundImageUrl", "");
        return m;
    }

    /** The bank of a card number by its first digits, with the ids of the bank list (getAllBankName). */
    private static Map<String, Object> bankOf(String prefix) {
        if (prefix == null || prefix.length() < 4 || !prefix.matches("[0-9]+")) return null;
        String[] names = {"Industrial and Commercial Bank", "China Construction Bank", "Agricultural Bank", "Bank of China"};
        String[] bins = {"6222", "6217", "6228", "6216"};
        for (int i = 0; i < bins.length; i++) {
            if (prefix.startsWith(bins[i])) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bankId", i + 1);
                m.put("bankName", names[i]);
                m.put("logoUrl", "");
                return m;
            }
        }
        return null;
    }
}
