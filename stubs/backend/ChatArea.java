// Stand-in for the app's server (not rebuilt here): the chat's calls (DataService) of the chat
// profile, its settings and rights (wlEnter), the search for a user, friend requests with their
// messages, the friends list with remark names, and deleting a friend, answered from this in-memory
// state. Chat messages themselves travel over the MQTT broker (see Backend, ChatRelay). See ApiDispatcher.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.mockwebserver.MockResponse;

/** The chat's accounts, their friend requests and their friends. */
final class ChatArea implements ApiDispatcher.Area {

    static final int NOT_FOUND = 2101;

    /** A signed-in account's chat profile, made on its first chat call. */
    static final class Profile {
        final long userId;
        final String wlId;
        String nickName;
        String headUrl = "";
        int gender;
        String signature = "";
        String district = "";
        int onlineStatus = 1;
        int allowFindMe = 1;
        int verifyWhenAdded = 1;
        /** Friend's user id to the remark name given to them ("" for none). */
        final Map<Long, String> friends = new LinkedHashMap<>();
        int unreadRequests;

        Profile(long userId, String nickName) {
            this.userId = userId;
            this.wlId = "wl" + userId;
            this.nickName = nickName;
        }
    }

    /** A request from one account to another, with the messages both sides wrote on it. */
    static final class Request {
        final String id;
        final long fromUserId;
        final long toUserId;
        final long time = System.currentTimeMillis();
        int status; // 0 waiting or refused, 1 accepted
        final List<String[]> messages = new ArrayList<>(); // {sender user id, text}

        Request(String id, long fromUserId, long toUserId) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
        }
    }

    private final BackendState state;
    private final Map<Long, Profile> profiles = new LinkedHashMap<>();
    private final Map<String, Request> requests = new LinkedHashMap<>();
    private final AtomicLong nextRequestId = new AtomicLong(1);

    ChatArea(BackendState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req) {
        switch (apiName) {
            case "getWlUserInfo": case "getWlUserPhoto": case "updateWlUserInfo": case "updateWlUserOnlineStatus":
            case "getWlUserSetting": case "updateWlUserSetting": case "wlqueryWlUser": case "addWlFriend":
            case "queryWlAddFriendRequestList": case "updateStatus": case "queryMessageList": case "sendMessage":
            case "queryWlFriendListNew": case "wlupdateFriendRemarkName": case "deleteWlFriend":
            case "getWlFriendUnreadRequestNumber": case "cleanWlFriendUnreadRequestNumber": case "wlEnter":
                break;
            default:
                return null;
        }
        BackendState.Account account = state.session(header.get("token"));
        if (account == null) return api.answer(apiName, header, ApiDispatcher.NOT_LOGGED_IN, "please log in", null);
        synchronized (this) {
            Profile me = profile(account);
            switch (apiName) {
                case "getWlUserInfo":
                case "getWlUserPhoto":
                    return api.ok(apiName, header, userInfo(me));
                case "updateWlUserInfo": {
                    String name = ApiDispatcher.text(req.get("userName"));
                    if (name != null && !name.trim().isEmpty()) me.nickName = name.trim();
                    Integer gender = ApiDispatcher.whole(req.get("gender"), null);
                    if (gender != null) me.gender = gender;
                    String signature = ApiDispatcher.text(req.get("signature"));
                    if (signature != null) me.signature = signature;
                    String area = ApiDispatcher.text(req.get("userArea"));
                    if (area != null) me.district = area;
                    return api.ok(apiName, header, null);
                }
                case "updateWlUserOnlineStatus": {
                    Integer status = ApiDispatcher.whole(req.get("wlOnlineStatus"), null);
                    if (status == null || (status != 1 && status != 2)) {
                        return api.answer(apiName, header, ApiDispatcher.REFUSED, "unknown online status", null);
                    }
                    me.onlineStatus = status;
                    return api.ok(apiName, header, null);
                }
                case "getWlUserSetting":
                    return api.ok(apiName, header, setting(me));
                case "updateWlUserSetting": {
                    me.allowFindMe = ApiDispatcher.whole(req.get("isAllowFindMeByWlId"), me.allowFindMe);
                    me.verifyWhenAdded = ApiDispatcher.whole(req.get("isVerifyWhenAddMe"), me.verifyWhenAdded);
                    return api.ok(apiName, header, null);
                }
                case "wlqueryWlUser": {
                    Profile other = byWlId(ApiDispatcher.text(req.get("wlId")));
                    boolean searching = Integer.valueOf(1).equals(ApiDispatcher.whole(req.get("isSearchPage"), 0));
                    if (other == null || (searching && other != me && other.allowFindMe == 0
                            && !me.friends.containsKey(other.userId))) {
                        return api.answer(apiName, header, NOT_FOUND, "该用户不存在", null);
                    }
                    return api.ok(apiName, header, queriedUser(me, other));
                }
                case "addWlFriend": {
                    Profile other = byWlId(ApiDispatcher.text(req.get("wlId")));
                    if (other == null) return api.answer(apiName, header, NOT_FOUND, "该用户不存在", null);
                    if (other == me) return api.answer(apiName, header, ApiDispatcher.REFUSED, "不能添加自己为好友", null);
                    if (me.friends.containsKey(other.userId)) {
                        return api.answer(apiName, header, ApiDispatcher.REFUSED, "对方已是您的好友", null);
                    }
                    Request request = new Request(String.valueOf(nextRequestId.getAndIncrement()), me.userId, other.userId);
                    String text = ApiDispatcher.text(req.get("addFriendMessage"));
                    if (text != null && !text.isEmpty()) request.messages.add(new String[]{String.valueOf(me.userId), text});
                    requests.put(request.id, request);
                    if (other.verifyWhenAdded == 0) {
                        befriend(request);
                    } else {
                        other.unreadRequests++;
                    }
                    return api.ok(apiName, header, null);
                }
                case "queryWlAddFriendRequestList":
                    return api.ok(apiName, header, newFriends(me));
                case "updateStatus": {
                    Request request = requests.get(ApiDispatcher.text(req.get("id")));
                    if (request == null || request.toUserId != me.userId) {
                        return api.answer(apiName, header, NOT_FOUND, "好友请求不存在", null);
                    }
                    Integer status = ApiDispatcher.whole(req.get("status"), null);
                    if (Integer.valueOf(1).equals(status)) befriend(request);
                    else requests.remove(request.id);
                    return api.ok(apiName, header, null);
                }
                case "queryMessageList": {
                    Request request = requests.get(ApiDispatcher.text(req.get("wlAddFriendRequestId")));
                    if (request == null || (request.toUserId != me.userId && request.fromUserId != me.userId)) {
                        return api.answer(apiName, header, NOT_FOUND, "好友请求不存在", null);
                    }
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String[] message : request.messages) {
                        Profile sender = profiles.get(Long.parseLong(message[0]));
                        Map<String, Object> m = addFriendRow(request, sender);
                        m.put("message", message[1]);
                        list.add(m);
                    }
                    return api.ok(apiName, header, list);
                }
                case "sendMessage": {
                    Request request = requests.get(ApiDispatcher.text(req.get("wlAddFriendRequestId")));
                    String text = ApiDispatcher.text(req.get("message"));
                    if (request == null || (request.toUserId != me.userId && request.fromUserId != me.userId)) {
                        return api.answer(apiName, header, NOT_FOUND, "好友请求不存在", null);
                    }
                    if (text == null || text.trim().isEmpty()) {
                        return api.answer(apiName, header, ApiDispatcher.REFUSED, "请输入回复内容", null);
                    }
                    request.messages.add(new String[]{String.valueOf(me.userId), text.trim()});
                    return api.answer(apiName, header, ApiDispatcher.OK, "回复成功", null);
                }
                case "queryWlFriendListNew":
                    return api.ok(apiName, header, friendList(me));
                case "wlupdateFriendRemarkName": {
                    Long friendId = userId(req.get("friendUserId"));
                    if (friendId == null || !me.friends.containsKey(friendId)) {
                        return api.answer(apiName, header, NOT_FOUND, "对方不是您的好友", null);
                    }
                    String remark = ApiDispatcher.text(req.get("friendRemarkName"));
                    me.friends.put(friendId, remark == null ? "" : remark);
                    return api.ok(apiName, header, null);
                }
                case "deleteWlFriend": {
                    Long friendId = userId(req.get("friendUserId"));
                    if (friendId == null || !me.friends.containsKey(friendId)) {
                        return api.answer(apiName, header, NOT_FOUND, "对方不是您的好友", null);
                    }
                    me.friends.remove(friendId);
                    Profile other = profiles.get(friendId);
                    if (other != null) other.friends.remove(me.userId);
                    return api.ok(apiName, header, null);
                }
                case "getWlFriendUnreadRequestNumber": {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("unreadRequestNumber", me.unreadRequests);
                    return api.ok(apiName, header, m);
                }
                case "cleanWlFriendUnreadRequestNumber":
                    me.unreadRequests = 0;
                    return api.ok(apiName, header, null);
                case "wlEnter": {
                    // what this account may do in the chat: friends and text and pictures; the
                    // stand-in has no groups or videos
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("isAddFriendEnabled", 1);
                    m.put("isCreateGroupEnabled", 0);
                    m.put("isEditNickNameNecessary", me.nickName.isEmpty() ? 1 : 0);
                    m.put("isSendImageEnabled", 1);
                    m.put("isSendVideoEnabled", 0);
                    m.put("isShowNickNameEditPage", me.nickName.isEmpty() ? 1 : 0);
                    m.put("wlUserType", 0);
                    return api.ok(apiName, header, m);
                }
                default:
                    return null;
            }
        }
    }

    private Profile profile(BackendState.Account account) {
        return profiles.computeIfAbsent(account.userId, id -> new Profile(id, account.userName));
    }

    private Profile byWlId(String wlId) {
        if (wlId == null) return null;
        for (Profile p : profiles.values()) {
            if (p.wlId.equals(wlId.trim())) return p;
        }
        return null;
    }

    private static Long userId(Object number) {
        return number instanceof Number ? Long.valueOf(((Number) number).longValue()) : null;
    }

    private void befriend(Request request) {
        request.status = 1;
        Profile from = profiles.get(request.fromUserId);
        Profile to = profiles.get(request.toUserId);
        from.friends.putIfAbsent(to.userId, "");
        to.friends.putIfAbsent(from.userId, "");
    }

    private static Map<String, Object> userInfo(Profile p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wlId", p.wlId);
        m.put("wlNickName", p.nickName);
        m.put("headUrl", p.headUrl);
        m.put("gender", p.gender);
        m.put("signature", p.signature);
        m.put("district", p.district);
        m.put("wlOnlineStatus", p.onlineStatus);
        return m;
    }

    private static Map<String, Object> setting(Profile p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isAllowFindMeByWlId", p.allowFindMe);
        m.put("isVerifyWhenAddMe", p.verifyWhenAdded);
        return m;
    }

    private static Map<String, Object> queriedUser(Profile me, Profile other) {
        Map<String, Object> m = userInfo(other);
        boolean friend = me.friends.containsKey(other.userId);
        m.put("userId", other.userId);
        m.put("userType", 1);
        m.put("isCustomer", 0);
        m.put("isTop", 0);
        m.put("isWlFriend", friend ? 1 : 0);
        m.put("isAddFriendEnabled", friend || other == me ? 0 : 1);
        m.put("isDeleteFriendEnabled", friend ? 1 : 0);
        m.put("remarkName", friend ? me.friends.get(other.userId) : "");
        return m;
    }

    /**
     * A request as the receiver's list shows it: "friend" is the one who asked; the user fields are
     * the one shown (the one who asked, or a message's writer), whom the check screen looks up.
     */
    private Map<String, Object> addFriendRow(Request request, Profile shown) {
        Profile from = profiles.get(request.fromUserId);
        Profile self = shown == null ? profiles.get(request.toUserId) : shown;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", request.id);
        m.put("wlAddFriendRequestId", request.id);
        m.put("friendUserId", from.userId);
        m.put("friendWlId", from.wlId);
        m.put("friendNickName", from.nickName);
        m.put("friendUserName", from.nickName);
        m.put("friendHeadUrl", from.headUrl);
        m.put("userId", self.userId);
        m.put("wlId", self.wlId);
        m.put("userName", self.nickName);
        m.put("nickName", self.nickName);
        m.put("headUrl", self.headUrl);
        m.put("status", request.status);
        m.put("message", request.messages.isEmpty() ? "" : request.messages.get(0)[1]);
        m.put("lastMessage", request.messages.isEmpty() ? "" : request.messages.get(request.messages.size() - 1)[1]);
        return m;
    }

    /** The requests to this account, by the day they were made: today, yesterday, earlier. */
    private Map<String, Object> newFriends(Profile me) {
        List<Map<String, Object>> today = new ArrayList<>();
        List<Map<String, Object>> yesterday = new ArrayList<>();
        List<Map<String, Object>> earlier = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        String todayKey = day.format(new Date());
        String yesterdayKey = day.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        for (Request request : requests.values()) {
            if (request.toUserId != me.userId) continue;
            Map<String, Object> row = addFriendRow(request, profiles.get(request.fromUserId));
            String key = day.format(new Date(request.time));
            if (key.equals(todayKey)) today.add(row);
            else if (key.equals(yesterdayKey)) yesterday.add(row);
            else earlier.add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("todayList", today);
        m.put("yesterdayList", yesterday);
        m.put("twoDayBeforeList", earlier);
        return m;
    }

    /**
     * The whole friends list (a full query, not an increment), each friend under the first letter
     * of the name shown for them (remark name, else nickname).
     */
    private Map<String, Object> friendList(Profile me) {
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map.Entry<Long, String> entry : me.friends.entrySet()) {
            Profile friend = profiles.get(entry.getKey());
            if (friend == null) continue;
            String shown = entry.getValue().isEmpty() ? friend.nickName : entry.getValue();
            String key = shown.isEmpty() ? "#" : shown.substring(0, 1).toUpperCase(Locale.ROOT);
            Map<String, Object> f = userInfo(friend);
            f.put("userId", friend.userId);
            f.put("friendUserId", friend.userId);
            f.put("friendWlId", friend.wlId);
            f.put("friendNickName", friend.nickName);
            f.put("friendHeadUrl", friend.headUrl);
            f.put("friendRemarkName", entry.getValue());
            f.put("isWlFriend", 1);
            f.put("group", key);
            f.put("key", key);
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(f);
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (List<Map<String, Object>> group : groups.values()) all.addAll(group);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", "");
        m.put("friendList", all);
        m.put("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        m.put("isIncrQuery", 0);
        return m;
    }
}
