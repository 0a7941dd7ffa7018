/*
 * Drives the band SDK end to end under Robolectric. setUp binds LDDeviceOperatorServices through
 * the shadow application so the controller adapter can reach it, takes the LakalaBand singleton as
 * the in-memory device, and clears the static watch-manager state. Each test connects with the
 * connect helper, plants data on the band with walk, sleep, measureHeartRate or setBatteryLevel,
 * then reads it back through the adapter or LakalaB3Adapter and checks the shape the app receives.
 * The last test goes through WatchControllerManagerUtil after login and checks what reaches the
 * backend instead. Times come from today, so slots and hours depend only on the hour and minute
 * given.
 */
package com.landicorp.android.ldlklsdkcontroller;

import static cn.lorleren.app.TestSupport.backend;
import static cn.lorleren.app.TestSupport.login;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landicorp.android.landibandb3sdk.LDBandControllerProxy;
import com.landicorp.android.landibandb3sdk.bean.LDDeviceInfo;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.landicorp.android.landibandb3sdk.bean.LDPersonalInfo;
import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;
import com.landicorp.android.landibandb3sdk.bean.LDStepSize;
import com.landicorp.android.landibandb3sdk.services.BleAddressStore;
import com.landicorp.android.landibandb3sdk.services.LDDeviceOperatorServices;
import com.landicorp.lklB3.BandDeviceInfo;
import com.landicorp.lklB3.HeathDataType;
import com.landicorp.lklB3.LakalaBand;
import com.landicorp.lklB3.StatusListener;
import com.valrimex.city.activity.Bracelet.entity.SleepNewRecord;
import com.valrimex.city.activity.Bracelet.watch.LakalaB3Adapter;
import com.valrimex.city.utils.WatchControllerManagerUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The band jobs the app reaches, each through the SDK adapter the app calls, the proxy, the bound
 * service and LakalaBandService down to the in-memory band.
 */
@RunWith(RobolectricTestRunner.class)
public class BandJobsTest {

    /**
     * A well-formed Bluetooth address used for every successful connection; the tests expect it
     * back from BleAddressStore and from the device info.
     */
    private static final String MAC = "C8:FD:19:4A:2B:3C";

    private Application app;
    private LakalaBand band;
    private LDLKLBandControllerAdapter adapter;
    /**
     * Each connect callback appends "connected:code" here, so a test can check both the order and
     * the codes of the reports.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the service's binder for its component, so a bindService call the proxy makes
        // to LDDeviceOperatorServices is answered with this instance without a running service.
        LDDeviceOperatorServices service = Robolectric.setupService(LDDeviceOperatorServices.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LDDeviceOperatorServices.class), service.onBind(null));
        // This is the same singleton the SDK layers reach, so data planted on it in a test is what
        // the adapter reads.
        band = LakalaBand.getInstance(app);
        adapter = new LDLKLBandControllerAdapter(app);
        // Clearing the static manager here as well as after each test means no test starts with a
        // manager left by an earlier one in this JVM.
        newProcess();
    }

    /** The app's band manager and connected band are the process's: each test starts a new one. */
    @After
    public void newProcess() {
        // Both fields are static, so without this reset a second test would reuse the first one's
        // manager and connected device; mLKLDevice is set by reflection.
        WatchControllerManagerUtil.mWatchControllerManager = null;
        ReflectionHelpers.setStaticField(WatchControllerManagerUtil.class, "mLKLDevice", null);
    }

    private void connect(String address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("btaddr", address);
        adapter.setParams(params);
        // Sync is switched off so these tests see only the calls they make;
        // sportSyncUploadsEachHourWithItsWalkingAndRunning goes through WatchControllerManagerUtil
        // to get a sync.
        adapter.setSyncEnabled(false);
        adapter.connect((connected, code) -> results.add(connected + ":" + code));
        // Running queued main-looper work lets a connect report posted there land in results
        // before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns today's date at the given hour and minute with seconds zeroed; milliseconds keep
     * their current value.
     */
    private static Date today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    @Test
    public void connectReportsSuccessAndKeepsTheAddress() {
        connect(MAC);
        assertEquals(Arrays.asList("true:1"), results);
        assertEquals(MAC, BleAddressStore.getInstance(app).getAddress());

        adapter.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        // After a disconnect, a "false:0" report follows the earlier "true:1" success report.
        assertEquals(Arrays.asList("true:1", "false:0"), results);
    }

    @Test
    public void connectToABadAddressReportsFailure() {
        connect("not-an-address");
        // An address that is not a MAC gives a single failure report with code 6 and no success
        // report.
        assertEquals(Arrays.asList("false:6"), results);
    }

    @Test
    public void deviceInfoComesFromTheBand() {
        connect(MAC);
        BandDeviceInfo expected = band.getDeviceInfo();
        LDDeviceInfo info = adapter.getDeviceInfo();
        assertEquals(expected.serialNumber, info.getSerialNumber());
        assertEquals(expected.firmwareVersion, info.getFirmwareVersion());
        assertEquals(MAC, info.getBluetoothAddress());
        assertEquals(expected.capability.heartRate, info.getCapability().isSupportsHeartRate());
        assertEquals(expected.softwareVersion, adapter.getDeviceVersion());
    }

    @Test
    public void noDeviceVersionBeforeConnecting() {
        assertNull(adapter.getDeviceVersion());
    }

    @Test
    public void personalInfoComesBackWithItsGender() {
        connect(MAC);
        LDPersonalInfo info = new LDPersonalInfo();
        info.setHeight(175);
        info.setWeight(70);
        info.setGender(LDPersonalInfo.SEX.SEX_MALE);
        adapter.setPersonalInfo(info);
        assertEquals(LDPersonalInfo.SEX.SEX_MALE, adapter.getPersonalInfo().getGender());
    }

    /** A call rejected as soon as it rang shows as hung up on the band; the next outgoing call is not shown as answered. */
    @Test
    public void aQuicklyRejectedCallShowsAsHungUp() {
        connect(MAC);
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        // Ringing followed by idle, with no offhook in between, is a call rejected at once; the
        // later offhook is a new outgoing call, which must not change what the band shows.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "13800000002");
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        // The band is written asynchronously, so the test polls until command 0x31 holds data
        // before checking its single byte.
        waitFor(() -> band.readCommandData((byte) 0x31) != null);
        assertArrayEquals(new byte[]{3}, band.readCommandData((byte) 0x31));
    }

    @Test
    public void batteryLevel() {
        connect(MAC);
        band.setBatteryLevel(76);
        assertEquals(76, adapter.getBatteryLevel());
    }

    @Test
    public void todaysStepsAreRecordedInFiveMinuteSlots() {
        connect(MAC);
        List<Integer> notified = new ArrayList<>();
        // statusListener is a static field on the proxy; this listener only records the step
        // counts passed to onStepChanged.
        LDBandControllerProxy.statusListener = new StatusListener() {
            @Override
            public void onStepChanged(int step) {
                notified.add(step);
            }

            @Override
            public void onHealthDataChanged(ArrayList<HeathDataType> types) {
            }
        };
        // Slots are five minutes long, counted from midnight: 08:03 is minute 483 and 483 / 5 =
        // 96, 08:07 is minute 487 and falls in slot 97, and a day has 24 * 60 / 5 = 288 slots.
        band.walk(today(8, 3), 120);
        band.walk(today(8, 7), 80);
        shadowOf(Looper.getMainLooper()).idle();

        LDSportRecord record = adapter.getSportRecord();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), record.getYear());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), record.getDayOfMonth());
        assertEquals(288, record.getItems().size());
        assertEquals(120, record.getItems().get(96).getSteps());
        assertEquals(80, record.getItems().get(97).getSteps());
        LDStepSize size = adapter.getStepSize();
        assertEquals(200, size.getStepCount());
        // Distance is the total step count times the step length, divided by 100 in integer
        // division.
        assertEquals(200 * size.getStepLength() / 100, record.getDistance());
        // Step notifications carry the running day total: 120 after the first walk, then 120 + 80
        // = 200 after the second, matching getStepCount.
        assertEquals(Arrays.asList(120, 200), notified);
    }

    /** A past day the band holds no steps for has no sport record. */
    @Test
    public void aPastDayWithoutStepsHasNoSportRecord() {
        connect(MAC);
        // Nothing was walked on the day TAG_SPORT + 1 names, so the adapter returns null instead
        // of an empty record.
        assertNull(new LakalaB3Adapter(app).getHistorySportRecord(LakalaBand.TAG_SPORT + 1));
    }

    @Test
    public void sleepReachesTheAppAsTimedStates() {
        connect(MAC);
        // Each sleep call starts a state that lasts until the next call: 1 is deep sleep from
        // 01:00 to 03:30, 2 is light sleep, and 3 is take-off from 06:45 to the day's end, written
        // as 24:00:00.
        band.sleep(today(1, 0), 1);
        band.sleep(today(3, 30), 2);
        band.sleep(today(6, 45), 3);

        SleepNewRecord sleep = SleepNewRecord.parseRowData(adapter.getSleepRecord());
        List<SleepNewRecord.SleepDetailItem> items = sleep.getRecord();
        assertEquals(3, items.size());
        assertEquals("01:00:00", items.get(0).getStartTime());
        assertEquals("03:30:00", items.get(0).getEndTime());
        assertEquals(SleepNewRecord.STATUS_DEEP, items.get(0).getStatus());
        assertEquals(SleepNewRecord.STATUS_LIGHT, items.get(1).getStatus());
        assertEquals("06:45:00", items.get(2).getStartTime());
        assertEquals("24:00:00", items.get(2).getEndTime());
        assertEquals(SleepNewRecord.STATUS_TAKE_OFF, items.get(2).getStatus());
    }

    @Test
    public void heartRateRecordsAndTheLatestRate() {
        connect(MAC);
        // With no measurement stored, the latest rate is 0.
        assertEquals(0, adapter.getHeartRate());
        band.measureHeartRate(today(9, 15), 72);
        band.measureHeartRate(today(10, 30), 88);

        List<LDHeartRateRecord> records = adapter.getHeartRateRecords();
        assertEquals(2, records.size());
        assertEquals(72, records.get(0).getHeartRate());
        // Record times end in hour, minute and second digits, so 09:15 with seconds zeroed ends in
        // 091500.
        assertTrue(records.get(0).getTime().endsWith("091500"));
        // The latest rate is the last measurement, 88 at 10:30, not the first.
        assertEquals(88, adapter.getHeartRate());
    }

    /** The app's sync (as the page's connect starts it) uploads today's sport, hour by hour, walking apart from running. */
    @Test
    public void sportSyncUploadsEachHourWithItsWalkingAndRunning() throws Exception {
        // The walks are planted before ConnectBle, so the sync that the connect starts already
        // sees them.
        login();
        band.walk(today(8, 3), 300);
        band.walk(today(8, 7), 700);
        band.walk(today(14, 30), 500);
        WatchControllerManagerUtil.createInstance().ConnectBle(MAC, "B3-2B3C");
        Object[] sport = new Object[1];
        // Polls the backend's band_data uploads until one with type 3 arrives; the one-element
        // array lets the lambda store what it found.
        waitFor(() -> (sport[0] = backend("band_data").stream().filter(u -> "3".equals(((JSONObject) u).getString("type"))).findFirst().orElse(null)) != null);
        JSONArray hours = JSON.parseArray(((JSONObject) sport[0]).getString("data_list"));
        // The upload lists all 24 hours in order, including hours without steps, as the loop
        // checks.
        assertEquals(24, hours.size());
        for (int h = 0; h < 24; h++) {
            assertEquals(h, hours.getJSONObject(h).getIntValue("hour"));
        }
        int length = band.getStepSize().stepLength;
        JSONObject eight = hours.getJSONObject(8);
        // Hour 8 holds both walks. Its 300 steps count as walking and its 700 as running, each
        // over 5 minutes, and the walking metres are 300 times the band's step length divided by
        // 100.
        assertEquals(Arrays.asList(300, 5, 300 * length / 100, 700, 5), Arrays.asList(eight.getIntValue("walk_step"),
                eight.getIntValue("walk_time"), eight.getIntValue("walk_meter"), eight.getIntValue("run_step"), eight.getIntValue("run_time")));
        assertEquals(500, hours.getJSONObject(14).getIntValue("walk_step"));
        // The 500 steps at 14:30 count only as walking, with no running steps in that hour.
        assertEquals(0, hours.getJSONObject(14).getIntValue("run_step"));
    }
}
