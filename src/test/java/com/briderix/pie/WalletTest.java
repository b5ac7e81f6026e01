package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import backend.Backend;
import com.briderix.pie.ui.proxy.ShareActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wallet, reports, team and agent centre, run from the start as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void shareScreenOpensAndAsksAGuestToLogIn() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        Activity share = AppDriver.open(main, "startShareActivity");
        assertTrue("ended on " + share.getClass().getName(), share instanceof ShareActivity);
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_unlogged).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.pager).getVisibility());
    }
}
