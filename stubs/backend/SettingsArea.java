// Stand-in for the app's server (not rebuilt here): the settings, security, help and wealth-product
// calls (DataService in the app): login and fund password changes (the old one is checked), push
// switches, feedback and FAQ, the customer-service lines, the Yuebao account, the VIP levels and
// the third-party game platforms with their balances and the transfer back of those balances.
// Answers come from the Account and the member's WalletBook.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class SettingsArea implements ApiDispatcher.Area {

    private final BackendState state;
    /** Feedback the members sent, newest last. */
    private final List<Map<String, Object>> feedback = new ArrayList<>();

    SettingsArea(BackendState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        switch (apiName) {
            case "queryAllFaqByType": return api.ok(apiName, header, faqs());
            case "getFaq": {
                Integer id = ApiDispatcher.whole(req.get("id"), null);
                for (Map<String, Object> faq : faqs()) {
                    if (id != null && id.equals(faq.get("id"))) return api.ok(apiName, header, faq);
                }
                return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such question", null);
            }
            case "queryNewCustomerInfo": {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("addressName", "Online service");
                line.put("customerServiceUrl", state.httpUrl + "customerService");
                return api.ok(apiName, header, List.of(line));
            }
            case "queryVipFljLevelConfigList": return api.ok(apiName, header, vipLevels());
            // A platform's games, the hot ones or those whose name holds the search; none is a favourite.
            case "pageQueryPlatformThirdSubGameConfig": {
                List<Map<String, Object>> games = new ArrayList<>();
                for (BackendState.ThirdGame g : state.thirdGames) {
                    if (!g.code.equals(text(req.get("thirdGameCode")))) continue;
                    for (Map<String, Object> game : state.subGames(g)) {
                        if ("1".equals(text(req.get("isHot"))) && !game.get("isHot").equals(1)) continue;
                        if ("1".equals(text(req.get("isCollected")))) continue;
                        if (!((String) game.get("gameName")).contains(text(req.get("gameName")))) continue;
                        games.add(0, game);
                    }
                }
                return api.ok(apiName, header, WalletArea.page(games, req));
            }
            case "addThirdSubGameFavorite": case "removeThirdSubGameFavorite":
                return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such game", null);
            case "verifyPassword": {
                BackendState.Account account = state.checkPassword(ApiDispatcher.text(req.get("userName")),
                        ApiDispatcher.text(req.get("password")));
                return account == null
                        ? api.answer(apiName, header, ApiDispatcher.REFUSED, "wrong password", null)
                        : api.ok(apiName, header, null);
            }
            default:
                break;
        }
        if (!handles(apiName)) return null;
        BackendState.Account account = state.session(header.get("token"));
        if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
        synchronized (state) {
            WalletBook book = WalletBook.of(account);
            Object answer = handle(apiName, account, book, req);
            if (answer instanceof String) return api.answer(apiName, header, ApiDispatcher.REFUSED, (String) answer, null);
            return api.ok(apiName, header, answer);
        }
    }

    private static boolean handles(String apiName) {
        switch (apiName) {
            case "editPassword": case "editPasswordWithoutOldPassword": case "skipEditPassword":
            case "editPayPassword": case "verifyPayPassword": case "getWinPushSwitch": case "editWinPushSwitch":
            case "queryAllOpenPushSwitch": case "editOpenPushSwitch": case "addUserFeedback":
            case "addUserComplaintFeedback": case "handleFaq": case "getYebAccount": case "getAllGameNameAndCode":
            case "editHeadUrl":
            case "getGameBalance": case "recycleAllGameBalance": case "tLoginGame":
                return true;
            default:
                return false;
        }
    }

    /** The answer's data, or a String: the reason for refusing. */
    private Object handle(String apiName, BackendState.Account account, WalletBook book, Map<?, ?> req) {
        switch (apiName) {
            case "editPassword": {
                if (!account.passwordMd5.equals(text(req.get("oldPassword")))) return "wrong old password";
                return setPassword(account, req);
            }
            case "editPasswordWithoutOldPassword": return setPassword(account, req);
            case "skipEditPassword": return null;
            case "editHeadUrl": {
                String headUrl = text(req.get("headUrl"));
                if (headUrl == null || headUrl.isEmpty()) return "no picture";
                account.headUrl = headUrl;
                return null;
            }
            case "editPayPassword": {
                if (account.payPasswordMd5.isEmpty()) return "no fund password is set";
                if (!account.payPasswordMd5.equals(text(req.get("oldPayPassword")))) return "wrong old fund password";
                String pay = text(req.get("newPayPassword"));
                if (pay.isEmpty()) return "enter the new fund password";
                if (!pay.equals(text(req.get("confirmPayNewPassword")))) return "the two passwords differ";
                account.payPasswordMd5 = pay;
                return null;
            }
            case "verifyPayPassword": {
                if (account.payPasswordMd5.isEmpty()) return "please set a fund password first";
                return account.payPasswordMd5.equals(text(req.get("payPassword"))) ? null : "wrong fund password";
            }
            case "getWinPushSwitch": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("isWinEnable", book.winPush);
                m.put("lotteryType", 0);
                return m;
            }
            case "editWinPushSwitch":
                book.winPush = ApiDispatcher.whole(req.get("isWinEnable"), book.winPush);
                return null;
            case "queryAllOpenPushSwitch": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (BackendState.Lottery l : state.lotteries) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("isEnable", book.openPush.getOrDefault(l.id, 1));
                    m.put("lotteryId", l.id);
                    m.put("lotteryName", l.name);
                    m.put("remark", l.cycle);
                    list.add(m);
                }
                return list;
            }
            case "editOpenPushSwitch": {
                Object list = req.get("list");
                if (!(list instanceof List)) return "no switches sent";
                for (Object o : (List<?>) list) {
                    if (!(o instanceof Map)) continue;
                    Integer id = ApiDispatcher.whole(((Map<?, ?>) o).get("lotteryId"), null);
                    if (id != null) book.openPush.put(id, ApiDispatcher.whole(((Map<?, ?>) o).get("isEnable"), 1));
                }
                return null;
            }
            case "addUserFeedback": case "addUserComplaintFeedback": {
                String content = text(req.get("feedbackContent"));
                String errors = text(req.get("errorPage"));
                if (content.isEmpty() && errors.isEmpty()) return "describe the problem";
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", WalletBook.nextId());
                m.put("userId", account.userId);
                m.put("problemTitle", text(req.get("problemTitle")));
                m.put("errorPage", errors);
                m.put("feedbackContent", content);
                m.put("createTime", WalletBook.now());
                feedback.add(m);
                return m;
            }
            case "handleFaq": return null;
            case "getYebAccount": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("balance", 0.0);
                m.put("baseAnnualRate", "0");
                m.put("lastIssueRevenueAmount", 0.0);
                m.put("nextIssueRevenueLeftTimeStr", "");
                m.put("platformRemainingTransferInAmount", 0.0);
                m.put("revenuePeriod", 0);
                m.put("todayRevenueAmount", 0.0);
                m.put("totalRevenueAmount", 0.0);
                m.put("transferableInAmount", account.balance.doubleValue());
                m.put("transferableOutAmount", 0.0);
                m.put("isYebEnabled", 0);
                m.put("yesterdayRevenueAmount", 0.0);
                return m;
            }
            case "getAllGameNameAndCode": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (BackendState.ThirdGame g : state.thirdGames) list.add(thirdGame(book, g));
                return list;
            }
            case "getGameBalance": case "tLoginGame": {
                String code = text(req.get("thirdGameCode"));
                for (BackendState.ThirdGame g : state.thirdGames) {
                    if (!g.code.equals(code)) continue;
                    // Entering a platform's game takes the wallet's balance onto that platform.
                    if (apiName.equals("tLoginGame") && account.balance.signum() > 0) {
                        book.thirdGameBalances.merge(code, account.balance, BigDecimal::add);
                        book.change(account, account.balance.negate(), 14, "Game balance", 1402, "Into " + g.name, WalletBook.nextId());
                    }
                    return thirdGame(book, g);
                }
                return "no such game platform";
            }
            case "recycleAllGameBalance": {
                BigDecimal total = BigDecimal.ZERO;
                for (BigDecimal b : book.thirdGameBalances.values()) total = total.add(b);
                book.thirdGameBalances.clear();
                if (total.signum() > 0) {
                    book.change(account, total, 14, "Game balance", 1401, "Recycled from the game platforms", WalletBook.nextId());
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("gameBalance", account.balance.doubleValue());
                m.put("message", "");
                return m;
            }
            default:
                return "unknown api";
        }
    }

    private static Object setPassword(BackendState.Account account, Map<?, ?> req) {
        String password = text(req.get("newPassword"));
        if (password.isEmpty()) return "enter the new password";
        if (!password.equals(text(req.get("confirmNewPassword")))) return "the two passwords differ";
        account.passwordMd5 = password;
        return null;
    }

    /** A platform as the balance and login calls show it (TGame); its login page is on this machine. */
    private Map<String, Object> thirdGame(WalletBook book, BackendState.ThirdGame g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thirdGameCode", g.code);
        m.put("thirdGameName", g.name);
        m.put("thirdGameLoginUrl", state.httpUrl + "thirdGame/" + g.code);
        // PG's games open from a page that posts its login form (ThirdGameHelper.openHtmlPage).
        m.put("thirdGameLoginHtml", g.code.equals("PGDZ") ? "<html><body><form method=\"post\" action=\""
                + state.httpUrl + "thirdGame/" + g.code + "\"></form></body></html>" : null);
        m.put("message", "");
        m.put("gameBalance", book.thirdGameBalances.getOrDefault(g.code, BigDecimal.ZERO).doubleValue());
        return m;
    }

    /** The help centre's questions (Faq). */
    private static List<Map<String, Object>> faqs() {
        String[][] items = {
                {"How do I recharge?", "Open the wallet, choose a channel, enter the amount and pay the order."},
                {"How do I withdraw?", "Bind a bank card or wallet, set a fund password, then withdraw up to your balance."},
                {"I forgot my fund password", "Change it in the security centre with your old one, or ask customer service."}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("title", items[i][0]);
            m.put("content", items[i][1]);
            m.put("createTime", "2024-01-01 00:00:00");
            m.put("faqTypeId", 1);
            m.put("faqTypeName", "Wallet");
            m.put("isHot", i == 0 ? 1 : 0);
            m.put("platformId", 1);
            m.put("resolvedTimes", 0);
            m.put("unresolvedTimes", 0);
            m.put("sortOrder", i);
            list.add(m);
        }
        return list;
    }

    /** The VIP levels with their salaries (QueryVipFljLevelConfigList). */
    private static Map<String, Object> vipLevels() {
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int level = 1; level <= 5; level++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vipLevel", level);
            m.put("vipLevelName", "VIP" + level);
            m.put("daySalary", String.valueOf(level * 2));
            m.put("daySalaryBet", String.valueOf(level * 1000));
            m.put("daySalaryRechargeAmount", String.valueOf(level * 100));
            m.put("weekSalary", String.valueOf(level * 10));
            m.put("weekSalaryBet", String.valueOf(level * 5000));
            m.put("weekSalaryRechargeAmount", String.valueOf(level * 500));
            m.put("monthSalary", String.valueOf(level * 50));
            m.put("monthSalaryBet", String.valueOf(level * 20000));
            m.put("monthSalaryRechargeAmount", String.valueOf(level * 2000));
            m.put("jbLoanAmount", String.valueOf(level * 1000));
            levels.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("description", "Salaries are paid by VIP level once the bet and recharge amounts are reached.");
        m.put("vipFljLevelConfigList", levels);
        return m;
    }

    private static String text(Object value) {
        return WalletArea.text(value);
    }
}
