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

    public static List<String> lotteryNames(Backend backend) {
        List<String> names = new ArrayList<>();
        for (BackendState.Lottery l : backend.state.lotteries) names.add(l.name);
        return names;
    }

    /** "lottery · play" of each long dragon the backend reports for this streak length, as a client asks it. */
    public static List<String> longDragons(Backend backend, int minIssues) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.state.httpUrl + "queryLongDragonInfo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"header\":{\"apiName\":\"queryLongDragonInfo\"},\"body\":{\"minIssues\":" + minIssues + ",\"sortType\":0}}").getBytes("UTF-8"));
        String json = new String(c.getInputStream().readAllBytes(), "UTF-8");
        List<String> titles = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"lotteryName\":\"([^\"]*)\".*?\"playName\":\"([^\"]*)\"").matcher(json);
        while (m.find()) titles.add(m.group(1) + " · " + m.group(2));
        return titles;
    }
}
