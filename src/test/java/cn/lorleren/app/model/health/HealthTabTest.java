/*
 * Drives the health tab of MainActivity under Robolectric. It covers the summary loaded from the
 * backend, the step counter service feeding the sport bubble, and the gates for signed-out and
 * not-yet-verified users. It also covers notifications the user opened and the score screen's
 * trend chart. TestSupport supplies login, taps, waiting and backend reads. The private helpers
 * read private view fields by reflection and scroll a ring into view before reading it.
 * requestsLand runs after every test, and openHealthTab also calls it before any tap.
 */
package cn.lorleren.app.model.health;

import static cn.lorleren.app.TestSupport.backend;
import static cn.lorleren.app.TestSupport.loginVerified;
import static cn.lorleren.app.TestSupport.nextStarted;
import static cn.lorleren.app.TestSupport.open;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.tapAt;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.health.activity.DailyTestActivity;
import cn.lorleren.app.model.health.activity.HealthScoreActivity;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.utils.TypeEnum;
import cn.lorleren.app.widget.health.BubbleView;
import cn.lorleren.app.widget.health.CombineChart;
import cn.lorleren.app.widget.health.CustomCircleProgressBar;

import com.valrimex.city.R;
import com.valrimex.city.stepcounter.StepService;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** The health tab of the main screen: its summary from the backend, and its gates. */
@RunWith(RobolectricTestRunner.class)
public class HealthTabTest {

    /**
     * Builds and sets up the activity and clicks the health tab button. It waits until
     * health_ll_rc exists, because the tab's views are looked up only after that click.
     */
    private MainActivity openHealthTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_health).performClick();
        waitFor(() -> main.findViewById(R.id.health_ll_rc) != null);
        requestsLand(); // the tab is laid out with what it loaded before a finger touches it
        return main;
    }

    /** The screens' requests land in the test that sent them (replies may send more). */
    @After
    public void requestsLand() {
        // Fully qualified because an unqualified requestsLand() here would call this same method
        // and recurse forever.
        cn.lorleren.app.TestSupport.requestsLand();
    }

    @Test
    public void healthTabShowsTheUsersSummaryAndOpensTheDailyTest() throws Exception {
        loginVerified();
        MainActivity main = openHealthTab();
        TextView warnings = main.findViewById(R.id.txt_msg_tips);
        TextView nextTest = main.findViewById(R.id.txt_tips);
        // Waits for both texts, since the warning count and the next test time can arrive
        // separately.
        waitFor(() -> "1".contentEquals(warnings.getText()) && nextTest.getText().length() > 0);
        assertEquals("2026-12-10 08:30", nextTest.getText().toString());

        // The robot dialog is checked and dismissed before the tile is clicked.
        main.findViewById(R.id.img_robot).performClick();
        Dialog robot = ShadowDialog.getLatestDialog();
        assertTrue(robot.isShowing());
        robot.dismiss();

        main.findViewById(R.id.health_ll_rc).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DailyTestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDaysStepsFromItsFirstCounterReadingShowOnTheSportBubble() throws Exception {
        loginVerified();
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The counter is added before StepService is set up, so it exists when the service's setup
        // runs.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        StepService service = Robolectric.setupService(StepService.class);
        // Maps the service's component to its binder, so a bindService from the activity gets this
        // service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), service.onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the counter holds the steps since the device started: 5000 at the day's first reading, then 5800
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{5000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{5800}).build());
        // The day's steps are 5800 minus the first reading of 5000, which is 800, stored under
        // "STEPS".
        waitFor(() -> Integer.valueOf(800).equals(PreferenceUtil.getObject(app, "STEPS", 0)));
        tap(main, main.findViewById(R.id.rl_show)); // the first start's overlay goes at a touch
        tap(main, main.findViewById(R.id.ll_health));
        // a day under 1000 steps shows the sport bubble LOW
        waitFor(() -> main.findViewById(R.id.b_sport) != null && TypeEnum.LOW == field(BubbleView.class, main.findViewById(R.id.b_sport), "type"));

        // the next day: the day the service stored is yesterday; its first reading starts the count again
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 86400000L));
        // Storing yesterday (now minus 86400000 ms, one day) as the service's day makes the next
        // reading start a new count. 9300 minus 9000 then gives 300.
        app.getSharedPreferences("step_count", Context.MODE_PRIVATE).edit().putString("day", yesterday).commit();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{9000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{9300}).build());
        waitFor(() -> Integer.valueOf(300).equals(PreferenceUtil.getObject(app, "STEPS", 0)));
    }

    @Test
    public void afterMidnightTheStepsAreNoneUntilTheDaysFirstReading() throws Exception {
        loginVerified();
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences count = app.getSharedPreferences("step_count", Context.MODE_PRIVATE);
        // Today's stored count is 22000 steps with a last reading of 30000, and StepService is set
        // up with these in place.
        count.edit().putString("day", day.format(new Date())).putInt("steps", 22000).putInt("last", 30000).commit(); // the service counted the day
        StepService service = Robolectric.setupService(StepService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), service.onBind(null));
        // After setup the day is moved back to yesterday with no new reading. STEPS should
        // therefore read 0 and not keep the 22000.
        count.edit().putString("day", day.format(new Date(System.currentTimeMillis() - 86400000L))).commit(); // midnight passed, no reading since
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The default of -1 keeps "no value stored" apart from a stored 0.
        waitFor(() -> Integer.valueOf(0).equals(PreferenceUtil.getObject(app, "STEPS", -1)));
        requestsLand();
        // The overlay is tapped away only when it is shown.
        if (main.findViewById(R.id.rl_show).isShown()) tap(main, main.findViewById(R.id.rl_show)); // a first start's overlay
        tap(main, main.findViewById(R.id.ll_health));
        waitFor(() -> main.findViewById(R.id.b_sport) != null && TypeEnum.LOW == field(BubbleView.class, main.findViewById(R.id.b_sport), "type"));
    }

    @Test
    public void signedOutTilesAskForLogin() throws Exception {
        // signed out, as after 退出登录
        ShopManager.getInstance().clearData();
        // Clearing the shop data and the user info together leaves the app signed out.
        UserUtils.clearUserInfo();
        MainActivity guest = openHealthTab();
        guest.findViewById(R.id.health_ll_rc).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutTheSampleTrendShowsSevenBars() throws Exception {
        ShopManager.getInstance().clearData();
        UserUtils.clearUserInfo();
        MainActivity guest = openHealthTab();
        // Climbs the tile's ancestors until one of them contains the chart, since the chart is not
        // inside the tile itself.
        View tab = guest.findViewById(R.id.health_ll_rc);
        while (tab.findViewById(R.id.cb_chart) == null) tab = (View) tab.getParent();
        View chart = tab.findViewById(R.id.cb_chart);
        View window = guest.getWindow().getDecorView();
        // Draws the whole window into an off-screen bitmap. Drawing is when CombineChart places
        // its bars, so the bar lists are empty before this call.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        // Signed out, the chart shows seven bars.
        assertEquals("bars drawn", 7, ((List<?>) field(CombineChart.class, chart, "rightPoints")).size());
    }

    @Test
    public void tilesWaitForTheRealNameCheck() throws Exception {
        LoginBackEntity user = loginVerified();
        // An idcard_id of 0 marks the user as not yet verified. setUserInfo stores the changed
        // user before the screen opens.
        user.setIdcard_id(0);
        UserUtils.setUserInfo(true, user);
        MainActivity unverified = openHealthTab();
        // Drains the activities started while the screen loaded, so the later null check sees only
        // what the click started.
        while (shadowOf(unverified).getNextStartedActivity() != null) {
            // what the screens opened while loading
        }
        unverified.findViewById(R.id.health_ll_rc).performClick();
        // The tile click starts no activity and shows a dialog instead.
        assertEquals(null, shadowOf(unverified).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A notification the user opened, broadcast to the app's receivers as the JPush host does. */
    private static void pushOpened(String extras) {
        // The broadcast is limited to the app's own package and carries the notification's JSON
        // under the "cn.jpush.android.EXTRA" key.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("cn.jpush.android.EXTRA", extras));
        // Idling the main looper lets the receivers handle the broadcast before the test reads
        // what they started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedPushesLeadToTheDiagnosisPageAndTheFamilyRequest() throws Exception {
        loginVerified();
        pushOpened("{\"open_type\":2,\"open_url\":\"face_diagnosis\",\"title\":\"面诊结果\"}");
        // The opened notification first starts MainActivity, and the test then builds that
        // activity from this same intent.
        Intent open = nextStarted();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        waitFor(() -> main.findViewById(R.id.health_ll_rc) != null);
        Intent page;
        // Skips the other activities the main screen starts until the WebViewActivity turns up.
        do page = nextStarted(); while (!WebViewActivity.class.getName().equals(page.getComponent().getClassName()));
        assertTrue(page.getStringExtra("url").endsWith("/sport/#/app_MZDetail"));

        // The inner extras are a JSON string nested inside the JSON, hence the double escaping.
        pushOpened("{\"open_type\":23,\"open_url\":\"friend_apply\",\"extras\":\"{\\\"apply_id\\\":\\\"1\\\"}\"}");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_sure).performClick();
        // Confirming the dialog should set the first follow record's status to 1 on the backend.
        waitFor(() -> backend("follows").getJSONObject(0).getIntValue("status") == 1);
    }

    /** A private field of a view, as it was last drawn or set. */
    private static Object field(Class<?> c, View v, String name) throws Exception {
        // Looks the field up on the given class, not on v.getClass(), so a field declared in that
        // class is still found when v is a subclass.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(v);
    }

    /** The value a ring of the score screen shows, once the user scrolled it into the window. */
    private static int ring(Activity a, int id) throws Exception {
        View ring = a.findViewById(id);
        // Passing true asks the scrolling parents to move immediately. The idle that follows lets
        // the layout settle before visibility is checked.
        ring.requestRectangleOnScreen(new Rect(0, 0, ring.getWidth(), ring.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ring + " shows", ring.getGlobalVisibleRect(new Rect()));
        return (int) field(CustomCircleProgressBar.class, ring, "progress");
    }

    @Test
    public void aBarOfTheScoreTrendShowsThatDaysRings() throws Exception {
        loginVerified();
        MainActivity main = openHealthTab();
        tap(main, main.findViewById(R.id.process_score));
        // open returns the HealthScoreActivity that the tap started.
        HealthScoreActivity score = open(HealthScoreActivity.class);
        TextView time = score.findViewById(R.id.txt_testtime);
        waitFor(() -> time.getText().length() > 0);
        // the first bar is the older test (2026-12-03: score 84, accuracy 70, two suggestions); the newest is selected
        View chart = score.findViewById(R.id.cb_chart);
        View window = score.getWindow().getDecorView();
        // the screen draws the chart, which places its bars
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        // Each bar has a left and a right edge, stored at the same index in the two lists.
        List<?> lefts = (List<?>) field(CombineChart.class, chart, "leftPoints"), rights = (List<?>) field(CombineChart.class, chart, "rightPoints");
        assertEquals("bars drawn", 2, rights.size());
        // Taps the middle of the first bar at half the chart's height. For example, edges at 100
        // and 140 put the tap at x 120.
        tapAt(score.getWindow(), chart, ((int) lefts.get(0) + (int) rights.get(0)) / 2f, chart.getHeight() / 2f);
        // Selecting the first bar switches the screen to the older test's date. The score ring,
        // accuracy ring and suggestion list then follow that day.
        waitFor(() -> "检测时间:2026-12-03 08:30".contentEquals(time.getText()));
        assertEquals(84, ring(score, R.id.process_scor));
        assertEquals(70, ring(score, R.id.process_acc));
        assertEquals(2, ((RecyclerView) score.findViewById(R.id.rl_summary_suggest)).getAdapter().getItemCount());
    }
}
