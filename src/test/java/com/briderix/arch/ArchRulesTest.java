/*
 * Robolectric tests for the helper classes: toasts, the event bus, the countdown timer, cache
 * expiry, store utilities and amount formatting. Tests that swap Rx schedulers rely on
 * resetPlugins after each test, so the overrides do not leak into the next one. The toast and bus
 * tests drain the main looper before asserting, because both deliver through it.
 */
package com.briderix.arch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.briderix.arch.common.AmountFormatter;
import com.briderix.arch.common.toast.ToastKt;
import com.briderix.arch.data.DiskCacheEntry;
import com.briderix.arch.data.MemoryCacheEntry;
import com.briderix.arch.data.StoreUtils;
import com.briderix.arch.rx.CountdownTimer;
import com.briderix.arch.rx.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

// the library layer runs under a plain Application, whatever the manifest names
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArchRulesTest {

    @After
    public void resetPlugins() {
        // Undoes the computation and main-thread scheduler overrides that the countdown test
        // installs.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void toastShowsTypedMessageAndHidesConnectionErrorsOutsideDebug() {
        // The second argument acts as the debug switch here: false hides raw connection errors,
        // and true shows them, as the two halves of this test check.
        AppGlobals.init(RuntimeEnvironment.getApplication(), false, "pie", 0);
        ToastKt.showDefault("余额不足");
        assertEquals("余额不足", toastText());

        // Outside debug, a connection-failure message is replaced by a fixed friendly text.
        ToastKt.showDefaultBottom("Failed to connect to /10.1.2.3:443");
        assertEquals("网络连接不给力，请稍后再试", toastText());

        AppGlobals.init(RuntimeEnvironment.getApplication(), true, "pie", 0);
        ToastKt.showDefaultBottom("Failed to connect to /10.1.2.3:443");
        assertEquals("Failed to connect to /10.1.2.3:443", toastText());
    }

    private static String toastText() {
        // Toasts are posted to the main looper; idling it lets ShadowToast see the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        // The app's toast has a custom view with the text in R.id.toast_text, not the standard
        // toast message.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        return text.getText().toString();
    }

    @Test
    public void rxBusDeliversEventsPostedAfterSubscribingOnTheMainThread() {
        // Posted before subscribing and expected not to arrive, so the bus must not replay past
        // events.
        RxBus.INSTANCE.post(1, "before");
        List<String> got = new ArrayList<>();
        Disposable d = RxBus.INSTANCE.toObservable()
                .subscribe(e -> got.add(e.getId() + ":" + e.<String>getData()));
        RxBus.INSTANCE.post(7, "after");
        // Delivery happens on the main thread, so nothing arrives until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        d.dispose();
        assertEquals(List.of("7:after"), got);
    }

    @Test
    public void countdownTicksFromTotalToZeroThenCompletes() {
        TestScheduler clock = new TestScheduler();
        // Moves the timer's interval onto a virtual clock and runs main-thread work inline, so
        // advanceTimeBy fires the ticks synchronously.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        List<Long> ticks = new ArrayList<>();
        boolean[] done = {false};
        CountdownTimer timer = CountdownTimer.builder().totalCount(3).period(1).unit(TimeUnit.SECONDS)
                .onTick(ticks::add).onComplete(() -> done[0] = true).build().start();

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // After one second the ticks are 3 and 2: the first tick comes at start, and the next
        // after one period.
        assertEquals(List.of(3L, 2L), ticks);
        timer.start(); // a second start while running adds no second stream
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        // A total of 3 gives four ticks, 3 down to 0, and then completion.
        assertEquals(List.of(3L, 2L, 1L, 0L), ticks);
        assertTrue(done[0]);
    }

    @Test
    public void cacheEntriesExpireAfterTheirDeadline() {
        long now = System.currentTimeMillis();
        assertFalse(new MemoryCacheEntry("x", now + 60_000).isExpired());
        assertTrue(new MemoryCacheEntry("x", now - 1).isExpired());
        // Arguments are data, TTL and softTTL: a past softTTL with a future TTL means still usable
        // but due for a refresh.
        DiskCacheEntry stale = new DiskCacheEntry(new byte[]{1}, now + 60_000, now - 1);
        assertFalse(stale.isExpired());
        assertTrue(stale.refreshNeeded());
        assertTrue(new DiskCacheEntry(new byte[]{1}, now - 1, now - 1).isExpired());
    }

    @Test
    public void storeUtilsHashesAndRoundTripsJson() {
        // The MD5 of abc as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StoreUtils.md5("abc"));
        DiskCacheEntry entry = new DiskCacheEntry(new byte[]{1, 2, 3}, 10L, 5L);
        // toString produces the JSON that fromJson reads back.
        DiskCacheEntry back = StoreUtils.fromJson(entry.toString(), DiskCacheEntry.class);
        assertArrayEquals(new byte[]{1, 2, 3}, back.data);
        assertEquals(10L, back.TTL);
        assertEquals(5L, back.softTTL);
    }

    @Test
    public void amountsAreTruncatedNotRounded() {
        // 1.239 becomes 1.23: truncated, not rounded up to 1.24.
        assertEquals("1.23", AmountFormatter.formatDoubleToTwoPlaces(1.239));
        assertEquals(0.33, AmountFormatter.divide3(1, 3), 0.0);
        // 0.1 + 0.2 comes out exactly 0.3, unlike plain double addition.
        assertEquals(0.3, AmountFormatter.add3(0.1, 0.2), 0.0);
        // combinations(5, 2) is the binomial coefficient, 10.
        assertEquals(10, AmountFormatter.combinations(5, 2));
    }
}
