/*
 * Walks three help screens, all reached from MainActivity against a local backend: the feedback
 * form, the customer-service web page and the FAQ. Each test waits by polling AppDriver.idle in
 * short steps up to a fixed cap instead of one long sleep. Results are read from toasts, the web
 * view's loaded URL and the screen's flat text list.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.user.faq.CustomerServiceActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help: the feedback form (UniversalActivity id 20, as startHelpFragment opens it), the FAQ and the customer service. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void feedbackNeedsAProblemKindAndThenReachesTheBackend() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        // Feedback needs a signed-in user, and the sign-in screen must be finishing once the login
        // goes through.
        assertTrue(AppDriver.signIn(main, "helpme01", "secret12", true).isFinishing());
        // The screen id goes under the extra key "01".
        main.startActivity(new Intent(main, UniversalActivity.class).putExtra("01", 20));
        Activity form = null;
        // Polls up to 50 times at 50 ms for the started form.
        for (int i = 0; i < 50 && form == null; i++) {
            AppDriver.idle(50);
            form = AppDriver.nextStarted();
        }
        assertNotNull(form);
        AppDriver.idle(300);
        // Submitting with no box checked must be refused with the 请至少选择一项异常信息 toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请至少选择一项异常信息", AppDriver.lastToast());
        ((CheckBox) form.findViewById(R.id.check_account)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.check_game_hall)).setChecked(true);
        ((EditText) form.findViewById(R.id.edt_cellphone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.edt_note)).setText("The balance did not refresh");
        // With two kinds checked, a phone number and a note filled in, the submit reaches the
        // backend. Up to 3 s (60 × 50 ms) is allowed for the form to finish, and the 上传成功 toast
        // must follow.
        form.findViewById(R.id.btn_submit).performClick();
        for (int i = 0; i < 60 && !form.isFinishing(); i++) AppDriver.idle(50);
        assertEquals("上传成功", AppDriver.lastToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void theCustomerServiceShowsTheBackendsFirstLine() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        Activity service = AppDriver.open(main, CustomerServiceActivity.class.getName());
        assertTrue(service instanceof CustomerServiceActivity);
        WebView page = service.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // Only the ending of the URL is checked; if nothing was loaded, the message is "null" and
        // the test fails.
        assertTrue(String.valueOf(url), url != null && url.endsWith("/customerService"));
        // The activity must stay open after the page loads.
        assertFalse(service.isFinishing());
    }

    @Test
    public void theFaqFromTheMePageListsTheQuestionsAndATappedOneShowsItsAnswer() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        // The FAQ is reached through the Me page's 常见问题 row, not by a direct intent.
        AppDriver.tapMeRow(main, "常见问题");
        Activity faq = AppDriver.awaitStarted();
        assertTrue(AppDriver.texts(faq).toString(), AppDriver.texts(faq).contains("How do I withdraw?"));
        // The answer appears only after the tap and is polled for up to 60 times at 50 ms.
        String answer = "Bind a bank card or wallet, set a fund password, then withdraw up to your balance.";
        AppDriver.clickText(faq, "How do I withdraw?");
        for (int i = 0; i < 60 && !AppDriver.texts(faq).contains(answer); i++) AppDriver.idle(50);
        assertTrue(AppDriver.texts(faq).toString(), AppDriver.texts(faq).contains(answer));
    }
}
