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

    /** Sets the member's balance, as a confirmed recharge would leave it. */
    public static void balance(Backend backend, String userName, String amount) throws ReflectiveOperationException {
        java.lang.reflect.Field field = BackendState.class.getDeclaredField("accounts");
        field.setAccessible(true);
        ((Map<?, BackendState.Account>) field.get(backend.state)).get(userName).balance = new java.math.BigDecimal(amount);
    }

    public static String balance(Backend backend, String userName) throws ReflectiveOperationException {
        java.lang.reflect.Field field = BackendState.class.getDeclaredField("accounts");
        field.setAccessible(true);
        return ((Map<?, BackendState.Account>) field.get(backend.state)).get(userName).balance.toPlainString();
    }
}
