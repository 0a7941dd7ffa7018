/*
 * Wraps an LDBandControllerProxy built on the application context and exposes band operations,
 * most of them by forwarding to a single proxy method, often one with a different name. setParams
 * must run before connect, because connect uses the address taken from the "btaddr" entry. Several
 * methods convert between caller formats and the proxy's byte layouts. writeSettings and
 * readRawData insert and strip padding bytes, setPersonalConfig/getSettings and the raise-to-wake
 * pair pack decimal digits into bytes and parse them back, and the flag methods map one byte to
 * and from an eight-character binary string. setPersonalConfig and writeSettings both write the
 * proxy payload that readRawData and getSettings read.
 */
package com.landicorp.android.ldlklsdkcontroller;

import android.content.Context;

import com.landicorp.android.landibandb3sdk.LDBandControllerProxy;
import com.landicorp.android.landibandb3sdk.bean.LDAlarmClockRecord;
import com.landicorp.android.landibandb3sdk.bean.LDCalCalorieParameter;
import com.landicorp.android.landibandb3sdk.bean.LDConsumeRecord;
import com.landicorp.android.landibandb3sdk.bean.LDDeviceInfo;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.landicorp.android.landibandb3sdk.bean.LDPersonalInfo;
import com.landicorp.android.landibandb3sdk.bean.LDRestoreType;
import com.landicorp.android.landibandb3sdk.bean.LDSleepRecord;
import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;
import com.landicorp.android.landibandb3sdk.bean.LDStepSize;
import com.landicorp.android.landibandb3sdk.emvflow.listener.EmvListener;
import com.landicorp.android.landibandb3sdk.util.LogUtil;
import com.landicorp.lklB3.ConnectionListener;
import com.landicorp.lklB3.ICCardSlot;
import com.landicorp.util.BcdCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LDLKLBandControllerAdapter {

    /**
     * Log tag used by the running display flag methods.
     */
    private String tag = LDLKLBandControllerAdapter.class.getSimpleName();
    private LDBandControllerProxy proxy;
    private HashMap<String, String> params;
    /**
     * Filled by setParams from the "btaddr" entry; it stays null until then, and connect passes it
     * on as it is.
     */
    private String btAddress;

    public LDLKLBandControllerAdapter(Context ctx) {
        // Only the application context of ctx is handed to the proxy.
        proxy = new LDBandControllerProxy(ctx.getApplicationContext());
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
        // A null params map throws here; a map without "btaddr" leaves btAddress null.
        btAddress = params.get("btaddr");
    }

    public void connect(ConnectionListener listener) {
        // Uses the address from the last setParams call, so call setParams first.
        proxy.connect(btAddress, listener);
    }

    public void setSyncEnabled(boolean enabled) {
        proxy.setReconnectFlag(enabled);
    }

    public String getDeviceName() {
        LDDeviceInfo deviceInfo = proxy.getDeviceInfo();
        // Returns the manufacturer field of the device info, or null when the proxy has no device
        // info.
        if (deviceInfo == null) {
            return null;
        }
        return deviceInfo.getManufacturer();
    }

    public int calcCalorie(int sex, int height, int weight, int age, int steps, int duration) {

        // Sex 0 maps to female; any other value, including negatives, maps to male.
        boolean male = sex == 0 ? false : true;
        LDCalCalorieParameter p = new LDCalCalorieParameter();
        p.setMale(male);
        p.setHeight(height);
        p.setWeight(weight);
        p.setAge(age);
        p.setSteps(steps);
        p.setSportDuration(duration);
        return proxy.calculateCalorie(p);
    }

    public void restoreFactory(LDRestoreType[] restoreTypes) {

        // Each restore type is reduced to its integer tag, in array order; an empty array sends an
        // empty tag list, and a null array throws.
        int types[] = new int[restoreTypes.length];

        for (int i = 0; i < restoreTypes.length; i++) {
            types[i] = restoreTypes[i].getTag();
        }

        proxy.setIntArray(types);
    }

    public void setDate(Date date) {
        proxy.setDate(date);
    }

    public int getCurrentSportTarget() {

        return proxy.getVersion();
    }

    public void writeBytes(byte[] bytes) {

        proxy.setBytes(bytes);
    }

    public boolean deviceBinding(String bindAddress) {
        return proxy.setString(bindAddress);
    }

    public LDDeviceInfo getDeviceInfo() {
        return proxy.getDeviceInfo();
    }

    public String getDeviceVersion() {

        // Reads the same device info as getDeviceName, but returns its software version, or null
        // if there is none.
        LDDeviceInfo deviceInfo = proxy.getDeviceInfo();
        if (deviceInfo == null) {
            return null;
        }
        return deviceInfo.getSoftwareVersion();
    }

    public void disconnect() {

        proxy.reset();
    }

    public void setCurrentSportTarget(int target) {

        proxy.setInt(target);
    }

    public int getBatteryLevel() {

        return proxy.getInt();
    }

    public void writeSettings(byte[] rawData) {
        // Inserts a 0x00 after each of the first two bytes, so raw {a, b, c, d} becomes {a, 0, b,
        // 0, c, d}, two bytes longer; rawData must hold at least two bytes, otherwise the indexing
        // throws.
        ByteBuffer buf = ByteBuffer.allocate(rawData.length + 2);
        buf.put(rawData[0]);
        buf.put((byte)0x00);
        buf.put(rawData[1]);
        buf.put((byte)0x00);
        buf.put(rawData, 2, rawData.length - 2);
        proxy.setPayload(buf.array());
    }

    public byte[] readRawData() {
        byte[] bytes = proxy.getPayload();
        // Reverses writeSettings by dropping bytes 1 and 3, so {a, 0, b, 0, c, d} gives {a, b, c,
        // d}; a null payload, or one of four bytes or fewer, gives null.
        if (bytes != null && bytes.length > 4) {
            ByteBuffer buf = ByteBuffer.allocate(bytes.length - 2);
            buf.put(bytes[0]);
            buf.put(bytes[2]);
            buf.put(bytes, 4, bytes.length - 4);
            return buf.array();
        }
        return null;
    }

    public byte[] effectiveSportTaglist() {

        return proxy.getData();
    }

    public LDSportRecord getSportRecord() {
        return proxy.getSportRecord();
    }

    public LDSportRecord getSportRecordAt(int index) {
        return proxy.getSportRecordAt(index);
    }

    public LDStepSize getStepSize() {
        return proxy.getStepSize();
    }

    public void clearHistoryRecord(int tag) {
        proxy.setIntValue(tag);
    }

    public byte[] effectiveSleepTaglist() {

        return proxy.getBytes();
    }

    public LDSleepRecord getSleepRecord() {
        return proxy.getSleepRecord();
    }

    public LDSleepRecord getSleepRecordAt(int index) {
        return proxy.getSleepRecordAt(index);
    }

    public byte[] getRemind() {

        return proxy.getRemindTypes();
    }

    public void setRemind(byte[] data) {

        proxy.setRemindTypes(data);
    }

    public int getHeartRate() {

        return proxy.getStatus();
    }

    public List<LDHeartRateRecord> getHeartRateRecords() {
        return proxy.getHeartRateRecords();
    }

    public void setBalanceRemind(byte[] data) {
        proxy.setRecord(data);
    }

    public byte[] getBalanceRemind() {
        return proxy.getRecord();
    }

    public LDAlarmClockRecord getAlarmClockRecord(int index) {

        return proxy.getAlarmClock(index);
    }

    public void setAlarmClockRecord(int index, LDAlarmClockRecord newRecord) {

        proxy.setAlarmClock(index, newRecord);
    }

    public LDPersonalInfo getPersonalInfo() {

        return proxy.getPersonalInfo();
    }

    public void setPersonalInfo(LDPersonalInfo info) {
        // A null info is dropped without reaching the proxy.
        if (info == null) {
            return;
        }
        proxy.setPersonalInfo(info);
    }

    public void setCallRemind(byte[] data) {

        proxy.setSettings(data);
    }

    public void setShortMsgRemind(byte[] data) {

        proxy.setData(data);
    }

    public void setAutoSync(boolean autoSync) {

        proxy.setDebugMode(autoSync);
    }

    public List<LDConsumeRecord> getConsumeRecords() {

        return proxy.getConsumeRecords();
    }

    public void clearLocalConsumeRecords() {

        proxy.stopService();
    }

    public void flushBalance() {

        proxy.startService();
    }

    public void setBtSpeed(byte speed) {

        proxy.setByteValue(speed);
    }

    public void setAppData(String appData) {

        proxy.setAppData(appData);
    }

    /**
     * Every IC card call here uses the IC_SLOT_SLE slot.
     */
    public byte[] transceiveIcCard(byte[] apdu) {

        return proxy.transmitApdu(ICCardSlot.IC_SLOT_SLE, apdu);
    }

    public void powerOnIcCard() {

        proxy.getCardData(ICCardSlot.IC_SLOT_SLE);
    }

    public void powerOffIcCard() {

        proxy.powerOffCard(ICCardSlot.IC_SLOT_SLE);
    }

    public void setStatusFlag(byte ensureFlags) {

    }

    public void clearState() {

    }

    public void doSecondIssuance(String authCode, String icc55) {

        proxy.emvSetTlv(authCode, icc55);
    }

    public void setBatchNum(String batchNum) {

        proxy.setDeviceName(batchNum);
    }

    public void setEnabled(boolean b) {

        proxy.emvSetFlag(b);
    }

    public void setMerchantName(String name) {

        proxy.setOwnerName(name);
    }

    public byte[] writeRecordBytes(byte[] bytes) {
        // Needs at least six bytes: byte 1 gives the slot offset and bytes 2 to 5 the four data
        // bytes; anything after byte 5 is ignored.
        if (bytes == null || bytes.length < 6) {
            return null;
        }

        // Integer division on the signed byte: 16 gives offset 2, 7 gives 0, and 0x80 (-128) gives
        // -16.
        byte offset = (byte)(bytes[1] / 8);
        byte[] data = new byte[4];
        System.arraycopy(bytes, 2, data, 0, 4);
        this.proxy.setSlotData(offset, data);
        return null;
    }

    public byte[] readBlocks(byte[] data, int b) {
        // Collects slots 0 to 3, four bytes each, into one 16-byte array in slot order; if any
        // slot returns null or a length other than 4, the whole read gives null.
        ByteBuffer retData = ByteBuffer.allocate(16);

        for(byte i = 0; i < 4; i++) {
            byte[] buf = this.proxy.getByteValue(i);
            if(buf != null && buf.length == 4) {
                retData.put(buf);
            } else {
                return null;
            }
        }

        return retData.array();
    }

    public void startEmv(String pan, int transactionType, String amount, EmvListener emvListener) {
        proxy.startEmv(pan, transactionType, amount, emvListener);
    }

    public void setSelectApplicationAid(String aid) {
        proxy.emvSetData(aid);
    }

    public String getBatchNum() {
        return proxy.getDeviceName();
    }

    public String getAppData() {
        if (proxy != null) {
            return proxy.getText();
        }
        return null;
    }

    public boolean startRealTimeHeartRate() {

        return proxy.isReady();
    }

    public boolean stopRealTimeHeartRate() {

        return proxy.isEnabled();
    }

    public boolean isBound() {

        return proxy.isActive();
    }

    public void setPersonalConfig(int height, int weight, int stepLength, int heartRateMin, int heartRateMax, int alarm) {

        // The stride becomes lowercase hex, zero-padded to two digits, so 70 gives "46" and 5
        // gives "05"; values above 255 yield three or more digits and shift the layout.
        String stepLengthString = Integer.toHexString(stepLength);
        stepLengthString = stepLengthString.length() == 1 ? "0" + stepLengthString : stepLengthString;

        // Height and weight go in as four decimal digits each, followed by a fixed 0xff byte and
        // the stride byte; 170, 65 and 70 give "01700065ff46", which is six bytes.
        String personalString = formatHex(height, weight) + "ff" + stepLengthString;
        byte[] personal = BcdCodec.hexToBytes(personalString);
        proxy.setPayload(personal);

        // Alarm 1 gives a leading "01" and any other value gives "00"; with min 50 and max 180 the
        // string is "0100500180", which is five bytes.
        String heartRateString = alarm == 1 ? "01" : "00";
        heartRateString += formatHex(heartRateMin, heartRateMax);
        byte[] heartRate = BcdCodec.hexToBytes(heartRateString);
        proxy.setNoonBreak(heartRate);
    }

    // Left-pads each value with zeros to four digits and concatenates them
    private String formatHex(int... temp) {
        StringBuilder buf = new StringBuilder();
        String tempStr;
        for (int config : temp) {
            // The digits are decimal, not hex, so 180 becomes "0180"; values over 9999 keep all
            // their digits, and -5 becomes "00-5".
            tempStr = config + "";
            while (tempStr.length() < 4) {
                tempStr = "0" + tempStr;
            }
            buf.append(tempStr);
        }
        return buf.toString();
    }

    public int[] getSettings() {

        // The heart rate part written by setPersonalConfig comes back through getNoonBreak, and
        // the personal part comes back through getPayload.
        byte[] screenOffData = proxy.getNoonBreak();
        byte[] infoData = proxy.getPayload();

        // Requires at least five heart rate bytes and six payload bytes; missing or shorter data
        // gives null.
        if (screenOffData == null || screenOffData.length < 5
                || infoData == null || infoData.length < 6) {
            return null;
        }

        // Reads back the setPersonalConfig layout. Height and weight parse their hex text as
        // decimal ("0170" gives 170), the stride byte at index 5 parses as hex (0x46 gives 70),
        // and index 4 is skipped. The last three values are minimum, maximum and the alarm byte.
        // Bytes whose hex text contains a to f make the decimal parses throw
        // NumberFormatException.
        return new int[]{
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(infoData, 0, 2))),   // Height
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(infoData, 2, 4))),   // Weight
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(infoData, 5, 6)), 16),   // Stride
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(screenOffData, 1, 3))),
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(screenOffData, 3, 5))),
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(screenOffData, 0, 1))),
        };
    }

    public void setRaise2WakeOptions(int startTime, int endTime, int handsUpLightTime) {

        // A start time of 1 with an end time of 5 gives "0100010005", which is 5 bytes.
        String data = "01" + formatHex(startTime, endTime);

        // The leading "01" byte is stored along with the start and end times, and
        // getRaise2WakeOptions skips it when reading.
        byte[] handsUpData = BcdCodec.hexToBytes(data);
        proxy.setHandUpCtrl(handsUpData);
        // The light time goes to a separate proxy setter, not into the byte array.
        proxy.setHandUpLightTime(handsUpLightTime);
    }

    public int[] getRaise2WakeOptions() {

        byte[] handsUpData = proxy.getHandUpCtrl();
        int touchTime = proxy.getHandUpLightTime();

        if (handsUpData == null || handsUpData.length < 5) {
            return null;
        }

        // Returns {start, end, light time}, parsing bytes 1-2 and 3-4 as decimal text, so
        // "0100010005" gives {1, 5, touchTime}.
        return new int[] {
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(handsUpData, 1, 3))),
                Integer.parseInt(BcdCodec.bytesToHex(Arrays.copyOfRange(handsUpData, 3, 5))),
                touchTime
        };
    }

    public void setLightScreenTime(int touchTime) {
        proxy.setTouchBackLightTime(touchTime);
    }

    public int getLightScreenTime() {
        return proxy.getTouchBackLightTime();
    }

    public String getBitFlags() {

        byte byteFlag = proxy.getDisplayFlag();
        // Bit i of the byte becomes character i counted from the right once the string is
        // reversed, so 0x05 gives "00000101" and the negative byte 0x81 gives "10000001".
        BitSet bitSet = BitSet.valueOf(new byte[] { byteFlag });
        StringBuilder flagString = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (bitSet.get(i)) {
                flagString.append("1");
            }
            else {
                flagString.append("0");
            }
        }
        return flagString.reverse().toString();
    }

    public void setBitFlags(String flag) {

        // Starts from the current flag byte, so positions not given as '0' or '1' keep their bits,
        // though such characters still take up a position: "1x0" clears bit 0, keeps bit 1 and
        // sets bit 2.
        byte byteFlag = proxy.getDisplayFlag();
        BitSet bitSet = BitSet.valueOf(new byte[] { byteFlag });
        char[] chars = flag.toCharArray();
        int i = 0;
        // The last character is bit 0
        for (int pos = chars.length - 1; pos >= 0; pos--, i++) {
            char c = chars[pos];
            if (c == '0' || c == '1') {
                bitSet.set(i, c == '1');
            }
        }
        // Only the first byte of the BitSet, bits 0 to 7, is stored, so characters beyond the
        // eighth from the right have no effect; an all-clear set gives an empty toByteArray and
        // therefore 0.
        proxy.setDisplayFlag(
                bitSet != null && bitSet.toByteArray() != null && bitSet.toByteArray().length > 0
                        ? bitSet.toByteArray()[0] : (byte) 0);
    }

    public int getHeartRateWarningValue() {
        return proxy.getHeartRateWarnValue();
    }

    public boolean setHeartRateWarningValue(int value) {
        // Only the element at index 3 of BcdCodec.intToBytes(value) is passed on, and the proxy's
        // boolean result is returned.
        return proxy.queryFlag(BcdCodec.intToBytes(value)[3]);
    }

    public void setRunningDisplay(String value) {

        LogUtil.log(tag, "setRunningDisplayFlag:" + value);
        // Uses the same bit mapping as setBitFlags, applied to the running display byte.
        byte byteFlag = proxy.getRunningDisplayFlag();
        BitSet bitSet = BitSet.valueOf(new byte[] { byteFlag });
        char[] chars = value.toCharArray();
        int i = 0;
        // The last character is bit 0
        for (int pos = chars.length - 1; pos >= 0; pos--, i++) {
            char c = chars[pos];
            if (c == '0' || c == '1') {
                bitSet.set(i, c == '1');
            }
        }
        proxy.setRunningDisplayFlag(
                bitSet != null && bitSet.toByteArray() != null && bitSet.toByteArray().length > 0
                        ? bitSet.toByteArray()[0] : (byte) 0);
    }

    public String getRunningDisplayFlag() {

        // Produces the same string form as getBitFlags, and the result is also logged.
        byte byteFlag = proxy.getRunningDisplayFlag();
        BitSet bitSet = BitSet.valueOf(new byte[] { byteFlag });
        StringBuilder flagString = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (bitSet.get(i)) {
                flagString.append("1");
            }
            else {
                flagString.append("0");
            }
        }
        String flags = flagString.reverse().toString();
        LogUtil.log(tag, "getRunningDisplauFlag:" + flags);
        return flags;
    }

}
