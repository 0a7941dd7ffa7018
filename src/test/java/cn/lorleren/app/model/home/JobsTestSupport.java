package cn.lorleren.app.model.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.login.entity.LoginBackEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** What the report and face tests share: a logged-in seed user, waiting for replies, a photo. */
final class JobsTestSupport {
    private JobsTestSupport() {
    }

    /** Logs the seed user in as the login screen leaves it, and caches the public config as the main screen does. */
    static void login() throws Exception {
        StubServer.start();
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        JSONObject user = post("{\"biz\":\"account_1st_login_password_app\",\"phone\":\"13800000001\","
                + "\"password\":\"e10adc3949ba59abbe56e057f20f883e\"}");
        UserUtils.setUserInfo(true, JSON.parseObject(user.toJSONString(), LoginBackEntity.class));
        PreferenceUtil.putObject(app, "aid", user.getString("user_id"));
        PreferenceUtil.putObject(app, "name", user.getString("name"));
        PreferenceUtil.putObject(app, "phone_no", user.getString("username"));
        PreferenceUtil.putObject(app, "user_cmid", "1");
        JSONObject config = post("{\"biz\":\"all_config_app\",\"config_sign\":\"0\",\"token\":\"" + user.getString("token") + "\"}");
        PreferenceUtil.putEntityByJSON(app, "key_usual_config", JSON.parseObject(config.toJSONString(), ResAllConfig.class));
    }

    static JSONObject post(String body) throws Exception {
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

    /** Runs the main looper until the check holds (replies of the backend arrive there). */
    static void waitFor(Callable<Boolean> check) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Taps row i of a list (or the view with the given id in it) as the user would. */
    static void tapRow(RecyclerView list, int i, int... id) {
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

    /** A JPEG the camera or gallery would hand over. */
    static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Answers the picker the screen started, with the given photo, as the picker does. */
    static void pickerReturns(Activity activity, LocalMedia media) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
