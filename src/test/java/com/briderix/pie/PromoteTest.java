/*
 * Checks that promotions reach the screens: the home's promotions row lists the backend's
 * activities in order and opens the list, a row there opens its activity, and the home banner
 * opens activity 9. A started screen is taken from AppDriver.nextStarted, polled after each short
 * idle, because the start can come only after more looper work. If nothing starts, the poll ends
 * with null, which the following assertion reports.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Promotions: the list (UniversalActivity id 1, from the home's promotions row) and one activity (id 9), from the list and the home banner. */
@RunWith(RobolectricTestRunner.class)
public class PromoteTest {

    @Test
    public void theHomesPromotionsRowListsTheBackendsActivitiesAndARowOpensItsActivity() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        // The row's text joins the activity names in backend order with two spaces between them;
        // the click goes to the text's parent.
        View entry = AppDriver.find(main.getWindow().getDecorView(), R.id.txt_names).get(0);
        assertEquals("First deposit bonus  Daily check-in", ((TextView) entry).getText().toString());
        ((View) entry.getParent()).performClick();
        Activity promotions = null;
        // Polls up to 50 times; promotions stays null if nothing starts, and the instanceof check
        // then fails.
        for (int i = 0; i < 50 && promotions == null; i++) {
            AppDriver.idle(50);
            promotions = AppDriver.nextStarted();
        }
        assertTrue(String.valueOf(promotions), promotions instanceof UniversalActivity);
        // The list is a UniversalActivity with extra "01" set to 1; getIntExtra gives 0 if the
        // extra is missing.
        assertEquals(1, promotions.getIntent().getIntExtra("01", 0));
        AppDriver.idle(1000);
        List<String> texts = AppDriver.texts(promotions);
        // The order check alone would pass with the first name missing, since -1 is below any
        // index, so the next line makes sure it is present.
        assertTrue(texts.toString(), texts.indexOf("First deposit bonus") < texts.indexOf("Daily check-in"));
        assertTrue(texts.toString(), texts.indexOf("First deposit bonus") >= 0);
        View row = null;
        for (View name : AppDriver.find(promotions.getWindow().getDecorView(), R.id.txt_name)) {
            // The row is the name's grandparent; if several names match, the last one wins.
            if ("Daily check-in".contentEquals(((TextView) name).getText())) row = (View) name.getParent().getParent();
        }
        assertNotNull(texts.toString(), row);
        row.performClick();
        Activity detail = null;
        for (int i = 0; i < 50 && detail == null; i++) {
            AppDriver.idle(50);
            detail = AppDriver.nextStarted();
        }
        assertNotNull("the row opened nothing", detail);
        AppDriver.idle(1000);
        // No description: the activity's name stands in its place.
        assertEquals("Daily check-in", ((TextView) detail.findViewById(R.id.txt_description)).getText().toString());
        // The time shows as start ~ end, each with date and time to the second.
        assertEquals("2026-01-01 00:00:00 ~ 2026-12-31 23:59:59",
                ((TextView) detail.findViewById(R.id.txt_time)).getText().toString());
    }

    @Test
    public void theHomeBannerOfAnActivityOpensThatActivity() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        ViewPager banner = main.findViewById(R.id.banner);
        Activity detail = null;
        // Visits the banner pages one by one and clicks every banner image the pager holds, not
        // only the current page's; it stops at the first page whose clicks start a screen.
        for (int page = 0; page < banner.getAdapter().getCount() && detail == null; page++) {
            banner.setCurrentItem(page, false);
            AppDriver.idle(100);
            for (View image : AppDriver.find(banner, R.id.img_banner)) image.performClick();
            AppDriver.idle(100);
            detail = AppDriver.nextStarted();
        }
        assertNotNull("no banner opened a screen", detail);
        // The banner that opened a screen must lead to activity id 9, under the same extra key as
        // the list.
        assertEquals(9, detail.getIntent().getIntExtra("01", 0));
        AppDriver.idle(1000);
        List<String> texts = AppDriver.texts(detail);
        assertTrue(texts.toString(), texts.contains("Deposit 100 or more today and get 10 back."));
    }
}
