package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.ui.maintain.MaintainActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(BackendProbe.tabNames(backend), names);
    }

    @Test
    public void maintenanceSendsTheStartToTheMaintenanceNotice() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        BackendProbe.maintenance(backend, "Upgrading until noon");
        try {
            Activity screen = AppDriver.start(MaintainActivity.class);
            assertTrue("ended on " + screen.getClass().getName(), screen instanceof MaintainActivity);
            assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Upgrading until noon"));
        } finally {
            BackendProbe.maintenance(backend, "");
        }
    }
}
