package com.briderix.pie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import backend.Backend;
import com.briderix.pie.ui.game.core.RecentAwardActivity;
import com.briderix.pie.ui.zygote.boot.SplashActivity;
import com.briderix.pie.ui.zygote.main.OpenRecordFragment;
import com.briderix.pie.ui.zygote.main.ZygoteIssueItem;
import com.xwray.groupie.GroupAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.Permission;
import java.net.BindException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Does the host's part of a run: starts the launcher activity and each activity the app starts. */
final class AppDriver {

    private static Backend backend;
    /** The host's handle on each activity it launched, to pause and resume it as the system does. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    static {
        // The host outlives the app: the crash handler's exit (after it restarts SplashActivity) ends
        // the crashed thread, not the whole test run; other exits (the test runner's own) go on.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) { }
            @Override public void checkPermission(Permission permission, Object context) { }
            @Override public void checkExit(int status) {
                for (StackTraceElement caller : Thread.currentThread().getStackTrace()) {
                    if (caller.getClassName().equals("com.briderix.pie.CrashHandler")) {
                        throw new SecurityException("the app exits (" + status + ")");
                    }
                }
            }
        });
    }

    private AppDriver() {
    }

    /** The stand-in backend on the setting's addresses: started here unless one already answers there. */
    static Backend backend() throws IOException {
        if (backend == null) {
            Backend b = Backend.fromSetting();
            try {
                b.start();
                backend = b;
            } catch (BindException running) {
                return null;
            }
        }
        return backend;
    }

    /** Lets the main looper run what the app posted, while its background threads answer. */
    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** The activity the app started last, built and shown as the system would; null when none. */
    static Activity nextStarted() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return launched(Robolectric.buildActivity(type, next).setup());
    }

    /** Waits until an activity of the given class is on top (or the time runs out); returns the top one. */
    static Activity follow(Activity current, Class<?> until, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!until.isInstance(current) && System.currentTimeMillis() < end) {
            idle(50);
            closeGuide(current);
            Activity next = nextStarted();
            if (next != null) current = next;
        }
        idle(300);
        return current;
    }

    /** From the launcher activity through the first-run guide to the main screen (or where the start leads). */
    static Activity start(Class<?> until) throws Exception {
        Activity splash = launched(Robolectric.buildActivity(SplashActivity.class).setup());
        return follow(splash, until, 30_000);
    }

    /** The activity recreated as the system does on a configuration change; returns the new one. */
    static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity);
        controller.recreate();
        return launched(controller);
    }

    private static Activity launched(ActivityController<? extends Activity> controller) {
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The guide's way out, as a user takes it: its last page's start button. */
    private static void closeGuide(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return;
        Fragment guide = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("guide");
        if (!(guide instanceof DialogFragment) || guide.getView() == null) return;
        ViewPager pager = guide.getView().findViewById(R.id.pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (View button : find(pager, R.id.btn_start)) {
            if (button.isShown()) {
                button.performClick();
                return;
            }
        }
    }

    /**
     * Opens a screen from the main one: an activity's class name, or a NavigationKt start named with its
     * arguments ("startGameActivity:1,914,0,Time Lottery (1 min)"), the way the app's own buttons call it.
     */
    static Activity open(Activity main, String screen) throws Exception {
        if (screen.contains(".") && !screen.contains(":")) {
            main.startActivity(new Intent(main, Class.forName(screen)));
        } else {
            String name = screen.contains(":") ? screen.substring(0, screen.indexOf(':')) : screen;
            String[] args = screen.contains(":") ? screen.substring(screen.indexOf(':') + 1).split(",") : new String[0];
            callNavigation(main, name, args);
        }
        Activity next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(50);
            next = nextStarted();
        }
        idle(500);
        return next == null ? main : follow(next, next.getClass(), 0);
    }

    private static void callNavigation(Activity main, String name, String[] args) throws Exception {
        for (Method m : Class.forName("com.briderix.pie.ui.NavigationKt").getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            boolean takesActivity = types.length > 0 && types[0].isInstance(main);
            if (m.getName().equals(name) && takesActivity && types.length == args.length + 1) {
                Object[] values = new Object[types.length];
                values[0] = main;
                for (int i = 1; i < types.length; i++) values[i] = value(types[i], args[i - 1].trim());
                m.invoke(null, values);
                return;
            }
        }
        throw new IllegalArgumentException("no NavigationKt." + name + " taking an activity and " + args.length + " arguments");
    }

    private static Object value(Class<?> type, String text) {
        if (type == int.class || type == Integer.class) return Integer.valueOf(text);
        if (type == long.class || type == Long.class) return Long.valueOf(text);
        if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(text);
        if (type == double.class || type == Double.class) return Double.valueOf(text);
        if (type == String.class) return text;
        throw new IllegalArgumentException("can't pass " + text + " as " + type.getName());
    }

    /** The texts the screen shows, top to bottom (dialogs' views are not in the activity's tree). */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(find(group.getChildAt(i), id));
        }
        return found;
    }

    /** Draws the activity's window into a PNG. */
    static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Registers (register = true) or logs in through the login screen as a user does: opens it from
     * [main] (NavigationKt.startAuthActivity), types the name and password and taps the submit
     * button. Returns the login screen, finished once the backend accepted the account.
     */
    static Activity signIn(Activity main, String name, String password, boolean register) throws Exception {
        ActivityController<? extends Activity> below = controllers.get(main);
        if (below != null) below.pause();
        Activity auth = open(main, "startAuthActivity:" + (register ? 2 : 1));
        ((EditText) auth.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) auth.findViewById(R.id.et_password)).setText(password);
        ((EditText) auth.findViewById(R.id.et_confirm_password)).setText(password);
        auth.findViewById(R.id.btn_auth_submit).performClick();
        for (int i = 0; i < 100 && !auth.isFinishing(); i++) idle(50);
        if (below != null) below.resume();
        idle(300);
        return auth;
    }

    /** The text of the last toast shown (the app's toasts carry their own view), or null. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        return ((TextView) toast.getView().findViewById(com.briderix.arch.R.id.toast_text)).getText().toString();
    }

    /** Taps the shown view whose text is [text] as a user does: the nearest clickable view around it. */
    static void clickText(Activity activity, String text) {
        for (View view : shown(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " shown");
    }

    private static List<View> shown(View view) {
        List<View> views = new ArrayList<>();
        if (!view.isShown()) return views;
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    /** The activity the app starts next (waiting up to 5 s), built and shown; null when none. */
    static Activity awaitStarted() throws Exception {
        Activity next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(50);
            next = nextStarted();
        }
        idle(1000);
        return next;
    }

    /** The texts a view shows (a dialog's window, a list's row). */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The row of a list that shows the text, or null. */
    static View row(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        return null;
    }

    /** Taps the main screen's tab of that name and taps the row of the Me page's action list that shows [row]. */
    static void tapMeRow(Activity main, String row) throws InterruptedException {
        for (View name : find(main.findViewById(R.id.ll_main_tabs), R.id.txt_name)) {
            View tab = name;
            while (!(tab.getTag() instanceof Integer)) tab = (View) tab.getParent();
            if (((TextView) name).getText().toString().equals("Me")) tab.performClick();
        }
        idle(500);
        View list = null;
        for (View v : find(main.getWindow().getDecorView(), R.id.recycler_action)) if (v.isShown()) list = v;
        View found = row(list, row);
        if (found == null) throw new AssertionError("no row " + row + " in " + texts(list));
        found.performClick();
    }

    /** Leaves [top] and brings [below] to the front again, as the system does after the back key. */
    static void back(Activity top, Activity below) throws InterruptedException {
        top.finish();
        controllers.get(below).pause().stop().restart().start().resume();
        idle(300);
    }

    /** Taps the main screen's Results tab and there the row of that lottery; returns the recent draws it opens. */
    static Activity recentDraws(Activity main, int lotteryId) throws Exception {
        clickText(main, "Results");
        idle(2000);
        RecyclerView results = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof OpenRecordFragment) results = f.getView().findViewById(R.id.issue_rv);
        }
        GroupAdapter<?> rows = (GroupAdapter<?>) results.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (rows.getItem(i) instanceof ZygoteIssueItem && ((ZygoteIssueItem) rows.getItem(i)).getLastResult().getLotteryId() == lotteryId) {
                results.scrollToPosition(i);
                idle(100);
                results.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        return follow(main, RecentAwardActivity.class, 5000);
    }
}
