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
        backend.state.maintenanceNotice = notice;
    }

    /** Switches the chat's shortcut entry on the app's screens on (1) or off (0) (pieConfig). */
    public static void chatShortcut(Backend backend, int on) {
        backend.state.pieConfig.put("wlShortcutEntrySwitch", on);
    }

    /** Another member, registered and signed in on the backend; returns the session's token. */
    public static String member(Backend backend, String name) {
        backend.state.register(name, "pw-" + name, "pw-" + name);
        return backend.state.openSession(backend.state.checkPassword(name, "pw-" + name));
    }

    /** Calls the app's HTTP API as the member with that token; returns the answer's JSON. */
    public static String call(Backend backend, String token, String api, String bodyJson) throws IOException {
        String json = "{\"header\":{\"token\":\"" + token + "\"},\"body\":" + bodyJson + "}";
        Request request = new Request.Builder().url(backend.state.httpUrl + api)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Publishes a chat request (ChatRelay) as the member with that token. */
    public static void publish(Backend backend, String token, int cmd, String bodyJson) throws MqttException {
        MqttClient client = new MqttClient(backend.state.mqttUrl, "probe" + System.nanoTime(), new MemoryPersistence());
        client.connect();
        String json = "{\"header\":{\"cmd\":" + cmd + ",\"token\":\"" + token + "\"},\"body\":" + bodyJson + "}";
        client.publish(ChatRelay.REQUEST_TOPIC, json.getBytes(java.nio.charset.StandardCharsets.UTF_8), 1, false);
        client.disconnect();
        client.close();
    }

    /** How many pictures members uploaded. */
    public static int uploads(Backend backend) {
        return backend.state.files.size();
    }

    /** The SMS code last sent to the member for binding a mobile, or null. */
    public static String smsCode(Backend backend, long userId) {
        String[] sent = backend.state.pendingSms.get(userId);
        return sent == null ? null : sent[1];
    }

    /** A share code of a new member, as shareRegister hands one out. */
    public static String shareCode(Backend backend) {
        BackendState.Account member = backend.state.newTrial();
        String code = "U" + member.userId;
        backend.state.shareCodes.put(code, member.userId);
        return code;
    }

    /** The checks that a login must pass first (pieConfig's androidLoginVerificationCodeTypeStr; "" for none). */
    public static void loginChecks(Backend backend, String types) {
        backend.state.pieConfig.put("androidLoginVerificationCodeTypeStr", types);
    }

    /** The newest app version that appVersion offers (0: none). */
    public static void newestVersion(Backend backend, int versionCode) {
        backend.state.newestVersionCode = versionCode;
    }
}
