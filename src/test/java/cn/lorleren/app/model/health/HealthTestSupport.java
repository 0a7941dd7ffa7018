package cn.lorleren.app.model.health;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lorleren.app.model.login.entity.LoginBackEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrimex.city.utils.UserUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The stand-in backend, a signed-in user who has passed the real-name check, and waiting for replies. */
final class HealthTestSupport {
    private HealthTestSupport() {
    }

    /** Starts the backend from its seed and signs in 张三 (13800000001), verified by ID card. */
    static LoginBackEntity signIn() throws Exception {
        StubServer.start();
        StubServer.reset();
        JSONObject user = post("account_1st_login_password_app", "phone", "13800000001",
                "password", "e10adc3949ba59abbe56e057f20f883e");
        LoginBackEntity entity = JSON.parseObject(user.toJSONString(), LoginBackEntity.class);
        JSONObject auth = post("examine_add_pf", "token", entity.getToken(), "name", "张三", "gender", "1",
                "idcard", "11010519491231002X", "community_id", "1");
        entity.setIdcard_id(auth.getJSONObject("item").getIntValue("id"));
        UserUtils.setUserInfo(true, entity);
        return entity;
    }

    static JSONObject post(String biz, String... kv) throws Exception {
        JSONObject body = new JSONObject();
        body.put("biz", biz);
        for (int i = 0; i < kv.length; i += 2) body.put(kv[i], kv[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (reply.getIntValue("code") != 1000) throw new AssertionError(biz + ": " + reply);
            return reply;
        }
    }

    /** Runs the main looper until the condition holds (replies come on other threads). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
