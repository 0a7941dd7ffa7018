/*
 * Tests the app's generic HttpUtil and the older singleton HttpUtils against a backend on
 * loopback, which setUp starts and resets before each test. The tests cover a parsed success
 * reply, a reply that cannot be parsed into the caller's class, and the 1011 reply code. Most
 * tests hand the request a callback adapter that writes into the shared two-slot result array.
 * Slot 0 holds the parsed entity and slot 1 holds the failure code or a text marker. await then
 * polls that array while draining the main looper, so callbacks posted to the main thread get to
 * run.
 */
package cn.lorleren.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;


import cn.lorleren.app.TestSupport;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.utils.Md5Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The app's HttpUtil and the older HttpUtils against the stand-in backend on loopback (hosts from stubs/server/hosts).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    /**
     * Slot 0 is the success entity and slot 1 is the failure. JUnit 4 builds a new test instance
     * for each test, so the array starts empty in every test.
     */
    private final Object[] result = new Object[2];

    @Before
    public void setUp() {
        StubServer.start();
        // Both calls run before every test, and start always comes before reset.
        StubServer.reset();
    }

    /**
     * The failure message is dropped and only the code is kept. backAbnormal stores a string, so
     * an assertion such as assertEquals(-1, result[1]) fails when the request ends abnormally
     * instead of failing with a code.
     */
    private <T> HttpUtilInterface<T> listener() {
        return new HttpUtilInterface<T>() {
            @Override
            public void backSuccess(T entity) {
                result[0] = entity;
            }

            @Override
            public void backFail(int code, String msg) {
                result[1] = code;
            }

            @Override
            public void backAbnormal(int code) {
                result[1] = "abnormal " + code;
            }
        };
    }

    /**
     * Polls at most 200 times at 25 ms each, about 5 s in all. Each pass idles Robolectric's main
     * looper, because callbacks posted there would otherwise never run. On timeout it returns
     * quietly and the assertions report the empty slots.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 200 && result[0] == null && result[1] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loginReplyIsParsedIntoTheCallersClass() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("biz", "account_1st_login_password_app");
        map.put("phone", "13800000001");
        map.put("name", "exampleApp");
        map.put("password", Md5Utils.getMd5Value("123456"));
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, LoginBackEntity.class, this.<LoginBackEntity>listener());
        await();
        LoginBackEntity user = (LoginBackEntity) result[0];
        // The message carries slot 1, so a failed login shows the failure code or the abnormal
        // marker.
        assertNotNull("no reply: " + result[1], user);
        assertEquals("1001", user.getUser_id());
        assertFalse(user.getToken().isEmpty());
        assertEquals("阳光花园", user.getCommunity());
    }

    /** A reply whose community is a name, not a number. */
    public static class NumberedCommunity {
        /**
         * Declared as int, so the community text in the login reply cannot be read into it.
         */
        public int community;
    }

    @Test
    public void aReplyThatDoesNotParseReachesTheListenerAsAFailure() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("biz", "account_1st_login_password_app");
        map.put("phone", "13800000001");
        map.put("password", Md5Utils.getMd5Value("123456"));
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, NumberedCommunity.class, this.<NumberedCommunity>listener());
        await();
        assertEquals(null, result[0]);
        // The parse failure comes through backFail with code -1, not through backAbnormal.
        assertEquals(-1, result[1]);
    }

    @Test
    public void code1011SendsTheUserToTheLoginScreen() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("biz", "user_info_app");
        map.put("token", "expired");
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, ResUserInfo.class, this.<ResUserInfo>listener());
        await();
        // Besides reaching the listener as a failure, code 1011 makes HttpUtil start
        // LoginActivity. The code is passed on as the "loginout" extra.
        assertEquals(1011, result[1]);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cn.lorleren.app.model.login.LoginActivity", next.getComponent().getClassName());
        assertEquals("1011", next.getStringExtra("loginout"));
    }

    /** The older HttpUtils' callback, keeping what it hears in result (the success, or the failure's code). */
    private HttpUtils.OnHttpRequestCallBack older(final Object[] result) {
        // The parameter hides the field, so each test picks which array this callback fills.
        return new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object bean) {
                result[0] = bean;
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
                result[1] = code;
            }

            @Override
            public void onNetworkError() {
                result[1] = "network";
            }
        };
    }

    @Test
    public void anOlderReplyThatDoesNotParseReachesTheCallerAsAFailure() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("biz", "account_1st_login_password_app");
        map.put("phone", "13800000001");
        map.put("password", Md5Utils.getMd5Value("123456"));
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, NumberedCommunity.class, older(result));
        await();
        assertEquals(null, result[0]);
        // The older client reports a parse failure as code -201 through onHttpRequestFail.
        assertEquals(-201, result[1]);
    }

    @Test
    public void anExpiredLoginWhileTheAppIsInTheBackgroundReachesTheOlderCallers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the importance to cached makes the app's own process look like it is in the
        // background to anyone reading ActivityManager's process list.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED; // the user went to another app
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        // There are two arrays because two requests are in flight at once. With a single array,
        // one reply could end the wait for both.
        Object[] info = new Object[2], read = new Object[2];
        Map<String, String> map = new HashMap<>();
        map.put("biz", "user_info_app");
        map.put("token", "expired");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, ResUserInfo.class, older(info));
        Map<String, String> legacy = new HashMap<>();
        legacy.put("push_id", "1");
        legacy.put("token", "expired");
        // The second request goes through the older postRequestInfo with no bean class.
        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_MSG_READ, legacy, null, older(read));
        // Uses TestSupport.waitFor because await only watches the result field.
        TestSupport.waitFor(() -> info[1] != null && read[1] != null);
        // Both callers still hear code 1011 while the app is in the background.
        assertEquals(1011, info[1]);
        assertEquals(1011, read[1]);
    }
}
