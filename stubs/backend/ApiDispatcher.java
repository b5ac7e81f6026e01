// Stand-in for the app's server (not rebuilt here): answers each DataService path (the path's last
// segment is the api name, see com.briderix.pie.data.http.DataService) with the app's ApiResponse
// shape {header, body: {code, message, data}}; a chat picture uploaded as a multipart form (imImage)
// is kept and served back at its address (files/...). See Backend.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class ApiDispatcher extends Dispatcher {

    static final int OK = 1;
    static final int UNKNOWN_API = 404;
    static final int MAINTENANCE = 503;
    /** A call that needs a signed-in user came with no or an expired token (ApiResponse.status sends the app to login). */
    static final int NOT_LOGGED_IN = 1003;
    static final int REFUSED = 2001;
    /** A new WeChat or QQ member must give an invitation code (the app then asks for one). */
    static final int INVITE_CODE_NEEDED = 2007;

    /** One area's calls (wallet, game, envelopes...): answers the api names it knows, null for the others. */
    interface Area {
        MockResponse dispatch(ApiDispatcher api, String apiName, Map<?, ?> header, Map<?, ?> req);
    }

    private final BackendState state;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    /** The areas asked, in order, for an api name that dispatch() itself doesn't answer. */
    final List<Area> areas = new ArrayList<>();

    ApiDispatcher(BackendState state) {
        this.state = state;
        GameArea game = new GameArea(state);
        areas.add(game);
        areas.add(new ChatArea(state));
        areas.add(new WalletArea(state));
        areas.add(new SettingsArea(state));
        areas.add(new EnvelopeArea(state));
        areas.add(new ShellArea(state, game));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        List<String> segments = request.getRequestUrl().pathSegments();
        String apiName = segments.get(segments.size() - 1);
        // The log upload's object store: a PUT keeps the file under its path (bucket and key).
        if ("PUT".equals(request.getMethod())) {
            byte[] file = request.getBody().readByteArray();
            state.uploads.put(request.getRequestUrl().encodedPath(), file);
            return new MockResponse().setHeader("ETag", "\"" + okio.ByteString.of(file).md5().hex().toUpperCase() + "\"")
                    .setHeader("x-oss-request-id", String.valueOf(state.uploads.size()));
        }
        // The public-address lookup: the address the app's request reached this server on (its Host).
        if ("cityjson".equals(apiName)) {
            // A public-address lookup answers with the caller's own address; this one answers with
            // the Host the request was sent to, without its port, so the app receives the server's
            // address instead.
            String host = String.valueOf(request.getHeader("Host")).replaceAll(":\\d+$", "");
            return new MockResponse().setBody("var returnCitySN = {\"cip\": \"" + host + "\"};");
        }
        // A member's image (the avatar): kept with the other files, answered with its address.
        if ("uploadUserImage".equals(apiName)) {
            String form = request.getBody().readString(java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher token = java.util.regex.Pattern.compile("name=\"token\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(form);
            Map<String, Object> tokenHeader = Collections.singletonMap("token", token.find() ? token.group(1) : "");
            if (state.session(tokenHeader.get("token")) == null) return answer(apiName, tokenHeader, NOT_LOGGED_IN, "please log in", null);
            String path = "/images/" + (state.uploads.size() + 1) + ".jpg";
            state.uploads.put(path, form.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            return ok(apiName, tokenHeader, Collections.singletonMap("imageUrl", state.httpUrl.replaceAll("/$", "") + path));
        }
        if (segments.size() > 1 && "files".equals(segments.get(segments.size() - 2))) {
            byte[] file = state.files.get(apiName);
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(file));
        }
        if ("imImage".equals(apiName)) return upload(apiName, request);
        if ("GET".equals(request.getMethod()) && apiName.equals("pie-" + state.newestVersionCode + ".apk")) {
            return new MockResponse().setBody(new okio.Buffer().write(state.apk(apiName)));
        }
        Map<?, ?> header = Collections.emptyMap();
        Map<?, ?> req = Collections.emptyMap();
        try {
            Object body = json.fromJson(request.getBody().readUtf8());
            if (body instanceof Map && ((Map<?, ?>) body).get("header") instanceof Map) {
                header = (Map<?, ?>) ((Map<?, ?>) body).get("header");
            }
            if (body instanceof Map && ((Map<?, ?>) body).get("body") instanceof Map) {
                req = (Map<?, ?>) ((Map<?, ?>) body).get("body");
            }
        } catch (IOException | RuntimeException notJson) {
            // multipart uploads and GETs carry no JSON header
        }
        if (!state.maintenanceNotice.isEmpty()) {
            return answer(apiName, header, MAINTENANCE, state.maintenanceNotice, state.maintenance());
        }
        switch (apiName) {
            case "queryCdnDomain": return ok(apiName, header, state.cdn());
            case "queryConfigInfo": return ok(apiName, header, state.configInfo());
            case "pieConfig": return ok(apiName, header, state.pieConfig);
            case "queryGameContentConfig": return ok(apiName, header, Collections.emptyList());
            case "imConfig": return ok(apiName, header, new LinkedHashMap<>());
            case "queryPageNavigationBarConfig": return ok(apiName, header, state.navigation());
            case "appVersion": return ok(apiName, header, state.appVersion());
            case "homeApi": return ok(apiName, header, state.home(state.session(header.get("token"))));
            // no bets are placed on the stand-in, so no account has played a lottery yet
            case "homeRecently": return ok(apiName, header, Collections.emptyList());
            case "queryAllLottery": return ok(apiName, header, state.allLotteries());
            case "lobbyNative": return ok(apiName, header, state.lobbyNative());
            case "lobbyPart3": return ok(apiName, header, state.lobbyPart3(whole(req.get("thirdGameTypeId"), null)));
            case "queryPlatFormThirdGameConfigList":
                return ok(apiName, header, state.platformThirdGameConfigs(whole(req.get("thirdGameTypeId"), null)));
            case "getUserOnline": return ok(apiName, header, state.userOnline());
            case "register": {
                String refused = state.register(text(req.get("userName")), text(req.get("password")),
                        text(req.get("confirmPassword")));
                return refused == null ? ok(apiName, header, null) : answer(apiName, header, REFUSED, refused, null);
            }
            case "login": {
                BackendState.Account account = state.checkPassword(text(req.get("userName")), text(req.get("password")));
                if (account == null) return answer(apiName, header, REFUSED, "wrong user name or password", null);
                return answer(apiName, header, OK, "", state.user(account, true), state.openSession(account));
            }
            case "trial": {
                BackendState.Account account = state.newTrial();
                return answer(apiName, header, OK, "", state.user(account, true), state.openSession(account));
            }
            case "user": {
                BackendState.Account account = state.session(header.get("token"));
                if (account == null) return answer(apiName, header, NOT_LOGGED_IN, "please log in", null);
                return ok(apiName, header, state.user(account, false));
            }
            case "logout":
                state.closeSession(header.get("token"));
                return answer(apiName, header, OK, "", null, "");
            default:
                for (Area area : areas) {
                    MockResponse answer = area.dispatch(this, apiName, header, req);
                    if (answer != null) return answer;
                }
                return answer(apiName, header, UNKNOWN_API, "unknown api: " + apiName, null);
        }
    }

    /** A picture uploaded by a signed-in member: kept, and answered with the address it is served at. */
    private MockResponse upload(String apiName, RecordedRequest request) {
        Map<String, byte[]> parts = formParts(request.getHeader("Content-Type"), request.getBody().readByteArray());
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("token", new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8));
        if (state.session(header.get("token")) == null) return answer(apiName, header, NOT_LOGGED_IN, "please log in", null);
        byte[] image = parts.get("imageFile");
        if (image == null || image.length == 0) return answer(apiName, header, REFUSED, "no picture sent", null);
        String name = (state.files.size() + 1) + ".png";
        state.files.put(name, image);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("imageUrl", state.httpUrl + "files/" + name);
        return ok(apiName, header, m);
    }

    /** The parts of a multipart form by their names. */
    private static Map<String, byte[]> formParts(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int content = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (content < 0 || name < 0 || name > content) continue;
            // the part's bytes end before the line break that precedes the next boundary
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    part.substring(content + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    MockResponse ok(String apiName, Map<?, ?> header, Object data) {
        return answer(apiName, header, OK, "", data);
    }

    MockResponse answer(String apiName, Map<?, ?> requestHeader, int code, String message, Object data) {
        return answer(apiName, requestHeader, code, message, data,
                requestHeader.containsKey("token") ? requestHeader.get("token") : "");
    }

    /** As above, with the token the app keeps from now on (a new session's, or "" after logout). */
    MockResponse answer(String apiName, Map<?, ?> requestHeader, int code, String message, Object data,
            Object token) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("apiName", apiName);
        header.put("callTime", System.currentTimeMillis());
        header.put("platformId", whole(requestHeader.get("platformId")));
        header.put("clientType", whole(requestHeader.get("clientType")));
        header.put("sign", "");
        header.put("token", token);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("header", header);
        response.put("body", body);
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json.toJson(response));
    }

    static String text(Object value) {
        return value instanceof String ? (String) value : null;
    }

    /** A whole number of the request body (JSON numbers read back as doubles), or absent when not sent. */
    static Integer whole(Object number, Integer absent) {
        return number instanceof Number ? Integer.valueOf(((Number) number).intValue()) : absent;
    }

    /** JSON numbers read back as doubles; the app's header fields are whole numbers, -1 when absent. */
    private static long whole(Object number) {
        return number instanceof Number ? ((Number) number).longValue() : -1;
    }
}
