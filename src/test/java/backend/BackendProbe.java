package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    public static void maintenance(Backend backend, String notice) {
        backend.state.maintenanceNotice = notice;
    }

    /** The files the app put on the backend's object store (the log upload), by path. */
    public static Map<String, byte[]> uploads(Backend backend) {
        return backend.state.uploads;
    }

    /** Opens an envelope rain now, which the backend pushes on the platform's MQTT topic. */
    public static void startRain(Backend backend) {
        for (ApiDispatcher.Area area : ((ApiDispatcher) backend.http.getDispatcher()).areas) {
            if (area instanceof EnvelopeArea) ((EnvelopeArea) area).startRain(30, 20, new java.math.BigDecimal("20.00"));
        }
    }
}
