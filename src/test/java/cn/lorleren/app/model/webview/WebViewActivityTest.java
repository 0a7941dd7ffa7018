package cn.lorleren.app.model.webview;

import static cn.lorleren.app.TestSupport.login;
import static cn.lorleren.app.TestSupport.post;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;


import cn.lorleren.app.model.health.activity.SpecialvaluationActivity;
import cn.lorleren.app.model.home.activity.FaceRegisterActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.landicorp.android.landibandb3sdk.services.LDDeviceOperatorServices;
import com.landicorp.lklB3.LakalaBand;
import com.valrimex.city.R;
import com.valrimex.city.activity.BloodMonitoringActivity;
import com.valrimex.city.activity.Bracelet.LDBluetoothHelper;
import com.valrimex.city.activity.HealthMonitoringActivity;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.utils.UserUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * The H5 container: the page loads, Back goes to the page first, app links go to the system, and
 * the page's "formatpParameter" calls get the answers the code gives. The page is played as the
 * host plays it: the bridge's yy:// signal, the page's message queue, the answers the bridge
 * evaluates in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String PAGE = NetConfig.H5BaseUrl + "/sport/#/app_newequi";
    /**
     * The address the test band advertises. Both the binding record and every upload must report
     * this same value as "bluetooth".
     */
    private static final String BAND_MAC = "C8:FD:19:4A:2B:3C";

    private Application app;
    private WebViewActivity activity;
    private BridgeWebView webView;
    /**
     * Counter for callback ids. Each test gets a fresh instance, so the first message of a test is
     * cb_1.
     */
    private int messageIds;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        login();

        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra(WebViewActivity.URL, PAGE)
                .putExtra(WebViewActivity.TITLE, "智能设备");
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webview);
        // The shadow web view loads nothing, so the finished-page callback is fired by hand; the
        // tests treat the page as loaded from here on.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, PAGE); // the page has loaded
    }

    @After
    public void tearDown() {
        // Without the reset, the TestScheduler handler installed by the Bluetooth tests would stay
        // in place for later tests.
        RxJavaPlugins.reset();
        UserUtils.clearUserInfo();
        // the scan helper keeps the scanner of the process: each test is a new process
        ReflectionHelpers.setStaticField(LDBluetoothHelper.class, "mBluetoothLeScanner", null);
    }

    @Test
    public void pageLoadsUnderItsTitle() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals("智能设备", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void backGoesToThePageFirst() throws Exception {
        // the page takes Back itself
        activity.onBackPressed();
        // Back is first handed to the page as an onBackPressed event. An answer of code 1 keeps
        // the activity from going back or finishing.
        JSONObject event = pageReceives();
        assertEquals("onBackPressed", new JSONObject(event.getString("data")).getString("event"));
        pageSends(new JSONObject().put("responseId", event.getString("callbackId")).put("responseData", "{\"code\":1}"));
        idleFor(100);
        assertFalse(activity.isFinishing());
        assertEquals(0, shadowOf(webView).getGoBackInvocations());

        // the page went on to a second page and does not answer: the web view goes back a page
        shadowOf(webView).pushEntryToHistory(PAGE);
        // Two history entries let the web view go back. With no answer from the page within 100
        // ms, the activity goes back one page instead of closing.
        shadowOf(webView).pushEntryToHistory(NetConfig.H5BaseUrl + "/sport/#/app_familyHome");
        activity.onBackPressed();
        idleFor(100);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // no page left to go back to: the screen closes
        activity.onBackPressed();
        idleFor(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePagesLateAnswerToBackIsNotAnotherBack() throws Exception {
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory(NetConfig.H5BaseUrl + "/sport/#/app_familyHome");
        activity.onBackPressed();
        JSONObject event = pageReceives();
        idleFor(100); // the page did not answer in time: the web view went back a page
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // then the page's answer (not taken by the page) comes in
        pageSends(new JSONObject().put("responseId", event.getString("callbackId")).put("responseData", "{\"code\":0}"));
        idleFor(100);
        // The late answer carries the callback id of a Back already handled by the timeout. It
        // triggers neither a second goBack nor a finish.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appLinksGoToTheSystem() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        for (String url : new String[]{"weixin://dl/business/?t=x", "alipays://platformapi/startapp?appId=1",
                "tel:4008001234", "https://h5.example/download/city.apk"}) {
            // Each link is taken over and sent as ACTION_VIEW with its own URI. Because
            // getNextStartedActivity consumes one intent per call, the loop also proves each link
            // starts exactly one.
            assertTrue(url, client.shouldOverrideUrlLoading(webView, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(url), intent.getData());
        }
        // A page under the H5 base stays in the web view and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, NetConfig.H5BaseUrl + "/sport/#/app_consultant"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedParametersAreAcceptedByTheBackend() throws Exception {
        // Type 1 returns the same type and the parameter as a JSON string with brand_code and a
        // 32-character sign added.
        JSONObject answer = call("{\"type\":1,\"parameter\":{\"biz\":\"user_info_app\"}}");
        assertEquals(1, answer.getInt("type"));
        JSONObject signed = new JSONObject(answer.getString("parameter"));
        assertEquals("YOUR_BRAND_CODE", signed.getString("brand_code"));
        assertEquals(32, signed.getString("sign").length());

        // The signed text is posted unchanged, and the backend answers with code 1000 and the
        // logged-in user's name.
        com.alibaba.fastjson.JSONObject reply = post(signed.toString());
        assertEquals(1000, reply.getIntValue("code"));
        assertEquals("张三", reply.getJSONObject("items").getJSONObject("user_info").getString("name"));
    }

    @Test
    public void pageOpensUrlsAndNativeScreensAndCloses() throws Exception {
        // 2 and 11 only read the bar settings: no answer, nothing opens
        assertNull(call("{\"type\":2,\"parameter\":{\"statusBar\":{\"style\":\"dark\"},\"tabBar\":{\"show\":0}}}"));
        assertNull(call("{\"type\":11,\"parameter\":{\"statusBar\":{\"style\":\"light\"},\"tabBar\":{\"show\":1}}}"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Type 20 opens a new WebViewActivity with the given url as its URL extra.
        String url = NetConfig.WebBaseUrl + "/activityDetail.html?id=3";
        call("{\"type\":20,\"parameter\":{\"url\":\"" + url + "\"}}");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra(WebViewActivity.URL));

        // Type 24 passes the name through as measureTypeName. Types 25 and 1111 open their screens
        // without a parameter, and none of the three closes this screen.
        call("{\"type\":24,\"parameter\":{\"name\":\"血糖\"}}");
        Intent measure = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthMonitoringActivity.class.getName(), measure.getComponent().getClassName());
        assertEquals("血糖", measure.getStringExtra("measureTypeName"));
        call("{\"type\":25}");
        assertEquals(BloodMonitoringActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        call("{\"type\":1111}");
        assertEquals(SpecialvaluationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // Type 23 opens face registration and, unlike the others, also finishes this screen.
        call("{\"type\":23,\"parameter\":{\"pageNo\":\"3\"}}");
        assertEquals(FaceRegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageClosesTheScreen() throws Exception {
        call("{\"type\":21}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatShareNeedsWeChat() throws Exception {
        // No WeChat app is installed under Robolectric, so share type 99 stops at the toast.
        call("{\"type\":99,\"hrefurl\":\"" + NetConfig.H5BaseUrl + "/sport/#/app_MZDetail\",\"sharetitle\":\"报告\"}");
        assertEquals("手机未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** 4 Bluetooth state, 5 scan (50 s), 3 connect, 6 connected band; the band's data reaches the backend. */
    @Test
    public void braceletIsFoundConnectedAndItsDataUploaded() throws Exception {
        // With the TestScheduler in place of the computation scheduler, the 50 s scan timeout
        // passes only when advanceTimeBy moves it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The band service is set up in-process, and its binder is registered so that binding to
        // it returns this instance.
        LDDeviceOperatorServices service = Robolectric.setupService(LDDeviceOperatorServices.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LDDeviceOperatorServices.class), service.onBind(null));
        LakalaBand band = LakalaBand.getInstance(app);
        // The band is given a walk of 700 steps at 08:03, a heart rate of 72 at 09:15 and sleep
        // state changes at 01:00 and 03:30. The uploads are checked against these values later.
        band.walk(today(8, 3), 700);
        band.measureHeartRate(today(9, 15), 72);
        band.sleep(today(1, 0), 1);
        band.sleep(today(3, 30), 2);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String userId = UserUtils.getUserInfo().getUser_id();

        // Type 4 reports bluetoothState as "0" while the adapter is disabled and "1" once enabled,
        // along with the user id.
        shadowOf(adapter).setEnabled(false);
        JSONObject state = call("{\"type\":4}").getJSONObject("parameter");
        assertEquals("0", state.getString("bluetoothState"));
        assertEquals(userId, state.getString("user_id"));
        shadowOf(adapter).setEnabled(true);
        assertEquals("1", call("{\"type\":4}").getJSONObject("parameter").getString("bluetoothState"));
        // Before any connect, type 6 reports an empty equipmentNo.
        assertEquals("", call("{\"type\":6}").getJSONObject("parameter").getString("equipmentNo"));

        // a scan that sees no band ends after 50 s with an empty list
        String scan = send("{\"type\":5}");
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // A device under another name gets no answer. When the clock passes 50 s, the page gets an
        // empty list and every scan callback has been removed.
        advertise(scanner, "11:22:33:44:55:66", "Mi Band 4");
        assertNull(answer(scan));
        clock.advanceTimeBy(50, TimeUnit.SECONDS);
        JSONObject none = waitForAnswer(scan).getJSONObject("parameter");
        assertEquals(0, none.getJSONArray("equipmentList").length());
        assertTrue(shadowOf(scanner).getScanCallbacks().isEmpty());

        // a scan that sees the band answers at once
        scan = send("{\"type\":5}");
        // The band's name is B3-2B3C. It is reported at once with bind state "0", and scanning
        // stops.
        advertise(scanner, BAND_MAC, "B3-2B3C");
        JSONArray found = waitForAnswer(scan).getJSONObject("parameter").getJSONArray("equipmentList");
        assertEquals(1, found.length());
        assertEquals("B3-2B3C", found.getJSONObject(0).getString("equipmentNo"));
        assertEquals("0", found.getJSONObject(0).getString("equipmentBindState"));
        assertTrue(shadowOf(scanner).getScanCallbacks().isEmpty());

        // connect: the binding is reported to the backend, then the page gets its answer
        String connect = send("{\"type\":3,\"parameter\":{\"equipmentNo\":\"B3-2B3C\"}}");
        // By the time the connect answer arrives, the binding has been recorded with the band name
        // as model and its address as bluetooth. Type 6 then reports the band.
        JSONObject bound = waitForAnswer(connect).getJSONObject("parameter");
        assertEquals("1", bound.getString("status"));
        JSONArray bands = new JSONArray(StubServer.records("bands"));
        assertEquals("B3-2B3C", bands.getJSONObject(0).getString("model"));
        assertEquals(BAND_MAC, bands.getJSONObject(0).getString("bluetooth"));
        assertEquals("B3-2B3C", call("{\"type\":6}").getJSONObject("parameter").getString("equipmentNo"));

        // the polls read sport, heart rate and sleep from the band and upload each
        waitFor(() -> new JSONArray(StubServer.records("band_data")).length() == 3);
        JSONArray uploads = new JSONArray(StubServer.records("band_data"));
        for (int i = 0; i < uploads.length(); i++) {
            JSONObject upload = uploads.getJSONObject(i);
            assertEquals(BAND_MAC, upload.getString("bluetooth"));
            JSONArray data = new JSONArray(upload.getString("data_list"));
            switch (upload.getString("type")) {
                case "3": // sport, one item an hour
                    assertEquals(24, data.length());
                    // Index 8 is the 08:00 hour, which holds the 700 steps walked at 08:03.
                    assertEquals(700, data.getJSONObject(8).getInt("run_step"));
                    break;
                case "1": // the newest heart rate
                    assertEquals(72, data.getJSONObject(0).getInt("value"));
                    // Times are sent as epoch milliseconds in string form.
                    assertEquals(String.valueOf(today(9, 15).getTime()), data.getJSONObject(0).getString("start"));
                    break;
                default: // sleep, from state change to state change
                    assertEquals("2", upload.getString("type"));
                    assertEquals(String.valueOf(today(1, 0).getTime()), data.getJSONObject(0).getString("start"));
                    assertEquals(String.valueOf(today(3, 30).getTime()), data.getJSONObject(0).getString("end"));
            }
        }
    }

    /** A band found at once and a second scan soon after: the first scan's 50 s do not end the second. */
    @Test
    public void aSecondScanRunsItsOwnTime() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        String scan = send("{\"type\":5}");
        advertise(scanner, BAND_MAC, "B3-2B3C");
        assertEquals(1, waitForAnswer(scan).getJSONObject("parameter").getJSONArray("equipmentList").length());

        // The second scan starts 30 s into the first one's 50 s, and 20 s later the first timeout
        // falls due. The band advertised after that must still reach the second scan's callback.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        scan = send("{\"type\":5}");
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        advertise(scanner, BAND_MAC, "B3-2B3C");
        JSONArray found = waitForAnswer(scan).getJSONObject("parameter").getJSONArray("equipmentList");
        assertEquals("B3-2B3C", found.getJSONObject(0).getString("equipmentNo"));
    }

    /** The page's file input while storage is not allowed: the user refuses, and the page hears that nothing was chosen. */
    @Test
    public void aRefusedStoragePermissionAnswersTheFileInput() {
        List<Uri[]> answers = new ArrayList<>();
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // The chooser returns true and asks for permission first. Refusing gives the page exactly
        // one answer, and that answer is null.
        assertTrue(chrome.onShowFileChooser(webView, answers::add, null));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One DENIED result per requested permission keeps the two arrays the same length.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    // ---- the page's side of the bridge ----

    /** The page sends a message to the "formatpParameter" handler and returns its callback id. */
    private String send(String message) throws Exception {
        String id = "cb_" + (++messageIds);
        // The bridge echoes callbackId back as responseId, which is how answer matches a reply.
        pageSends(new JSONObject().put("handlerName", "formatpParameter").put("data", message).put("callbackId", id));
        return id;
    }

    /** Sends a message and returns the answer that came back at once, or null. */
    private JSONObject call(String message) throws Exception {
        return answer(send(message));
    }

    /** The page queues a message and signals the bridge, which fetches the queue. */
    private void pageSends(JSONObject message) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/"));
        shadowOf(webView).getLastEvaluatedJavascriptCallback()
                .onReceiveValue(JSONObject.quote(new JSONArray().put(message).toString()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last message the bridge handed to the page. */
    private JSONObject pageReceives() throws Exception {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // Null when the last evaluated script is not a message to the page, such as the queue
        // fetch.
        if (js == null || !js.startsWith("WebViewJavascriptBridge._handleMessageFromNative(")) {
            return null;
        }
        // The argument between the first '(' and the last ')' is a quoted JavaScript string.
        // nextValue unquotes it to JSON text, which is then parsed again.
        String arg = js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'));
        return new JSONObject((String) new JSONTokener(arg).nextValue());
    }

    /** The answer to the page's message id, if the bridge has handed it over. */
    private JSONObject answer(String id) throws Exception {
        JSONObject m = pageReceives();
        // Only the latest evaluated script is examined, so an answer is visible only until the
        // bridge evaluates something else. responseData is itself JSON text.
        return m != null && id.equals(m.optString("responseId")) ? new JSONObject(m.getString("responseData")) : null;
    }

    private JSONObject waitForAnswer(String id) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        JSONObject[] a = new JSONObject[1];
        waitFor(() -> (a[0] = answer(id)) != null);
        return a[0];
    }

    // ---- helpers ----

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    private void advertise(BluetoothLeScanner scanner, String mac, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        // One advertising structure: a length byte counting the type byte plus the name, then the
        // type, then the name. "B3-2B3C" is 7 bytes, so the length byte is 8 and the array is 9
        // bytes.
        byte[] adv = new byte[nameBytes.length + 2];
        adv[0] = (byte) (nameBytes.length + 1);
        adv[1] = 0x09; // complete local name
        System.arraycopy(nameBytes, 0, adv, 2, nameBytes.length);
        // parseFromBytes is not public API, so it is reached through reflection.
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, adv));
        ScanResult result = new ScanResult(device, record, -60, SystemClock.elapsedRealtimeNanos());
        // Only callbacks still registered hear the result, so a device advertised after a scan has
        // stopped reaches no one.
        for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Date today(int hour, int minute) {
        // Today's date at the given hour and minute, with seconds and milliseconds zeroed so
        // uploaded times compare exactly with getTime().
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
