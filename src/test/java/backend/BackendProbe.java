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

    /** The balance of the member whose name and (plain) password are given. */
    public static double balance(Backend backend, String userName, String password) {
        return backend.state.checkPassword(userName, WalletBook.md5(password)).balance.doubleValue();
    }
}
