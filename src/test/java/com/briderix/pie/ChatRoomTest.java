/*
 * Opens the chat room from the home list and checks, against a local backend, four things: what a
 * guest sees, what a signed-in member sees after sending and receiving messages, the video player
 * a message opens, and the picture upload. openRoom is shared by both tests. Another member's
 * messages are injected through BackendProbe. The picture picker's result is fed back through
 * Robolectric's shadow of the room.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.mchat.ui.activity.BigVideoActivity;
import com.briderix.pie.ui.im.ImActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat room, from the home page's entry: the own and other members' messages, a video played full screen, a picture sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    /**
     * Scrolls the home list one position at a time until a row with the 聊天室 text is bound, since
     * rows off screen have no views to find. The loop stops at the adapter's item count, and if no
     * row matched, the click on null throws and the test fails. The room is whatever activity
     * starts next.
     */
    private static Activity openRoom(Activity main) throws Exception {
        RecyclerView home = main.findViewById(R.id.recycler);
        for (int i = 0; AppDriver.row(home, "聊天室") == null && i < home.getAdapter().getItemCount(); i++) {
            home.scrollToPosition(i);
            AppDriver.idle(100);
        }
        AppDriver.row(home, "聊天室").performClick();
        Activity room = AppDriver.awaitStarted();
        assertTrue(String.valueOf(room), room instanceof ImActivity);
        return room;
    }

    @Test
    public void theRoomShowsSentAndArrivingMessagesAndPlaysAVideo() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        AppGlobals.globe.onLogout(); // nobody signed in yet: the in-memory stores outlive a test
        Activity main = AppDriver.start(MainActivity.class);
        // With nobody signed in, the room must show the 请先登录 text.
        assertTrue(AppDriver.texts(openRoom(main)).contains("请先登录"));

        // After signing in on main, the room is opened again, and openRoom scrolls the home list
        // anew.
        AppDriver.signIn(main, "rooma23", "secret1", true);
        Activity room = openRoom(main);
        ((EditText) room.findViewById(R.id.im_input)).setText("hi room");
        room.findViewById(R.id.im_send).performClick();
        // A second member is obtained from the backend and publishes into the room; 1002 carries
        // text and 1004 a video URL, each payload wrapped in double quotes, and they are expected
        // as "hello from bob" and a "[视频] " row.
        String bob = BackendProbe.member(backend, "roomb23");
        BackendProbe.publish(backend, bob, 1002, "\"hello from bob\"");
        BackendProbe.publish(backend, bob, 1004, "\"http://127.0.0.1/clip.mp4\"");
        // Allows three seconds for the sent and published messages to show in the room.
        AppDriver.idle(3000);
        List<String> texts = AppDriver.texts(room);
        assertTrue(texts.toString(), texts.containsAll(List.of("hi room", "hello from bob", "[视频] ")));

        // Tapping the video row must open BigVideoActivity with the same URL as its url extra.
        AppDriver.row(room.findViewById(R.id.im_list), "[视频] ").performClick();
        Activity video = AppDriver.awaitStarted();
        assertTrue(String.valueOf(video), video instanceof BigVideoActivity);
        assertEquals("http://127.0.0.1/clip.mp4", video.getIntent().getStringExtra("url"));
        // The render-mode button must turn the player to landscape.
        video.findViewById(R.id.btnRenderMode).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
    }

    @Test
    public void aPicturePickedForTheRoomIsUploadedAndShown() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "roomp23", "secret1", true);
        Activity room = openRoom(main);
        // The picture button starts a picker for a result, and the test takes that intent and
        // answers it itself.
        room.findViewById(R.id.im_picture).performClick();
        AppDriver.idle(500);
        Intent picker = shadowOf(room).getNextStartedActivityForResult().intent;
        // A blank 40×30 PNG in the cache serves as the picked file and is returned as a file Uri
        // with RESULT_OK.
        File picture = new File(room.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(room).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls the backend's picture count up to 20 times at 500 ms, 10 s in all, then waits one
        // more second for the message to appear.
        for (int i = 0; i < 20 && BackendProbe.pictures(backend) == 0; i++) AppDriver.idle(500);
        AppDriver.idle(1000);
        // Exactly one upload and one image view in the list, so one pick must not send twice.
        assertEquals(1, BackendProbe.pictures(backend));
        assertEquals(1, AppDriver.find(room.findViewById(R.id.im_list), R.id.im_image).size());
    }
}
