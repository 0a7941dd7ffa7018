package cn.lorleren.app.model.login;

import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrimex.city.utils.UserUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The stand-in backend, a clean app state per test, and small helpers to drive the real screens. */
public abstract class JobTest {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void cleanState() throws Exception {
        cn.lorleren.app.TestSupport.requestsLand(); // the last test's requests, before their tokens go
        cn.lorleren.app.TestSupport.freshProcess();
        StubServer.reset();
        // caches the app keeps in statics outlive one test's Application
        set(com.valrimex.city.utils.PreferenceUtil.class, "sp", null);
        set(com.valrimex.city.utils.PreferenceUtil.class, "spMy", null);
        set(UserUtils.class, "mUserInfo", null);
        set(com.valrimex.city.utils.ShopManager.class, "_smInstance", null);
        Field f = cn.lorleren.sdk.manager.MyActivityManager.class.getDeclaredField("activities");
        f.setAccessible(true);
        ((List<?>) f.get(cn.lorleren.sdk.manager.MyActivityManager.getInstance())).clear();
    }

    /** Lets the replies still on their way (e.g. the community fetch after a login) arrive in this test. */
    @After
    public void settle() {
        pause(500);
    }

    /** Runs the main looper for this long (wall-clock time, as the replies and some debounces use). */
    protected static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static void set(Class<?> c, String name, Object v) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, v);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        // typing takes a moment: the page's scroll to the field's cursor has ended before the next touch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text shows. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Waits until the screen starts another one, and returns its intent. */
    protected static Intent waitForStarted(Activity a) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Asks the server for a code as the screen does (its send button), and reads it as the user would. */
    protected static String smsCode(Activity a, int sendButton, String phone) {
        int toasts = ShadowToast.shownToastCount();
        click(a, sendButton);
        // the screen confirms the sending with a toast
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return StubServer.lastSms(phone);
    }

    protected static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Logs in with the password through the login screen, as the user does. */
    protected static void login() {
        LoginActivity a = start(LoginActivity.class);
        type(a, com.valrimex.city.R.id.phoneNum, PHONE);
        type(a, com.valrimex.city.R.id.psdNum, PASSWORD);
        click(a, com.valrimex.city.R.id.loginBtn);
        waitFor(() -> a.isFinishing());
        assertTrue(UserUtils.isLogin());
        shadowOf(a).getNextStartedActivity();
    }
}
