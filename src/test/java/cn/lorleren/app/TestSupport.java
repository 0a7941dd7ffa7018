package cn.lorleren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.login.entity.LoginBackEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** What the job tests share: the stand-in backend, a logged-in seed user, waiting for replies, the next screen, a photo. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A condition to wait for; it may throw (e.g. while parsing what the page got). */
    public interface Check {
        boolean ok() throws Exception;
    }

    /** Starts the backend from its seed and logs 张三 (13800000001) in there, keeping the user as the login screen does. */
    public static LoginBackEntity login() throws Exception {
        freshProcess();
        StubServer.start();
        requestsLand();
        StubServer.reset();
        JSONObject user = post("{\"biz\":\"account_1st_login_password_app\",\"phone\":\"13800000001\","
                + "\"password\":\"e10adc3949ba59abbe56e057f20f883e\"}");
        LoginBackEntity entity = JSON.parseObject(user.toJSONString(), LoginBackEntity.class);
        assertTrue("login at the stand-in backend: " + user, entity.getToken() != null);
        UserUtils.setUserInfo(true, entity);
        PreferenceUtil.putObject(RuntimeEnvironment.getApplication(), "aid", user.getString("user_id"));
        return entity;
    }

    /**
     * Each test is a new process: no screen an earlier test left open still listens on the app's event bus, and the
     * photo picker's guard against a double tap (800 ms) does not count an earlier test's pick.
     */
    public static void freshProcess() throws Exception {
        Field bus = LiveEventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBus.get())).clear();
        Field lastPick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastPick.setAccessible(true);
        lastPick.setLong(null, 0L);
    }

    /** Logs in and caches the user's community and the public config as the main screen does. */
    public static void loginWithConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginBackEntity user = login();
        PreferenceUtil.putObject(app, "name", user.getName());
        PreferenceUtil.putObject(app, "phone_no", user.getUsername());
        PreferenceUtil.putObject(app, "user_cmid", "1");
        JSONObject config = post("all_config_app", "config_sign", "0", "token", user.getToken());
        PreferenceUtil.putEntityByJSON(app, "key_usual_config", JSON.parseObject(config.toJSONString(), ResAllConfig.class));
    }

    /** Logs in and passes the real-name check with 张三's ID card. */
    public static LoginBackEntity loginVerified() throws Exception {
        LoginBackEntity entity = login();
        JSONObject auth = post("examine_add_pf", "token", entity.getToken(), "name", "张三", "gender", "1",
                "idcard", "11010519491231002X", "community_id", "1");
        entity.setIdcard_id(auth.getJSONObject("item").getIntValue("id"));
        UserUtils.setUserInfo(true, entity);
        return entity;
    }

    /** Posts a call to the backend; it must succeed. */
    public static JSONObject post(String biz, String... kv) throws Exception {
        JSONObject body = new JSONObject();
        body.put("biz", biz);
        for (int i = 0; i < kv.length; i += 2) body.put(kv[i], kv[i + 1]);
        JSONObject reply = post(body.toJSONString());
        if (reply.getIntValue("code") != 1000) throw new AssertionError(biz + ": " + reply);
        return reply;
    }

    /** Posts a JSON body to the backend as the app and the H5 pages do. */
    public static JSONObject post(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A table of the stand-in backend's state, as the running server holds it. */
    public static JSONArray backend(String table) {
        return JSON.parseArray(StubServer.records(table));
    }

    /** Runs the main looper until the check holds (replies of the backend arrive there from the HTTP threads). */
    public static void waitFor(Check check) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (check.ok()) return;
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screens' requests are answered and their replies handled: after a reset their tokens are gone, and a 1011 signs the user out. */
    public static void requestsLand() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http"))
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Waits until the app asks for another screen, and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen the app asked for, after checking that it is the expected one. */
    public static <T extends Activity> T open(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps row i of a list (or the view with the given id in it) as the user would. */
    public static void tapRow(RecyclerView list, int i, int... id) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(i) == null) {
            // a list the window has not laid out (it sits in a dialog or is hidden): lay it out here
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
        }
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        (id.length == 0 ? row : row.findViewById(id[0])).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a finger does: scrolls it into the window as a user would, then touches its middle in the activity's own window. */
    public static void tap(Activity activity, View v) {
        shadowOf(Looper.getMainLooper()).idle();
        tapAt(activity.getWindow(), v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** Touches the point (x, y) of a view as a finger does, once the view is scrolled into its window (an activity's or a dialog's). */
    public static void tapAt(Window w, View v, float x, float y) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = w.getDecorView();
        x += at[0];
        y += at[1];
        Rect shown = new Rect();
        boolean visible = v.isShown() && v.getGlobalVisibleRect(shown);
        assertTrue(v + " is " + v.getWidth() + "x" + v.getHeight() + " at " + x + "," + y + ", shown at " + shown + " in a window of "
                + window.getWidth() + "x" + window.getHeight(), visible && shown.contains((int) x, (int) y));
        long t = SystemClock.uptimeMillis();
        // the window's root hands the touch to its activity or dialog first, as the system does
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a user reads on a view: its text, or the texts of the views it holds. */
    public static String words(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(words(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** A view a user taps: it shows its word and is at least 48dp tall, as a finger needs (laid out here if the window has not). */
    public static void assertTappable(View v, String word) {
        if (v.getHeight() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        assertEquals(word, words(v));
        assertTrue(word + " is " + v.getHeight() + " px tall", v.getHeight() >= 48 * v.getResources().getDisplayMetrics().density);
    }

    /** A JPEG the camera or gallery would hand over. */
    public static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Answers the picker the screen started, with the given photos, as the picker does. */
    public static void pickerReturns(Activity activity, LocalMedia... media) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
