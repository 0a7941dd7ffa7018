/*
 * Tests the glucose meter screen and the blood pressure cuff screen with a Bluetooth LE device
 * played through Robolectric's shadows. setUp logs in, grants the location and Bluetooth
 * permissions, declares LE support and turns the adapter on. advertise puts a device in the
 * scanner's results. accept waits for the screen's GATT connection, offers the device's service
 * and reports the link as connected. send delivers measurement bytes to the screen's GATT
 * callback. Results are checked on screen with assertReached and on the backend with lastUpload.
 * Further tests cover an offline upload, recreation on the last tab, Bluetooth switched off and a
 * scan timeout.
 */
package cn.lorleren.app.model.health;

import static cn.lorleren.app.TestSupport.post;
import static cn.lorleren.app.TestSupport.loginVerified;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;
import com.valrimex.city.activity.BloodMonitoringActivity;
import com.valrimex.city.activity.HealthMonitoringActivity;

import java.time.Duration;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Bluetooth measuring devices. Robolectric's Bluetooth is the phone's; the test plays the
 * device: it advertises, offers its GATT service and sends its measurement as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasuringDevicesTest {
    /**
     * The standard Client Characteristic Configuration descriptor. It is attached to the
     * characteristic so notifications can be switched on through it.
     */
    private static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * token comes from the login in setUp and is used by lastUpload. meter and meterOut are set by
     * connectedGlucoseMeter for later sends.
     */
    private String token;
    private BluetoothAdapter adapter;
    private BluetoothDevice meter;
    private BluetoothGattCharacteristic meterOut;

    @Before
    public void setUp() throws Exception {
        token = loginVerified().getToken();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    /** A device in range, advertising the given 16-bit service (0 for none). */
    private BluetoothDevice advertise(String mac, String name, int service) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // Builds an advertisement with one structure: length 3, AD type 0x03 (complete list of
        // 16-bit service UUIDs), then the UUID low byte first. For example, 0x1808 becomes 0x08,
        // 0x18. parseFromBytes is called by reflection, and a service of 0 gives no record at all.
        ScanRecord record = service == 0 ? null : ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, new byte[]{3, 0x03, (byte) service, (byte) (service >> 8)}));
        // RSSI -50 and timestamp 0.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, record, -50, 0));
        return device;
    }

    /** Once the phone connects: the device's service with one notifying characteristic, connected. */
    private static BluetoothGattCharacteristic accept(BluetoothDevice device, String service, String characteristic)
            throws Exception {
        // Waits until the screen has called connectGatt and then takes its first GATT.
        waitFor(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService s = new BluetoothGattService(UUID.fromString(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(characteristic),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(c);
        shadowOf(gatt).addDiscoverableService(s);
        shadowOf(gatt).allowCharacteristicNotification(c);
        // Reporting the connection comes after the service is made discoverable and its
        // notification allowed.
        shadowOf(gatt).notifyConnection(device.getAddress());
        return c;
    }

    /** Opens the meter screen with a BeneCheck glucose meter in range, and waits until the two are connected. */
    private HealthMonitoringActivity connectedGlucoseMeter() throws Exception {
        meter = advertise("11:22:33:44:55:66", "BeneCheck", 0x1808);
        HealthMonitoringActivity screen = Robolectric.buildActivity(HealthMonitoringActivity.class).setup().get();
        // The service and characteristic the glucose screen is expected to use.
        meterOut = accept(meter, "00001000-0000-1000-8000-00805f9b34fb", "00001002-0000-1000-8000-00805f9b34fb");
        waitFor(() -> "蓝牙已连接".contentEquals(((TextView) screen.findViewById(R.id.tv_title)).getText()));
        return screen;
    }

    /** A "$PCL" frame: byte 4 0x41 = glucose, byte 17 = 90 mg/dL. */
    private static byte[] glucoseFrame() {
        // A 19-byte frame: the five header bytes, zeros after them, and the reading in byte 17.
        byte[] frame = new byte[19];
        System.arraycopy(new byte[]{0x24, 0x50, 0x43, 0x4c, 0x41}, 0, frame, 0, 5);
        frame[17] = 90;
        return frame;
    }

    private static void send(BluetoothDevice device, BluetoothGattCharacteristic c, byte[] value) {
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // Sets the value and calls the screen's callback directly on the test thread, as an
        // arriving notification would.
        c.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c);
    }

    /** A line the user reads: it scrolls fully into the window of the default (small) screen, a whole line tall, and says the words. */
    private static void assertReached(View v, String words) {
        // A view fails if it is clipped or squeezed: all of its height must be visible and at
        // least one text line tall.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(words + " is reached", v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight()
                && v.getHeight() >= ((TextView) v).getLineHeight());
        assertEquals(words, ((TextView) v).getText().toString());
    }

    private JSONObject lastUpload() throws Exception {
        // Asks the backend for the user's reports and treats the first entry of the list as the
        // latest upload.
        return post("get_hm_report_info_app", "token", token).getJSONObject("item").getJSONArray("list").getJSONObject(0);
    }

    @Test
    public void glucoseMeterIsFoundReadAndItsResultUploaded() throws Exception {
        HealthMonitoringActivity screen = connectedGlucoseMeter();
        TextView title = screen.findViewById(R.id.tv_title);
        // the reading's meal is picked by its word; 餐后2小时 is chosen at first
        int[] meals = {R.id.ic_btn_lt, R.id.ic_btn_lb, R.id.ic_btn_rt, R.id.ic_btn_rb};
        String[] names = {"空腹", "餐后1小时", "餐后2小时", "随机"};
        for (int i = 0; i < meals.length; i++) assertEquals(names[i], ((TextView) screen.findViewById(meals[i])).getText().toString());
        // The third button, ic_btn_rt, is selected before any reading arrives.
        assertTrue(screen.findViewById(R.id.ic_btn_rt).isSelected());

        byte[] frame = glucoseFrame();
        send(meter, meterOut, frame);
        waitFor(() -> "上传成功".contentEquals(title.getText()));
        // 90 mg/dL shows as 5.00, which is 90 divided by 18.
        assertEquals("5.00", ((TextView) screen.findViewById(R.id.tv_result_value)).getText().toString());
        JSONObject uploaded = lastUpload();
        assertEquals("benecheck", uploaded.getString("device_type"));
        assertEquals(2, uploaded.getIntValue("physical_type"));
        // The raw frame is uploaded as lowercase hex, so it starts with the header bytes.
        assertTrue(uploaded.getString("physical_data").startsWith("2450434c41"));

        // above 255 mg/dL the reading takes byte 18 too: 301 mg/dL = 0x2D, 0x01
        frame[17] = 0x2D;
        frame[18] = 0x01;
        send(meter, meterOut, frame);
        // Also waits on the upload, because the title already shows 上传成功 from the first reading.
        waitFor(() -> lastUpload().getString("physical_data").endsWith("2d01") && "上传成功".contentEquals(title.getText()));
        // 301 divided by 18 is about 16.72.
        assertReached(screen.findViewById(R.id.tv_result_value), "16.72");
        assertReached(screen.findViewById(R.id.tv_sub_title), "检测完成，退出试纸");
        assertReached(title, "上传成功");
    }

    @Test
    public void aGlucoseResultTakenOfflineSaysItsUploadFailed() throws Exception {
        HealthMonitoringActivity screen = connectedGlucoseMeter();
        // A null active network makes the connectivity check report no connection.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null); // offline
        send(meter, meterOut, glucoseFrame());
        waitFor(() -> "上传失败".contentEquals(((TextView) screen.findViewById(R.id.tv_title)).getText()));
        assertEquals("请重新测量", ((TextView) screen.findViewById(R.id.tv_sub_title)).getText().toString());
    }

    @Test
    public void theMeterScreenTurnedWhileOnItsLastTabOpensItsFirstAtATap() {
        // The "chol" extra opens the screen on its cholesterol tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthMonitoringActivity.class).putExtra("measureTypeName", "chol");
        ActivityController<HealthMonitoringActivity> controller = Robolectric.buildActivity(HealthMonitoringActivity.class, intent).setup();
        // it moves to 胆固醇; the pager's scroll runs out over two drawn frames, and the first page's view goes
        View window = controller.get().getWindow().getDecorView();
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // The screen is recreated only after the pager has settled on that tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        HealthMonitoringActivity screen = controller.get();
        // Taps the first tab's own view, so the tap goes through the TabLayout.
        tap(screen, ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(0).view);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.content)).getCurrentItem());
    }

    @Test
    public void withBluetoothOffTheMeterScreenAsksToTurnItOnAndClosesWhenRefused() {
        // With the adapter off and no always-on BLE scan, the screen cannot scan at all.
        shadowOf(adapter).setEnabled(false);
        shadowOf(adapter).setBleScanAlwaysAvailable(false);
        HealthMonitoringActivity screen = Robolectric.buildActivity(HealthMonitoringActivity.class).setup().get();
        assertEquals("请先打开手机蓝牙开关", ShadowToast.getTextOfLatestToast());
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        // Refusing the enable request should make the screen finish.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bloodPressureCuffShowsThePressureWhileMeasuringAndUploadsTheResult() throws Exception {
        // The cuff advertises no service, because a service of 0 gives a null record.
        BluetoothDevice cuff = advertise("22:33:44:55:66:77", "RBP-9804", 0);
        BloodMonitoringActivity screen = Robolectric.buildActivity(BloodMonitoringActivity.class).setup().get();
        BluetoothGattCharacteristic c = accept(cuff, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff4-0000-1000-8000-00805f9b34fb");
        TextView title = screen.findViewById(R.id.tv_title);
        TextView systolic = screen.findViewById(R.id.tv_systolic_pressure);
        waitFor(() -> "蓝牙已连接".contentEquals(title.getText()));

        // A frame starting with 0x01 carries the running pressure, 80 here.
        send(cuff, c, new byte[]{0x01, 80, 0});
        waitFor(() -> "正在测量".contentEquals(title.getText()));
        assertEquals("80", systolic.getText().toString());
        assertTrue("the running pressure is shown", systolic.isShown());

        // A frame starting with 0x02 carries the result: 128 systolic, 82 diastolic and a pulse of
        // 70. 128 needs the byte cast because it is above 127.
        send(cuff, c, new byte[]{0x02, (byte) 128, 0, 82, 0, 70});
        waitFor(() -> "上传成功".contentEquals(title.getText()));
        assertReached(screen.findViewById(R.id.tv_diastolic_pressure), "82");
        assertReached(screen.findViewById(R.id.tv_pulse_rate), "70");
        assertReached(screen.findViewById(R.id.tv_sub_title), "请摘下袖套");
        assertReached(systolic, "128");
        assertReached(title, "上传成功");
        JSONObject uploaded = lastUpload();
        assertEquals("maibobo", uploaded.getString("device_type"));
        // The three values are uploaded joined by commas, in the order systolic, diastolic, pulse.
        assertEquals("128,82,70", uploaded.getString("physical_data"));
    }

    @Test
    public void noCuffInRangeFailsTheConnectionAndCountsDownToRetry() throws Exception {
        // No device is advertised, so the scan can never find a cuff.
        BloodMonitoringActivity screen = Robolectric.buildActivity(BloodMonitoringActivity.class).setup().get();
        TextView title = screen.findViewById(R.id.tv_title);
        assertEquals("等待蓝牙连接", title.getText().toString());
        // Moves the main looper ahead by the library's scan timeout, so the timeout fires without
        // waiting in real time.
        ShadowLooper.idleMainLooper(com.iknet.iknetbluetoothlibrary.BluetoothManager.SCAN_TIMEOUT_MS,
                java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor(() -> title.getText().toString().startsWith("蓝牙连接失败"));
        assertTrue(title.getText().toString().endsWith("秒后重试"));
    }
}
