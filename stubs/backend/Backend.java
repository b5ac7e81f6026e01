// Stand-in for the app's server, which is not rebuilt here: an HTTP server (okhttp's
// MockWebServer, with ApiDispatcher) and an MQTT broker (moquette) for the push and chat topics,
// on the addresses of the app's setting file server.properties (http://127.0.0.1:8080/ and
// tcp://127.0.0.1:1883 unless -Dpie.http.url / -Dpie.mqtt.url say otherwise).
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.util.List;
import java.util.Properties;
import okhttp3.mockwebserver.MockWebServer;

public final class Backend {

    final MockWebServer http = new MockWebServer();
    private final Server mqtt = new Server();
    final BackendState state;

    public Backend(String httpUrl, String mqttUrl) {
        state = new BackendState(httpUrl, mqttUrl);
    }

    /** The backend on the addresses of the app's setting (the file that ServerSetting reads). */
    public static Backend fromSetting() throws IOException {
        Properties setting = new Properties();
        try (InputStream in = Backend.class.getResourceAsStream("/server.properties")) {
            if (in == null) throw new IOException("server.properties missing from the class path");
            setting.load(in);
        }
        return new Backend(System.getProperty("pie.http.url", setting.getProperty("pie.http.url")),
                System.getProperty("pie.mqtt.url", setting.getProperty("pie.mqtt.url")));
    }

    public void start() throws IOException {
        URI httpUri = URI.create(state.httpUrl);
        URI mqttUri = URI.create(state.mqttUrl);
        http.setDispatcher(new ApiDispatcher(state));
        http.start(InetAddress.getByName(httpUri.getHost()), httpUri.getPort());
        Properties broker = new Properties();
        broker.setProperty("host", mqttUri.getHost());
        broker.setProperty("port", String.valueOf(mqttUri.getPort()));
        broker.setProperty("websocket_port", "disabled");
        broker.setProperty("allow_anonymous", "true");
        broker.setProperty("persistence_enabled", "false");
        mqtt.startServer(new MemoryConfig(broker), List.of(new ChatRelay(state, mqtt)));
    }

    public void stop() throws IOException {
        mqtt.stopServer();
        http.shutdown();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = fromSetting();
        backend.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                backend.stop();
            } catch (IOException ignored) {
                // exiting anyway
            }
        }));
        System.out.println("stand-in backend: HTTP " + backend.state.httpUrl + ", MQTT " + backend.state.mqttUrl
                + " (Ctrl-C stops it)");
    }
}
