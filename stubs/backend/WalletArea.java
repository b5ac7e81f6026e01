// Stand-in for the app's server (not rebuilt here): the wallet, report and agent calls
// (DataService in the app): recharge channels and orders, withdrawals, bound bank cards and
// wallets, the account-change and cash-flow records they leave, and the agent's team, share
// lines and commission. Everything is read from and written to the member's WalletBook and the
// shared Account.balance.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * Answers a handful of calls (channels, banks, business types, share text, name checks) without a
 * login. Every other call it knows needs a session token and runs while holding the lock on the
 * shared state, so balance changes and record lists stay consistent across requests. Each call's
 * handler returns either a Refused, which goes out as a REFUSED answer with its reason, or the
 * data for an ok answer; null stands for success with no data. Lists come back in pages, newest
 * first, after filtering on createTime by plain string comparison with startTime and endTime.
 */
final class WalletArea implements ApiDispatcher.Area {

    /** Account-change types (businessType) that the records and the report filter show. */
    static final int RECHARGE = 9;
    static final int WITHDRAW = 10;
    static final int COMMISSION = 12;
    private static final int MAX_CARDS = 5;

    private final BackendState state;

    WalletArea(BackendState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        switch (apiName) {
            case "getAllFastPayment": return api.ok(apiName, header, channels());
            case "getPaymentListById": return api.ok(apiName, header, payments(ApiDispatcher.whole(req.get("id"), 0)));
            case "getAllBankName": return api.ok(apiName, header, banks());
            case "getQueryBusinessType": return api.ok(apiName, header, businessTypes());
            case "getShareDescription": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("description", "Share your line's link: members who register through it join your team, "
                        + "and their bets earn you commission.");
                return api.ok(apiName, header, m);
            }
            case "isRegistered": {
                String name = ApiDispatcher.text(req.get("userName"));
                if (name == null || name.isEmpty()) return api.answer(apiName, header, ApiDispatcher.REFUSED, "user name is required", null);
                return state.isRegistered(name)
                        ? api.answer(apiName, header, ApiDispatcher.REFUSED, "user name already registered", null)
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
            Object refusedOrData = handle(apiName, account, book, req);
            if (refusedOrData instanceof Refused) {
                return api.answer(apiName, header, ApiDispatcher.REFUSED, ((Refused) refusedOrData).reason, null);
            }
            return api.ok(apiName, header, refusedOrData);
        }
    }

    private static boolean handles(String apiName) {
        switch (apiName) {
            case "pushRechargeOrder": case "confirmRecharge": case "uploadPaymentImage": case "getUserBankInfo":
            case "userBankInfoBind": case "bindUserUsdtAccount": case "bindUserVirtualCurrencyAccount":
            case "bindUserReceiptCode": case "bindUserAlipayAccount": case "getAllUserAlipayAccountByUserId":
            case "getUserWithdrawInfo": case "pushWithdrawRecord": case "getRechargeWithdrawalLog":
            case "getRechargeWithdrawalCount": case "getRechargeRecordById": case "getWithdrawRecordById":
            case "getQueryPage": case "getQueryTotal": case "getUserThirdPaymentBalance":
            case "agentRegister": case "queryUserAgentCenterCommission": case "queryUserAgentCenterCommissionThird":
            case "receiveCommission": case "receiveCommissionThird": case "queryPageShareLine": case "addShareLine":
            case "editShareLine": case "resetShareLine": case "queryPageSelfAgentAchievementAndCommission":
            case "queryPageSelfAgentAchievementAndCommissionThird": case "queryAllCommissionSummary":
            case "queryPageWalletLog": case "isChildUser": case "queryDataReportNew": case "queryGameRecord": case "queryGameReportByCode":
            case "queryKpiDetail": case "queryThirdKpiDetail": case "queryPageCrownDaySummary":
            case "queryPageSubReport": case "queryThirdGameProfitDetail":
                return true;
            default:
                return false;
        }
    }

    /** A refusal with the message the app shows. */
    private static final class Refused {
        final String reason;

        Refused(String reason) {
            this.reason = reason;
        }
    }

    private Object handle(String apiName, BackendState.Account account, WalletBook book, Map<?, ?> req) {
        switch (apiName) {
            case "pushRechargeOrder": return pushRechargeOrder(account, book, req);
            case "confirmRecharge": return confirmRecharge(account, book, ApiDispatcher.text(req.get("dealOrderNo")));
            case "uploadPaymentImage": {
                // The receipt of the order whose id is sent: the stand-in's payment desk accepts it.
                Integer id = ApiDispatcher.whole(req.get("id"), null);
                for (Map<String, Object> order : book.rechargeOrders.values()) {
                    if (id != null && ((Number) order.get("id")).intValue() == id) {
                        return confirmRecharge(account, book, (String) order.get("orderNo"));
                    }
                }
                return new Refused("no such recharge order");
            }
            case "getUserBankInfo": return bankInfo(book);
            case "userBankInfoBind": return bind(book, book.bankCards, ApiDispatcher.text(req.get("realName")),
                    card(ApiDispatcher.text(req.get("bankCardNo")), ApiDispatcher.text(req.get("bankName")),
                            ApiDispatcher.whole(req.get("bankId"), 0)), "bankCardNo");
            case "bindUserAlipayAccount": return bind(book, book.bankCards, ApiDispatcher.text(req.get("realName")),
                    card(ApiDispatcher.text(req.get("bankCardNo")), "Alipay", 0), "bankCardNo");
            case "bindUserUsdtAccount": {
                Map<String, Object> c = card("", "USDT", 0);
                c.put("usdtAddress", text(req.get("usdtAddress")));
                c.put("virtualAddress", text(req.get("usdtAddress")));
                c.put("chainName", text(req.get("chainName")));
                c.put("paymentChannelName", "USDT-" + text(req.get("chainName")));
                return bind(book, book.usdtWallets, ApiDispatcher.text(req.get("realName")), c, "usdtAddress");
            }
            case "bindUserVirtualCurrencyAccount": {
                Map<String, Object> c = card("", "Wallet", 0);
                c.put("virtualAddress", text(req.get("virtualAddress")));
                c.put("virtualCurrencyInfoId", ApiDispatcher.whole(req.get("thirdPaymentId"), 0));
                c.put("paymentChannelName", "Wallet " + ApiDispatcher.whole(req.get("thirdPaymentId"), 0));
                return bind(book, book.virtualWallets, ApiDispatcher.text(req.get("realName")), c, "virtualAddress");
            }
            case "bindUserReceiptCode": {
                Map<String, Object> c = card("", "Receipt code", 0);
                c.put("qrCodeUrl", text(req.get("qrCodeUrl")));
                c.put("receiptCodeType", ApiDispatcher.whole(req.get("receiptCodeType"), 0));
                return bind(book, book.receiptCodes, ApiDispatcher.text(req.get("realName")), c, "qrCodeUrl");
            }
            case "getAllUserAlipayAccountByUserId": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", new ArrayList<>(book.bankCards));
                return m;
            }
            case "getUserWithdrawInfo": return withdrawInfo(account, book);
            case "pushWithdrawRecord": return withdraw(account, book, req);
            case "getRechargeWithdrawalLog": {
                Integer type = ApiDispatcher.whole(req.get("type"), 0);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : between(book.cashFlows, req)) {
                    if (type == 0 || type.equals(r.get("type"))) rows.add(r);
                }
                return page(rows, req);
            }
            case "getRechargeWithdrawalCount": return cashFlowCount(book, req);
            case "getRechargeRecordById": case "getWithdrawRecordById": {
                Integer id = ApiDispatcher.whole(req.get("id"), null);
                for (Map<String, Object> r : book.cashFlows) {
                    if (id != null && ((Number) r.get("id")).intValue() == id) return r;
                }
                return new Refused("no such record");
            }
            case "getQueryPage": {
                String type = text(req.get("businessType"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : between(book.changes, req)) {
                    if (type.isEmpty() || type.equals(String.valueOf(r.get("businessType")))) rows.add(r);
                }
                return page(rows, req);
            }
            case "getQueryTotal": return totals(book, req);
            case "getUserThirdPaymentBalance": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("balance", account.balance.doubleValue());
                m.put("currencyUnit", "CNY");
                return m;
            }
            case "agentRegister": return agentRegister(book, req);
            case "isChildUser": {
                String name = text(req.get("userId"));
                for (BackendState.Account child : book.team) {
                    if (child.userName.equals(name) || String.valueOf(child.userId).equals(name)) return null;
                }
                return new Refused("not a member of your team");
            }
            case "queryUserAgentCenterCommission": case "queryUserAgentCenterCommissionThird":
                return agentCentre(book);
            case "receiveCommission": case "receiveCommissionThird": {
                if (book.receivableCommission.signum() <= 0) return new Refused("no commission to receive");
                BigDecimal amount = book.receivableCommission;
                book.receivableCommission = BigDecimal.ZERO;
                book.change(account, amount, COMMISSION, "Commission", 1201, "Agent commission", WalletBook.nextId());
                return null;
            }
            case "queryPageShareLine": return page(book.shareLines, req);
            case "addShareLine": {
                String name = text(req.get("shareLineName"));
                if (name.isEmpty()) return new Refused("the line needs a name");
                for (Map<String, Object> line : book.shareLines) {
                    if (name.equals(line.get("shareLineName"))) return new Refused("a line of this name exists");
                }
                long id = WalletBook.nextId();
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("id", id);
                line.put("lastUserId", 0);
                line.put("linePersonNum", 0);
                line.put("maxLinePersonNum", ApiDispatcher.whole(req.get("maxLinePersonNum"), 0));
                line.put("shareLineName", name);
                line.put("shareLineUrl", state.httpUrl + "register?agent=" + account.userId + "&line=" + id);
                line.put("teamNum", "0");
                line.put("todayBetAmount", 0.0);
                line.put("todayLinePersonNum", 0);
                book.shareLines.add(line);
                return line;
            }
            case "editShareLine": case "resetShareLine": {
                Integer id = ApiDispatcher.whole(req.get("id"), null);
                String name = text(req.get("shareLineName"));
                for (Map<String, Object> line : book.shareLines) {
                    if (id != null && ((Number) line.get("id")).intValue() == id) {
                        if (!name.isEmpty()) line.put("shareLineName", name);
                        if (apiName.equals("resetShareLine")) {
                            line.put("shareLineUrl", state.httpUrl + "register?agent=" + account.userId + "&line="
                                    + id + "&v=" + WalletBook.nextId());
                        }
                        return line;
                    }
                }
                return new Refused("no such share line");
            }
            // Commission comes from the team's bets, which the stand-in doesn't settle: no rows yet.
            case "queryPageSelfAgentAchievementAndCommission": case "queryPageSelfAgentAchievementAndCommissionThird":
                return page(new ArrayList<>(), req);
            case "queryAllCommissionSummary": return new ArrayList<>();
            case "queryPageWalletLog": {
                String id = text(req.get("userId"));
                if (String.valueOf(account.userId).equals(id) || account.userName.equals(id)) {
                    return page(between(book.changes, req), req);
                }
                for (BackendState.Account child : book.team) {
                    if (String.valueOf(child.userId).equals(id) || child.userName.equals(id)) {
                        return page(between(WalletBook.of(child).changes, req), req);
                    }
                }
                return new Refused("not a member of your team");
            }
            case "queryDataReportNew": return teamReport(book, req);
            case "queryPageSubReport": {
                // The direct members with their own team's size; bets are not settled, so no profit yet.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (BackendState.Account member : book.team) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("isSelf", 0);
                    m.put("profit", 0.0);
                    m.put("teamUserCount", WalletBook.of(member).team.size());
                    m.put("userId", String.valueOf(member.userId));
                    m.put("userName", member.userName);
                    rows.add(m);
                }
                return page(rows, req);
            }
            case "queryThirdGameProfitDetail": {
                // Third-party platforms' bets are not kept by the stand-in: each platform shows no play.
                List<Map<String, Object>> games = new ArrayList<>();
                for (BackendState.ThirdGame g : state.thirdGames) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("gameBetAmount", 0.0);
                    m.put("gameName", g.name);
                    m.put("gameProfit", 0.0);
                    m.put("gameWinAmount", 0.0);
                    m.put("thirdGameLogoUrl", "");
                    games.add(m);
                }
                return games;
            }
            case "queryKpiDetail": case "queryThirdKpiDetail": {
                // The direct members; the stand-in keeps no per-member bet totals, so none has bet yet.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (BackendState.Account member : book.team) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("betAmount", "0.00");
                    m.put("selfBetAmount", "0.00");
                    m.put("userId", member.userId);
                    m.put("userName", member.userName);
                    rows.add(m);
                }
                return page(rows, req);
            }
            // Crowns are earned by team achievement, which the stand-in does not settle.
            case "queryPageCrownDaySummary": return page(new ArrayList<>(), req);
            case "queryGameReportByCode": {
                // Third-party platforms' bets are not kept by the stand-in: a game's report holds no row.
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("gameReportList", page(new ArrayList<>(), req));
                for (String total : new String[] {"nextDayProfityAmount", "previousDayProfitAmount", "totalProfitAmount",
                        "profitAmount", "totalBetAmount", "validBetAmount"}) m.put(total, 0.0);
                m.put("userId", account.userId);
                m.put("walletBalance", account.balance.doubleValue());
                return m;
            }
            case "queryGameRecord": {
                // Third-party platforms' bets are not kept by the stand-in: each platform shows no play.
                List<Map<String, Object>> games = new ArrayList<>();
                for (BackendState.ThirdGame g : state.thirdGames) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("gameBetAmount", 0.0);
                    m.put("gameCode", g.code);
                    m.put("gameLogoUrl", "");
                    m.put("gameName", g.name);
                    m.put("gameProfit", 0.0);
                    m.put("gameWinAmount", 0.0);
                    games.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("hbClearThunderGameRecord", null);
                m.put("hbGameSummary", null);
                m.put("hbNiuNiuGameRecord", null);
                m.put("gameRecordSummaryList", games);
                m.put("nextDayProfityAmount", 0.0);
                m.put("previousDayProfitAmount", 0.0);
                m.put("totalProfitAmount", 0.0);
                return m;
            }
            default:
                return new Refused("unknown api");
        }
    }

    /** The team's figures in the request's time range (QueryDataReportNew rows). */
    private static List<Map<String, Object>> teamReport(WalletBook book, Map<?, ?> req) {
        int members = 0;
        BigDecimal recharge = BigDecimal.ZERO, withdraw = BigDecimal.ZERO, balance = BigDecimal.ZERO;
        List<BackendState.Account> level = new ArrayList<>(book.team);
        while (!level.isEmpty()) {
            List<BackendState.Account> next = new ArrayList<>();
            for (BackendState.Account member : level) {
                members++;
                balance = balance.add(member.balance);
                WalletBook memberBook = WalletBook.of(member);
                for (Map<String, Object> r : between(memberBook.changes, req)) {
                    BigDecimal amount = BigDecimal.valueOf((Double) r.get("transactionAmount")).abs();
                    if (Integer.valueOf(RECHARGE).equals(r.get("businessType"))) recharge = recharge.add(amount);
                    if (Integer.valueOf(WITHDRAW).equals(r.get("businessType"))) withdraw = withdraw.add(amount);
                }
                next.addAll(memberBook.team);
            }
            level = next;
        }
        Object[][] rows = {{"Team members", String.valueOf(members)}, {"Direct members", String.valueOf(book.team.size())},
                {"Team recharge", recharge.toPlainString()}, {"Team withdrawal", withdraw.toPlainString()},
                {"Team balance", balance.toPlainString()}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("color", 0);
            m.put("value", rows[i][1]);
            m.put("name", rows[i][0]);
            m.put("type", i + 1);
            list.add(m);
        }
        return list;
    }

    // ---- recharge ----

    /** The recharge channels (FastPayments): bank transfer and USDT. */
    private static List<Map<String, Object>> channels() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = {"Bank transfer", "USDT"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("iconUrl", "");
            m.put("categoryName", names[i]);
            m.put("hallUrl", "");
            m.put("isJumpToHall", 0);
            m.put("recommendLabel", "");
            list.add(m);
        }
        return list;
    }

    /** The payments of one channel (FastPayments.Payment), with the amounts they take. */
    private static List<Map<String, Object>> payments(int channelId) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (channelId != 1 && channelId != 2) return list;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paymentId", channelId * 10 + 1);
        m.put("paymentName", channelId == 1 ? "Bank transfer" : "USDT TRC20");
        m.put("paymentType", channelId);
        m.put("module", channelId == 1 ? "bank" : "usdt");
        m.put("isQueryBalance", 0);
        m.put("logoUrl", "");
        m.put("iconUrl", "");
        m.put("balance", 0.0);
        m.put("currencyUnit", channelId == 1 ? "CNY" : "USDT");
        m.put("companyDesc", "");
        m.put("hallUrl", "");
        m.put("isJumpToHall", 0);
        m.put("isShowPaymentTutorial", 0);
        m.put("paymentTutorialId", 0);
        m.put("jumpType", 0);
        m.put("description", "");
        m.put("minAmount", 10.0);
        m.put("maxAmount", 50000.0);
        m.put("isOnlyUseFastAmount", 0);
        m.put("isOpenUpdateImg", 1);
        m.put("isUploadCertificateEnabled", 1);
        m.put("variableInfoList", new ArrayList<>());
        m.put("introduction", "");
        m.put("vcPaymentUrlInfo", null);
        list.add(m);
        return list;
    }

    private Object pushRechargeOrder(BackendState.Account account, WalletBook book, Map<?, ?> req) {
        BigDecimal amount = amount(req.get("amount"));
        Integer paymentId = ApiDispatcher.whole(req.get("paymentId"), null);
        Map<String, Object> payment = null;
        for (int channel = 1; channel <= 2 && payment == null; channel++) {
            for (Map<String, Object> p : payments(channel)) {
                if (paymentId != null && paymentId.equals(p.get("paymentId"))) payment = p;
            }
        }
        if (payment == null) return new Refused("no such payment");
        if (amount == null || amount.doubleValue() < (Double) payment.get("minAmount")
                || amount.doubleValue() > (Double) payment.get("maxAmount")) {
            return new Refused("the amount must be between " + payment.get("minAmount") + " and " + payment.get("maxAmount"));
        }
        long id = WalletBook.nextId();
        String orderNo = "R" + id;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("orderNo", orderNo);
        order.put("amount", amount);
        order.put("paymentName", payment.get("paymentName"));
        order.put("confirmed", false);
        book.rechargeOrders.put(orderNo, order);
        book.cashFlows.add(cashFlow(id, orderNo, 1, amount, (String) payment.get("paymentName"), 0));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("message", "");
        m.put("paymentType", payment.get("paymentType"));
        m.put("postscript", orderNo);
        m.put("qrcodeName", payment.get("paymentName"));
        m.put("qrcodeUrl", "");
        m.put("viewData", "");
        m.put("viewType", 0);
        m.put("qrcodeLinkLabel", "Pay " + orderNo);
        m.put("leftTime", 900);
        m.put("paymentAmount", amount.doubleValue());
        m.put("orderNo", orderNo);
        m.put("qrcodeLinkType", 0);
        // The stand-in payment desk's page of the order, which the app shows as a QR code to scan.
        m.put("qrcodeLink", state.httpUrl + "pay/" + orderNo);
        m.put("buyRate", 1.0);
        m.put("virtualCurrencyAddress", "");
        m.put("virtualCurrencyType", "");
        return m;
    }

    /** The stand-in's payment desk confirms the order: the balance rises once, and the records show it. */
    private Object confirmRecharge(BackendState.Account account, WalletBook book, String orderNo) {
        Map<String, Object> order = orderNo == null ? null : book.rechargeOrders.get(orderNo);
        if (order == null) return new Refused("no such recharge order");
        if ((Boolean) order.get("confirmed")) return new Refused("the order is already paid");
        order.put("confirmed", true);
        long id = ((Number) order.get("id")).longValue();
        book.change(account, (BigDecimal) order.get("amount"), RECHARGE, "Recharge", 901, (String) order.get("paymentName"), id);
        for (Map<String, Object> r : book.cashFlows) {
            if (orderNo.equals(r.get("transactionNo"))) r.put("status", 1);
        }
        return null;
    }

    // ---- cards and wallets ----

    private static Map<String, Object> card(String number, String bankName, int bankId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", (int) WalletBook.nextId());
        m.put("unBindSwitch", 0);
        m.put("bankCardNo", number == null ? "" : number);
        m.put("alipayAccount", "");
        m.put("bankCardType", "");
        m.put("bankLogo", "");
        m.put("bankName", bankName == null ? "" : bankName);
        m.put("bankId", bankId);
        m.put("qrCodeUrl", "");
        m.put("usdtAddress", "");
        m.put("chainName", "");
        m.put("withdrawAmountMax", "50000");
        m.put("withdrawAmountMin", "100");
        m.put("virtualAddress", "");
        m.put("logoUrl", "");
        m.put("paymentChannelName", bankName == null ? "" : bankName);
        m.put("receiptCodeType", 0);
        m.put("virtualCurrencyInfoId", 0);
        m.put("virtualCurrencyAccountId", 0);
        m.put("withdrawSwitch", 1);
        return m;
    }

    /** Binds a card or wallet; all of a member's accounts go under one real name, each number once. */
    private static Object bind(WalletBook book, List<Map<String, Object>> list, String realName,
            Map<String, Object> card, String numberKey) {
        String number = (String) card.get(numberKey);
        if (number == null || number.isEmpty()) return new Refused("the account number is required");
        if (realName == null || realName.isEmpty()) return new Refused("the real name is required");
        if (!book.realName.isEmpty() && !book.realName.equals(realName)) {
            return new Refused("accounts must be under the name " + book.realName);
        }
        if (list.size() >= MAX_CARDS) return new Refused("at most " + MAX_CARDS + " accounts can be bound");
        for (Map<String, Object> c : list) {
            if (number.equals(c.get(numberKey))) return new Refused("this account is already bound");
        }
        book.realName = realName;
        card.put("realName", realName);
        list.add(card);
        return card;
    }

    private static Map<String, Object> bankInfo(WalletBook book) {
        Map<String, Object> cards = new LinkedHashMap<>();
        cards.put("cardList", new ArrayList<>(book.bankCards));
        cards.put("maxBindCardNumber", MAX_CARDS);
        Map<String, Object> usdts = new LinkedHashMap<>();
        usdts.put("usdtList", new ArrayList<>(book.usdtWallets));
        usdts.put("maxBindUsdtNumber", MAX_CARDS);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankCardInfo", cards);
        m.put("realName", book.realName);
        m.put("usdtsInfo", usdts);
        m.put("userReceiptCodeList", new ArrayList<>(book.receiptCodes));
        m.put("alipayInfo", book.bankCards.isEmpty() ? card("", "", 0) : book.bankCards.get(0));
        m.put("usdtInfo", book.usdtWallets.isEmpty() ? card("", "", 0) : book.usdtWallets.get(0));
        m.put("virtualAccountInfoList", new ArrayList<>(book.virtualWallets));
        return m;
    }

    // ---- withdrawal ----

    private static Map<String, Object> withdrawInfo(BackendState.Account account, WalletBook book) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accountBalance", account.balance.doubleValue());
        m.put("withdrawableAmount", account.balance.doubleValue());
        m.put("unwithdrawableAmount", 0.0);
        m.put("remainingWithdrawTimes", 10);
        m.put("c2cRemainingWithdrawTimes", 0);
        m.put("c2cRechargeMinAmount", 0.0);
        m.put("alipayAccountInfo", null);
        m.put("cardInfo", book.bankCards.isEmpty() ? null : book.bankCards.get(0));
        m.put("userUsdtAccountInfoRespVO", book.usdtWallets.isEmpty() ? null : book.usdtWallets.get(0));
        m.put("virtualAccountInfoList", new ArrayList<>(book.virtualWallets));
        m.put("userReceiptCodeList", new ArrayList<>(book.receiptCodes));
        m.put("minAmount", 100.0);
        m.put("maxAmount", 50000.0);
        m.put("neededValidBetAmount", 0.0);
        m.put("remainingFreeWithdrawalTimes", 10);
        m.put("serviceFeeSwitch", 0);
        m.put("serviceFeeRate", 0.0);
        m.put("serviceFeeMinAmount", 0.0);
        m.put("erc20ServiceFee", 0.0);
        m.put("erc20ServiceFeeRatio", 0.0);
        m.put("trc20ServiceFee", 0.0);
        m.put("trc20ServiceFeeRatio", 0.0);
        m.put("usdtMinCount", 10);
        m.put("usdtMaxCount", 10000);
        m.put("usdtChainTypes", List.of("TRC20", "ERC20"));
        m.put("lockAmount", 0.0);
        m.put("status", 1);
        m.put("realName", book.realName);
        m.put("withdrawLimitSwitch", 0);
        m.put("withdrawLimitShareUserCount", 0);
        m.put("description", "");
        m.put("message", "");
        return m;
    }

    private Object withdraw(BackendState.Account account, WalletBook book, Map<?, ?> req) {
        if (account.payPasswordMd5.isEmpty()) return new Refused("please set a fund password first");
        String sent = text(req.get("paymentPassword"));
        if (!sent.equals(account.payPasswordMd5) && !WalletBook.md5(sent).equals(account.payPasswordMd5)) {
            return new Refused("wrong fund password");
        }
        BigDecimal amount = amount(req.get("withdrawAmount"));
        if (amount == null || amount.signum() <= 0) return new Refused("enter the amount to withdraw");
        if (amount.compareTo(account.balance) > 0) return new Refused("the amount is more than the balance");
        Map<String, Object> target = find(book.bankCards, req.get("bankCardId"));
        if (target == null) target = find(book.usdtWallets, req.get("usdtAccountId"));
        if (target == null) target = find(book.virtualWallets, req.get("virtualCurrencyAccountId"));
        if (target == null) target = find(book.receiptCodes, req.get("receiptCodeId"));
        if (target == null) target = find(book.bankCards, req.get("alipayAccountId"));
        if (target == null) return new Refused("choose a bound account to withdraw to");
        long id = WalletBook.nextId();
        String transactionNo = "W" + id;
        book.change(account, amount.negate(), WITHDRAW, "Withdrawal", 1001, (String) target.get("paymentChannelName"), id);
        book.cashFlows.add(cashFlow(id, transactionNo, 2, amount, (String) target.get("paymentChannelName"), 1));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createTime", WalletBook.now());
        m.put("transactionNo", transactionNo);
        return m;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, Object id) {
        long wanted;
        if (id instanceof Number) wanted = ((Number) id).longValue();
        else if (id instanceof String && ((String) id).matches("\\d+")) wanted = Long.parseLong((String) id);
        else return null;
        for (Map<String, Object> c : list) {
            if (((Number) c.get("id")).longValue() == wanted) return c;
        }
        return null;
    }

    // ---- records ----

    private static Map<String, Object> cashFlow(long id, String transactionNo, int type, BigDecimal amount,
            String channel, int status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("originId", id);
        m.put("isSplit", 0);
        m.put("amount", amount.doubleValue());
        m.put("channelName", channel);
        m.put("rechargeAmount", amount.doubleValue()); // the recharge detail's names (RechargeRecordById)
        m.put("paymentName", channel);
        m.put("clientOrderNo", transactionNo);
        m.put("createTime", WalletBook.now());
        m.put("paymentType", type);
        m.put("payType", type);
        m.put("payTypeName", type == 1 ? "Recharge" : "Withdrawal");
        m.put("rechargeType", type);
        m.put("status", status);
        m.put("type", type);
        m.put("transactionNo", transactionNo);
        m.put("dealOrderNo", transactionNo);
        m.put("remark", "");
        return m;
    }

    private static Map<String, Object> cashFlowCount(WalletBook book, Map<?, ?> req) {
        BigDecimal recharge = BigDecimal.ZERO, rechargeOk = BigDecimal.ZERO, withdraw = BigDecimal.ZERO;
        for (Map<String, Object> r : between(book.cashFlows, req)) {
            BigDecimal amount = BigDecimal.valueOf((Double) r.get("amount"));
            if (Integer.valueOf(1).equals(r.get("type"))) {
                recharge = recharge.add(amount);
                if (Integer.valueOf(1).equals(r.get("status"))) rechargeOk = rechargeOk.add(amount);
            } else {
                withdraw = withdraw.add(amount);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("successRechargeAmount", rechargeOk.doubleValue());
        m.put("successWithdrawAmount", withdraw.doubleValue());
        m.put("totalRechargeAmount", recharge.doubleValue());
        m.put("totalWithdrawAmount", withdraw.doubleValue());
        return m;
    }

    private static Map<String, Object> totals(WalletBook book, Map<?, ?> req) {
        Map<Integer, BigDecimal> byType = new LinkedHashMap<>();
        for (Map<String, Object> r : between(book.changes, req)) {
            byType.merge((Integer) r.get("businessType"), BigDecimal.valueOf((Double) r.get("transactionAmount")).abs(),
                    BigDecimal::add);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[] {"balanceTransferInAmount", "balanceTransferOutAmount", "totalBetAmount",
                "cancelledOrderAmount", "totalCashgiftAmount", "jbTotalLoanAmount", "jbTotalRepaymentAmount",
                "jgjDaySalaryAmount", "jgjWeekSalaryAmount", "totalRebateAmount", "salaryAmount",
                "totalThirdRebateAmount", "transferInAmount", "transferOutAmount", "vipSalaryAmount", "totalWinAmount",
                "yebTotalTransferInAmount", "yebTotalTransferOutAmount"}) {
            m.put(key, 0.0);
        }
        m.put("totalRechargeAmount", byType.getOrDefault(RECHARGE, BigDecimal.ZERO).doubleValue());
        m.put("totalWithdrawAmount", byType.getOrDefault(WITHDRAW, BigDecimal.ZERO).doubleValue());
        return m;
    }

    /** The account-change types the report's filter offers (QueryBusinessType). */
    private static List<Map<String, Object>> businessTypes() {
        Object[][] types = {{RECHARGE, "Recharge"}, {WITHDRAW, "Withdrawal"}, {COMMISSION, "Commission"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] t : types) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", String.valueOf(t[0]));
            m.put("name", t[1]);
            m.put("value", String.valueOf(t[0]));
            m.put("coinName", "");
            m.put("buyRate", "");
            Map<String, Object> logType = new LinkedHashMap<>();
            logType.put("sortOrder", t[0]);
            logType.put("businessType", String.valueOf(t[0]));
            logType.put("businessTypeName", t[1]);
            m.put("walletLogTypeList", List.of(logType));
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> banks() {
        String[] names = {"Industrial and Commercial Bank", "China Construction Bank", "Agricultural Bank", "Bank of China"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankId", i + 1);
            m.put("bankName", names[i]);
            m.put("logoUrl", "");
            list.add(m);
        }
        return list;
    }

    // ---- agent ----

    private Object agentRegister(WalletBook book, Map<?, ?> req) {
        String name = ApiDispatcher.text(req.get("userName"));
        String password = ApiDispatcher.text(req.get("password"));
        String confirm = req.containsKey("confirmPassword") ? ApiDispatcher.text(req.get("confirmPassword")) : password;
        String refused = state.register(name, password, confirm);
        if (refused != null) return new Refused(refused);
        book.team.add(state.checkPassword(name, password));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", name);
        return m;
    }

    private static Map<String, Object> agentCentre(WalletBook book) {
        int teamNum = 0;
        List<WalletBook> level = List.of(book);
        while (!level.isEmpty()) {
            List<WalletBook> next = new ArrayList<>();
            for (WalletBook b : level) {
                teamNum += b.team.size();
                for (BackendState.Account child : b.team) next.add(WalletBook.of(child));
            }
            level = next;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("agentDescAddress", "");
        m.put("betAmountLevelName", "");
        m.put("betAmount", 0.0);
        m.put("crownNum", 0);
        m.put("directNum", book.team.size());
        m.put("shareLineDescAddressUrl", "");
        m.put("list", new ArrayList<>());
        m.put("monthAddTeamNum", teamNum);
        m.put("receivableCommission", book.receivableCommission.doubleValue());
        m.put("teamNum", teamNum);
        m.put("thisWeekReceivedCommission", 0.0);
        m.put("todayAddTeamNum", teamNum);
        m.put("todayAgentCommission", 0.0);
        m.put("todayCommission", 0.0);
        m.put("todayDirectCommission", 0.0);
        m.put("yesterdayAddTeamNum", 0);
        m.put("yesterdayReceivedCommission", 0.0);
        return m;
    }

    // ---- helpers ----

    static String text(Object value) {
        String s = ApiDispatcher.text(value);
        return s == null ? "" : s;
    }

    /** An amount of the request (a JSON number or a numeric string), rounded to cents; null when absent. */
    static BigDecimal amount(Object value) {
        try {
            if (value instanceof Number) return BigDecimal.valueOf(((Number) value).doubleValue()).setScale(2, RoundingMode.DOWN);
            if (value instanceof String) return new BigDecimal((String) value).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException notANumber) {
            // falls through
        }
        return null;
    }

    /** The rows whose createTime lies in the request's startTime..endTime (when both are sent). */
    static List<Map<String, Object>> between(List<Map<String, Object>> rows, Map<?, ?> req) {
        String start = text(req.get("startTime"));
        String end = text(req.get("endTime"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            String time = (String) r.get("createTime");
            if (!start.isEmpty() && !end.isEmpty() && (time.compareTo(start) < 0 || time.compareTo(end) > 0)) continue;
            list.add(r);
        }
        return list;
    }

    /** One page (pageNo, pageSize) of the rows, newest first, in the app's paging shape. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Map<?, ?> req) {
        int pageNo = Math.max(1, ApiDispatcher.whole(req.get("pageNo"), 1));
        int pageSize = Math.max(1, ApiDispatcher.whole(req.get("pageSize"), 20));
        List<Map<String, Object>> newestFirst = new ArrayList<>(rows);
        java.util.Collections.reverse(newestFirst);
        int from = Math.min(newestFirst.size(), (pageNo - 1) * pageSize);
        int to = Math.min(newestFirst.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("records", new ArrayList<>(newestFirst.subList(from, to)));
        m.put("totalCount", newestFirst.size());
        m.put("totalPage", (newestFirst.size() + pageSize - 1) / pageSize);
        return m;
    }
}
