/*
 * Static test helpers that reach into a running Backend. Most read or write its BackendState
 * fields directly, a few use reflection on private maps, and some act as a client over HTTP or
 * MQTT. The state changes take effect on the app's next request that reads them, so tests call
 * these helpers before driving the screen that shows the value.
 */
package backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/** Reads and sets the stand-in backend's state from the tests. */
public final class BackendProbe {

    private BackendProbe() {
    }

    /** The main screen's tab names that the backend's navigation config gives, in order. */
    public static List<String> tabNames(Backend backend) {
        List<String> names = new ArrayList<>();
        // Each tab is a map: a tab without navigationBarName adds null, and a non-String value
        // fails the cast.
        for (Map<String, Object> tab : backend.state.navigation()) names.add((String) tab.get("navigationBarName"));
        return names;
    }

    /** The names of the lotteries the backend draws. */
    public static List<String> lotteryNames(Backend backend) {
        List<String> names = new ArrayList<>();
        for (BackendState.Lottery lottery : backend.state.lotteries) names.add(lottery.name);
        return names;
    }

    public static void maintenance(Backend backend, String notice) {
        // Replaces the state's maintenanceNotice exactly as given, null included.
        backend.state.maintenanceNotice = notice;
    }

    /** The files the app put on the backend's object store (the log upload), by path. */
    public static Map<String, byte[]> uploads(Backend backend) {
        // Returns the state's own map rather than a copy, so the test also sees uploads that
        // arrive later.
        return backend.state.uploads;
    }

    /** Opens an envelope rain now, which the backend pushes on the platform's MQTT topic. */
    public static void startRain(Backend backend) {
        // Defaults to 20 envelopes and a pool of 20.00, handed to the three-argument overload.
        startRain(backend, 20, "20.00");
    }

    /** The member's balance (reads the state's account by name); credit, when not null, is added first. */
    public static java.math.BigDecimal balance(Backend backend, String userName, String credit) throws Exception {
        // accounts is private, so it is read by reflection; an unknown userName gives a null
        // account, and the balance lines below then throw NullPointerException.
        java.lang.reflect.Field accounts = BackendState.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        BackendState.Account account = ((Map<String, BackendState.Account>) accounts.get(backend.state)).get(userName);
        // Locks on the state object, so the add and the read happen as one step for any other code
        // that locks the same object.
        synchronized (backend.state) {
            // credit is parsed as a BigDecimal: crediting 5.5 to 10.00 gives 15.50.
            if (credit != null) account.balance = account.balance.add(new java.math.BigDecimal(credit));
            return account.balance;
        }
    }

    /** Starts an envelope rain now (EnvelopeArea's timer does the same), as the platform pushes it. */
    public static void startRain(Backend backend, int count, String pool) {
        // The first argument is fixed at 30 for every rain started here; count and pool come from
        // the caller.
        envelopes(backend).startRain(30, count, new java.math.BigDecimal(pool));
    }

    /** The number of the red-envelope room of that name, as its owner tells it to others. */
    public static int roomNo(Backend backend, String roomName) throws Exception {
        // rooms is a private map keyed by room number; the first room whose name matches wins, and
        // no match throws IllegalArgumentException carrying the name.
        java.lang.reflect.Field rooms = EnvelopeArea.class.getDeclaredField("rooms");
        rooms.setAccessible(true);
        for (EnvelopeArea.Room room : ((Map<Integer, EnvelopeArea.Room>) rooms.get(envelopes(backend))).values()) {
            if (room.roomName.equals(roomName)) return room.roomNo;
        }
        throw new IllegalArgumentException(roomName);
    }

    private static EnvelopeArea envelopes(Backend backend) {
        // Scans the areas of the HTTP server's dispatcher, which must be an ApiDispatcher or the
        // cast fails.
        for (ApiDispatcher.Area area : ((ApiDispatcher) backend.http.getDispatcher()).areas) {
            if (area instanceof EnvelopeArea) return (EnvelopeArea) area;
        }
        throw new IllegalStateException("no envelope area");
    }

    /** Switches the chat's shortcut entry on the app's screens on (1) or off (0) (pieConfig). */
    public static void chatShortcut(Backend backend, int on) {
        // Stored in pieConfig under that key, replacing any earlier value.
        backend.state.pieConfig.put("wlShortcutEntrySwitch", on);
    }

    /** Another member, registered and signed in on the backend; returns the session's token. */
    public static String member(Backend backend, String name) {
        // The password is pw- followed by the name and is passed as both the second and third
        // arguments, so checkPassword can sign the member in right away.
        backend.state.register(name, "pw-" + name, "pw-" + name);
        return backend.state.openSession(backend.state.checkPassword(name, "pw-" + name));
    }

    /** Calls the app's HTTP API as the member with that token; returns the answer's JSON. */
    public static String call(Backend backend, String token, String api, String bodyJson) throws IOException {
        // The envelope is built by string concatenation, so token and bodyJson go in unescaped;
        // bodyJson must already be valid JSON.
        String json = "{\"header\":{\"token\":\"" + token + "\"},\"body\":" + bodyJson + "}";
        Request request = new Request.Builder().url(backend.state.httpUrl + api)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Uses a fresh OkHttpClient per call; try-with-resources closes the response after the
        // body is read, and a non-2xx answer still returns its body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Publishes a chat request (ChatRelay) as the member with that token. */
    public static void publish(Backend backend, String token, int cmd, String bodyJson) throws MqttException {
        // System.nanoTime makes each probe's client id distinct, so it does not push an earlier
        // connection with the same id off the broker.
        MqttClient client = new MqttClient(backend.state.mqttUrl, "probe" + System.nanoTime(), new MemoryPersistence());
        client.connect();
        String json = "{\"header\":{\"cmd\":" + cmd + ",\"token\":\"" + token + "\"},\"body\":" + bodyJson + "}";
        // Published at QoS 1 and not retained.
        client.publish(ChatRelay.REQUEST_TOPIC, json.getBytes(java.nio.charset.StandardCharsets.UTF_8), 1, false);
        client.disconnect();
        client.close();
    }

    /** How many pictures members uploaded. */
    public static int pictures(Backend backend) {
        return backend.state.files.size();
    }

    /** The SMS code last sent to the member for binding a mobile, or null. */
    public static String smsCode(Backend backend, long userId) {
        String[] sent = backend.state.pendingSms.get(userId);
        // pendingSms holds arrays whose second element is the code; a member with nothing pending
        // gives null.
        return sent == null ? null : sent[1];
    }

    /** A share code of a new member, as shareRegister hands one out. */
    public static String shareCode(Backend backend) {
        BackendState.Account member = backend.state.newTrial();
        // The code is U followed by the user id, e.g. user 42 gets U42; putting it in shareCodes
        // lets the backend map it back to that member.
        String code = "U" + member.userId;
        backend.state.shareCodes.put(code, member.userId);
        return code;
    }

    /** The checks that a login must pass first (pieConfig's androidLoginVerificationCodeTypeStr; "" for none). */
    public static void loginChecks(Backend backend, String types) {
        backend.state.pieConfig.put("androidLoginVerificationCodeTypeStr", types);
    }

    /** The table the lotteries are played on (plateType). */
    public static void plateType(Backend backend, int type) {
        backend.state.plateType = type;
    }

    /** The newest app version that appVersion offers (0: none). */
    public static void newestVersion(Backend backend, int versionCode) {
        backend.state.newestVersionCode = versionCode;
    }

    /** The last issue a lottery drew: its issue number's last four digits and its balls spaced as the charts show them. */
    public static String[] lastDraw(Backend backend, int lotteryId) {
        for (BackendState.Lottery l : backend.state.lotteries) {
            if (l.id != lotteryId) continue;
            long now = System.currentTimeMillis() / 1000;
            // Steps one period back from the draw time computed for now and takes the issue number
            // drawn then.
            String issue = GameArea.issueNo(l, GameArea.drawTime(l, now) - GameArea.period(l));
            // Keeps the issue's last four characters (an issue shorter than four throws) and turns
            // the comma-joined balls into spaces, e.g. 3,7,9 becomes 3 7 9.
            return new String[] {issue.substring(issue.length() - 4), GameArea.joined(GameArea.draw(l, issue)).replace(',', ' ')};
        }
        // null when no lottery has that id.
        return null;
    }

    public static String httpUrl(Backend backend) {
        return backend.state.httpUrl;
    }

    /** The member's balance, as its plain amount. */
    public static String balance(Backend backend, String userName) throws Exception {
        // Reads without crediting and returns, e.g., 15.50 with no exponent.
        return balance(backend, userName, null).toPlainString();
    }

    /** "lottery · play" of each long dragon the backend reports for this streak length, as a client asks it. */
    public static List<String> longDragons(Backend backend, int minIssues) throws java.io.IOException {
        // Sends a header with only apiName and no token, and sortType is fixed at 0.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.state.httpUrl + "queryLongDragonInfo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"header\":{\"apiName\":\"queryLongDragonInfo\"},\"body\":{\"minIssues\":" + minIssues + ",\"sortType\":0}}").getBytes("UTF-8"));
        String json = new String(c.getInputStream().readAllBytes(), "UTF-8");
        List<String> titles = new ArrayList<>();
        // A regex instead of a JSON parser: each lotteryName is paired with the next playName
        // after it, so the order of fields in the answer matters.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"lotteryName\":\"([^\"]*)\".*?\"playName\":\"([^\"]*)\"").matcher(json);
        while (m.find()) titles.add(m.group(1) + " · " + m.group(2));
        return titles;
    }
}
