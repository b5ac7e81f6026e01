// Stand-in for the app's server (not rebuilt here): the red-envelope game's calls (ui/redEnvelopeGame)
// and the envelope rain, answered from this in-memory state. Rooms: system rooms of each game type,
// and rooms that members with a monthly room card create (listed, joined and left; a room with a
// password refuses a wrong one). In a room, members chat (the app publishes its text, cmd 1005, and
// its history request, cmd 1013, on /chatRequest/) and send envelopes: sending lowers the
// sender's balance (the room's owner takes a commission of it), and each grab takes a random share of
// what is left (the last grab takes the rest) and raises the grabber's balance; in the mines game a
// share whose last digit is one of the envelope's mine numbers pays the sender a compensation, and
// an envelope not emptied in time gives its rest back. The room's messages are published on the
// room's MQTT topic of the broker (moquette, see Backend) as the app's pushes (cmd 1005). Records,
// rebates (settled per day by the bet's level), the profit summary, share profit and team figures
// are read from the same state. An envelope rain is pushed to the platform's broadcast topic (cmd
// 1025) every pie.hbRain.everySeconds seconds (default 300); its envelopes share a pool. The chat's
// envelopes (sent, taken, their logs), tips between members and the daily sign-in are kept here too.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;
import okhttp3.mockwebserver.MockResponse;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

final class EnvelopeArea implements ApiDispatcher.Area {

    static final int NOT_FOUND = 2201;
    static final int WRONG_PASSWORD = 2202;
    static final int NO_MONEY = 2203;
    static final int NOT_ALLOWED = 2204;
    static final int GONE = 2205;

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long PLATFORM = 13;
    /** Message types of a room (HbChatRecord.chatType, as RedEnvelopeGameFragment reads them). */
    static final int CHAT_TEXT = 1, CHAT_ENVELOPE = 2, CHAT_SNATCH = 3;
    /** Seconds an envelope stays open before its rest goes back to the sender. */
    static final int EXPIRE_SECONDS = 300;
    /** Share of an envelope that the owner of a member's room takes. */
    static final BigDecimal ROOM_COMMISSION = new BigDecimal("0.01");
    /** Compensation a grabber who hits a mine pays the sender, as a share of the envelope. */
    static final BigDecimal MINE_ODDS = new BigDecimal("0.5");
    /** Grabbed shares that win a special reward, and the reward. */
    static final String[] SPECIAL_NUMBERS = {"6.66", "8.88", "1.23", "5.20"};
    static final BigDecimal SPECIAL_REWARD = new BigDecimal("8.88");
    /** Bounds of a created room's envelopes, and the monthly card's length. */
    static final BigDecimal ROOM_MIN = new BigDecimal("1"), ROOM_MAX = new BigDecimal("1000");
    static final int CARD_DAYS = 30;
    /** Rebate levels: {level, min bet, max bet, rate in percent}. */
    static final double[][] REBATE_LEVELS = {{1, 0, 1000, 0.5}, {2, 1000, 10000, 0.8}, {3, 10000, 100000000, 1.0}};

    static final class Room {
        final int id;
        final int roomNo;
        final int hbGameTypeId;
        /** 1 a system room, 2 a member's room. */
        final int roomType;
        final long ownerUserId;
        String roomName;
        String roomPassword;
        String roomRemark;
        BigDecimal minAmount;
        BigDecimal maxAmount;
        int isChatEnabled = 1;
        int playType;
        final Set<Long> members = new LinkedHashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>();

        Room(int id, int roomNo, int hbGameTypeId, int roomType, long ownerUserId, String roomName, String roomPassword,
                String roomRemark, BigDecimal minAmount, BigDecimal maxAmount, int playType) {
            this.id = id;
            this.roomNo = roomNo;
            this.hbGameTypeId = hbGameTypeId;
            this.roomType = roomType;
            this.ownerUserId = ownerUserId;
            this.roomName = roomName;
            this.roomPassword = roomPassword;
            this.roomRemark = roomRemark;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.playType = playType;
        }
    }

    static final class Grab {
        final int id;
        final BackendState.Account account;
        final BigDecimal amount;
        /** 0 none, 1 hit a mine. */
        final int thunderStatus;
        final BigDecimal compensation;
        final String createTime = now();
        int isLuck;

        Grab(int id, BackendState.Account account, BigDecimal amount, int thunderStatus, BigDecimal compensation) {
            this.id = id;
            this.account = account;
            this.amount = amount;
            this.thunderStatus = thunderStatus;
            this.compensation = compensation;
        }
    }

    static final class Envelope {
        final int id;
        final Room room;
        final BackendState.Account sender;
        final BigDecimal hbAmount;
        /** What the grabs share: the amount less the room owner's commission. */
        final BigDecimal canSnatch;
        final BigDecimal commission;
        final int totalCount;
        final String thunderPoints;
        final int playType;
        final String remark;
        final String createTime = now();
        final LocalDate day = LocalDate.now(ZONE);
        final long expiresAt = System.currentTimeMillis() + EXPIRE_SECONDS * 1000L;
        final List<Grab> grabs = new ArrayList<>();
        BigDecimal left;
        BigDecimal returned = BigDecimal.ZERO;
        /** 0 open, 4 emptied, 5 expired. */
        int status;

        Envelope(int id, Room room, BackendState.Account sender, BigDecimal hbAmount, BigDecimal commission,
                int totalCount, String thunderPoints, int playType, String remark) {
            this.id = id;
            this.room = room;
            this.sender = sender;
            this.hbAmount = hbAmount;
            this.commission = commission;
            this.canSnatch = hbAmount.subtract(commission);
            this.left = canSnatch;
            this.totalCount = totalCount;
            this.thunderPoints = thunderPoints;
            this.playType = playType;
            this.remark = remark;
        }

        BigDecimal compensationReceived() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Grab g : grabs) sum = sum.add(g.compensation);
            return sum;
        }
    }

    /** A row of an account's money moves in the game, for the records and the profit summary. */
    static final class Move {
        final int id;
        final long userId;
        /** 1 mines, 2 room income, 3 special reward, 4 share profit, 5 rebate, 7 dragon. */
        final int itemType;
        final BigDecimal amount;
        final LocalDate day = LocalDate.now(ZONE);
        final String createTime = now();
        final Map<String, Object> row;

        Move(int id, long userId, int itemType, BigDecimal amount, Map<String, Object> row) {
            this.id = id;
            this.userId = userId;
            this.itemType = itemType;
            this.amount = amount;
            this.row = row;
        }
    }

    static final class Rain {
        final long sliceId;
        final String startTime;
        final String endTime;
        final int durationSeconds;
        final long endsAt;
        int left;
        BigDecimal pool;
        final Set<Long> grabbed = new LinkedHashSet<>();

        Rain(long sliceId, int durationSeconds, int count, BigDecimal pool) {
            this.sliceId = sliceId;
            this.durationSeconds = durationSeconds;
            LocalDateTime start = LocalDateTime.now(ZONE);
            this.startTime = start.format(TIME);
            this.endTime = start.plusSeconds(durationSeconds).format(TIME);
            this.endsAt = System.currentTimeMillis() + durationSeconds * 1000L;
            this.left = count;
            this.pool = pool;
        }
    }

    private final BackendState state;
    private final Random random = new Random();
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final Map<Integer, Envelope> envelopes = new LinkedHashMap<>();
    private final List<Move> moves = new ArrayList<>();
    /** Monthly room card of each member: the day it ends. */
    private final Map<Long, LocalDateTime> cards = new LinkedHashMap<>();
    /** Days whose rebate was paid, per member. */
    private final Map<Long, Set<LocalDate>> rebated = new LinkedHashMap<>();
    private final Map<Long, Rain> rains = new LinkedHashMap<>();
    /** Accounts that called this area, and when they last did: a member seen in the last minutes is online. */
    private final Map<Long, BackendState.Account> seen = new LinkedHashMap<>();
    private final Map<Long, Long> lastSeen = new LinkedHashMap<>();
    private static final long ONLINE_MILLIS = 5 * 60 * 1000L;
    private int nextRoomId = 1;
    private int nextRoomNo = 100001;
    private int nextEnvelopeId = 1;
    private int nextGrabId = 1;
    private int nextMoveId = 1;
    private long nextMessageId = 1;
    private long nextRainId = 1;

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private MqttClient publisher;

    EnvelopeArea(BackendState state) {
        this.state = state;
        addSystemRoom(1, "扫雷1号房", "", new BigDecimal("10"), new BigDecimal("100"));
        addSystemRoom(1, "扫雷VIP房", "8888", new BigDecimal("100"), new BigDecimal("1000"));
        addSystemRoom(2, "接龙1号房", "", new BigDecimal("10"), new BigDecimal("10"));
        addSystemRoom(2, "接龙VIP房", "8888", new BigDecimal("50"), new BigDecimal("50"));
        Thread connector = new Thread(this::connectUntilUp, "hb-mqtt");
        connector.setDaemon(true);
        connector.start();
        long every = Long.getLong("pie.hbRain.everySeconds", 300L);
        if (every > 0) {
            ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "hb-rain");
                t.setDaemon(true);
                return t;
            });
            timer.scheduleAtFixedRate(() -> startRain(30, 20, new BigDecimal("20.00")), every, every, TimeUnit.SECONDS);
        }
    }

    private void addSystemRoom(int type, String name, String password, BigDecimal min, BigDecimal max) {
        Room room = new Room(nextRoomId++, nextRoomNo++, type, 1, 0, name, password, "系统房间", min, max, type);
        rooms.put(room.id, room);
    }

    @Override
    public MockResponse dispatch(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        switch (apiName) {
            case "queryHbRoomList": case "addHbRoom": case "queryHbRoom": case "joinHbRoom": case "exitHbRoom":
            case "deleteHbRoom": case "editHbRoom": case "queryHbRoomUser": case "addHbSendRecord": case "userSnatchHb": case "queryHbSendRecordDetail":
            case "queryHbSendRecord": case "queryHbSnatchRecord": case "queryHbProfitSummary":
            case "queryHbRoomCommissionRecord": case "queryHbRewardRecord": case "queryHbRebateRecord":
            case "queryHbRebateConfig": case "queryTodayHbRebate": case "queryHbRebateDaySummary":
            case "queryAllUserLevelContributiveHbCommissionRecordSummary": case "queryHbCommissionDetail":
            case "queryDirectUserSummary": case "snatchHb":
            case "sendEnvelope": case "requestEnvelope": case "envelope": case "sendEnvelopeLog": case "requestEnvelopeLog":
            case "addContribute": case "sendContributeLog": case "requestContributeLog":
            case "getSignProcess": case "getSignRecord": case "addSignRecord":
                break;
            default:
                return null;
        }
        BackendState.Account me = state.session(header.get("token"));
        if (me == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
        List<Map<String, Object>> toPublish = new ArrayList<>();
        MockResponse answer;
        synchronized (state) {
            seen.put(me.userId, me);
            lastSeen.put(me.userId, System.currentTimeMillis());
            expireEnvelopes(toPublish);
            answer = answer(api, apiName, header, req, me, toPublish);
        }
        for (Map<String, Object> record : toPublish) publishRoomMessage(record);
        return answer;
    }

    private MockResponse answer(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req,
            BackendState.Account me, List<Map<String, Object>> toPublish) {
        switch (apiName) {
            case "queryHbRoomList":
                return api.ok(apiName, header, roomList(me, ApiDispatcher.whole(req.get("hbGameTypeId"), 1)));
            case "addHbRoom": {
                if (cardStatus(me) != 1) return api.answer(apiName, header, NOT_ALLOWED, "开通月卡会员可以创建房间", null);
                String name = trimmed(req.get("roomName"));
                String password = trimmed(req.get("roomPassword"));
                BigDecimal min = money(req.get("minAmount"));
                BigDecimal max = money(req.get("maxAmount"));
                if (name.isEmpty() || min == null || max == null || min.compareTo(max) > 0
                        || min.compareTo(ROOM_MIN) < 0 || max.compareTo(ROOM_MAX) > 0) {
                    return api.answer(apiName, header, ApiDispatcher.REFUSED, "房间名称或红包金额范围不对", null);
                }
                if (!password.matches("(\\d{4})?")) return api.answer(apiName, header, ApiDispatcher.REFUSED, "房间密码须是4位数字", null);
                int type = ApiDispatcher.whole(req.get("hbGameTypeId"), 1);
                Room room = new Room(nextRoomId++, nextRoomNo++, type, 2, me.userId, name, password,
                        trimmed(req.get("roomRemark")), min, max, ApiDispatcher.whole(req.get("playType"), type));
                room.members.add(me.userId);
                rooms.put(room.id, room);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("roomNo", room.roomNo);
                m.put("roomPassword", room.roomPassword);
                return api.ok(apiName, header, m);
            }
            case "queryHbRoom": {
                Integer roomNo = ApiDispatcher.whole(req.get("roomNo"), null);
                for (Room room : rooms.values()) {
                    if (roomNo != null && room.roomNo == roomNo) return api.ok(apiName, header, roomQuery(room));
                }
                return api.answer(apiName, header, NOT_FOUND, "房间不存在", null);
            }
            case "joinHbRoom": {
                Room room = rooms.get(ApiDispatcher.whole(req.get("id"), -1));
                if (room == null) return api.answer(apiName, header, NOT_FOUND, "房间不存在", null);
                String password = trimmed(req.get("roomPassword"));
                if (!room.roomPassword.isEmpty() && !room.roomPassword.equals(password) && room.ownerUserId != me.userId) {
                    return api.answer(apiName, header, WRONG_PASSWORD, "房间密码错误", null);
                }
                room.members.add(me.userId);
                return api.ok(apiName, header, joined(room, me));
            }
            case "exitHbRoom": {
                Room room = rooms.get(ApiDispatcher.whole(req.get("id"), -1));
                if (room == null || !room.members.contains(me.userId)) {
                    return api.answer(apiName, header, NOT_FOUND, "您不在该房间", null);
                }
                if (room.ownerUserId == me.userId) return api.answer(apiName, header, NOT_ALLOWED, "房主不能退出房间", null);
                room.members.remove(me.userId);
                return api.ok(apiName, header, null);
            }
            case "deleteHbRoom": {
                Room room = rooms.get(ApiDispatcher.whole(req.get("id"), -1));
                if (room == null) return api.answer(apiName, header, NOT_FOUND, "房间不存在", null);
                if (room.ownerUserId != me.userId) return api.answer(apiName, header, NOT_ALLOWED, "只有房主可以删除房间", null);
                rooms.remove(room.id);
                return api.ok(apiName, header, null);
            }
            case "editHbRoom": {
                Room room = rooms.get(ApiDispatcher.whole(req.get("id"), -1));
                if (room == null) return api.answer(apiName, header, NOT_FOUND, "房间不存在", null);
                if (room.ownerUserId != me.userId) return api.answer(apiName, header, NOT_ALLOWED, "只有房主可以修改房间", null);
                String password = trimmed(req.get("roomPassword"));
                if (!password.matches("(\\d{4})?")) return api.answer(apiName, header, ApiDispatcher.REFUSED, "房间密码须是4位数字", null);
                String name = trimmed(req.get("roomName"));
                if (!name.isEmpty()) room.roomName = name;
                room.roomRemark = trimmed(req.get("roomRemark"));
                room.roomPassword = password;
                room.isChatEnabled = ApiDispatcher.whole(req.get("isChatEnabled"), room.isChatEnabled);
                BigDecimal min = money(req.get("minAmount"));
                BigDecimal max = money(req.get("maxAmount"));
                if (min != null && max != null && min.compareTo(max) <= 0) {
                    room.minAmount = min;
                    room.maxAmount = max;
                }
                return api.ok(apiName, header, null);
            }
            case "queryHbRoomUser": {
                Room room = rooms.get(ApiDispatcher.whole(req.get("roomId"), -1));
                if (room == null) return api.answer(apiName, header, NOT_FOUND, "房间不存在", null);
                List<Map<String, Object>> users = new ArrayList<>();
                for (long userId : room.members) {
                    BackendState.Account account = account(userId);
                    if (account == null) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("isOnline", isOnline(account) ? 1 : 0);
                    m.put("nickName", account.userName);
                    m.put("userName", account.userName);
                    m.put("headUrl", "");
                    users.add(m);
                }
                return api.ok(apiName, header, users);
            }
            case "addHbSendRecord":
                return send(api, apiName, header, req, me, toPublish);
            case "userSnatchHb":
                return grab(api, apiName, header, req, me, toPublish);
            case "queryHbSendRecordDetail": {
                Envelope envelope = envelopes.get(ApiDispatcher.whole(req.get("id"), -1));
                if (envelope == null) return api.answer(apiName, header, NOT_FOUND, "红包不存在", null);
                return api.ok(apiName, header, detail(envelope, me));
            }
            case "queryHbSendRecord": {
                int type = ApiDispatcher.whole(req.get("hbGameTypeId"), 1);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Envelope e : envelopes.values()) {
                    if (e.sender != me || e.room.hbGameTypeId != type) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("createTime", e.createTime);
                    m.put("hbAmount", e.hbAmount.doubleValue());
                    m.put("expiredReturnedAmount", e.returned.doubleValue());
                    m.put("id", e.id);
                    m.put("receivedCompensationAmount", e.compensationReceived().doubleValue());
                    rows.add(0, m);
                }
                return api.ok(apiName, header, page(rows, req));
            }
            case "queryHbSnatchRecord": {
                int type = ApiDispatcher.whole(req.get("hbGameTypeId"), 1);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Envelope e : envelopes.values()) {
                    if (e.room.hbGameTypeId != type) continue;
                    for (Grab g : e.grabs) {
                        if (g.account != me) continue;
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", g.id);
                        m.put("hbSendRecordId", e.id);
                        m.put("isLuck", g.isLuck);
                        m.put("createTime", g.createTime);
                        m.put("nickName", e.sender.userName);
                        m.put("paidCompensationAmount", g.compensation.doubleValue());
                        m.put("snatchAmount", g.amount.doubleValue());
                        rows.add(0, m);
                    }
                }
                return api.ok(apiName, header, page(rows, req));
            }
            case "queryHbProfitSummary":
                return api.ok(apiName, header, profitSummary(me));
            case "queryHbRoomCommissionRecord":
                return api.ok(apiName, header, page(moveRows(me, 2), req));
            case "queryHbRewardRecord":
                return api.ok(apiName, header, page(moveRows(me, 3), req));
            case "queryHbRebateRecord":
                settleRebates(me);
                return api.ok(apiName, header, page(moveRows(me, 5), req));
            case "queryHbRebateConfig": {
                List<Map<String, Object>> levels = new ArrayList<>();
                for (double[] level : REBATE_LEVELS) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("level", (int) level[0]);
                    m.put("minBetAmount", level[1]);
                    m.put("maxBetAmount", level[2]);
                    m.put("rebateRate", level[3]);
                    levels.add(m);
                }
                return api.ok(apiName, header, levels);
            }
            case "queryTodayHbRebate":
                settleRebates(me);
                return api.ok(apiName, header, todayRebate(me, req));
            case "queryHbRebateDaySummary": {
                settleRebates(me);
                int id = ApiDispatcher.whole(req.get("id"), -1);
                for (Move move : moves) {
                    if (move.id == id && move.userId == me.userId && move.itemType == 5) {
                        return api.ok(apiName, header, move.row.get("daySummary"));
                    }
                }
                return api.answer(apiName, header, NOT_FOUND, "返水记录不存在", null);
            }
            case "queryAllUserLevelContributiveHbCommissionRecordSummary": {
                // Share profit comes from the envelopes of the players a member brought in; the
                // stand-in keeps no inviter of an account, so every level has no player yet.
                Map<String, Object> m = new LinkedHashMap<>();
                List<Map<String, Object>> levels = new ArrayList<>();
                BigDecimal total = BigDecimal.ZERO;
                for (Move move : moves) if (move.userId == me.userId && move.itemType == 4) total = total.add(move.amount);
                for (int level = 1; level <= 3; level++) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("agentLevel", level);
                    row.put("betAmount", 0.0);
                    row.put("commission", 0.0);
                    row.put("levelUserNum", 0);
                    levels.add(row);
                }
                m.put("levelCommissionDaySummaryList", levels);
                m.put("currentProfitAmount", total.doubleValue());
                m.put("previousProfitAmount", 0.0);
                m.put("nextdayProfitAmount", 0.0);
                return api.ok(apiName, header, m);
            }
            case "queryHbCommissionDetail":
                return api.ok(apiName, header, page(moveRows(me, 4), req));
            case "queryDirectUserSummary": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("directUserCount", 0);
                m.put("rechargeDirectUserCount", 0);
                m.put("validDirectUserCount", 0);
                return api.ok(apiName, header, m);
            }
            case "snatchHb":
                return grabRain(api, apiName, header, req, me);
            default:
                return daily(api, apiName, header, req, me);
        }
    }

    // ---- chat envelopes, contributions and the daily sign-in

    /** An envelope sent in a chat: any member may take one share of it. */
    static final class ChatEnvelope {
        final long id;
        final BackendState.Account sender;
        final BigDecimal amount;
        final int totalCount;
        final String remark;
        final String createTime = now();
        final long expiresAt = System.currentTimeMillis() + 24 * 3600 * 1000L;
        final List<Grab> grabs = new ArrayList<>();
        BigDecimal left;
        boolean returned;

        ChatEnvelope(long id, BackendState.Account sender, BigDecimal amount, int totalCount, String remark) {
            this.id = id;
            this.sender = sender;
            this.amount = amount;
            this.totalCount = totalCount;
            this.remark = remark;
            this.left = amount;
        }

        /** 0 open, 1 emptied, 2 expired (its rest went back). */
        int status() {
            if (grabs.size() == totalCount) return 1;
            return returned ? 2 : 0;
        }
    }

    /** A tip from one member to another (Contribute: amount, the receiver, the game). */
    static final class Tip {
        final BackendState.Account from;
        final long toUserId;
        final long gameId;
        final BigDecimal amount;

        Tip(BackendState.Account from, long toUserId, long gameId, BigDecimal amount) {
            this.from = from;
            this.toUserId = toUserId;
            this.gameId = gameId;
            this.amount = amount;
        }
    }

    /** Sign-in amounts of the days of a week, Monday first. */
    static final BigDecimal[] SIGN_AMOUNTS = {new BigDecimal("1"), new BigDecimal("2"), new BigDecimal("3"),
            new BigDecimal("4"), new BigDecimal("5"), new BigDecimal("6"), new BigDecimal("8")};
    static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Map<Long, ChatEnvelope> chatEnvelopes = new LinkedHashMap<>();
    private final List<Tip> tips = new ArrayList<>();
    /** Days each member signed in on, with the amount. */
    private final Map<Long, Map<LocalDate, BigDecimal>> signIns = new LinkedHashMap<>();
    private long nextChatEnvelopeId = 1;

    private MockResponse daily(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req, BackendState.Account me) {
        returnExpiredChatEnvelopes();
        switch (apiName) {
            case "sendEnvelope": {
                BigDecimal amount = money(req.get("amount"));
                int count = ApiDispatcher.whole(req.get("totalCount"), 0);
                if (amount == null || amount.signum() <= 0 || count < 1
                        || amount.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(count))) < 0) {
                    return api.answer(apiName, header, ApiDispatcher.REFUSED, "红包金额或个数不对", null);
                }
                if (me.balance.compareTo(amount) < 0) return api.answer(apiName, header, NO_MONEY, "余额不足", null);
                me.balance = me.balance.subtract(amount);
                ChatEnvelope e = new ChatEnvelope(nextChatEnvelopeId++, me, amount, count, trimmed(req.get("remark")));
                chatEnvelopes.put(e.id, e);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.id);
                return api.ok(apiName, header, m);
            }
            case "requestEnvelope": {
                // chatId names the envelope of the chat message that was tapped
                Integer id = ApiDispatcher.whole(req.get("chatId"), null);
                ChatEnvelope e = id == null ? null : chatEnvelopes.get(id.longValue());
                if (e == null) return api.answer(apiName, header, NOT_FOUND, "红包不存在", null);
                for (Grab g : e.grabs) if (g.account == me) return api.answer(apiName, header, GONE, "您已经领过这个红包了", null);
                if (e.status() != 0) return api.answer(apiName, header, GONE, e.status() == 1 ? "红包已领完" : "红包已过期", null);
                BigDecimal share = share(e.left, e.totalCount - e.grabs.size());
                e.left = e.left.subtract(share);
                me.balance = me.balance.add(share);
                e.grabs.add(new Grab(nextGrabId++, me, share, 0, BigDecimal.ZERO));
                if (e.grabs.size() == e.totalCount) {
                    Grab best = null;
                    for (Grab g : e.grabs) if (best == null || g.amount.compareTo(best.amount) > 0) best = g;
                    best.isLuck = 1;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("requestId", ApiDispatcher.whole(req.get("requestId"), 0));
                return api.ok(apiName, header, m);
            }
            case "envelope": {
                Integer id = ApiDispatcher.whole(req.get("id"), null);
                ChatEnvelope e = id == null ? null : chatEnvelopes.get(id.longValue());
                if (e == null) return api.answer(apiName, header, NOT_FOUND, "红包不存在", null);
                return api.ok(apiName, header, chatEnvelope(e, me));
            }
            case "sendEnvelopeLog":
            case "requestEnvelopeLog": {
                boolean sent = apiName.equals("sendEnvelopeLog");
                List<Map<String, Object>> rows = new ArrayList<>();
                BigDecimal total = BigDecimal.ZERO;
                int luck = 0;
                for (ChatEnvelope e : chatEnvelopes.values()) {
                    if (sent) {
                        if (e.sender != me) continue;
                        total = total.add(e.amount);
                        rows.add(0, chatItem(e, null));
                    } else {
                        for (Grab g : e.grabs) {
                            if (g.account != me) continue;
                            total = total.add(g.amount);
                            if (g.isLuck == 1) luck++;
                            rows.add(0, chatItem(e, g));
                        }
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("totalAmount", total.doubleValue());
                m.put("totalCount", rows.size());
                m.put("userId", me.userId);
                m.put("totalLuckTimes", luck);
                m.put("userName", me.userName);
                m.put("headUrl", "");
                m.put("pageRecords", page(rows, req));
                return api.ok(apiName, header, m);
            }
            case "addContribute": {
                BigDecimal amount = money(req.get("amount"));
                Integer to = ApiDispatcher.whole(req.get("userId"), null);
                if (amount == null || amount.signum() <= 0 || to == null) {
                    return api.answer(apiName, header, ApiDispatcher.REFUSED, "打赏金额不对", null);
                }
                if (me.balance.compareTo(amount) < 0) return api.answer(apiName, header, NO_MONEY, "余额不足", null);
                BackendState.Account receiver = account(to);
                if (receiver == null) return api.answer(apiName, header, NOT_FOUND, "该用户不存在", null);
                me.balance = me.balance.subtract(amount);
                receiver.balance = receiver.balance.add(amount);
                long gameId = ApiDispatcher.whole(req.get("gameId"), 0);
                tips.add(new Tip(me, to, gameId, amount));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", amount.doubleValue());
                m.put("userId", to.longValue());
                m.put("gameId", gameId);
                return api.ok(apiName, header, m);
            }
            case "sendContributeLog":
            case "requestContributeLog": {
                BigDecimal given = BigDecimal.ZERO, received = BigDecimal.ZERO;
                int givenTimes = 0, receivedTimes = 0;
                List<Map<String, Object>> rows = new ArrayList<>();
                boolean sent = apiName.equals("sendContributeLog");
                for (Tip tip : tips) {
                    boolean mine = tip.from == me;
                    boolean toMe = tip.toUserId == me.userId;
                    if (mine) { given = given.add(tip.amount); givenTimes++; }
                    if (toMe) { received = received.add(tip.amount); receivedTimes++; }
                    if (sent ? mine : toMe) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("amount", tip.amount.doubleValue());
                        r.put("userId", sent ? tip.toUserId : tip.from.userId);
                        r.put("gameId", tip.gameId);
                        rows.add(0, r);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("totalGiveAmount", given.doubleValue());
                m.put("totalGiveTimes", givenTimes);
                m.put("totalReceiveAmount", received.doubleValue());
                m.put("totalReceiveTimes", receivedTimes);
                m.put("pageRecords", page(rows, req));
                return api.ok(apiName, header, m);
            }
            case "getSignProcess": {
                Map<LocalDate, BigDecimal> days = signIns.computeIfAbsent(me.userId, id -> new LinkedHashMap<>());
                LocalDate monday = LocalDate.now(ZONE).minusDays(LocalDate.now(ZONE).getDayOfWeek().getValue() - 1L);
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("isSign", days.containsKey(monday.plusDays(i)) ? 1 : 0);
                    d.put("signAmount", SIGN_AMOUNTS[i].doubleValue());
                    d.put("type", 1);
                    d.put("weekDay", WEEK_DAYS[i]);
                    list.add(d);
                }
                BigDecimal total = BigDecimal.ZERO;
                for (BigDecimal amount : days.values()) total = total.add(amount);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", list);
                m.put("betLimitAmount", 0.0);
                m.put("bindBankCardLimit", 0);
                m.put("rechargeLimitAmount", 0.0);
                m.put("description", "每天签到一次，按星期领取彩金，周日最多");
                m.put("signEndTime", monday.plusDays(6).atTime(23, 59, 59).format(TIME));
                m.put("signStartTime", monday.atStartOfDay().format(TIME));
                m.put("totalSignAmount", total.doubleValue());
                m.put("totalSignCount", days.size());
                return api.ok(apiName, header, m);
            }
            case "getSignRecord": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map.Entry<LocalDate, BigDecimal> day
                        : signIns.computeIfAbsent(me.userId, id -> new LinkedHashMap<>()).entrySet()) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("receiveAmount", day.getValue().doubleValue());
                    r.put("signDate", day.getKey().toString());
                    r.put("type", 1);
                    rows.add(0, r);
                }
                return api.ok(apiName, header, rows);
            }
            case "addSignRecord": {
                LocalDate today = LocalDate.now(ZONE);
                Integer signDay = ApiDispatcher.whole(req.get("signDay"), null);
                int weekDay = today.getDayOfWeek().getValue();
                if (signDay != null && signDay != weekDay) {
                    return api.answer(apiName, header, ApiDispatcher.REFUSED, "只能签到今天", null);
                }
                Map<LocalDate, BigDecimal> days = signIns.computeIfAbsent(me.userId, id -> new LinkedHashMap<>());
                if (days.containsKey(today)) return api.answer(apiName, header, GONE, "今天已经签到过了", null);
                BigDecimal amount = SIGN_AMOUNTS[weekDay - 1];
                days.put(today, amount);
                me.balance = me.balance.add(amount);
                BigDecimal total = BigDecimal.ZERO;
                for (BigDecimal a : days.values()) total = total.add(a);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("signAmount", amount.doubleValue());
                m.put("totalSignAmount", total.doubleValue());
                return api.ok(apiName, header, m);
            }
            default:
                return null;
        }
    }

    private void returnExpiredChatEnvelopes() {
        long now = System.currentTimeMillis();
        for (ChatEnvelope e : chatEnvelopes.values()) {
            if (e.returned || e.status() != 0 || e.expiresAt > now) continue;
            e.returned = true;
            e.sender.balance = e.sender.balance.add(e.left);
            e.left = BigDecimal.ZERO;
        }
    }

    private Map<String, Object> chatEnvelope(ChatEnvelope e, BackendState.Account me) {
        BigDecimal mine = null;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Grab g : e.grabs) {
            if (g.account == me) mine = g.amount;
            items.add(chatItem(e, g));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", e.amount.doubleValue());
        m.put("costTimeRemark", "");
        m.put("headUrl", "");
        m.put("id", e.id);
        m.put("isSnatch", mine != null ? 1 : 0);
        m.put("remark", e.remark);
        m.put("snatchedAmount", e.amount.subtract(e.left).doubleValue());
        m.put("snatchedCount", e.grabs.size());
        m.put("status", e.status());
        m.put("totalCount", e.totalCount);
        m.put("userId", e.sender.userId);
        m.put("userName", e.sender.userName);
        m.put("userSnatchedAmount", mine == null ? 0.0 : mine.doubleValue());
        m.put("chatRedEvenlopeItemList", items);
        return m;
    }

    /** A row of an envelope log or of an envelope's grabs (Envelope.Item); g is null for the sent envelope itself. */
    private Map<String, Object> chatItem(ChatEnvelope e, Grab g) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("clientType", 1);
        r.put("createTime", g == null ? e.createTime : g.createTime);
        r.put("isLuck", g == null ? 0 : g.isLuck);
        r.put("id", g == null ? e.id : g.id);
        r.put("redEvenlopeId", e.id);
        r.put("platformId", PLATFORM);
        r.put("snatchAmount", g == null ? 0.0 : g.amount.doubleValue());
        r.put("snatchedCount", e.grabs.size());
        r.put("totalCount", e.totalCount);
        r.put("transactionNo", "E" + e.id);
        r.put("userName", g == null ? e.sender.userName : g.account.userName);
        r.put("userId", g == null ? e.sender.userId : g.account.userId);
        r.put("amount", e.amount.doubleValue());
        r.put("remark", e.remark);
        r.put("status", e.status());
        return r;
    }

    // ---- rooms

    /** 1 a valid monthly room card, -1 none; a member gets the card with the first look at the rooms. */
    private int cardStatus(BackendState.Account me) {
        if (me.userType != 1) return -1;
        LocalDateTime end = cards.computeIfAbsent(me.userId, id -> LocalDateTime.now(ZONE).plusDays(CARD_DAYS));
        return end.isAfter(LocalDateTime.now(ZONE)) ? 1 : -1;
    }

    private Map<String, Object> roomList(BackendState.Account me, int type) {
        int status = cardStatus(me);
        LocalDateTime end = cards.get(me.userId);
        List<Map<String, Object>> system = new ArrayList<>();
        List<Map<String, Object>> owned = new ArrayList<>();
        List<Map<String, Object>> joined = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.hbGameTypeId != type) continue;
            if (room.roomType == 1) system.add(room(room));
            else if (room.ownerUserId == me.userId) owned.add(room(room));
            else if (room.members.contains(me.userId)) joined.add(room(room));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expireTime", (end != null ? end : LocalDateTime.now(ZONE).minusDays(1)).format(TIME));
        m.put("joinedHbRoomList", joined);
        m.put("openedRoomNum", owned.size());
        m.put("ownedHbRoomList", owned);
        m.put("userRoomMaxAmount", ROOM_MAX.doubleValue());
        m.put("userRoomMinAmount", ROOM_MIN.doubleValue());
        m.put("status", status);
        m.put("systemHbRoomList", system);
        return m;
    }

    private Map<String, Object> room(Room room) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appLogoUrl", "");
        m.put("hbGameTypeId", room.hbGameTypeId);
        m.put("hbGameTypeName", room.hbGameTypeId == 2 ? "红包接龙" : "红包扫雷");
        m.put("hbNum", room.hbGameTypeId == 2 ? 5 : 7);
        m.put("id", room.id);
        m.put("isChatEnabled", room.isChatEnabled);
        m.put("isEnabled", 1);
        m.put("hbAmount", room.minAmount.doubleValue());
        m.put("maxAmount", room.maxAmount.doubleValue());
        m.put("minAmount", room.minAmount.doubleValue());
        m.put("playType", room.playType);
        m.put("roomName", room.roomName);
        m.put("roomNo", room.roomNo);
        m.put("roomPassword", room.ownerUserId != 0 || room.roomPassword.isEmpty() ? room.roomPassword : "******");
        m.put("roomRemark", room.roomRemark);
        m.put("roomType", room.roomType);
        m.put("status", 1);
        m.put("systemRoomType", room.roomType == 1 ? 1 : 0);
        m.put("userOnlineCount", online(room));
        return m;
    }

    private Map<String, Object> roomQuery(Room room) {
        Map<String, Object> m = room(room);
        m.remove("appLogoUrl");
        m.put("undeadServiceFeeDescription", "");
        m.put("hitHunderServiceFeeDescription", "");
        m.put("gameRuleDescription", "抢到金额的最后一位是雷号即为中雷，中雷者按红包金额的" + MINE_ODDS + "倍赔付发包者");
        m.put("isGameHbRainEnabled", 0);
        m.put("hbRainExpiredSeconds", 0);
        m.put("hbExpiredSeconds", EXPIRE_SECONDS);
        m.put("hbMultiThunderOddsConfigList", new ArrayList<>());
        m.put("hbSingleThunderOddsConfigList", new ArrayList<>());
        m.put("hbSingleThunderRewardList", new ArrayList<>());
        m.put("hbSpecialNumericRewardList", new ArrayList<>());
        m.put("chatVipLevel", 0);
        m.put("isSingleThunderRewardEnabled", 0);
        m.put("isSpecialNumericRewardEnabled", 1);
        // a password room does not give its password away: only its being set
        m.put("roomPassword", room.roomPassword.isEmpty() ? "" : "******");
        return m;
    }

    private Map<String, Object> joined(Room room, BackendState.Account me) {
        int sent = 0, grabbed = 0;
        for (Envelope e : envelopes.values()) {
            if (e.room != room) continue;
            if (e.sender == me) sent++;
            for (Grab g : e.grabs) if (g.account == me) grabbed++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hbGameTypeId", room.hbGameTypeId);
        m.put("hbNum", room.hbGameTypeId == 2 ? 5 : 7);
        m.put("id", room.id);
        m.put("isChatEnabled", room.isChatEnabled);
        m.put("chatVipLevel", 0);
        m.put("isSingleThunderRewardEnabled", 0);
        m.put("isSpecialNumericRewardEnabled", 1);
        m.put("maxAmount", room.maxAmount.intValue());
        m.put("minAmount", room.minAmount.doubleValue());
        m.put("ownerUserId", (double) room.ownerUserId);
        m.put("playType", room.playType);
        m.put("roomName", room.roomName);
        m.put("roomNo", room.roomNo);
        m.put("roomPassword", room.roomPassword);
        m.put("roomRemark", room.roomRemark);
        m.put("roomType", room.roomType);
        m.put("sentHbCount", sent);
        m.put("snatchedHbCount", grabbed);
        m.put("status", 1);
        return m;
    }

    private int online(Room room) {
        int n = 0;
        for (long userId : room.members) {
            BackendState.Account account = account(userId);
            if (account != null && isOnline(account)) n++;
        }
        return n;
    }

    private Room memberRoom(Object roomId, BackendState.Account me) {
        Room room = rooms.get(ApiDispatcher.whole(roomId, -1));
        return room != null && room.members.contains(me.userId) ? room : null;
    }

    private BackendState.Account account(long userId) {
        return seen.get(userId);
    }

    private boolean isOnline(BackendState.Account account) {
        Long at = lastSeen.get(account.userId);
        return at != null && System.currentTimeMillis() - at < ONLINE_MILLIS;
    }

    /** Adds a message to the room; it is published once the state's lock is let go. */
    private Map<String, Object> message(Room room, BackendState.Account from, int chatType, String content, Integer envelopeId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextMessageId++));
        m.put("platformId", PLATFORM);
        m.put("roomType", room.roomType);
        m.put("roomId", room.id);
        m.put("roomNo", room.roomNo);
        m.put("roomName", room.roomName);
        m.put("userId", from == null ? 0 : from.userId);
        m.put("userName", from == null ? "系统" : from.userName);
        m.put("nickName", from == null ? "系统" : from.userName);
        m.put("chatType", chatType);
        m.put("content", content);
        m.put("remark", "");
        m.put("hbSendRecordId", envelopeId);
        m.put("createTime", now());
        m.put("headUrl", "");
        m.put("vipLevel", 0);
        room.messages.add(m);
        return m;
    }

    // ---- envelopes

    private MockResponse send(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req,
            BackendState.Account me, List<Map<String, Object>> toPublish) {
        Room room = memberRoom(req.get("roomId"), me);
        if (room == null) return api.answer(apiName, header, NOT_ALLOWED, "请先加入房间", null);
        BigDecimal amount = money(req.get("hbAmount"));
        int count = ApiDispatcher.whole(req.get("totalCount"), 0);
        String thunder = trimmed(req.get("thunderPoints"));
        if (amount == null || amount.compareTo(room.minAmount) < 0 || amount.compareTo(room.maxAmount) > 0) {
            return api.answer(apiName, header, ApiDispatcher.REFUSED,
                    "红包金额须在" + room.minAmount + "-" + room.maxAmount + "之间", null);
        }
        if (count < 1 || count > 100 || amount.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(count))) < 0) {
            return api.answer(apiName, header, ApiDispatcher.REFUSED, "红包个数不对", null);
        }
        if (room.hbGameTypeId == 1 && !thunder.matches("[0-9](,[0-9])*")) {
            return api.answer(apiName, header, ApiDispatcher.REFUSED, "请选择雷号（0-9）", null);
        }
        if (me.balance.compareTo(amount) < 0) return api.answer(apiName, header, NO_MONEY, "余额不足", null);
        me.balance = me.balance.subtract(amount);
        BigDecimal commission = BigDecimal.ZERO;
        BackendState.Account owner = room.ownerUserId == 0 ? null : account(room.ownerUserId);
        if (owner != null && owner != me) {
            commission = amount.multiply(ROOM_COMMISSION).setScale(2, RoundingMode.DOWN);
            owner.balance = owner.balance.add(commission);
        }
        Envelope e = new Envelope(nextEnvelopeId++, room, me, amount, commission, count, thunder,
                ApiDispatcher.whole(req.get("playType"), room.playType), trimmed(req.get("remark")));
        envelopes.put(e.id, e);
        if (commission.signum() > 0) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("hbSendRecordId", e.id);
            row.put("createTime", e.createTime);
            row.put("fromUserName", me.userName);
            row.put("roomCommission", commission.doubleValue());
            row.put("roomId", room.id);
            row.put("roomName", room.roomName);
            row.put("roomType", room.roomType);
            moves.add(new Move(nextMoveId++, owner.userId, 2, commission, row));
        }
        toPublish.add(message(room, me, CHAT_ENVELOPE, envelopeContent(e), e.id));
        return api.ok(apiName, header, null);
    }

    private String envelopeContent(Envelope e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", e.hbAmount.toPlainString());
        m.put("remark", e.remark);
        m.put("totalCount", e.totalCount);
        m.put("status", e.status);
        m.put("snatchCount", e.grabs.size());
        m.put("thunderPoints", e.thunderPoints);
        m.put("hbExpiredTime", e.expiresAt);
        m.put("playType", e.playType);
        return json.toJson(m);
    }

    private MockResponse grab(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req,
            BackendState.Account me, List<Map<String, Object>> toPublish) {
        Envelope e = envelopes.get(ApiDispatcher.whole(req.get("hbSendRecordId"), -1));
        if (e == null) return api.answer(apiName, header, NOT_FOUND, "红包不存在", null);
        if (!e.room.members.contains(me.userId)) return api.answer(apiName, header, NOT_ALLOWED, "请先加入房间", null);
        for (Grab g : e.grabs) {
            if (g.account == me) return api.answer(apiName, header, GONE, "您已经抢过这个红包了", null);
        }
        if (e.status == 5) return api.answer(apiName, header, GONE, "红包已过期", null);
        if (e.status == 4) return api.answer(apiName, header, GONE, "红包已领完", null);
        BigDecimal share = share(e.left, e.totalCount - e.grabs.size());
        e.left = e.left.subtract(share);
        me.balance = me.balance.add(share);
        int thunderStatus = 0;
        BigDecimal compensation = BigDecimal.ZERO;
        String lastDigit = share.setScale(2, RoundingMode.DOWN).toPlainString();
        lastDigit = lastDigit.substring(lastDigit.length() - 1);
        if (e.room.hbGameTypeId == 1 && me != e.sender && ("," + e.thunderPoints + ",").contains("," + lastDigit + ",")) {
            thunderStatus = 1;
            compensation = e.hbAmount.multiply(MINE_ODDS).setScale(2, RoundingMode.DOWN).min(me.balance.max(BigDecimal.ZERO));
            me.balance = me.balance.subtract(compensation);
            e.sender.balance = e.sender.balance.add(compensation);
        }
        Grab g = new Grab(nextGrabId++, me, share, thunderStatus, compensation);
        e.grabs.add(g);
        if (e.grabs.size() == e.totalCount) {
            e.status = 4;
            markLuck(e);
        }
        int itemType = e.room.hbGameTypeId == 2 ? 7 : 1;
        moves.add(new Move(nextMoveId++, me.userId, itemType, share.subtract(compensation), new LinkedHashMap<>()));
        for (String special : SPECIAL_NUMBERS) {
            if (share.compareTo(new BigDecimal(special)) == 0) {
                me.balance = me.balance.add(SPECIAL_REWARD);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("hbSendRecordId", e.id);
                row.put("createTime", now());
                row.put("rewardAmount", SPECIAL_REWARD.doubleValue());
                row.put("rewardItem", "特殊数字 " + special);
                row.put("rewardType", "特殊奖励");
                moves.add(new Move(nextMoveId++, me.userId, 3, SPECIAL_REWARD, row));
            }
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("hbSnatchRecordId", g.id);
        notice.put("snatchCount", e.grabs.size());
        notice.put("noticeType", 1);
        notice.put("platformId", PLATFORM);
        notice.put("playType", e.playType);
        notice.put("roomId", e.room.id);
        notice.put("sendHbUserId", e.sender.userId);
        notice.put("sendHbUserNickName", e.sender.userName);
        notice.put("snatchHbAmount", share.toPlainString());
        notice.put("snatchHbUserId", me.userId);
        notice.put("snatchHbUserNickName", me.userName);
        notice.put("thunderPoints", e.thunderPoints);
        notice.put("hbSendRecordId", e.id);
        notice.put("hitThunderPoints", thunderStatus == 1 ? lastDigit : "");
        notice.put("thunderStatus", thunderStatus);
        notice.put("paidCompensationAmount", compensation.doubleValue());
        toPublish.add(message(e.room, null, CHAT_SNATCH, json.toJson(notice), e.id));
        return api.ok(apiName, header, detail(e, me));
    }

    /** A random share of what is left: up to twice the mean of the shares left, at least a cent each. */
    private BigDecimal share(BigDecimal left, int sharesLeft) {
        if (sharesLeft <= 1) return left;
        BigDecimal cent = new BigDecimal("0.01");
        BigDecimal keep = cent.multiply(BigDecimal.valueOf(sharesLeft - 1));
        BigDecimal max = left.divide(BigDecimal.valueOf(sharesLeft), 2, RoundingMode.DOWN).multiply(BigDecimal.valueOf(2))
                .min(left.subtract(keep));
        BigDecimal share = max.multiply(BigDecimal.valueOf(random.nextDouble())).setScale(2, RoundingMode.DOWN);
        return share.max(cent);
    }

    /** The best grab of an emptied envelope is its luck king (1), the smallest its worst (-1). */
    private void markLuck(Envelope e) {
        Grab best = null, worst = null;
        for (Grab g : e.grabs) {
            if (best == null || g.amount.compareTo(best.amount) > 0) best = g;
            if (worst == null || g.amount.compareTo(worst.amount) < 0) worst = g;
        }
        if (worst != null) worst.isLuck = -1;
        if (best != null) best.isLuck = 1;
    }

    /** Envelopes past their time give their rest back to the sender. */
    private void expireEnvelopes(List<Map<String, Object>> toPublish) {
        long now = System.currentTimeMillis();
        for (Envelope e : envelopes.values()) {
            if (e.status != 0 || e.expiresAt > now) continue;
            e.status = 5;
            e.returned = e.left;
            e.sender.balance = e.sender.balance.add(e.left);
            e.left = BigDecimal.ZERO;
            markLuck(e);
        }
    }

    private Map<String, Object> detail(Envelope e, BackendState.Account me) {
        Map<String, Object> m = new LinkedHashMap<>();
        BigDecimal snatched = e.canSnatch.subtract(e.left).subtract(e.returned);
        BigDecimal mine = null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Grab g : e.grabs) {
            if (g.account == me) mine = g.amount;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("hbSendRecordId", e.id);
            r.put("headUrl", "");
            r.put("id", g.id);
            r.put("isLuck", e.status == 0 ? 0 : g.isLuck);
            r.put("isRecycledHb", 0);
            r.put("createTime", g.createTime);
            r.put("platformId", PLATFORM);
            r.put("recordNo", "HB" + e.id);
            r.put("snatchAmount", g.amount.toPlainString());
            r.put("specialNumeric", 0.0);
            r.put("thunderStatus", g.thunderStatus);
            r.put("userId", g.account.userId);
            r.put("userName", g.account.userName);
            list.add(r);
        }
        int hit = 0;
        for (Grab g : e.grabs) if (g.thunderStatus == 1) hit++;
        m.put("hbAmount", e.hbAmount.doubleValue());
        m.put("canSnatchAmount", e.canSnatch.doubleValue());
        m.put("hbGameTypeId", e.room.hbGameTypeId);
        m.put("headUrl", "");
        m.put("hitThunderUserCount", hit);
        m.put("id", e.id);
        m.put("isSnatch", mine != null ? 1 : 0);
        m.put("platformId", PLATFORM);
        m.put("playType", e.playType);
        m.put("recordNo", "HB" + e.id);
        m.put("remark", e.remark);
        m.put("roomId", e.room.id);
        m.put("roomName", e.room.roomName);
        m.put("roomNo", e.room.roomNo);
        m.put("roomType", e.room.roomType);
        m.put("snatchHbRecordDetailList", list);
        m.put("snatchedAmount", snatched.toPlainString());
        m.put("snatchedAmountStr", snatched.toPlainString());
        m.put("snatchedCount", e.grabs.size());
        m.put("status", e.status);
        m.put("thunderPoints", e.thunderPoints);
        m.put("totalCount", e.totalCount);
        m.put("userId", e.sender.userId);
        m.put("userName", e.sender.userName);
        m.put("userSnatchedAmount", mine == null ? 0.0 : mine.doubleValue());
        return m;
    }

    // ---- records, rebates and the profit summary

    private List<Map<String, Object>> moveRows(BackendState.Account me, int itemType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Move move : moves) if (move.userId == me.userId && move.itemType == itemType) rows.add(0, move.row);
        return rows;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<?, ?> req) {
        int pageNo = Math.max(1, ApiDispatcher.whole(req.get("pageNo"), 1));
        int pageSize = Math.max(1, ApiDispatcher.whole(req.get("pageSize"), 20));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        m.put("totalCount", rows.size());
        m.put("totalPage", (rows.size() + pageSize - 1) / pageSize);
        return m;
    }

    /** What a member put into envelopes and grabbed on a day: the bet the rebate levels read. */
    private BigDecimal bet(BackendState.Account me, LocalDate day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Envelope e : envelopes.values()) {
            if (e.sender == me && e.day.equals(day)) sum = sum.add(e.hbAmount);
            for (Grab g : e.grabs) if (g.account == me && e.day.equals(day)) sum = sum.add(g.amount);
        }
        return sum;
    }

    private static double[] level(BigDecimal bet) {
        double b = bet.doubleValue();
        for (double[] level : REBATE_LEVELS) if (b >= level[1] && b < level[2]) return level;
        return REBATE_LEVELS[REBATE_LEVELS.length - 1];
    }

    /** Pays the rebate of each past day that a member bet on and that is not paid yet. */
    private void settleRebates(BackendState.Account me) {
        LocalDate today = LocalDate.now(ZONE);
        Set<LocalDate> days = new LinkedHashSet<>();
        for (Envelope e : envelopes.values()) {
            boolean mine = e.sender == me;
            for (Grab g : e.grabs) mine |= g.account == me;
            if (mine && e.day.isBefore(today)) days.add(e.day);
        }
        Set<LocalDate> paid = rebated.computeIfAbsent(me.userId, id -> new LinkedHashSet<>());
        for (LocalDate day : days) {
            if (!paid.add(day)) continue;
            BigDecimal bet = bet(me, day);
            double[] level = level(bet);
            BigDecimal rebate = bet.multiply(BigDecimal.valueOf(level[3])).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
            if (rebate.signum() <= 0) continue;
            me.balance = me.balance.add(rebate);
            int id = nextMoveId++;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("hbSendRecordId", id);
            row.put("createTime", now());
            row.put("rebateAmount", rebate.doubleValue());
            row.put("rebateRate", level[3]);
            row.put("hbGameTypeName", "红包游戏");
            row.put("rebateType", 0);
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("betAmount", bet.doubleValue());
            summary.put("betAmountLevel", (int) level[0]);
            summary.put("rebateAmount", rebate.doubleValue());
            summary.put("rebateRate", level[3]);
            summary.put("sendTime", now());
            summary.put("settledStartTime", day.atStartOfDay().format(TIME));
            summary.put("settledEndTime", day.atTime(23, 59, 59).format(TIME));
            row.put("daySummary", summary);
            row.put("record", recordOf(id, bet, level, rebate));
            moves.add(new Move(id, me.userId, 5, rebate, row));
        }
    }

    private static Map<String, Object> recordOf(int id, BigDecimal bet, double[] level, BigDecimal rebate) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("betAmount", bet.doubleValue());
        r.put("betAmountLevel", (int) level[0]);
        r.put("id", id);
        r.put("rebateAmount", rebate.doubleValue());
        r.put("rebateRate", level[3]);
        r.put("sendTime", now());
        return r;
    }

    private Map<String, Object> todayRebate(BackendState.Account me, Map<?, ?> req) {
        BigDecimal bet = bet(me, LocalDate.now(ZONE));
        double[] level = level(bet);
        int next = Math.min((int) level[0], REBATE_LEVELS.length - 1);
        double[] nextLevel = REBATE_LEVELS[next];
        BigDecimal rebate = bet.multiply(BigDecimal.valueOf(level[3])).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        BigDecimal total = BigDecimal.ZERO, yesterday = BigDecimal.ZERO;
        List<Map<String, Object>> records = new ArrayList<>();
        for (Move move : moves) {
            if (move.userId != me.userId || move.itemType != 5) continue;
            total = total.add(move.amount);
            if (move.day.equals(LocalDate.now(ZONE))) yesterday = yesterday.add(move.amount);
            @SuppressWarnings("unchecked")
            Map<String, Object> record = (Map<String, Object>) move.row.get("record");
            records.add(0, record);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("betAmount", bet.doubleValue());
        m.put("isShowSendSnatchHbRebateDescription", 1);
        m.put("level", (int) level[0]);
        m.put("nextLevel", (int) nextLevel[0]);
        m.put("nextLevelBetAmount", nextLevel[1]);
        m.put("nextLevelRebateRate", nextLevel[3]);
        m.put("rebateAmount", rebate.doubleValue());
        m.put("rebateRate", level[3]);
        m.put("totalRebateAmount", total.doubleValue());
        m.put("upgradeNeedBetAmount", Math.max(0, nextLevel[1] - bet.doubleValue()));
        m.put("yesterdayRebateAmount", yesterday.doubleValue());
        m.put("pageRespVO", page(records, req));
        return m;
    }

    /** Profit of a member on a day per item: grabs less mines paid (1, 7), room income, rewards, rebates; less what was sent. */
    private BigDecimal profit(BackendState.Account me, int itemType, LocalDate from) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Move move : moves) {
            if (move.userId == me.userId && move.itemType == itemType && !move.day.isBefore(from)) sum = sum.add(move.amount);
        }
        if (itemType == 1 || itemType == 7) {
            int type = itemType == 7 ? 2 : 1;
            for (Envelope e : envelopes.values()) {
                if (e.sender != me || e.room.hbGameTypeId != type || e.day.isBefore(from)) continue;
                sum = sum.subtract(e.hbAmount).add(e.returned).add(e.compensationReceived());
            }
        }
        return sum;
    }

    private Map<String, Object> profitSummary(BackendState.Account me) {
        settleRebates(me);
        LocalDate today = LocalDate.now(ZONE);
        LocalDate week = today.minusDays(today.getDayOfWeek().getValue() - 1L);
        LocalDate ever = LocalDate.of(2000, 1, 1);
        String[][] items = {{"红包扫雷", "1"}, {"红包接龙", "7"}, {"房间收入", "2"}, {"特殊奖励", "3"}, {"分享收益", "4"},
                {"每日返水记录", "5"}, {"今日返水", "6"}};
        BigDecimal todayTotal = BigDecimal.ZERO, weekTotal = BigDecimal.ZERO, total = BigDecimal.ZERO;
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] item : items) {
            int type = Integer.parseInt(item[1]);
            BigDecimal todayAmount = type == 6
                    ? bet(me, today).multiply(BigDecimal.valueOf(level(bet(me, today))[3])).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN)
                    : profit(me, type, today);
            if (type != 6) {
                todayTotal = todayTotal.add(todayAmount);
                weekTotal = weekTotal.add(profit(me, type, week));
                total = total.add(profit(me, type, ever));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("itemName", item[0]);
            m.put("itemType", type);
            m.put("totayProfitAmount", todayAmount.doubleValue());
            m.put("totayProfitTitle", type == 6 ? "预计今日返水" : "今日盈亏");
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thisWeekProfit", weekTotal.doubleValue());
        m.put("todayProfit", todayTotal.doubleValue());
        m.put("totalProfit", total.doubleValue());
        m.put("todayProfitItemList", list);
        return m;
    }

    // ---- envelope rain

    /** Opens a rain of {@code count} envelopes sharing {@code pool} for {@code seconds}, and pushes it. */
    void startRain(int seconds, int count, BigDecimal pool) {
        Rain rain;
        synchronized (state) {
            rain = new Rain(nextRainId++, seconds, count, pool);
            rains.put(rain.sliceId, rain);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("platformId", PLATFORM);
        m.put("hbRainType", 1);
        m.put("startTime", rain.startTime);
        m.put("endTime", rain.endTime);
        m.put("left", rain.left);
        m.put("durationSeconds", rain.durationSeconds);
        m.put("hbRainTimeSliceId", rain.sliceId);
        publish("/new/platformMqttBroadcast/" + PLATFORM + "/", 1025, m);
    }

    private MockResponse grabRain(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req,
            BackendState.Account me) {
        Integer sliceId = ApiDispatcher.whole(req.get("hbRainTimeSliceId"), null);
        Rain rain = sliceId == null ? null : rains.get(sliceId.longValue());
        if (rain == null || rain.endsAt < System.currentTimeMillis()) {
            return api.answer(apiName, header, GONE, "红包雨已结束", null);
        }
        if (rain.grabbed.contains(me.userId)) return api.answer(apiName, header, GONE, "您已经抢过这场红包雨了", null);
        if (rain.left <= 0) return api.answer(apiName, header, GONE, "红包已被抢完", null);
        BigDecimal share = share(rain.pool, rain.left);
        rain.pool = rain.pool.subtract(share);
        rain.left--;
        rain.grabbed.add(me.userId);
        me.balance = me.balance.add(share);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hbAmount", share.doubleValue());
        m.put("canSnatchAmount", rain.pool.doubleValue());
        m.put("hbGameTypeId", 0);
        m.put("headUrl", "");
        m.put("hitThunderUserCount", 0);
        m.put("id", (int) rain.sliceId);
        m.put("isSnatch", 1);
        m.put("platformId", PLATFORM);
        m.put("playType", ApiDispatcher.whole(req.get("hbRainType"), 1));
        m.put("recordNo", "RAIN" + rain.sliceId);
        m.put("remark", "红包雨");
        m.put("roomId", 0);
        m.put("roomName", "");
        m.put("roomNo", 0);
        m.put("roomType", 0);
        m.put("snatchHbRecordDetailList", new ArrayList<>());
        m.put("snatchedAmount", share.toPlainString());
        m.put("snatchedAmountStr", share.toPlainString());
        m.put("snatchedCount", rain.grabbed.size());
        m.put("status", rain.left == 0 ? 4 : 0);
        m.put("thunderPoints", "");
        m.put("totalCount", rain.grabbed.size() + rain.left);
        m.put("userId", 0);
        m.put("userName", "系统");
        m.put("userSnatchedAmount", share.doubleValue());
        return api.ok(apiName, header, m);
    }

    // ---- MQTT

    /** The app asks for a room's history (cmd 1013) and sends its text (cmd 1005) on this topic. */
    static final String REQUEST_TOPIC = "/chatRequest/";
    static final int CMD_ROOM_MESSAGE = 1005, CMD_ROOM_HISTORY = 1013;

    private final java.util.concurrent.ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "hb-requests");
        t.setDaemon(true);
        return t;
    });

    /** The broker starts after the dispatcher is made: tries every two seconds until it is up. */
    private void connectUntilUp() {
        while (true) {
            try {
                client();
                return;
            } catch (Exception notYet) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private synchronized MqttClient client() throws Exception {
        if (publisher == null || !publisher.isConnected()) {
            MqttClient c = new MqttClient(state.mqttUrl, "backend-envelopes-" + System.nanoTime(), new MemoryPersistence());
            c.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    Thread again = new Thread(EnvelopeArea.this::connectUntilUp, "hb-mqtt");
                    again.setDaemon(true);
                    again.start();
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    byte[] payload = message.getPayload();
                    requests.execute(() -> onRequest(payload));
                }

                @Override
                public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            c.connect(options);
            c.subscribe(REQUEST_TOPIC, 1);
            publisher = c;
        }
        return publisher;
    }

    /** A request the app published: {header: {cmd, token}, body} (the body gzip-compressed when it is a string). */
    private void onRequest(byte[] payload) {
        try {
            Object parsed = json.fromJson(new String(payload, StandardCharsets.UTF_8));
            if (!(parsed instanceof Map)) return;
            Map<?, ?> request = (Map<?, ?>) parsed;
            if (!(request.get("header") instanceof Map)) return;
            Map<?, ?> header = (Map<?, ?>) request.get("header");
            Integer cmd = ApiDispatcher.whole(header.get("cmd"), null);
            if (cmd == null || (cmd != CMD_ROOM_MESSAGE && cmd != CMD_ROOM_HISTORY)) return;
            Object body = request.get("body");
            if (body instanceof String) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                try (java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(
                        new java.io.ByteArrayInputStream(((String) body).getBytes(StandardCharsets.ISO_8859_1)))) {
                    in.transferTo(out);
                }
                body = json.fromJson(out.toString(StandardCharsets.UTF_8));
            }
            if (!(body instanceof Map)) return;
            Map<?, ?> req = (Map<?, ?>) body;
            BackendState.Account me = state.session(header.get("token"));
            if (me == null) return;
            String userTopic = "/new/chatResponse/" + PLATFORM + "/" + me.userId + "/";
            List<Map<String, Object>> toPublish = new ArrayList<>();
            Object history = null;
            String refused = null;
            synchronized (state) {
                seen.put(me.userId, me);
                lastSeen.put(me.userId, System.currentTimeMillis());
                expireEnvelopes(toPublish);
                Room room = memberRoom(req.get("roomId"), me);
                if (room == null) {
                    refused = "请先加入房间";
                } else if (cmd == CMD_ROOM_HISTORY) {
                    int size = ApiDispatcher.whole(req.get("pageSize"), 30);
                    List<Map<String, Object>> all = room.messages;
                    history = new ArrayList<>(all.subList(Math.max(0, all.size() - size), all.size()));
                } else if (room.isChatEnabled == 0 && room.ownerUserId != me.userId) {
                    refused = "房间已禁止发言";
                } else {
                    String text = trimmed(req.get("message"));
                    if (text.isEmpty()) refused = "消息不能为空";
                    else toPublish.add(message(room, me, CHAT_TEXT, text, null));
                }
            }
            for (Map<String, Object> record : toPublish) publishRoomMessage(record);
            if (refused != null) publish(userTopic, cmd, 0, refused, null);
            else if (history != null) publish(userTopic, cmd, history);
        } catch (Exception e) {
            System.err.println("stand-in backend: bad red-envelope room request: " + e);
        }
    }

    private void publishRoomMessage(Map<String, Object> record) {
        publish("/new/hb/chat/" + PLATFORM + "/" + record.get("roomId") + "/", CMD_ROOM_MESSAGE, record);
    }

    private void publish(String topic, int cmd, Object data) {
        publish(topic, cmd, 1, "", data);
    }

    /** Publishes a push as the app reads it: {header: {cmd}, body: gzip of {code, message, data}}. */
    private void publish(String topic, int cmd, int code, String text, Object data) {
        try {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", code);
            body.put("message", text);
            body.put("data", data);
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(json.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            Map<String, Object> pushHeader = new LinkedHashMap<>();
            pushHeader.put("callTime", System.currentTimeMillis());
            pushHeader.put("platformId", PLATFORM);
            pushHeader.put("cmd", cmd);
            pushHeader.put("requestId", "");
            pushHeader.put("clientType", 1);
            pushHeader.put("token", "");
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("header", pushHeader);
            push.put("body", new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
            MqttMessage message = new MqttMessage(json.toJson(push).getBytes(StandardCharsets.UTF_8));
            message.setQos(1);
            client().publish(topic, message);
        } catch (Exception e) {
            System.err.println("stand-in backend: could not publish on " + topic + ": " + e);
        }
    }

    // ---- helpers

    private static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    private static String trimmed(Object value) {
        String text = ApiDispatcher.text(value);
        return text == null ? "" : text.trim();
    }

    private static BigDecimal money(Object value) {
        if (value instanceof Number) return BigDecimal.valueOf(((Number) value).doubleValue()).setScale(2, RoundingMode.DOWN);
        if (value instanceof String) {
            try {
                return new BigDecimal(((String) value).trim()).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
