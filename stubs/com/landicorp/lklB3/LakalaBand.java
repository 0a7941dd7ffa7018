// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3.LakalaBand, a vendor library that is not
// served): an in-memory band instead of the BLE device. It keeps the band's state (link, identity,
// battery, clock, settings, alarms, files) and its records in the byte layouts the app's parsers
// read: sport day 0xDF20 (and 0xDF21.. for earlier days), sleep day 0xDF40 (0xDF41..), heart-rate
// records of 7 BCD time bytes and 2 BCD rate bytes. The wearer's side (walking, sleeping, a pulse
// reading, the card's APDU answers, the battery) is played through walk, sleep, measureHeartRate,
// putApdu and setBatteryLevel.
package com.landicorp.lklB3;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.landicorp.command.CommandInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class LakalaBand {

    public static final int TAG_SPORT = 0xDF20;
    public static final int TAG_SLEEP = 0xDF40;
    public static final int TAG_HEART_RATE = 0xDF5F;
    /** readCommandData types that list the tags of the stored earlier days. */
    public static final byte TYPE_SPORT_TAGS = 0x20;
    public static final byte TYPE_SLEEP_TAGS = 0x40;
    private static final int DAYS_KEPT = 7;

    private static LakalaBand instance;

    private final Context context;
    private final BandDeviceInfo info = new BandDeviceInfo();
    private String address;
    private boolean connected;
    private ConnectionCallback connectionCallback;
    private BandStateListener stateListener;
    private int battery = 100;
    private long clockOffset;
    private boolean realTime;
    private byte[] stepGoal;
    private byte[] settings;
    private CommandInfo personalInfo;
    private final Map<Integer, byte[]> tags = new HashMap<>();
    private final Map<Byte, byte[]> commands = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<Integer, byte[]> alarms = new TreeMap<>();
    private final Map<FileType, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> apdus = new HashMap<>();
    private boolean cardPowered;
    private byte[] aids;
    private int sportIndex;
    private int sleepMode;
    private int language;
    private byte powerMode;
    private byte displayFlag;
    private byte runningFlag;
    private final int[] timeParams = new int[3];
    /** day (yyyyMMdd) to 288 five-minute step counts */
    private final TreeMap<String, int[]> steps = new TreeMap<>();
    /** day (yyyyMMdd) to state changes {status, hour, minute} */
    private final TreeMap<String, List<int[]>> sleeps = new TreeMap<>();
    private final ByteArrayOutputStream heartRates = new ByteArrayOutputStream();

    private LakalaBand(Context context) {
        this.context = context;
        info.serialNumber = "B3180600012";
        info.model = "LKL-B3";
        info.hardwareVersion = "H1.0";
        info.softwareVersion = "S2.1.6";
        info.manufacturer = "Landi";
        info.chipId = "8F5A1C2E";
        info.productId = "B3";
        info.firmwareVersion = "F2.1.6";
        BandDeviceInfo.Capability capability = new BandDeviceInfo.Capability();
        capability.bluetooth = capability.nfc = capability.heartRate = capability.sleep = true;
        capability.calorie = capability.step = capability.alarm = capability.notification = true;
        capability.card = capability.payment = capability.sedentary = capability.firmwareUpdate = true;
        info.capability = capability;
    }

    /** One band per application. */
    public static synchronized LakalaBand getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new LakalaBand(app);
        }
        return instance;
    }

    /** Kilocalories for a walk: distance from steps and a stride of 0.415 of the height. */
    public static double calculateCalories(int weight, int height, int age, boolean male, int steps, int duration) {
        double km = steps * height * 0.415 / 100000;
        return weight * km * (male ? 1.036 : 0.95);
    }

    // ---- the wearer's side ----

    public synchronized void setBatteryLevel(int level) {
        battery = level;
    }

    /** Adds steps to the five-minute slot of time. */
    public void walk(Date time, int count) {
        int total;
        synchronized (this) {
            Calendar c = calendar(time);
            int[] slots = steps.get(day(time));
            if (slots == null) {
                slots = new int[288];
                steps.put(day(time), slots);
            }
            slots[(c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) / 5] += count;
            total = sum(steps.get(day(now())));
        }
        if (connected && stateListener != null) {
            stateListener.onStepChanged(total);
        }
    }

    /** The sleep state changes to status (0 start, 1 deep, 2 light, 3 end, 4 off the wrist). */
    public void sleep(Date time, int status) {
        synchronized (this) {
            Calendar c = calendar(time);
            List<int[]> changes = sleeps.get(day(time));
            if (changes == null) {
                changes = new ArrayList<>();
                sleeps.put(day(time), changes);
            }
            changes.add(new int[]{status, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)});
        }
        notifyHealth(HeathDataType.SLEEP);
    }

    public void measureHeartRate(Date time, int bpm) {
        synchronized (this) {
            byte[] record = bcd(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(time)
                    + String.format(Locale.US, "%04d", bpm));
            heartRates.write(record, 0, record.length);
        }
        notifyHealth(HeathDataType.HEART_RATE);
    }

    /** The secure element answers command (hex) with response (hex). */
    public synchronized void putApdu(String command, String response) {
        apdus.put(command.toUpperCase(Locale.US), bcd(response));
    }

    // ---- link ----

    public void connect(String address, ConnectionCallback callback) {
        synchronized (this) {
            connectionCallback = callback;
            connected = BluetoothAdapter.checkBluetoothAddress(address);
            if (connected) {
                this.address = address;
                info.bluetoothAddress = address;
            }
        }
        if (callback != null) {
            if (connected) {
                callback.onConnected();
            } else {
                callback.onConnectFailed(false);
            }
        }
    }

    /**
     * This stub ignores timeout and retryTimes, because connect answers at once; the SDK's connect
     * waits on a Bluetooth link to the band and can time out.
     */
    public boolean connectSync(String address, int timeout, int retryTimes) {
        connect(address, null);
        return connected;
    }

    /**
     * The retry count and timeout are ignored here too, so a well-formed address always connects
     * on the first call and any other address fails with timeout false.
     */
    public void connectWithRetry(String address, int timeout, int retryTimes, ConnectionCallback callback) {
        connect(address, callback);
    }

    public void disconnect() {
        ConnectionCallback callback;
        synchronized (this) {
            if (!connected) {
                return;
            }
            connected = false;
            callback = connectionCallback;
        }
        if (callback != null) {
            callback.onDisconnected();
        }
    }

    public synchronized boolean pair(String address) {
        return BluetoothAdapter.checkBluetoothAddress(address) && address.equals(this.address);
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public void release() {
        disconnect();
    }

    public synchronized void setStateListener(BandStateListener listener) {
        stateListener = listener;
    }

    /**
     * A fixed -60 while connected; a real Bluetooth link reports the measured signal strength,
     * which changes with distance.
     */
    public synchronized int getRssi() {
        return connected ? -60 : 0;
    }

    // ---- identity, power, clock ----

    public synchronized BandDeviceInfo getDeviceInfo() {
        return connected ? info : null;
    }

    public synchronized int getBatteryLevel() {
        return connected ? battery : -1;
    }

    public synchronized int getPowerLevel() {
        return battery;
    }

    public synchronized String getFirmwareVersion() {
        return info.firmwareVersion;
    }

    public synchronized String getDeviceName() {
        return info.productId + "-" + info.serialNumber;
    }

    public synchronized void setDeviceAlias(String name) {
        info.productId = name;
    }

    public synchronized void setDeviceSn(String sn) {
        info.serialNumber = sn;
    }

    public synchronized void setDeviceAddress(String address) {
        info.bluetoothAddress = address;
    }

    public synchronized byte[] readSerialNumber() {
        return info.serialNumber.getBytes();
    }

    public synchronized void writeSerialNumber(byte[] sn) {
        info.serialNumber = new String(sn);
    }

    public synchronized void syncTime(Date date) {
        clockOffset = date.getTime() - System.currentTimeMillis();
    }

    public synchronized void setPowerMode(byte mode) {
        powerMode = mode;
    }

    public synchronized byte getPowerMode() {
        return powerMode;
    }

    public synchronized void setSleepMode(int flag) {
        sleepMode = flag;
    }

    public synchronized int getSleepMode() {
        return sleepMode;
    }

    public synchronized void setLanguage(int lan) {
        language = lan;
    }

    public synchronized int getLanguage() {
        return language;
    }

    public synchronized void setTimeParams(int showTime, int backTime, int onTime) {
        timeParams[0] = showTime;
        timeParams[1] = backTime;
        timeParams[2] = onTime;
    }

    // ---- settings and plain data ----

    public synchronized void setStepGoal(byte[] goal) {
        stepGoal = goal;
    }

    public synchronized byte[] getStepGoal() {
        return stepGoal;
    }

    public synchronized void setSettings(byte[] bytes) {
        settings = bytes;
    }

    public synchronized byte[] getSettings() {
        return settings;
    }

    public synchronized void setPersonalInfo(CommandInfo info) {
        personalInfo = info;
    }

    public synchronized CommandInfo getPersonalInfo() {
        return personalInfo != null ? personalInfo : new CommandInfo();
    }

    public synchronized boolean sendCommand(byte type, byte[] data) {
        if (!connected) {
            return false;
        }
        commands.put(type, data);
        return true;
    }

    /** The data last sent under type; the two tag-list types list the stored earlier days. */
    public synchronized byte[] readCommandData(byte type) {
        if (type == TYPE_SPORT_TAGS) {
            return dayTags(steps.keySet(), TAG_SPORT);
        }
        if (type == TYPE_SLEEP_TAGS) {
            return dayTags(sleeps.keySet(), TAG_SLEEP);
        }
        return commands.get(type);
    }

    /** Real-time measuring on (nonzero) or off. */
    public synchronized void writeCommandFlag(byte flag) {
        realTime = flag != 0;
    }

    public synchronized boolean isSyncing() {
        return realTime;
    }

    public synchronized boolean hasPendingData() {
        return heartRates.size() > 0 || !steps.isEmpty() || !sleeps.isEmpty();
    }

    public synchronized boolean checkFlag(byte flag) {
        return (displayFlag & flag) == flag;
    }

    public synchronized byte getDisplayFlag() {
        return displayFlag;
    }

    public synchronized void setRunningDisplayFlag(byte flag) {
        runningFlag = flag;
    }

    public synchronized void setSportIndex(int index) {
        sportIndex = index;
    }

    public synchronized void setUserName(String name) {
        blobs.put("userName", name.getBytes());
    }

    public synchronized boolean writeData(byte[] data) {
        blobs.put("data", data);
        return connected;
    }

    public synchronized void sendRawData(byte[] data) {
        blobs.put("raw", data);
    }

    public synchronized void writeUserData(byte[] data) {
        blobs.put("user", data);
    }

    public synchronized void writeSportSettings(byte[] data) {
        blobs.put("sport", data);
    }

    public synchronized void writeGoalData(byte[] data) {
        blobs.put("goal", data);
    }

    public synchronized void writeRemindData(byte[] data) {
        blobs.put("remind", data);
    }

    public synchronized void writeDeviceInfo(byte[] data) {
        blobs.put("info", data);
    }

    public synchronized byte[] getDeviceData() {
        return blobs.get("device");
    }

    public synchronized void writeDeviceData(byte[] data) {
        blobs.put("device", data);
    }

    public synchronized byte[] readDeviceData() {
        return blobs.get("device");
    }

    /** Adds the counted steps to today's record. */
    public void syncSteps(byte[] data) {
        int count = 0;
        for (byte b : data) {
            count = (count << 8) | (b & 0xFF);
        }
        walk(now(), count);
    }

    // ---- alarms ----

    public synchronized void saveAlarmClock(int index, byte[] data) {
        alarms.put(index, data);
    }

    public synchronized byte[] readAlarmClock(int index) {
        return alarms.get(index);
    }

    public synchronized byte[] readAlarmClocks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] alarm : alarms.values()) {
            out.write(alarm, 0, alarm.length);
        }
        return out.toByteArray();
    }

    // ---- records ----

    /**
     * 0xDF20 is today's sport record and 0xDF21.. the days before it; 0xDF40.. the same for sleep;
     * 0xDF5F the latest heart-rate record. Any other tag reads what writeTag stored.
     */
    public synchronized byte[] readTag(int tag) {
        if (tag >= TAG_SPORT && tag < TAG_SPORT + DAYS_KEPT + 1) {
            return sportDay(daysBefore(tag - TAG_SPORT));
        }
        if (tag >= TAG_SLEEP && tag < TAG_SLEEP + DAYS_KEPT + 1) {
            return sleepDay(daysBefore(tag - TAG_SLEEP));
        }
        if (tag == TAG_HEART_RATE) {
            byte[] all = heartRates.toByteArray();
            return all.length < 9 ? null : java.util.Arrays.copyOfRange(all, all.length - 9, all.length);
        }
        return tags.get(tag);
    }

    public synchronized void writeTag(int tag, byte[] data) {
        tags.put(tag, data);
    }

    /**
     * Removes the earlier day a record tag names (0xDF20, 0xDF40 or 0xDF5F remove every record of
     * that kind), or the data stored under a tag or type.
     */
    public synchronized void deleteRecord(int tag) {
        if (tag == TAG_SPORT) {
            steps.clear();
        } else if (tag == TAG_SLEEP) {
            sleeps.clear();
        } else if (tag == TAG_HEART_RATE) {
            heartRates.reset();
        } else if (tag > TAG_SPORT && tag <= TAG_SPORT + DAYS_KEPT) {
            steps.remove(daysBefore(tag - TAG_SPORT));
        } else if (tag > TAG_SLEEP && tag <= TAG_SLEEP + DAYS_KEPT) {
            sleeps.remove(daysBefore(tag - TAG_SLEEP));
        } else {
            tags.remove(tag);
            commands.remove((byte) tag);
        }
    }

    public synchronized BandStepSize getStepSize() {
        BandStepSize size = new BandStepSize();
        size.stepCount = sum(steps.get(day(now())));
        size.stepLength = stride();
        return size;
    }

    public synchronized byte[] readFile(FileType type, byte[] filter) {
        if (type == FileType.HEART_RECORD) {
            return heartRates.toByteArray();
        }
        byte[] data = files.get(type);
        return data != null ? data : new byte[0];
    }

    /** Empties the file; true when it held anything. */
    public synchronized boolean clearFile(FileType type) {
        if (type == FileType.HEART_RECORD) {
            boolean had = heartRates.size() > 0;
            heartRates.reset();
            return had;
        }
        return files.remove(type) != null;
    }

    public synchronized void writeFile(FileType type, byte[] data) {
        files.put(type, data);
    }

    public void writeFileFromPath(FileType type, String path) {
        try {
            writeFile(type, Files.readAllBytes(new File(path).toPath()));
        } catch (IOException e) {
            // A file that cannot be read leaves the band's copy as it was.
        }
    }

    // ---- secure element ----

    public synchronized void loadAids(byte[] aidData) {
        aids = aidData;
    }

    /** The card's answer to reset, or null when the band is not connected. */
    public synchronized byte[] powerOn(ICCardSlot slot) {
        cardPowered = connected;
        return cardPowered ? bcd("3B6800000073C84013009000") : null;
    }

    public synchronized void powerOff(ICCardSlot slot) {
        cardPowered = false;
    }

    /** The table's answer; 6D00 (instruction not supported) for a command it lacks. */
    public synchronized byte[] transmitApdu(ICCardSlot slot, byte[] command) {
        if (!cardPowered) {
            return null;
        }
        byte[] response = apdus.get(hex(command));
        return response != null ? response : new byte[]{0x6D, 0x00};
    }

    // ---- helpers ----

    private void notifyHealth(HeathDataType type) {
        BandStateListener listener = stateListener;
        if (connected && listener != null) {
            ArrayList<Integer> types = new ArrayList<>();
            types.add(type.ordinal());
            listener.onHealthDataChanged(types);
        }
    }

    private Date now() {
        return new Date(System.currentTimeMillis() + clockOffset);
    }

    private String daysBefore(int days) {
        Calendar c = calendar(now());
        c.add(Calendar.DAY_OF_MONTH, -days);
        return day(c.getTime());
    }

    private static String day(Date time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(time);
    }

    private static Calendar calendar(Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        return c;
    }

    private int stride() {
        int height = personalInfo != null && personalInfo.timeout > 0 ? personalInfo.timeout : 170;
        return (int) Math.round(height * 0.415);
    }

    /** year (2 bytes), month, day, 288 step counts (2 bytes each), distance in m and kcal (4 bytes each) */
    private byte[] sportDay(String day) {
        int[] slots = steps.get(day);
        if (slots == null) {
            return null;
        }
        ByteArrayOutputStream out = dateHeader(day);
        for (int count : slots) {
            out.write((count >> 8) & 0x7F);
            out.write(count);
        }
        int total = sum(slots);
        int weight = personalInfo != null && personalInfo.code > 0 ? personalInfo.code : 60;
        int height = personalInfo != null && personalInfo.timeout > 0 ? personalInfo.timeout : 170;
        boolean male = personalInfo == null || personalInfo.flags == 0;
        writeInt(out, total * stride() / 100);
        writeInt(out, (int) calculateCalories(weight, height, 0, male, total, 0));
        return out.toByteArray();
    }

    /** year (2 bytes), month, day, a spare byte, then status, hour and minute of each change */
    private byte[] sleepDay(String day) {
        List<int[]> changes = sleeps.get(day);
        if (changes == null) {
            return null;
        }
        ByteArrayOutputStream out = dateHeader(day);
        out.write(0);
        for (int[] change : changes) {
            out.write(change[0]);
            out.write(change[1]);
            out.write(change[2]);
        }
        return out.toByteArray();
    }

    private byte[] dayTags(Iterable<String> days, int todayTag) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int n = 1; n <= DAYS_KEPT; n++) {
            for (String day : days) {
                if (day.equals(daysBefore(n))) {
                    out.write((todayTag + n) >> 8);
                    out.write(todayTag + n);
                }
            }
        }
        return out.toByteArray();
    }

    private static ByteArrayOutputStream dateHeader(String day) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int year = Integer.parseInt(day.substring(0, 4));
        out.write(year >> 8);
        out.write(year);
        out.write(Integer.parseInt(day.substring(4, 6)));
        out.write(Integer.parseInt(day.substring(6, 8)));
        return out;
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    private static int sum(int[] slots) {
        int total = 0;
        if (slots != null) {
            for (int count : slots) {
                total += count;
            }
        }
        return total;
    }

    private static byte[] bcd(String digits) {
        byte[] data = new byte[digits.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    private static String hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
