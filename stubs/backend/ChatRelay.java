// Stand-in for the app's server (not rebuilt here): what the server does with the chat requests the
// app publishes on the MQTT topic /chatRequest/ ({header: {cmd, token, ...}, body}). The chat
// room's text, picture or video (cmd 1002, 1003, 1004) is kept and broadcast to every member; a
// history request (cmd 1000 or 1009) is answered to the asker with the room's last messages (cmd
// 1009); a message to one
// friend (cmd 2003, the WlMsg the app sends) reaches the friend's chat topic and comes back to the
// sender as sent. Answers carry the body {code, message, data} gzip-compressed as the app reads it.
// See Backend.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

final class ChatRelay extends AbstractInterceptHandler {

    static final String REQUEST_TOPIC = "/chatRequest/";
    static final String ROOM_TOPIC = "/new/chat/broadcast/13/";
    /** Answers to one user: the topic plus the user id. */
    static final String USER_TOPIC = "/new/chatResponse/13/";
    /** One user's chat with friends: the topic plus the user id. */
    static final String FRIEND_CHAT_TOPIC = "/new/wl/chat/13/";
    static final int HISTORY_SIZE = 20;

    private final BackendState state;
    private final Server broker;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private final List<Map<String, Object>> room = new ArrayList<>();
    private final AtomicLong nextId = new AtomicLong(1);

    ChatRelay(BackendState state, Server broker) {
        this.state = state;
        this.broker = broker;
    }

    @Override
    public String getID() {
        return "chat-relay";
    }

    @Override
    public void onSessionLoopError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public void onPublish(InterceptPublishMessage message) {
        if (!REQUEST_TOPIC.equals(message.getTopicName())) return;
        ByteBuf payload = message.getPayload();
        byte[] bytes = new byte[payload.readableBytes()];
        payload.getBytes(payload.readerIndex(), bytes);
        Map<?, ?> request;
        try {
            Object parsed = json.fromJson(new String(bytes, StandardCharsets.UTF_8));
            if (!(parsed instanceof Map)) return;
            request = (Map<?, ?>) parsed;
        } catch (IOException | RuntimeException notJson) {
            return;
        }
        Map<?, ?> header = request.get("header") instanceof Map ? (Map<?, ?>) request.get("header") : Map.of();
        Integer cmd = ApiDispatcher.whole(header.get("cmd"), null);
        if (cmd == null) return;
        BackendState.Account account = state.session(header.get("token"));
        if (account == null) return;
        Object body = body(request.get("body"));
        switch (cmd) {
            case 1002: // text
            case 1003: // a picture's address
            case 1004: { // a video's address
                String text = text(body, "message");
                if (text == null || text.trim().isEmpty()) return;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", nextId.getAndIncrement());
                m.put("userId", account.userId);
                m.put("userName", account.userName);
                m.put("nickName", account.userName);
                m.put("headUrl", "");
                m.put("vipLevel", 0);
                m.put("type", cmd == 1002 ? 1 : cmd == 1003 ? 2 : 4);
                m.put("message", text.trim());
                m.put("sendTime", System.currentTimeMillis());
                synchronized (room) {
                    room.add(m);
                }
                publish(ROOM_TOPIC, cmd, m);
                break;
            }
            case 1000:
            case 1009: {
                List<Map<String, Object>> page;
                synchronized (room) {
                    page = new ArrayList<>(room.subList(Math.max(0, room.size() - HISTORY_SIZE), room.size()));
                }
                // newest first, as the app reverses the page to show it oldest first
                java.util.Collections.reverse(page);
                Map<String, Object> history = new LinkedHashMap<>();
                history.put("pageNo", 1);
                history.put("pageSize", HISTORY_SIZE);
                history.put("pageRecord", page);
                publish(USER_TOPIC + account.userId + "/", 1009, history);
                break;
            }
            case 2003: {
                if (!(body instanceof Map)) return;
                Map<String, Object> msg = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) body).entrySet()) msg.put(String.valueOf(e.getKey()), e.getValue());
                Object to = msg.get("toUserId");
                String text = text(msg, "chatMessage");
                if (!(to instanceof Number) || text == null || text.trim().isEmpty()) return;
                msg.put("fromUserId", account.userId);
                msg.put("fromNickName", account.userName);
                msg.put("fromUserName", account.userName);
                msg.put("sendState", 0);
                msg.put("isSendSuccess", true);
                if (!(msg.get("requestId") instanceof String)) msg.put("requestId", UUID.randomUUID().toString());
                // the sender's answer is its message as it sent it (its own id), now sent
                publish(FRIEND_CHAT_TOPIC + account.userId + "/", 2003, msg);
                Map<String, Object> delivered = new LinkedHashMap<>(msg);
                delivered.put("id", nextId.getAndIncrement());
                publish(FRIEND_CHAT_TOPIC + ((Number) to).longValue() + "/", 2003, delivered);
                break;
            }
            default:
                break;
        }
    }

    /** The request's body: a JSON object or a JSON text, gzip-compressed or not. */
    private Object body(Object body) {
        if (!(body instanceof String)) return body;
        String s = (String) body;
        String plain = s;
        byte[] raw = s.getBytes(StandardCharsets.ISO_8859_1);
        if (raw.length > 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            try (GZIPInputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(raw))) {
                plain = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException broken) {
                return null;
            }
        }
        try {
            Object parsed = json.fromJson(plain);
            // a text that merely reads as a JSON number or word stays text
            return parsed instanceof Map || parsed instanceof List ? parsed : plain;
        } catch (IOException | RuntimeException notJson) {
            return plain;
        }
    }

    private static String text(Object body, String field) {
        if (body instanceof String) return (String) body;
        if (body instanceof Map) return ApiDispatcher.text(((Map<?, ?>) body).get(field));
        return null;
    }

    private void publish(String topic, int cmd, Object data) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("cmd", cmd);
        header.put("callTime", System.currentTimeMillis());
        header.put("platformId", 13);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", ApiDispatcher.OK);
        body.put("message", "");
        body.put("data", data);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("header", header);
        answer.put("body", gzip(json.toJson(body)));
        byte[] bytes = json.toJson(answer).getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(bytes))
                .build(), "backend");
    }

    /** Gzip of the text, each byte as one ISO-8859-1 char, as the app's GzipUtil reads it. */
    private static String gzip(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException cannot) {
            throw new IllegalStateException(cannot);
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
