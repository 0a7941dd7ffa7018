package com.valrimex.city;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import cn.lorleren.app.TestSupport;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.valrimex.city.bean.EstateBuildingHouseInfo;
import com.valrimex.city.bean.EstateBuildingInfo;
import com.valrimex.city.bean.EstateInfo;
import com.valrimex.city.utils.PreferenceUtil;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Every Activity of the older generation that is in the build starts as the host starts it (with
 * the extras its code reads), for a user logged in at the stand-in backend, and shows its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /** Older screens that other parts bring in and test. */
    private static final String[] OTHERS = {"BindPhoneAct", "ChangePhoneAct", "HealthMonitoringActivity",
            "BloodMonitoringActivity", ".face."};

    @Test
    public void everyOlderScreenComesUp() throws Exception {
        logIn();
        // The main screen makes the permission helper at start; the older screens use that one.
        new BegPermissionsUtils(Robolectric.buildActivity(Activity.class).setup().get(), null);
        List<String> failures = new ArrayList<>();
        for (String name : olderActivities()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
            putExtras(name, intent);
            try {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
                waitForReplies();
                ViewGroup content = controller.get().findViewById(android.R.id.content);
                if (content.getChildCount() == 0) failures.add(name + ": no screen");
                controller.pause().stop().destroy();
                waitForReplies();
            } catch (Throwable t) {
                failures.add(name + ": " + t + where(t));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The app's own frame nearest the fault. */
    private static String where(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            for (StackTraceElement e : c.getStackTrace()) {
                if (e.getClassName().startsWith("com.valrimex") || e.getClassName().startsWith("cn.lorleren")) return " at " + e;
            }
        }
        return "";
    }

    private static void putExtras(String name, Intent intent) {
        EstateBuildingInfo building = new EstateBuildingInfo();
        building.building_list = new ArrayList<>();
        building.building_list.add(building);
        building.building_name = "3幢";
        building.building_unit_count = 2;
        if (name.endsWith(".PicWatcherActivity")) intent.putExtra("picPath", "https://assets.example/ad/home.jpg");
        if (name.endsWith(".HouseListActivity")) intent.putExtra("address", "3#2#501");
        if (name.endsWith(".MessageListActivity")) intent.putExtra("noticeType", "1");
        if (name.endsWith(".SelectHouseActivity")) intent.putExtra("key_estate_param", new EstateInfo());
        if (name.endsWith(".SelectRoomActivity")) {
            intent.putExtra("key_param_type", 0);
            intent.putExtra("key_param_buildign", building);
        }
        if (name.endsWith(".IdentityActivity")) {
            intent.putExtra("key_param_building_info", building);
            intent.putExtra("key_param_unit_info", 1);
            intent.putExtra("key_param_room_info", new EstateBuildingHouseInfo());
        }
    }

    /** Logs in at the stand-in backend and keeps the user as the login screen does. */
    private static void logIn() throws Exception {
        LoginBackEntity user = TestSupport.login();
        PreferenceUtil.putObject(App.mInst, "token", user.getToken());
        PreferenceUtil.putObject(App.mInst, "user_cmid", "1");
    }

    private static void waitForReplies() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Non-abstract Activities under com.valrimex.city.activity, .fragment and .health in the build. */
    private static TreeSet<String> olderActivities() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        File root = new File(OlderScreensTest.class.getClassLoader().getResource("com/valrimex/city/App.class").toURI())
                .getParentFile();
        for (String dir : new String[]{"activity", "fragment", "health"}) collect(new File(root, dir), "com.valrimex.city." + dir, names);
        return names;
    }

    private static void collect(File dir, String pkg, TreeSet<String> names) throws Exception {
        for (File f : dir.listFiles()) {
            String n = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + n, names);
            } else if (n.endsWith(".class") && !n.contains("$")) {
                String name = pkg + "." + n.substring(0, n.length() - 6);
                Class<?> c = Class.forName(name, false, OlderScreensTest.class.getClassLoader());
                boolean other = false;
                for (String o : OTHERS) other |= name.contains(o);
                if (Activity.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) && !other) names.add(name);
            }
        }
    }
}
