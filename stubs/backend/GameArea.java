// Stand-in for the app's server (not rebuilt here): the lottery game's calls. Each lottery opens a
// new issue every period of its own; an issue closes for bets some seconds before its draw, and is
// drawn from a random generator seeded by the lottery and the issue number, so every issue has its
// own numbers and asking again gives the same ones. Bets and chase plans lower the account's
// balance; once their issue is drawn they are settled by the play's rule, and a win credits the
// balance. See ApiDispatcher.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.mockwebserver.MockResponse;

final class GameArea implements ApiDispatcher.Area {

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Seconds before the draw that an issue stops taking bets. */
    static final int SEAL_SECONDS = 10;
    /** Draws kept in the history answers. */
    private static final int HISTORY = 30;

    /**
     * Play kinds: the sum of the balls (with its big/small/odd/even), big/small/odd/even of the sum,
     * the first ball's number, each place's number, big/small/odd/even of each place's number.
     */
    static final int SUM = 1, BAND = 2, FIRST = 3, POSITION = 4, POSITION_BAND = 5;

    /** One bet of a member on one issue (a chase plan is one bet per issue). */
    static final class Bet {
        final String id;
        final BackendState.Account account;
        final int lotteryId;
        final String issueNo;
        final int playId;
        final String playName;
        final String betNumber;
        final int betCount;
        final int betTimes;
        final BigDecimal unitPrice;
        final BigDecimal amount;
        final String createTime;
        /** 0 a single bet, 1 a chase plan's. */
        final int orderType;
        final int chaseSortOrder;
        final int chaseIssueCount;
        final boolean stopWhenWinning;
        /** 0 waiting for the draw, 1 won, 2 lost, 3 cancelled (its chase stopped). */
        int status;
        BigDecimal win = BigDecimal.ZERO;

        /** The status as the app's order rows read it: 1 waiting, 2 cancelled, 3 won, 4 lost. */
        int orderStatus() {
            return new int[] {1, 3, 4, 2}[status];
        }

        /** The status the app's order rows show (GameHelper.getOrderStatusText): a chase's own codes, 16 its stop on a win. */
        int showStatus() {
            return status == 3 ? 16 : (orderType == 1 ? new int[] {11, 18, 13} : new int[] {10, 17, 12})[status];
        }

        /** A settled bet's win less its stake; 0 while it waits or once cancelled. */
        double profit() {
            return status == 1 || status == 2 ? win.subtract(amount).doubleValue() : 0.0;
        }

        Bet(String id, BackendState.Account account, int lotteryId, String issueNo, int playId, String playName,
                String betNumber, int betCount, int betTimes, BigDecimal unitPrice, BigDecimal amount,
                int orderType, int chaseSortOrder, int chaseIssueCount, boolean stopWhenWinning) {
            this.id = id;
            this.account = account;
            this.lotteryId = lotteryId;
            this.issueNo = issueNo;
            this.playId = playId;
            this.playName = playName;
            this.betNumber = betNumber;
            this.betCount = betCount;
            this.betTimes = betTimes;
            this.unitPrice = unitPrice;
            this.amount = amount;
            this.createTime = ZonedDateTime.now(ZONE).format(TIME);
            this.orderType = orderType;
            this.chaseSortOrder = chaseSortOrder;
            this.chaseIssueCount = chaseIssueCount;
            this.stopWhenWinning = stopWhenWinning;
        }
    }

    private final BackendState state;
    private final AtomicLong nextBetId = new AtomicLong(90000001);
    /** All bets, oldest first (guarded by state). */
    final List<Bet> bets = new ArrayList<>();

    GameArea(BackendState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        switch (apiName) {
            case "timerByLotteryId": {
                BackendState.Lottery l = lottery(req.get("id"));
                if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
                settle();
                return api.ok(apiName, header, timer(l));
            }
            case "gameResult": {
                BackendState.Lottery l = lottery(req.get("id"));
                if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
                settle();
                return api.ok(apiName, header, history(l));
            }
            case "playDesc": {
                BackendState.Lottery l = lottery(req.get("id"));
                if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
                return api.ok(apiName, header, playDescs(l));
            }
            case "getQueryPlayByLotteryId": {
                BackendState.Lottery l = lottery(req.get("id"));
                if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
                return api.ok(apiName, header, plays(l));
            }
            case "getAddOrder":
                return addOrder(api, apiName, header, req);
            case "getAddFollowOrder":
                return addFollowOrder(api, apiName, header, req);
            case "queryOrderHistorySummary": {
                BackendState.Account account = state.session(header.get("token"));
                if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
                BackendState.Lottery l = lottery(req.get("lotteryId"));
                if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
                return api.ok(apiName, header, orderSummary(account, l));
            }
            case "queryOrderResult": {
                BackendState.Account account = state.session(header.get("token"));
                if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
                BackendState.Lottery l = lottery(req.get("lotteryId"));
                if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
                settle();
                return api.ok(apiName, header, orderResult(account, l, str(req.get("issueNo"))));
            }
            case "getHistoryOrders": {
                BackendState.Account account = state.session(header.get("token"));
                if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
                return api.ok(apiName, header, historyOrders(account, req));
            }
            case "getOrderDetail":
            case "getChaseOrderDetail": {
                BackendState.Account account = state.session(header.get("token"));
                if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
                settle();
                Map<String, Object> detail = apiName.equals("getOrderDetail")
                        ? orderDetail(account, str(req.get("id"))) : chaseDetail(account, str(req.get("id")));
                if (detail == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such order", null);
                return api.ok(apiName, header, detail);
            }
            case "getQueryOddsByPlayId": {
                BackendState.Lottery l = lottery(req.get("lotteryId"));
                Integer playId = ApiDispatcher.whole(req.get("playId"), null);
                Play play = l == null || playId == null ? null : play(l, playId);
                if (play == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such play", null);
                return api.ok(apiName, header, odds(l, play));
            }
            case "queryLongDragonInfo": {
                settle();
                Integer min = ApiDispatcher.whole(req.get("minIssues"), 2);
                return api.ok(apiName, header, longDragons(min == null ? 2 : min));
            }
            case "getWinningRankRuleInfo": {
                BackendState.Lottery l = lottery(req.get("lotteryId"));
                if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
                settle();
                return api.ok(apiName, header, winners(state.session(header.get("token")), l, str(req.get("issueNo"))));
            }
            default:
                return null;
        }
    }

    /**
     * The long dragons: for each lottery with a big/small/odd/even play, the big/small and the
     * odd/even outcome of the sum (of the first ball, for a play on places) that the last draws repeated, with how many draws in a row; those of at least minIssues draws,
     * longest first. The two sides to bet are the repeated outcome and its opposite.
     */
    private List<Map<String, Object>> longDragons(int minIssues) {
        List<Map<String, Object>> list = new ArrayList<>();
        long now = now();
        for (BackendState.Lottery l : state.lotteries) {
            Play band = null;
            for (Play p : playsOf(l)) if (p.kind == BAND || !p.labels.isEmpty()) band = p;
            if (band == null) continue;
            long onSale = drawTime(l, now);
            String current = issueNo(l, onSale);
            String[][] pairs = {{"大", "小"}, {"单", "双"}};
            for (String[] pair : pairs) {
                String repeated = null;
                int count = 0;
                long draw = onSale - period(l);
                for (int i = 0; i < 100; i++, draw -= period(l)) {
                    int[] balls = draw(l, issueNo(l, draw));
                    String outcome = hits(l, band, pair[0], balls) ? pair[0] : pair[1];
                    if (repeated == null) repeated = outcome;
                    if (!outcome.equals(repeated)) break;
                    count++;
                }
                if (repeated == null || count < minIssues) continue;
                String other = repeated.equals(pair[0]) ? pair[1] : pair[0];
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryId", l.categoryId);
                m.put("lotteryId", l.id);
                m.put("lotteryName", l.name);
                m.put("playId", band.id);
                m.put("fullName", band.name);
                m.put("left", onSale - now);
                m.put("currentIssue", current);
                m.put("currentIssueAbbr", simpleIssue(current));
                m.put("typeId", l.lotteryType * 100);
                m.put("planId", l.lotteryType * 100);
                m.put("sealSeconds", SEAL_SECONDS);
                m.put("awardItem", repeated);
                m.put("lotteryLogo", "");
                m.put("count", count);
                m.put("status", 0);
                m.put("awardItem2", other);
                m.put("longDragonAwardItem", repeated);
                m.put("playName", band.name);
                m.put("maxOdds", String.valueOf(band.oddsOf(repeated)));
                m.put("maxOdds2", String.valueOf(band.oddsOf(other)));
                m.put("number", dragonNumber(band, repeated));
                m.put("number2", dragonNumber(band, other));
                m.put("awardItemProportion", 50);
                list.add(m);
            }
        }
        list.sort((a, b) -> Integer.compare((Integer) b.get("count"), (Integer) a.get("count")));
        return list;
    }

    /**
     * A dragon's side as the play's bets write it: on the first place of a play on places (the
     * others left empty), after the bar among the sum's codes (01 to 08 for its named sides).
     */
    private static String dragonNumber(Play band, String side) {
        if (band.kind == POSITION_BAND) return side + " ".repeat(band.positions - 1);
        if (band.kind == SUM) return String.format("|%02d", Integer.parseInt(band.code(side)) - 18);
        return side;
    }

    /**
     * The member's lottery orders in the time range (and lottery, and status when one above 0 is
     * asked: Bet.orderStatus), newest first, a page at a time, with the
     * range's totals (HistoryOrders).
     */
    private Map<String, Object> historyOrders(BackendState.Account account, Map<?, ?> req) {
        String start = str(req.get("startTime"));
        String end = str(req.get("endTime"));
        Integer lotteryId = ApiDispatcher.whole(req.get("lotteryId"), null);
        Integer status = ApiDispatcher.whole(req.get("orderStatus"), 0);
        Integer pageNo = ApiDispatcher.whole(req.get("pageNo"), 1);
        Integer pageSize = ApiDispatcher.whole(req.get("pageSize"), 20);
        int page = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int size = pageSize == null || pageSize < 1 ? 20 : pageSize;
        settle();
        List<Map<String, Object>> all = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO, won = BigDecimal.ZERO, unopen = BigDecimal.ZERO, cancelled = BigDecimal.ZERO;
        synchronized (state) {
            for (int i = bets.size() - 1; i >= 0; i--) {
                Bet bet = bets.get(i);
                if (bet.account != account) continue;
                if (!start.isEmpty() && bet.createTime.compareTo(start) < 0) continue;
                if (!end.isEmpty() && bet.createTime.compareTo(end) > 0) continue;
                if (lotteryId != null && lotteryId > 0 && bet.lotteryId != lotteryId) continue;
                if (status != null && status > 0 && bet.orderStatus() != status) continue;
                BackendState.Lottery l = lottery(bet.lotteryId);
                if (l == null) continue;
                if (bet.status == 3) cancelled = cancelled.add(bet.amount);
                else total = total.add(bet.amount);
                if (bet.status == 0) unopen = unopen.add(bet.amount);
                won = won.add(bet.win);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fullName", bet.playName);
                m.put("awardItems", bet.status == 1 ? bet.win.toPlainString() : "");
                m.put("createTime", bet.createTime);
                m.put("id", Long.parseLong(bet.id.replaceAll("[^0-9]", "0")));
                m.put("issueNo", bet.issueNo);
                m.put("lotteryName", l.name);
                m.put("orderAmount", bet.amount.doubleValue());
                m.put("orderShowStatus", bet.showStatus());
                m.put("orderStatus", bet.orderStatus());
                m.put("orderType", bet.orderType);
                m.put("lotteryId", bet.lotteryId);
                m.put("plateType", state.plateType);
                m.put("playName", bet.playName);
                m.put("profit", bet.profit());
                all.add(m);
            }
        }
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> pageRecords = new LinkedHashMap<>();
        pageRecords.put("pageSize", size);
        pageRecords.put("totalCount", all.size());
        pageRecords.put("pageNo", page);
        pageRecords.put("totalPage", (all.size() + size - 1) / size);
        pageRecords.put("records", new ArrayList<>(all.subList(from, to)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cancelledAmount", cancelled.doubleValue());
        m.put("unopenAmount", unopen.doubleValue());
        m.put("pageRecords", pageRecords);
        m.put("winAmount", won.doubleValue());
        m.put("profitAmount", won.subtract(total.subtract(unopen)).doubleValue());
        m.put("rebateAmount", 0.0);
        m.put("totalBetAmount", total.doubleValue());
        m.put("validBetAmount", total.subtract(unopen).doubleValue());
        m.put("walletBalance", account.balance.doubleValue());
        m.put("unwinAmount", 0.0);
        return m;
    }

    /** The members who won on the issue (or, when it is not drawn yet, on the lottery's last drawn issue), biggest win first. */
    private Map<String, Object> winners(BackendState.Account me, BackendState.Lottery l, String issueNo) {
        Map<BackendState.Account, BigDecimal> wins = new LinkedHashMap<>();
        synchronized (state) {
            String issue = issueNo;
            boolean any = false;
            for (Bet bet : bets) {
                if (bet.lotteryId == l.id && bet.issueNo.equals(issue) && bet.status != 0) any = true;
            }
            if (!any) issue = issueNo(l, drawTime(l, now()) - period(l));
            for (Bet bet : bets) {
                if (bet.lotteryId != l.id || !bet.issueNo.equals(issue) || bet.status != 1) continue;
                wins.merge(bet.account, bet.win, BigDecimal::add);
            }
        }
        List<Map.Entry<BackendState.Account, BigDecimal>> ranked = new ArrayList<>(wins.entrySet());
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mine = null;
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < ranked.size(); i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("headUrl", "");
            r.put("nickName", ranked.get(i).getKey().userName);
            r.put("rankRate", "");
            r.put("ranking", String.valueOf(i + 1));
            r.put("todayUserTogalGaveAmount", "0");
            r.put("userId", String.valueOf(ranked.get(i).getKey().userId));
            r.put("totalWinAmount", ranked.get(i).getValue().toPlainString());
            list.add(r);
            if (ranked.get(i).getKey() == me) mine = r;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentUserRankInfo", mine);
        m.put("isUploadRankBackgroundImageEnabled", 1);
        m.put("userIdIsUploadRankBackgroundImageEnabled", me == null ? 0 : 1);
        m.put("rankBackgroundImageUrl", "");
        m.put("todayTogalGaveAmount", total.toPlainString());
        m.put("lotteryName", l.name);
        m.put("winningRankList", list);
        return m;
    }

    // ---- lotteries, issues and draws ----

    private BackendState.Lottery lottery(Object id) {
        Integer lotteryId = ApiDispatcher.whole(id instanceof String ? parse((String) id) : id, null);
        if (lotteryId == null) return null;
        for (BackendState.Lottery l : state.lotteries) {
            if (l.id == lotteryId) return l;
        }
        return null;
    }

    private static Object parse(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Seconds between two draws, from the lottery's cycle ("N min a draw", or one a day). */
    static int period(BackendState.Lottery l) {
        String cycle = l.cycle;
        if (cycle.contains("min")) {
            return Integer.parseInt(cycle.replaceAll("[^0-9]", "").isEmpty() ? "1" : cycle.replaceAll("[^0-9]", "")) * 60;
        }
        return 86400;
    }

    /** Draw time (epoch seconds) of the issue that is on sale at the given time. */
    static long drawTime(BackendState.Lottery l, long epochSeconds) {
        int p = period(l);
        long dayStart = LocalDate.ofEpochDay(Math.floorDiv(epochSeconds + 8 * 3600, 86400)).atStartOfDay(ZONE).toEpochSecond();
        long index = (epochSeconds - dayStart) / p + 1;
        return dayStart + index * p;
    }

    /** Issue number of the issue drawn at the given draw time: the day and the draw's number in it. */
    static String issueNo(BackendState.Lottery l, long drawTime) {
        int p = period(l);
        ZonedDateTime draw = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(drawTime - 1), ZONE);
        long dayStart = draw.toLocalDate().atStartOfDay(ZONE).toEpochSecond();
        long index = (drawTime - dayStart) / p;
        if (p >= 86400) return draw.format(DAY);
        return draw.format(DAY) + String.format("%04d", index);
    }

    /** The short issue number shown in lists: the draw's number within its day. */
    static String simpleIssue(String issueNo) {
        return issueNo.length() > 8 ? issueNo.substring(8) : issueNo.substring(Math.max(0, issueNo.length() - 3));
    }

    /** The balls drawn for an issue, from the issue's own seeded generator. */
    static int[] draw(BackendState.Lottery l, String issueNo) {
        Random random = new Random(Objects.hash(l.id, issueNo));
        switch (l.lotteryType) {
            case 1: { // three dice
                int[] balls = new int[3];
                for (int i = 0; i < 3; i++) balls[i] = 1 + random.nextInt(6);
                return balls;
            }
            case 3: { // ten cars in their finishing order
                List<Integer> cars = new ArrayList<>();
                for (int i = 1; i <= 10; i++) cars.add(i);
                Collections.shuffle(cars, random);
                int[] balls = new int[10];
                for (int i = 0; i < 10; i++) balls[i] = cars.get(i);
                return balls;
            }
            case 2: { // five digits
                int[] balls = new int[5];
                for (int i = 0; i < 5; i++) balls[i] = random.nextInt(10);
                return balls;
            }
            default: { // three digits
                int[] balls = new int[3];
                for (int i = 0; i < 3; i++) balls[i] = random.nextInt(10);
                return balls;
            }
        }
    }

    static String joined(int[] balls) {
        StringBuilder sb = new StringBuilder();
        for (int b : balls) {
            if (sb.length() > 0) sb.append(',');
            sb.append(b);
        }
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The timer of the issue on sale (TimerByLotteryId). */
    private Map<String, Object> timer(BackendState.Lottery l) {
        long now = now();
        long draw = drawTime(l, now);
        String issue = issueNo(l, draw);
        long lastDraw = draw - period(l);
        String last = issueNo(l, lastDraw);
        long left = draw - now;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sealTime", (draw - SEAL_SECONDS) * 1000);
        m.put("sealSeconds", SEAL_SECONDS);
        m.put("isEnabled", 1);
        m.put("isBetEnabled", 1);
        // 1 open for bets, 2 sealed until the draw
        m.put("status", left > SEAL_SECONDS ? 1 : 2);
        m.put("left", left);
        m.put("lotteryId", l.id);
        m.put("maxIssue", 10);
        List<String> issues = new ArrayList<>();
        List<String> abbrs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String next = issueNo(l, draw + (long) i * period(l));
            issues.add(next);
            abbrs.add(simpleIssue(next));
        }
        m.put("issueList", issues);
        m.put("issueAbbrList", abbrs);
        m.put("currentIssue", issue);
        m.put("currentIssueAbbr", simpleIssue(issue));
        m.put("kenoInfoList", Collections.emptyList());
        m.put("chasingNum", 10);
        m.put("endTime", draw * 1000);
        m.put("lastIssue", last);
        m.put("lastIssueAbbr", simpleIssue(last));
        m.put("lastOpenNumber", joined(draw(l, last)));
        m.put("additionalInfo", null);
        return m;
    }

    /** The last draws, newest first (Result120). */
    private List<Map<String, Object>> history(BackendState.Lottery l) {
        List<Map<String, Object>> list = new ArrayList<>();
        long draw = drawTime(l, now()) - period(l);
        for (int i = 0; i < HISTORY; i++, draw -= period(l)) {
            String issue = issueNo(l, draw);
            String time = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(draw), ZONE).format(TIME);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("additionalInfo", null);
            m.put("categoryId", l.categoryId);
            m.put("lotteryId", l.id);
            m.put("issueNo", issue);
            m.put("simpleIssueNo", simpleIssue(issue));
            m.put("openNumber", joined(draw(l, issue)));
            m.put("createTime", time);
            m.put("collectTime", time);
            m.put("testNumber", "");
            m.put("parentOpenNumber", "");
            m.put("currentIssueEndTime", time);
            list.add(m);
        }
        return list;
    }

    // ---- plays and odds ----

    /** The plays of a lottery type: id, name, kind, and the numbers that can be picked with their odds. */
    static final class Play {
        final int id;
        final String name;
        final int kind;
        final Map<String, Double> odds = new LinkedHashMap<>();
        /** The names of the codes that stand for big/small/odd/even (the app's awardItem). */
        final Map<String, String> labels = new LinkedHashMap<>();
        /** Places a bet of this play is written for (the balls of the draw, for the place plays). */
        int positions = 1;

        Play(int id, String name, int kind) {
            this.id = id;
            this.name = name;
            this.kind = kind;
        }

        /** The code of a pick: its number, or the code of its name; a pick on one place is "place:code". */
        String code(String pick) {
            String code = pick.substring(pick.indexOf(':') + 1);
            for (Map.Entry<String, String> e : labels.entrySet()) {
                if (e.getValue().equals(code)) return e.getKey();
            }
            return code;
        }

        /** The place (0 for the first ball) that a pick bets on; 0 for the plays on no place. */
        static int place(String pick) {
            int colon = pick.indexOf(':');
            return colon < 0 ? 0 : Integer.parseInt(pick.substring(0, colon));
        }

        Double oddsOf(String pick) {
            return odds.get(code(pick));
        }
    }

    static List<Play> playsOf(BackendState.Lottery l) {
        // play ids as the app's presenters and charts know them: the dice sum 2067 (odds presenter),
        // the champion 3014 (racing presenter), 定位胆 14 and 大小单双 138 of five digits, 6519 and
        // 6551 of three digits
        List<Play> plays = new ArrayList<>();
        String[] bands = {"大", "小", "单", "双"};
        if (l.lotteryType == 1) {
            Play sum = new Play(2067, "和值", SUM);
            // odds from the chance of each sum of three dice (216 outcomes), less a 2% share;
            // codes 19 to 26 are the pairs and the big/small/odd/even of the sum, in the order the
            // app names the codes 01 to 08 that it writes for them (GameHelper.translateBetCode)
            int[] ways = new int[19];
            for (int a = 1; a <= 6; a++) for (int b = 1; b <= 6; b++) for (int c = 1; c <= 6; c++) ways[a + b + c]++;
            for (int s = 3; s <= 18; s++) {
                sum.odds.put(String.valueOf(s), BigDecimal.valueOf(216.0 * 0.98 / ways[s]).setScale(2, RoundingMode.HALF_UP).doubleValue());
            }
            String[] names = {"大单", "小单", "大双", "小双", "大", "小", "单", "双"};
            for (int i = 0; i < names.length; i++) {
                int hits = 0;
                for (int s = 3; s <= 18; s++) if (band(names[i], s, bigFrom(l))) hits += ways[s];
                String code = String.valueOf(19 + i);
                sum.labels.put(code, names[i]);
                sum.odds.put(code, BigDecimal.valueOf(216.0 * 0.98 / hits).setScale(2, RoundingMode.HALF_UP).doubleValue());
            }
            plays.add(sum);
        } else if (l.lotteryType == 3) {
            Play first = new Play(3014, "冠军", FIRST);
            for (int n = 1; n <= 10; n++) first.odds.put(String.valueOf(n), 9.8);
            plays.add(first);
        } else {
            boolean five = l.lotteryType == 2;
            Play position = new Play(five ? 14 : 6519, "定位胆", POSITION);
            position.positions = five ? 5 : 3;
            for (int n = 0; n <= 9; n++) position.odds.put(String.valueOf(n), 9.8);
            Play band = new Play(five ? 138 : 6551, "大小单双", POSITION_BAND);
            band.positions = position.positions;
            for (int i = 0; i < bands.length; i++) {
                band.labels.put(String.valueOf(i + 1), bands[i]);
                band.odds.put(String.valueOf(i + 1), 1.98);
            }
            plays.add(position);
            plays.add(band);
        }
        return plays;
    }

    static Play play(BackendState.Lottery l, int playId) {
        for (Play p : playsOf(l)) {
            if (p.id == playId) return p;
        }
        return null;
    }

    /** The plays grouped as the app lists them (QueryPlayByLotteryId, with its plans and plays). */
    private static String description(Play p) {
        return p.kind == SUM ? "所选和值（或其大小单双）与开奖号码之和相符即中奖"
                : p.kind == BAND ? "所选大小单双与开奖号码之和相符即中奖"
                : p.kind == POSITION ? "所选号码与该位开奖号码相同即中奖"
                : p.kind == POSITION_BAND ? "所选大小单双与该位开奖号码相符即中奖" : "所选号码与第一个开奖号码相同即中奖";
    }

    /** The play description (PlayDesc): one type a play, with its rule. */
    private List<Map<String, Object>> playDescs(BackendState.Lottery l) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Play p : playsOf(l)) {
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("playShowName", p.name);
            plan.put("description", description(p));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("typeName", p.name);
            m.put("playPlanList", List.of(plan));
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> plays(BackendState.Lottery l) {
        List<Map<String, Object>> playList = new ArrayList<>();
        boolean first = true;
        for (Play p : playsOf(l)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("allUserMaxBetAmount", 1000000.0);
            m.put("betExample", "");
            m.put("categoryId", l.categoryId);
            m.put("description", description(p));
            m.put("exampleDescription", "");
            m.put("fullName", p.name);
            m.put("id", p.id);
            m.put("isDefaultPlay", first ? 1 : 0);
            m.put("isFloatOddsEnabled", 0);
            m.put("maxUnitPrice", 10000.0);
            List<Map<String, Object>> odds = new ArrayList<>();
            for (Map.Entry<String, Double> e : p.odds.entrySet()) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("awardItem", p.labels.getOrDefault(e.getKey(), e.getKey()));
                o.put("isFloatOddsEnabled", 0);
                o.put("maxOdds", e.getValue());
                o.put("minOdds", e.getValue());
                o.put("number", e.getKey());
                o.put("floatMinOdds", e.getValue());
                o.put("floatMaxOdds", e.getValue());
                o.put("middleOdds", e.getValue());
                odds.add(o);
            }
            m.put("oddsConfigList", odds);
            m.put("parentId", l.lotteryType * 100);
            m.put("permutation35Type", 0);
            m.put("planName", p.name);
            m.put("playName", p.name);
            m.put("singleUserMaxBetAmount", 100000.0);
            m.put("summary", "");
            m.put("typeId", l.lotteryType * 100);
            m.put("typeName", "标准");
            playList.add(m);
            first = false;
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", l.lotteryType * 100);
        plan.put("planName", "标准");
        plan.put("playList", playList);
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", l.lotteryType * 100);
        type.put("typeName", "标准");
        type.put("playPlanList", Collections.singletonList(plan));
        return Collections.singletonList(type);
    }

    /**
     * The picks of a bet as the play's presenter writes its numbers, or null when they don't fit
     * the play: for the place plays each place's codes run together and the places are split by
     * single spaces; for the dice sum each sum is two digits, then after " | " (or the space) the
     * codes of big/small/odd/even less 18, two digits each; else numbers split by spaces, commas
     * or bars, as two digits or one.
     */
    static List<String> picks(Play play, String betNumber) {
        List<String> list = new ArrayList<>();
        switch (play.kind) {
            case POSITION:
            case POSITION_BAND: {
                String[] places = betNumber.split(" ", -1);
                if (places.length != play.positions) return null;
                for (int i = 0; i < places.length; i++) {
                    for (char c : places[i].toCharArray()) list.add(i + ":" + c);
                }
                break;
            }
            case SUM: {
                // commas between the two-digit codes are dropped, as the app reads them
                String text = betNumber.replace(",", "");
                int bar = text.indexOf('|');
                int cut = bar >= 0 ? bar : text.indexOf(' ');
                String sums = (cut < 0 ? text : text.substring(0, cut)).trim();
                String rest = cut < 0 ? "" : text.substring(cut + 1).trim();
                if (sums.length() % 2 != 0 || rest.length() % 2 != 0) return null;
                for (int i = 0; i < sums.length(); i += 2) list.add(number(sums.substring(i, i + 2), 0));
                for (int i = 0; i < rest.length(); i += 2) list.add(number(rest.substring(i, i + 2), 18));
                break;
            }
            default:
                for (String s : betNumber.trim().split("[,| ]+")) {
                    if (!s.isEmpty()) list.add(number(s, 0));
                }
        }
        for (String pick : list) {
            if (play.oddsOf(pick) == null) return null;
        }
        return list;
    }

    /** A number written with leading zeros, plus the offset; the text itself when it is no number. */
    private static String number(String text, int offset) {
        try {
            return String.valueOf(Integer.parseInt(text) + offset);
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * A pick as the app's number items match the summary of a play: the dice sums up to 10 and the
     * codes of big/small/odd/even (less 18) as two digits, the cars as two digits, else the code.
     */
    static String summaryNumber(Play play, String pick) {
        String code = play.code(pick);
        if (play.kind == FIRST) return String.format("%02d", Integer.parseInt(code));
        if (play.kind != SUM) return code;
        int n = Integer.parseInt(code);
        return n > 18 ? String.format("%02d", n - 18) : n <= 10 ? String.format("%02d", n) : code;
    }

    /** The row of the app's picker that a pick is on: its place, or 1 for the dice sum's big/small/odd/even. */
    static int summaryPlace(Play play, String pick) {
        if (play.kind == SUM) return play.labels.containsKey(play.code(pick)) ? 1 : 0;
        return Play.place(pick);
    }

    /** Bets that the picks make under the play: each pick is one bet; -1 when they don't fit the play. */
    static int countBets(Play play, String betNumber) {
        List<String> picks = picks(play, betNumber);
        return picks == null ? -1 : picks.size();
    }

    /** Sum of the drawn balls; for ten cars the first two, as the champion plays read it. */
    static int sum(BackendState.Lottery l, int[] balls) {
        int n = l.lotteryType == 3 ? 2 : balls.length;
        int s = 0;
        for (int i = 0; i < n; i++) s += balls[i];
        return s;
    }

    /** The "big" threshold of the sum, by lottery type. */
    static int bigFrom(BackendState.Lottery l) {
        switch (l.lotteryType) {
            case 1: return 11;
            case 2: return 23;
            case 3: return 12;
            default: return 14;
        }
    }

    /** Whether a pick of the play wins against the drawn balls. */
    static boolean hits(BackendState.Lottery l, Play play, String pick, int[] balls) {
        int s = sum(l, balls);
        String code = play.code(pick);
        int place = Play.place(pick);
        switch (play.kind) {
            case SUM:
                return play.labels.containsKey(code) ? band(play.labels.get(code), s, bigFrom(l)) : String.valueOf(s).equals(code);
            case FIRST: return String.valueOf(balls[0]).equals(code);
            case POSITION: return String.valueOf(balls[place]).equals(code);
            // one digit is big from 5 on
            case POSITION_BAND: return band(play.labels.get(code), balls[place], 5);
            default: return band(code, s, bigFrom(l));
        }
    }

    /** Whether the value is of each kind the name gives (大 小 单 双, or two of them as in 大单). */
    static boolean band(String name, int value, int bigFrom) {
        if (name == null || name.isEmpty()) return false;
        for (char c : name.toCharArray()) {
            switch (c) {
                case '大': if (value < bigFrom) return false; break;
                case '小': if (value >= bigFrom) return false; break;
                case '单': if (value % 2 != 1) return false; break;
                case '双': if (value % 2 != 0) return false; break;
                default: return false;
            }
        }
        return true;
    }

    // ---- bets ----

    /** Places the order's bets on the issue on sale; refused when it is sealed or the balance falls short. */
    private MockResponse addOrder(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        BackendState.Account account = state.session(header.get("token"));
        if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
        Object items = req.get("orderItems");
        if (!(items instanceof List) || ((List<?>) items).isEmpty()) {
            return api.answer(apiName, header, ApiDispatcher.REFUSED, "no bets in the order", null);
        }
        List<Bet> placed = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : (List<?>) items) {
            if (!(o instanceof Map)) return api.answer(apiName, header, ApiDispatcher.REFUSED, "bad bet", null);
            Map<?, ?> item = (Map<?, ?>) o;
            BackendState.Lottery l = lottery(item.get("lotteryId"));
            if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
            String refused = checkIssue(l, str(item.get("issueNo")));
            if (refused != null) return api.answer(apiName, header, ApiDispatcher.REFUSED, refused, null);
            Bet bet = bet(account, l, item, str(item.get("issueNo")), 0, 0, 0, false);
            if (bet == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "the numbers do not fit the play", null);
            placed.add(bet);
            total = total.add(bet.amount);
        }
        synchronized (state) {
            if (account.balance.compareTo(total) < 0) {
                return api.answer(apiName, header, ApiDispatcher.REFUSED, "余额不足", null);
            }
            for (Bet bet : placed) { // each bet shows in the account changes (a lottery bet, 101)
                WalletBook.of(account).change(account, bet.amount.negate(), 1, "Lottery bet", 101, bet.playName, Long.parseLong(bet.id));
            }
            bets.addAll(placed);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderItems", req.get("orderItems"));
        m.put("serialNo", str(req.get("serialNo")));
        m.put("userBalance", account.balance.doubleValue());
        return api.ok(apiName, header, m);
    }

    /** Places a chase plan: the same numbers on each issue of the plan, each issue at its own multiple. */
    private MockResponse addFollowOrder(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        BackendState.Account account = state.session(header.get("token"));
        if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
        BackendState.Lottery l = lottery(req.get("lotteryId"));
        if (l == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "no such lottery", null);
        Object items = req.get("orderItems");
        if (!(items instanceof List) || ((List<?>) items).isEmpty()) {
            return api.answer(apiName, header, ApiDispatcher.REFUSED, "no issues in the plan", null);
        }
        boolean stopWhenWinning = Integer.valueOf(1).equals(ApiDispatcher.whole(req.get("isStopChaseWhenWinning"), 0));
        BigDecimal unit = amount(req.get("unitPrice"));
        List<Bet> placed = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int count = ((List<?>) items).size();
        for (Object o : (List<?>) items) {
            if (!(o instanceof Map)) return api.answer(apiName, header, ApiDispatcher.REFUSED, "bad issue", null);
            Map<?, ?> item = (Map<?, ?>) o;
            String issue = str(item.get("issueNo"));
            String refused = checkIssue(l, issue);
            if (refused != null) return api.answer(apiName, header, ApiDispatcher.REFUSED, refused, null);
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("threeLevelPlayId", req.get("threeLevelPlayId"));
            one.put("betNumber", req.get("betNumber"));
            one.put("betTimes", item.get("betTimes"));
            one.put("unitPrice", unit);
            Integer sort = ApiDispatcher.whole(item.get("chaseSortOrder"), placed.size() + 1);
            Bet bet = bet(account, l, one, issue, 1, sort == null ? placed.size() + 1 : sort, count, stopWhenWinning);
            if (bet == null) return api.answer(apiName, header, ApiDispatcher.REFUSED, "the numbers do not fit the play", null);
            placed.add(bet);
            total = total.add(bet.amount);
        }
        synchronized (state) {
            if (account.balance.compareTo(total) < 0) {
                return api.answer(apiName, header, ApiDispatcher.REFUSED, "余额不足", null);
            }
            // the plan shows in the account changes as one chase (102), under its first bet's id
            WalletBook.of(account).change(account, total.negate(), 1, "Lottery bet", 102, placed.get(0).playName, Long.parseLong(placed.get(0).id));
            bets.addAll(placed);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serialNo", placed.get(0).id);
        m.put("userBalance", account.balance.doubleValue());
        return api.ok(apiName, header, m);
    }

    /** Null when the issue takes bets now or later, else why not. */
    private static String checkIssue(BackendState.Lottery l, String issue) {
        long now = now();
        long draw = drawTime(l, now);
        for (int i = 0; i < 200; i++, draw += period(l)) {
            if (issueNo(l, draw).equals(issue)) {
                return i == 0 && draw - now <= SEAL_SECONDS ? "本期已封盘" : null;
            }
        }
        return "期号不在销售中";
    }

    /** A text of the request body: strings as sent, numbers as their digits, "" when absent. */
    private static String str(Object value) {
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return value == null ? "" : value.toString();
    }

    private static BigDecimal amount(Object value) {
        try {
            if (value instanceof Number) return BigDecimal.valueOf(((Number) value).doubleValue());
            return new BigDecimal(str(value).trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A bet from an order item; null when its play or numbers are no play's of the lottery. */
    private Bet bet(BackendState.Account account, BackendState.Lottery l, Map<?, ?> item, String issue,
            int orderType, int chaseSort, int chaseCount, boolean stopWhenWinning) {
        Integer playId = ApiDispatcher.whole(item.get("threeLevelPlayId"), null);
        Play play = playId == null ? null : play(l, playId);
        if (play == null) return null;
        String betNumber = str(item.get("betNumber"));
        int betCount = countBets(play, betNumber);
        if (betCount <= 0) return null;
        Integer times = ApiDispatcher.whole(item.get("betTimes"), 1);
        int betTimes = times == null || times < 1 ? 1 : times;
        BigDecimal unit = amount(item.get("unitPrice"));
        if (unit.signum() <= 0) return null;
        BigDecimal total = unit.multiply(BigDecimal.valueOf((long) betCount * betTimes));
        return new Bet(String.valueOf(nextBetId.getAndIncrement()), account, l.id, issue, play.id, play.name,
                betNumber, betCount, betTimes, unit, total, orderType, chaseSort, chaseCount, stopWhenWinning);
    }

    /** Settles the bets whose issue has been drawn; a win credits the balance. */
    void settle() {
        long now = now();
        synchronized (state) {
            for (Bet bet : bets) {
                if (bet.status != 0) continue;
                BackendState.Lottery l = lottery(bet.lotteryId);
                if (l == null) continue;
                // issue numbers of a lottery have one length and grow with time
                String onSale = issueNo(l, drawTime(l, now));
                if (bet.issueNo.length() != onSale.length() || bet.issueNo.compareTo(onSale) >= 0) continue;
                Play play = play(l, bet.playId);
                int[] balls = draw(l, bet.issueNo);
                BigDecimal win = BigDecimal.ZERO;
                for (String pick : play == null ? Collections.<String>emptyList() : picks(play, bet.betNumber)) {
                    if (hits(l, play, pick, balls)) {
                        win = win.add(bet.unitPrice.multiply(BigDecimal.valueOf(bet.betTimes))
                                .multiply(BigDecimal.valueOf(play.oddsOf(pick))));
                    }
                }
                win = win.setScale(2, RoundingMode.HALF_UP);
                bet.win = win;
                bet.status = win.signum() > 0 ? 1 : 2;
                bet.account.balance = bet.account.balance.add(win);
                if (bet.status == 1 && bet.orderType == 1 && bet.stopWhenWinning) {
                    // the rest of the plan is cancelled and its stakes handed back
                    for (Bet later : bets) {
                        if (later != bet && later.status == 0 && later.orderType == 1 && later.account == bet.account
                                && later.lotteryId == bet.lotteryId && later.betNumber.equals(bet.betNumber)
                                && later.chaseSortOrder > bet.chaseSortOrder && later.chaseIssueCount == bet.chaseIssueCount) {
                            later.status = 3;
                            later.account.balance = later.account.balance.add(later.amount);
                        }
                    }
                }
            }
        }
    }

    /** The member's bets on the issue on sale, per play (queryOrderHistorySummary). */
    private List<Map<String, Object>> orderSummary(BackendState.Account account, BackendState.Lottery l) {
        String issue = issueNo(l, drawTime(l, now()));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (Play play : playsOf(l)) {
                List<Map<String, Object>> summaries = new ArrayList<>();
                for (Bet bet : bets) {
                    if (bet.account != account || bet.lotteryId != l.id || bet.playId != play.id || !bet.issueNo.equals(issue)) continue;
                    for (String pick : picks(play, bet.betNumber)) {
                        Map<String, Object> s = new LinkedHashMap<>();
                        s.put("betNumber", summaryNumber(play, pick));
                        s.put("orderAmount", bet.unitPrice.multiply(BigDecimal.valueOf(bet.betTimes)).doubleValue());
                        s.put("orderStatus", bet.orderStatus());
                        s.put("orderType", bet.orderType);
                        s.put("playId", play.id);
                        s.put("positionIndex", summaryPlace(play, pick));
                        summaries.add(s);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("planId", l.lotteryType * 100);
                m.put("playId", play.id);
                m.put("typeId", l.lotteryType * 100);
                m.put("playSummaryList", summaries);
                list.add(m);
            }
        }
        return list;
    }

    /** The member's bets on one issue with their outcome (queryOrderResult). */
    private Map<String, Object> orderResult(BackendState.Account account, BackendState.Lottery l, String issueNo) {
        List<Map<String, Object>> noList = new ArrayList<>();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        synchronized (state) {
            for (Bet bet : bets) {
                if (bet.account != account || bet.lotteryId != l.id || !bet.issueNo.equals(issueNo)) continue;
                count += bet.betCount;
                total = total.add(bet.amount);
                noList.add(record(l, bet));
            }
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("noList", noList);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("betTotalCount", count);
        m.put("issueNo", issueNo);
        m.put("orderTotalAmount", total.doubleValue());
        m.put("walletBalance", account.balance.doubleValue());
        m.put("groupList", noList.isEmpty() ? Collections.emptyList() : Collections.singletonList(group));
        return m;
    }

    /** A bet as the order records show it (queryOrderResult.No and the report rows). */
    Map<String, Object> record(BackendState.Lottery l, Bet bet) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("awardItems", bet.status == 1 ? bet.win.toPlainString() : "");
        m.put("betCount", bet.betCount);
        m.put("betNumber", bet.betNumber);
        m.put("betTimes", bet.betTimes);
        m.put("betType", 0);
        m.put("chaseIssueCount", bet.chaseIssueCount);
        m.put("chaseSortOrder", bet.chaseSortOrder);
        m.put("chaseStatus", bet.status == 3 ? 2 : bet.orderType == 1 ? 1 : 0);
        m.put("createTime", bet.createTime);
        m.put("fullName", bet.playName);
        m.put("id", bet.id);
        m.put("isAllowCancel", bet.status == 0 ? 1 : 0);
        m.put("isStopChaseWhenWinning", bet.stopWhenWinning ? 1 : 0);
        m.put("issueNo", bet.issueNo);
        m.put("lotteryCode", bet.status == 0 ? "" : joined(draw(l, bet.issueNo)));
        m.put("lotteryId", bet.lotteryId);
        m.put("lotteryName", l.name);
        m.put("oneLevelPlayId", l.lotteryType * 100);
        m.put("orderAmount", bet.amount.doubleValue());
        m.put("orderGroupNo", bet.id);
        m.put("orderNo", bet.id);
        m.put("orderShowStatus", bet.showStatus());
        m.put("orderStatus", bet.orderStatus());
        m.put("orderType", bet.orderType);
        m.put("playId", bet.playId);
        m.put("playName", bet.playName);
        m.put("threeLevelPlayId", bet.playId);
        m.put("twoLevelPlayId", l.lotteryType * 100);
        m.put("unitPrice", bet.unitPrice.doubleValue());
        m.put("winAmount", bet.win.doubleValue());
        return m;
    }

    /** The member's bets, newest first, as records (for the order lists). */
    List<Map<String, Object>> records(BackendState.Account account) {
        settle();
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (int i = bets.size() - 1; i >= 0; i--) {
                Bet bet = bets.get(i);
                if (bet.account != account) continue;
                BackendState.Lottery l = lottery(bet.lotteryId);
                if (l != null) list.add(record(l, bet));
            }
        }
        return list;
    }

    // ---- a bet's detail ----

    /** The member's bet of that id (OrderDetail), with its draw and profit once settled; null when there is none. */
    private Map<String, Object> orderDetail(BackendState.Account account, String id) {
        synchronized (state) {
            for (Bet bet : bets) {
                if (bet.account != account || !bet.id.equals(id)) continue;
                BackendState.Lottery l = lottery(bet.lotteryId);
                if (l == null) return null;
                Map<String, Object> m = record(l, bet);
                m.put("openNumber", m.get("lotteryCode"));
                m.put("profit", bet.profit());
                m.put("categoryId", l.categoryId);
                return m;
            }
        }
        return null;
    }

    /** The member's chase plan placed under that id (its first bet's): the plan's totals and each issue (ChaseOrderDetail). */
    private Map<String, Object> chaseDetail(BackendState.Account account, String id) {
        synchronized (state) {
            for (int i = 0; i < bets.size(); i++) {
                Bet first = bets.get(i);
                if (first.account != account || first.orderType != 1 || !first.id.equals(id)) continue;
                BackendState.Lottery l = lottery(first.lotteryId);
                if (l == null) return null;
                // a plan's bets are added together, in one run of the list
                List<Bet> plan = bets.subList(i, Math.min(bets.size(), i + first.chaseIssueCount));
                List<Map<String, Object>> items = new ArrayList<>();
                BigDecimal total = BigDecimal.ZERO, settled = BigDecimal.ZERO, cancelled = BigDecimal.ZERO, waiting = BigDecimal.ZERO, won = BigDecimal.ZERO;
                int settledCount = 0;
                for (Bet bet : plan) {
                    Map<String, Object> item = record(l, bet);
                    item.put("profit", bet.profit());
                    items.add(item);
                    total = total.add(bet.amount);
                    won = won.add(bet.win);
                    if (bet.status == 0) waiting = waiting.add(bet.amount);
                    else if (bet.status == 3) cancelled = cancelled.add(bet.amount);
                    else { settled = settled.add(bet.amount); settledCount++; }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", first.id);
                m.put("orderNo", first.id);
                m.put("orderGroupNo", first.id);
                m.put("lotteryName", l.name);
                m.put("playName", first.playName);
                m.put("fullName", first.playName);
                m.put("betNumber", first.betNumber);
                m.put("issueNo", first.issueNo);
                m.put("createTime", first.createTime);
                m.put("clientType", 1);
                m.put("isStopChaseWhenWinning", first.stopWhenWinning ? 1 : 0);
                m.put("chaseIssueCount", plan.size());
                m.put("settledIssueCount", settledCount);
                m.put("chaseStatus", cancelled.signum() > 0 ? 2 : 1);
                m.put("totalOrderAmount", total.doubleValue());
                m.put("settledTotalOrderAmount", settled.doubleValue());
                m.put("cancelledTotalOrderAmount", cancelled.doubleValue());
                m.put("notSettledTotalOrderAmount", waiting.doubleValue());
                m.put("totalWinningAmount", won.doubleValue());
                m.put("totalProfit", won.subtract(settled).doubleValue());
                m.put("totalRebateAmount", 0.0);
                m.put("chaseOrderItems", items);
                return m;
            }
        }
        return null;
    }

    /** A play's odds on each of its picks (QueryOddsByPlayId). */
    private static List<Map<String, Object>> odds(BackendState.Lottery l, Play play) {
        List<Map<String, Object>> list = new ArrayList<>();
        int sort = 0;
        for (Map.Entry<String, Double> e : play.odds.entrySet()) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("awardItem", play.labels.getOrDefault(e.getKey(), e.getKey()));
            o.put("categoryId", l.categoryId);
            o.put("lotteryId", l.id);
            o.put("playId", play.id);
            o.put("maxOdds", e.getValue());
            o.put("minOdds", e.getValue());
            o.put("theoryOdds", e.getValue());
            o.put("sortOrder", ++sort);
            list.add(o);
        }
        return list;
    }
}
