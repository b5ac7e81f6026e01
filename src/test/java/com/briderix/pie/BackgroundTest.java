/*
 * Runs the app's background work under Robolectric and checks each piece by its visible effect. An
 * MQTT push opens the rain screen, the globe and the Room database read back after the component
 * is rebuilt, and a crash restarts the app at the splash screen. The network error log reaches the
 * backend as a password-protected zip, and the game VPN's packet and DNS code reads its own output
 * back. Tests that use the backend first assert that AppDriver.backend() returned one, and
 * BackendProbe drives or reads the backend's side. The two VPN tests build everything in memory
 * and need neither the backend nor any screen.
 */
package com.briderix.pie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.data.db.TrendConfig;
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeRainActivity;
import com.briderix.pie.ui.setting.help.ip.IpAddressFetcher;
import com.briderix.pie.ui.zygote.boot.SplashActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import com.briderix.pie.utils.NetworkErrorLogger;
import com.briderix.pie.utils.NetworkLogUploader;
import gamesdk.core.IpPacket;
import gamesdk.core.UdpPacketBuilder;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The background parts: MQTT push, stores, crash restart, log upload, the game VPN's packets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackgroundTest.LiteralAddresses.class)
public class BackgroundTest {

    /**
     * As on a device, only a literal address counts as numeric (Robolectric's own version looks the
     * name up, so the object store's host name would count as an address, which the OSS client
     * then sends without a Host header).
     */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
    public static class LiteralAddresses {
        @Implementation
        protected static java.net.InetAddress parseNumericAddressNoThrow(String address) {
            // The pattern accepts a string of digits and dots, or anything with a colon (an IPv6
            // literal); a host name such as "files.example.com" fails it and gives null without
            // any lookup.
            if (!address.matches("[0-9.]+|.*:.*")) return null;
            try {
                // Only strings that pass the pattern reach getByName; an UnknownHostException from
                // it becomes null, as the no-throw name requires.
                return java.net.InetAddress.getByName(address);
            } catch (java.net.UnknownHostException e) {
                return null;
            }
        }
    }

    @Test
    public void theMqttClientConnectsAtStartAndTheBrokersRainPushOpensTheRainScreen() throws Exception {
        // Each backend test asserts this first, so a missing backend fails with that message
        // rather than a NullPointerException further on.
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        AppDriver.start(MainActivity.class);
        // Polls the connected flag up to 100 times with 100 ms idles between, so the client gets
        // about 10 s to connect.
        for (int i = 0; i < 100 && !AppGlobals.globe.isMqttConnected(); i++) AppDriver.idle(100);
        assertTrue("the MQTT client did not connect", AppGlobals.globe.isMqttConnected());
        AppDriver.idle(2000); // the platform topics are subscribed once connected
        // The backend publishes its rain push. The loop idles up to 100 × 100 ms, takes each newly
        // started activity and stops at the first RedEnvelopeRainActivity, so other screens
        // started on the way are passed over.
        BackendProbe.startRain(backend);
        Activity rain = null;
        for (int i = 0; i < 100 && rain == null; i++) {
            AppDriver.idle(100);
            Activity next = AppDriver.nextStarted();
            if (next instanceof RedEnvelopeRainActivity) rain = next;
        }
        assertNotNull("the rain push opened no rain screen", rain);
    }

    @Test
    public void theGlobeAndTheDatabaseKeepTheirValuesWhenTheComponentIsRebuilt() throws Exception {
        MyApp app = MyApp.Companion.getInstance();
        // The value is saved to preferences before refreshHttp rebuilds the component. The
        // in-memory value is then blanked, so only loadGlobe on the rebuilt component's repo can
        // bring "PGDZ" back.
        AppGlobals.globe.setThirdGameCode("PGDZ");
        MyApp.Companion.getAppComponent().getPrefsRepo().saveGlobe();
        // Room calls go through onWorker; the row stored under 7 carries count 30, which is
        // checked after the rebuild.
        onWorker(() -> MyApp.Companion.getAppComponent().getAppDatabase().trendConfigDao().insert(new TrendConfig(7, 30, 1, 1, 0, 1)));
        app.refreshHttp();
        AppGlobals.globe.setThirdGameCode("");
        MyApp.Companion.getAppComponent().getPrefsRepo().loadGlobe();
        assertEquals("PGDZ", AppGlobals.globe.getThirdGameCode());
        // A lambda cannot assign locals, so results come back through this two-slot array: the row
        // for 7, and the one for 8, which was never inserted and must read as null.
        TrendConfig[] read = new TrendConfig[2];
        onWorker(() -> {
            read[0] = MyApp.Companion.getAppComponent().getAppDatabase().trendConfigDao().get(7);
            read[1] = MyApp.Companion.getAppComponent().getAppDatabase().trendConfigDao().get(8);
        });
        assertEquals(30, read[0].getCount());
        assertNull(read[1]);
    }

    /** Room refuses the main thread, as the app's own calls know. */
    private static void onWorker(Runnable work) throws Exception {
        // A fresh single-thread executor serves each call. get() blocks until the work ends and
        // rethrows its failure wrapped in an ExecutionException, so a failing DAO call fails the
        // test. shutdown in finally lets the thread end even then.
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void aCrashRestartsTheAppAtTheSplashScreen() throws Exception {
        // Getting the application creates it and, with it, its crash handler, before the thread
        // below crashes.
        RuntimeEnvironment.getApplication(); // the app, which installs its crash handler
        SecurityManager before = System.getSecurityManager();
        // While this manager is set, System.exit throws a SecurityException in the calling thread
        // instead of ending the JVM. Allowing every other permission keeps the rest of the run
        // working, and finally puts the previous manager back.
        System.setSecurityManager(new SecurityManager() { // the handler's exit ends its thread, not the run
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            @Override public void checkPermission(Permission perm) { }
        });
        try {
            // The uncaught exception goes to the default handler on this thread; join waits until
            // the handler has run and its exit attempt has ended the thread.
            Thread crashing = new Thread(() -> { throw new IllegalStateException("crash"); });
            crashing.start();
            crashing.join();
        } finally {
            System.setSecurityManager(before);
        }
        // The restart intent must name SplashActivity and carry FLAG_ACTIVITY_CLEAR_TASK, so the
        // old task is dropped rather than kept under the splash.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void theNetworkErrorLogIsZippedAndUploadedToTheBackend() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        // The object store's setting follows this run's backend unless the run names it.
        if (System.getProperty("pie.log.url") == null) {
            String http = System.getProperty("pie.http.url");
            if (http != null) System.setProperty("pie.log.url", "http://localhost:" + java.net.URI.create(http).getPort());
        }
        Activity main = AppDriver.start(MainActivity.class);
        // fetchPublicIp runs on the test thread and must answer with the loopback address.
        assertEquals("127.0.0.1", IpAddressFetcher.fetchPublicIp()); // the address lookup answers here
        // The logger keeps the storage folder of the first app of this JVM; another test's may be gone.
        java.lang.reflect.Field folder = NetworkErrorLogger.class.getDeclaredField("logDirectory");
        folder.setAccessible(true);
        new java.io.File((String) folder.get(null)).mkdirs();
        // An MQTT failure is reported with only a message. The loop waits up to 5 s for it to
        // appear as a pending error file.
        NetworkErrorLogger.INSTANCE.reportError(NetworkErrorLogger.NetworkErrorType.MQTT_CONNECTION_FAILED,
                null, null, "broker gone", null, null);
        for (int i = 0; i < 50 && NetworkErrorLogger.INSTANCE.getPendingErrorFiles().isEmpty(); i++) AppDriver.idle(100);
        // Uploads left by earlier tests are cleared, so the size check below counts only this
        // upload.
        BackendProbe.uploads(backend).clear();
        NetworkLogUploader.INSTANCE.uploadErrorLogs(main);
        AlertDialog confirm = null;
        // Polls up to 5 s for an AlertDialog as the latest dialog; its positive button starts the
        // upload.
        for (int i = 0; i < 50 && confirm == null; i++) {
            AppDriver.idle(100);
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog) confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        assertNotNull("no confirm dialog", confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to 10 s for the backend to record the upload. The record is keyed by path with
        // the uploaded bytes as the value, and exactly one entry must arrive.
        for (int i = 0; i < 100 && BackendProbe.uploads(backend).isEmpty(); i++) AppDriver.idle(100);
        assertEquals(BackendProbe.uploads(backend).keySet().toString(), 1, BackendProbe.uploads(backend).size());
        String path = BackendProbe.uploads(backend).keySet().iterator().next();
        assertTrue(path, path.startsWith("/ad-logs/network_errors_") && path.endsWith(".zip"));
        // The bytes are written to a temp file because zip4j's ZipFile opens a file; extraction
        // needs the archive's password.
        java.io.File zip = java.io.File.createTempFile("upload", ".zip");
        java.nio.file.Files.write(zip.toPath(), BackendProbe.uploads(backend).get(path));
        java.nio.file.Path out = java.nio.file.Files.createTempDirectory("upload");
        net.lingala.zip4j.core.ZipFile read = new net.lingala.zip4j.core.ZipFile(zip);
        read.setPassword("log");
        read.extractAll(out.toString());
        String zipped = "";
        // All extracted files are joined as UTF-8, so the message is found whichever file holds
        // it.
        for (java.io.File f : out.toFile().listFiles()) zipped += new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
        assertTrue(zipped, zipped.contains("broker gone"));
        // A successful upload leaves no error files pending.
        assertTrue("the uploaded file is still pending", NetworkErrorLogger.INSTANCE.getPendingErrorFiles().isEmpty());
    }

    @Test
    public void aUdpPacketBuiltForTheVpnReadsBackAsTheSamePacket() throws Exception {
        // Both addresses are literals, so no lookup happens; the reply runs from the DNS side to
        // the client side.
        InetSocketAddress dns = new InetSocketAddress("10.0.0.2", 53);
        InetSocketAddress client = new InetSocketAddress("10.0.0.5", 40123);
        IpPacket reply = UdpPacketBuilder.create(dns, client, 0x1234);
        byte[] answer = {0x12, 0x34, (byte) 0x81, (byte) 0x80, 0, 1, 0, 1, 0, 0, 0, 0};
        // Room for a 20-byte IPv4 header, an 8-byte UDP header and the 12-byte answer: 40 bytes in
        // all.
        ByteBuffer buffer = ByteBuffer.allocate(20 + 8 + answer.length);
        // fillHeaders writes both headers for a payload of answer.length bytes and leaves the
        // payload area alone.
        reply.fillHeaders(buffer, answer.length);
        int sum = 0; // the header's checksum makes its one's complement sum all ones
        // Adds the header's ten 16-bit words, each masked to unsigned, then folds the carries back
        // in. For example, a sum of 0x2FFFD becomes 0xFFFD + 0x2 = 0xFFFF.
        for (int i = 0; i < 20; i += 2) sum += buffer.getShort(i) & 0xFFFF;
        while ((sum >> 16) != 0) sum = (sum & 0xFFFF) + (sum >> 16);
        assertEquals(0xFFFF, sum);
        // The answer goes after the 28 header bytes; flip then sets the limit to 40 and the
        // position to 0, so IpPacket parses from the start.
        buffer.position(28);
        buffer.put(answer);
        buffer.flip();
        IpPacket read = new IpPacket(buffer);
        assertTrue(read.isUdp());
        assertEquals(dns.getAddress(), read.header.sourceAddress);
        assertEquals(client.getAddress(), read.header.destinationAddress);
        assertEquals(53, read.ports.sourcePort);
        assertEquals(40123, read.ports.destPort);
        // The UDP length counts its own 8-byte header plus the 12-byte payload: 20.
        assertEquals(8 + answer.length, read.ports.length);
        // The payload buffer's remaining bytes must be exactly the answer.
        byte[] payload = new byte[read.payload.remaining()];
        read.payload.get(payload);
        assertArrayEquals(answer, payload);
    }

    @Test
    public void theVpnTurnsADohAnswerIntoADnsReplyAndReadsItsQuestion() throws Exception {
        // VpnRunnable is a nested class of GameVpnService, reached by reflection. Its first
        // declared constructor takes four arguments, all null here.
        Class<?> runnable = Class.forName("com.share.gamesdk.GameVpnService$VpnRunnable");
        java.lang.reflect.Constructor<?> make = runnable.getDeclaredConstructors()[0];
        make.setAccessible(true);
        Object vpn = make.newInstance(null, null, null, null);
        java.lang.reflect.Method build = runnable.getDeclaredMethod("buildDnsResponse", String.class);
        java.lang.reflect.Method questions = runnable.getDeclaredMethod("parseQuestions", ByteBuffer.class);
        build.setAccessible(true);
        questions.setAccessible(true);
        // The DoH JSON answers with a chain: a CNAME (type 5), an A record (type 1) and an AAAA
        // record (type 28).
        String doh = "{\"Status\":0,\"TC\":false,\"RD\":true,\"RA\":true,\"AD\":false,\"CD\":false,"
                + "\"Question\":{\"name\":\"game.example.com.\",\"type\":1},\"Answer\":["
                + "{\"name\":\"game.example.com.\",\"type\":5,\"TTL\":60,\"data\":\"edge.example.net.\"},"
                + "{\"name\":\"edge.example.net.\",\"type\":1,\"TTL\":60,\"data\":\"10.1.2.3\"},"
                + "{\"name\":\"edge.example.net.\",\"type\":28,\"TTL\":60,\"data\":\"::1\"}]}";
        // The returned wire bytes are parsed with dnsjava's Message. Two answers remain, with
        // answers[1] the A record, and the QR flag marks the message as a response. parseQuestions
        // reads the question name back without its trailing dot.
        byte[] wire = (byte[]) build.invoke(vpn, doh);
        org.xbill.DNS.Message reply = new org.xbill.DNS.Message(wire);
        org.xbill.DNS.Record[] answers = reply.getSectionArray(org.xbill.DNS.Section.ANSWER);
        assertEquals(2, answers.length); // the CNAME and the A record; other types are left out
        assertEquals("10.1.2.3", ((org.xbill.DNS.ARecord) answers[1]).getAddress().getHostAddress());
        assertTrue(reply.getHeader().getFlag(org.xbill.DNS.Flags.QR));
        assertEquals("game.example.com", questions.invoke(vpn, ByteBuffer.wrap(wire)));
        // A status-only JSON with no Answer array gives null instead of a reply.
        assertNull("a DoH answer without records gives no reply", build.invoke(vpn, "{\"Status\":2}"));
    }
}
