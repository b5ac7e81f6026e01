/*
 * Checks start-up against the backend: the main screen's tabs, the maintenance notice, the Results
 * tab's draws, and the update offer with its download. Each test starts the app through AppDriver
 * and reads back what BackendProbe reports for comparison. Tests that change backend state reset
 * it in a finally block, so a failed assertion does not carry maintenance or a newer version into
 * later tests.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.ui.maintain.MaintainActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theStartReachesTheMainScreenWithTheBackendsTabs() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity screen = AppDriver.start(MainActivity.class);
        assertTrue("ended on " + screen.getClass().getName(), screen instanceof MainActivity);
        View tabs = screen.findViewById(R.id.ll_main_tabs);
        List<String> names = new ArrayList<>();
        for (View name : AppDriver.find(tabs, R.id.txt_name)) names.add(((TextView) name).getText().toString());
        // List equality, so the tab labels must match the backend's names in the same order.
        assertEquals(BackendProbe.tabNames(backend), names);
    }

    @Test
    public void maintenanceSendsTheStartToTheMaintenanceNotice() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        // Sets a maintenance message before starting, so the start is expected to end on
        // MaintainActivity showing that text.
        BackendProbe.maintenance(backend, "Upgrading until noon");
        try {
            Activity screen = AppDriver.start(MaintainActivity.class);
            assertTrue("ended on " + screen.getClass().getName(), screen instanceof MaintainActivity);
            assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Upgrading until noon"));
        } finally {
            BackendProbe.maintenance(backend, "");
        }
    }

    @Test
    public void theResultsTabListsTheBackendsDraws() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull(backend);
        Activity main = AppDriver.start(MainActivity.class);
        for (View tab : AppDriver.find(main.findViewById(R.id.ll_main_tabs), R.id.txt_name)) {
            // The label is a child of the tab, so its parent, the clickable tab view, receives the
            // click.
            if (((TextView) tab).getText().toString().equals("Results")) ((View) tab.getParent()).performClick();
        }
        // A fixed wait for the draws to load.
        AppDriver.idle(2000);
        List<String> texts = AppDriver.texts(main);
        // Only texts after the results heading belong to the list; the empty-list text must be
        // absent.
        int at = texts.indexOf("开奖结果");
        assertTrue(texts.toString(), at >= 0);
        assertFalse(texts.toString(), texts.contains("暂无开奖结果"));
        List<String> results = texts.subList(at, texts.size());
        String first = BackendProbe.lotteryNames(backend).get(0);
        assertTrue(first + " in " + results, results.contains(first));
        // The text right after the first lottery's name must be an issue label such as 第123期.
        assertTrue(results.toString(), results.get(results.indexOf(first) + 1).matches("第\\d+期"));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull(backend);
        // A version number far above the installed one makes the start offer an update.
        BackendProbe.newestVersion(backend, 99999);
        try {
            Activity main = AppDriver.start(MainActivity.class);
            AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("no update offered", offer);
            assertTrue(offer.isShowing());
            offer.findViewById(R.id.btn_yes).performClick();
            File apk = new File(main.getCacheDir(), "update.apk");
            // Polls up to 5 s until the download reaches 64 × 1024 = 65536 bytes, then requires
            // exactly that size.
            for (int i = 0; i < 100 && apk.length() < 64 * 1024; i++) AppDriver.idle(50);
            assertEquals(64 * 1024, apk.length());
        } finally {
            BackendProbe.newestVersion(backend, 0);
        }
    }
}
