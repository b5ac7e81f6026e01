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

    /** The last issue a lottery drew: its issue number's last four digits and its balls spaced as the charts show them. */
    public static String[] lastDraw(Backend backend, int lotteryId) {
        for (BackendState.Lottery l : backend.state.lotteries) {
            if (l.id != lotteryId) continue;
            long now = System.currentTimeMillis() / 1000;
            String issue = GameArea.issueNo(l, GameArea.drawTime(l, now) - GameArea.period(l));
            return new String[] {issue.substring(issue.length() - 4), GameArea.joined(GameArea.draw(l, issue)).replace(',', ' ')};
        }
        return null;
    }

    public static String httpUrl(Backend backend) {
        return backend.state.httpUrl;
    }
}
