/*
 * Opens third-party game platforms from the home screen under Robolectric and checks which
 * activity and web address each entry leads to. signedIn signs in a new member; openFromHome finds
 * a platform's item in HomeFragment's groupie adapter, scrolls to it and clicks it. playFromHome
 * then picks an optional tab and a game in the lobby that opens. The fields backend and main are
 * set by signedIn, or directly in the description-page test, and must be set before the helpers
 * run. Loaded addresses are read from the WebView shadow.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.data.bean.ag.PgWebViewActivity;
import com.briderix.pie.data.bean.proxy.ThirdGame;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.zygote.main.HomeFragment;
import com.briderix.pie.ui.zygote.main.MainActivity;
import com.briderix.pie.ui.zygote.main.items.HomeThirdGameItem;
import com.xwray.groupie.GroupAdapter;
import gamesdk.core.WebViewClickBridge;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12 (third-party games from the home screen), job 32 (web pages) and the game page's WebViewClickBridge. */
@RunWith(RobolectricTestRunner.class)
public class ThirdGameTest {

    private Backend backend;
    private Activity main;

    private void signedIn() throws Exception {
        backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        main = AppDriver.start(MainActivity.class);
        // "tg" plus nanoTime modulo 100000 gives a short suffix, such as tg4821, so that each run
        // signs in with a fresh account name.
        AppDriver.signIn(main, "tg" + System.nanoTime() % 100000, "secret12", true);
        // A new account is offered its first-login setup; the user leaves it for the home screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) continue;
    }

    /** Taps the home screen's entry of a platform and returns what opens. */
    private Activity openFromHome(String platform) throws Exception {
        RecyclerView home = null;
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            // If no HomeFragment is attached, home stays null and the adapter lookup below throws.
            if (f instanceof HomeFragment) home = f.getView().findViewById(R.id.recycler);
        }
        GroupAdapter<?> items = (GroupAdapter<?>) home.getAdapter();
        View entry = null;
        // The check on entry in the loop condition stops at the first item whose platform code
        // matches.
        for (int i = 0; i < items.getItemCount() && entry == null; i++) {
            if (items.getItem(i) instanceof HomeThirdGameItem
                    && ((HomeThirdGameItem) items.getItem(i)).getData().getCode().equals(platform)) {
                // Scrolling and idling first let the RecyclerView bind a holder for position i,
                // since findViewHolderForAdapterPosition gives null for positions that are not
                // laid out.
                home.scrollToPosition(i);
                AppDriver.idle(100);
                entry = home.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        assertNotNull(platform + " on the home screen", entry);
        entry.performClick();
        Activity next = null;
        // Polls up to 100 times at 50 ms; next stays null if nothing starts, which
        // anUnknownPlatformOpensNothing relies on.
        for (int i = 0; i < 100 && next == null; i++) {
            AppDriver.idle(50);
            next = AppDriver.nextStarted();
        }
        // The extra second lets the started activity fill its lists before callers read its texts.
        AppDriver.idle(1000);
        return next;
    }

    /** Opens a platform's lobby from the home screen, taps its tab (when given) and a game; returns what opens. */
    private Activity playFromHome(String platform, String tab, String game) throws Exception {
        Activity lobby = openFromHome(platform);
        // Every platform played this way must open the shared lobby activity first.
        assertTrue(lobby instanceof UniversalActivity);
        if (tab != null) {
            // The tab is clicked by its visible text, and 300 ms lets the list change.
            AppDriver.clickText(lobby, tab);
            AppDriver.idle(300);
        }
        List<String> texts = AppDriver.texts(lobby);
        // The lobby's texts go into the failure message so that a failure shows what the lobby
        // listed.
        assertTrue(texts.toString(), texts.contains(game));
        AppDriver.clickText(lobby, game);
        Activity page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            AppDriver.idle(50);
            page = AppDriver.nextStarted();
        }
        assertNotNull("no page opened for " + game, page);
        AppDriver.idle(500);
        return page;
    }

    @Test
    public void aGameOfAHomePlatformOpensItsLoginPage() throws Exception {
        signedIn();
        Activity page = playFromHome("JDBQP", null, "JDB Cards 2");
        assertTrue(page instanceof UniversalActivity);
        // The game page's WebView is taken as the first child of the universal container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.universal_container)).getChildAt(0);
        // The expected address is the backend's HTTP root plus thirdGame/ and the platform code,
        // here thirdGame/JDBQP.
        assertEquals(BackendProbe.httpUrl(backend) + "thirdGame/JDBQP", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppDriver.texts(page).contains("JDB Cards 2"));
    }

    /** A lobby that the system recreates (a rotation) lists its games again. */
    @Test
    public void aLobbyRecreatedByTheSystemListsItsGamesAgain() throws Exception {
        signedIn();
        Activity lobby = openFromHome("JDBQP");
        assertTrue(AppDriver.texts(lobby).toString(), AppDriver.texts(lobby).contains("JDB Cards 2"));
        // The recreated instance is checked, not the old one, since it must load its games again
        // on its own.
        Activity again = AppDriver.recreate(lobby);
        AppDriver.idle(1000);
        assertTrue(AppDriver.texts(again).toString(), AppDriver.texts(again).contains("JDB Cards 2"));
    }

    @Test
    public void thePgGamesPageRegistersTheBridgeAndThePagesBackButtonClosesIt() throws Exception {
        signedIn();
        Activity page = playFromHome("PGDZ", null, "PG Slots 1");
        assertTrue(page instanceof PgWebViewActivity);
        WebView web = page.findViewById(R.id.web_view);
        // The PG page loads HTML through loadDataWithBaseURL rather than a URL, so the check looks
        // for the platform's address inside that HTML.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(BackendProbe.httpUrl(backend) + "thirdGame/PGDZ"));
        Object bridge = shadowOf(web).getJavascriptInterface("GameWebViewButtonListener");
        // The interface registered under that name must be the bridge's singleton, so messages
        // from the page reach that shared object.
        assertSame(WebViewClickBridge.getInstance(), bridge);
        // Robolectric's WebView runs no script: the page's postMessage is called as the page would.
        ((WebViewClickBridge) bridge).postMessage("back");
        // 200 ms lets the handling of the back message run before finishing is checked.
        AppDriver.idle(200);
        assertTrue(page.isFinishing());
    }

    /** The fishing lobby lists every fishing platform's games under its "all" tab. */
    @Test
    public void theFishingLobbyListsItsGamesUnderItsTabs() throws Exception {
        signedIn();
        // The tab is clicked before the game is looked for in the lobby.
        Activity page = playFromHome("FGBY", "全部", "FG Fishing 3");
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.universal_container)).getChildAt(0);
        assertEquals(BackendProbe.httpUrl(backend) + "thirdGame/FGBY", shadowOf(web).getLastLoadedUrl());
    }

    /** A platform the app has no screen for opens nothing. */
    @Test
    public void anUnknownPlatformOpensNothing() throws Exception {
        signedIn();
        // LIVE has a home entry, since openFromHome asserts one, but its click starts nothing, so
        // the wait ends with null.
        assertEquals(null, openFromHome("LIVE"));
    }

    @Test
    public void aGamesDescriptionPageShowsTheChosenGamesAddress() throws Exception {
        // No sign-in happens here: the description page is started directly with a prepared game
        // list.
        backend = AppDriver.backend();
        main = AppDriver.start(MainActivity.class);
        ArrayList<ThirdGame> games = new ArrayList<>();
        games.add(new ThirdGame(1, "AGDZ", "AG Slots", BackendProbe.httpUrl(backend) + "agent/AGDZ"));
        games.add(new ThirdGame(1, "PGDZ", "PG Slots", BackendProbe.httpUrl(backend) + "agent/PGDZ"));
        // The 1 passed with this two-game list leads to the second entry, PGDZ, being loaded, as
        // the assertions below check.
        NavigationKt.startWebViewFragment(((MainActivity) main).getSupportFragmentManager().getFragments().get(0), 1, games);
        // follow is given main, the expected class and 5000, and must yield the UniversalActivity
        // showing the description page.
        Activity page = AppDriver.follow(main, UniversalActivity.class, 5000);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.universal_container)).getChildAt(0);
        assertEquals(BackendProbe.httpUrl(backend) + "agent/PGDZ", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppDriver.texts(page).contains("PG Slots"));
    }
}
