package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.ui.game.core.BetResultActivity;
import com.briderix.pie.ui.game.core.GameActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lottery game screen and betting, run from the start as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class BettingTest {

    @Test
    public void picksGoThroughTheCartIntoAnOrderThatTheBalancePaysAndTheBetResultShows() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "better19", "secret19", true);
        // the issue on sale closes 10 s before its draw, each minute: start early in an issue
        while (System.currentTimeMillis() / 1000 % 60 > 30) Thread.sleep(500);
        Activity game = AppDriver.open(main, "startGameActivity:1,3,0,Time Lottery (1 min)");
        assertTrue(game instanceof GameActivity);
        List<String> texts = AppDriver.texts(game);
        assertTrue("issue on sale and its status: " + texts, texts.contains("投注中") && texts.stream().anyMatch(t -> t.matches("第\\d+期")));
        assertTrue("the place picker: " + texts, texts.contains("万位"));

        tapNumber(game, "3");
        tapNumber(game, "5");
        game.findViewById(R.id.bet_add).performClick();
        game.findViewById(R.id.table_btn_cart).performClick();
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(game).toString(), AppDriver.texts(game).contains("共 2 注  合计 4.0 元"));

        // a new member has no balance: the order is refused and the cart keeps the bets
        game.findViewById(R.id.cart_commit).performClick();
        AppDriver.idle(1500);
        assertEquals("余额不足", AppDriver.lastToast());
        assertEquals("0", BackendProbe.balance(backend, "better19"));

        BackendProbe.balance(backend, "better19", "100");
        game.findViewById(R.id.cart_commit).performClick();
        AppDriver.idle(1500);
        assertEquals("投注成功", AppDriver.lastToast());
        assertEquals(0, new java.math.BigDecimal("96").compareTo(new java.math.BigDecimal(BackendProbe.balance(backend, "better19"))));

        Activity result = AppDriver.nextStarted();
        assertTrue(String.valueOf(result), result instanceof BetResultActivity);
        TextView summary = result.findViewById(R.id.bet_result_summary);
        for (int i = 0; i < 50 && summary.getText().length() == 0; i++) AppDriver.idle(100);
        List<String> shown = AppDriver.texts(result);
        assertTrue(shown.toString(), ((TextView) result.findViewById(R.id.bet_result_title)).getText().toString().matches("第\\d+期"));
        assertTrue(shown + " " + AppDriver.lastToast(), shown.stream().anyMatch(t -> t.contains("共 2 注") && t.contains("余额 96")));
    }

    /** Taps the number box with this text, as a finger does (it ticks the box and tells its row). */
    private static void tapNumber(Activity activity, String number) throws InterruptedException {
        for (View box : AppDriver.find(activity.getWindow().getDecorView(), R.id.box_number)) {
            if (box.isShown() && ((TextView) box).getText().toString().equals(number)) {
                box.performClick();
                AppDriver.idle(200);
                return;
            }
        }
        throw new AssertionError("no number " + number + " on " + AppDriver.texts(activity));
    }
}
