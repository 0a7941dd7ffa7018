/*
 * Gives app code a synchronous API over a wristband's settings, health records and payment card
 * functions, and drives an EMV transaction on top of the same channel. Each public operation
 * builds a BandRequest subtype, or a MessageReader or MessageWriter keyed by a message code and a
 * bundle key, and hands it to execute. execute sends it through ServiceHelper, and the request
 * parses the reply into itself; the caller reads the result from the request only after execute
 * returns. connect binds the service and only then asks it to connect to the device address.
 * StreamReaderImpl maps EmvApi calls onto this path, and startEmv runs an EmvFlowController over
 * it, relaying its callbacks to an EmvListener; emvSetData, emvSetTlv and emvSetFlag pass the
 * app's answers back to that controller.
 */
package com.landicorp.android.landibandb3sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.landicorp.android.landibandb3sdk.bean.EmvRequest;
import com.landicorp.android.landibandb3sdk.bean.LDAlarmClockRecord;
import com.landicorp.android.landibandb3sdk.bean.LDCalCalorieParameter;
import com.landicorp.android.landibandb3sdk.bean.LDConsumeRecord;
import com.landicorp.android.landibandb3sdk.bean.LDDeviceInfo;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.landicorp.android.landibandb3sdk.bean.LDPersonalInfo;
import com.landicorp.android.landibandb3sdk.bean.LDRemindType;
import com.landicorp.android.landibandb3sdk.bean.LDSleepRecord;
import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;
import com.landicorp.android.landibandb3sdk.bean.LDStepSize;
import com.landicorp.android.landibandb3sdk.emv.bean.EmvApplication;
import com.landicorp.android.landibandb3sdk.emv.bean.EmvOnlineData;
import com.landicorp.android.landibandb3sdk.emv.bean.LDCardHolderAuthenticationData;
import com.landicorp.android.landibandb3sdk.emvflow.EmvFlowController;
import com.landicorp.android.landibandb3sdk.emvflow.listener.EmvCallback;
import com.landicorp.android.landibandb3sdk.emvflow.listener.EmvListener;
import com.landicorp.android.landibandb3sdk.services.LDDeviceOperatorServices;
import com.landicorp.android.landibandb3sdk.services.MessageReader;
import com.landicorp.android.landibandb3sdk.services.MessageWriter;
import com.landicorp.android.landibandb3sdk.services.bean.BandRequest;
import com.landicorp.android.landibandb3sdk.services.bean.IsReady;
import com.landicorp.android.landibandb3sdk.services.bean.ResetDevice;
import com.landicorp.android.landibandb3sdk.services.bean.SetString;
import com.landicorp.android.landibandb3sdk.services.bean.SetIntValue;
import com.landicorp.android.landibandb3sdk.services.bean.WriteBytes;
import com.landicorp.android.landibandb3sdk.services.bean.GetVersion;
import com.landicorp.android.landibandb3sdk.services.bean.SetOwnerName;
import com.landicorp.android.landibandb3sdk.services.bean.GetConsumeRecords;
import com.landicorp.android.landibandb3sdk.services.bean.SetSettings;
import com.landicorp.android.landibandb3sdk.services.bean.GetSleepRecord;
import com.landicorp.android.landibandb3sdk.services.bean.SetDeviceName;
import com.landicorp.android.landibandb3sdk.services.bean.GetSportRecord;
import com.landicorp.android.landibandb3sdk.services.bean.SetPersonalInfo;
import com.landicorp.android.landibandb3sdk.services.bean.SetRemindTypes;
import com.landicorp.android.landibandb3sdk.services.bean.StartService;
import com.landicorp.android.landibandb3sdk.services.bean.GetDeviceInfo;
import com.landicorp.android.landibandb3sdk.services.bean.SetData;
import com.landicorp.android.landibandb3sdk.services.bean.GetBytes;
import com.landicorp.android.landibandb3sdk.services.bean.SetPayload;
import com.landicorp.android.landibandb3sdk.services.bean.WriteBytesAt;
import com.landicorp.android.landibandb3sdk.services.bean.GetData;
import com.landicorp.android.landibandb3sdk.services.bean.SetInt;
import com.landicorp.android.landibandb3sdk.services.bean.SendBytes;
import com.landicorp.android.landibandb3sdk.services.bean.GetStatus;
import com.landicorp.android.landibandb3sdk.services.bean.SetDate;
import com.landicorp.android.landibandb3sdk.services.bean.GetRecordCount;
import com.landicorp.android.landibandb3sdk.services.bean.GetHeartRateRecords;
import com.landicorp.android.landibandb3sdk.services.bean.IsEnabled;
import com.landicorp.android.landibandb3sdk.services.bean.GetStatusCode;
import com.landicorp.android.landibandb3sdk.services.bean.GetSleepRecordAt;
import com.landicorp.android.landibandb3sdk.services.bean.IsActive;
import com.landicorp.android.landibandb3sdk.services.bean.ReadRecordAt;
import com.landicorp.android.landibandb3sdk.services.bean.GetSportRecordAt;
import com.landicorp.android.landibandb3sdk.services.bean.SetSlotData;
import com.landicorp.android.landibandb3sdk.services.bean.ReadWithInput;
import com.landicorp.android.landibandb3sdk.services.bean.GetPersonalInfo;
import com.landicorp.android.landibandb3sdk.services.bean.QueryFlag;
import com.landicorp.android.landibandb3sdk.services.bean.ReadStreamByIndex;
import com.landicorp.android.landibandb3sdk.services.bean.GetRemindTypes;
import com.landicorp.android.landibandb3sdk.services.bean.ReadStream;
import com.landicorp.android.landibandb3sdk.services.bean.GetPayload;
import com.landicorp.android.landibandb3sdk.services.bean.GetCount;
import com.landicorp.android.landibandb3sdk.services.bean.GetInt;
import com.landicorp.android.landibandb3sdk.services.bean.ReadWithPayload;
import com.landicorp.android.landibandb3sdk.services.bean.GetStepSize;
import com.landicorp.android.landibandb3sdk.services.bean.ExchangeRecord;
import com.landicorp.android.landibandb3sdk.services.bean.ConnectDevice;
import com.landicorp.android.landibandb3sdk.services.bean.GetErrorCode;
import com.landicorp.android.landibandb3sdk.services.bean.TransmitApdu;
import com.landicorp.android.landibandb3sdk.services.bean.PowerOffCard;
import com.landicorp.android.landibandb3sdk.services.bean.SetBytes;
import com.landicorp.android.landibandb3sdk.services.bean.GetCardData;
import com.landicorp.android.landibandb3sdk.services.bean.StopService;
import com.landicorp.android.landibandb3sdk.services.bean.GetByteValue;
import com.landicorp.android.landibandb3sdk.services.bean.GetAlarmClock;
import com.landicorp.android.landibandb3sdk.services.bean.SetIntArray;
import com.landicorp.android.landibandb3sdk.services.bean.GetAppData;
import com.landicorp.android.landibandb3sdk.services.bean.SetAlarmParam;
import com.landicorp.android.landibandb3sdk.services.bean.GetBalanceRemind;
import com.landicorp.android.landibandb3sdk.services.bean.SetBtSpeed;
import com.landicorp.android.landibandb3sdk.services.bean.GetBatchNo;
import com.landicorp.android.landibandb3sdk.services.bean.SetBalanceRemind;
import com.landicorp.android.landibandb3sdk.services.EmvApi;
import com.landicorp.android.landibandb3sdk.services.ServiceHelper;
import com.landicorp.lklB3.ConnectionListener;
import com.landicorp.lklB3.ICCardSlot;
import com.landicorp.lklB3.StatusListener;
import com.landicorp.util.BcdCodec;
import com.landicorp.util.TlvEntry;
import com.landicorp.util.TlvUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙收款手环控制器
 *
 */
public class LDBandControllerProxy {
    /**
     * Created in the constructor for LDDeviceOperatorServices but bound only in connect; execute
     * sends every request message through it.
     */
    private ServiceHelper serviceHelper;
    /**
     * The one EmvApi instance, built in the constructor and passed to each EmvFlowController that
     * startEmv creates, so kernel calls also travel through execute.
     */
    private EmvApi streamReader;
    private Context context;
    /**
     * Static, so it is shared by all instances and the most recent connect call replaces it;
     * onDisconnected reads this field rather than the connect parameter.
     */
    public static ConnectionListener connectionListener;
    public static StatusListener statusListener;
    /**
     * Assigned only by startEmv; emvSetData, emvSetTlv and emvSetFlag dereference it, so calling
     * them before startEmv throws NullPointerException.
     */
    private EmvFlowController emvController;
    /**
     * Replaced with a new object on each startEmv; the EMV callbacks fill this one object and pass
     * it to the listener at every stage.
     */
    private EmvRequest emvTransactionData;

    public EmvApi getStreamReader() {
        return streamReader;
    }

    /**
     * 设置重连标志
     *
     * @param reconnectFlag true，该设备支持重连，手机重新连接至设备后，蓝牙连接自动重连<br/>
     *                      false，该设备不支持重连<br/>
     *                      默认false
     */
    public void setReconnectFlag(boolean reconnectFlag) {
        // Follows the same pattern as the single-value settings below: a generic MessageWriter
        // carries a message code and the bundle key the value travels under.
        MessageWriter<Boolean> mw = new MessageWriter<Boolean>(999, "reconnectFlag");
        mw.setValue(reconnectFlag);
        execute(mw);
    }

    public LDBandControllerProxy(Context context) {
        // The application context outlives any Activity, so keeping it instead of the passed
        // context avoids holding a screen alive through this proxy.
        this.context = context.getApplicationContext();

        this.serviceHelper = new ServiceHelper(this.context, LDDeviceOperatorServices.class);

        this.streamReader = new StreamReaderImpl();
    }

    /**
     * 获取心率预警值
     */
    public int getHeartRateWarnValue() {
        // The reader's value is an Integer that is auto-unboxed on return, so a reply without a
        // value raises NullPointerException here; getHandUpLightTime maps that case to -1 instead.
        MessageReader<Integer> messageReader = new MessageReader<Integer>(117, "KEY_HEART_RATE_WARN_VALUE");
        execute(messageReader);
        return messageReader.getValue();
    }

    public boolean queryFlag(byte flag) {
        QueryFlag queryFlagRequest = new QueryFlag();
        queryFlagRequest.setFlag((byte) flag);
        // The flag is sent as the request's parameter, and the boolean returned is whatever
        // QueryFlag parsed from the reply.
        execute(queryFlagRequest);
        return queryFlagRequest.getResult();
    }

    /**
     * 设置跑步显示功能临时标志位
     *
     * @param flag 0：体力消耗不清零
     *             1：体力消耗清零
     */
    public void setRunningDisplayFlag(byte flag) {
        MessageWriter<Byte> messageWriter = new MessageWriter<>(118, "KEY_RUNNING_DISPLAY_FLAG");
        messageWriter.setValue(flag);
        execute(messageWriter);
    }

    /**
     * 获取跑步显示功能临时标志位
     * 0：体力消耗不清零
     * 1：体力消耗清零
     */
    public byte getRunningDisplayFlag() {
        MessageReader<Byte> messageReader = new MessageReader<>(119, "KEY_RUNNING_DISPLAY_FLAG");
        execute(messageReader);
        return messageReader.getValue();
    }

    public void connect(final String address, final ConnectionListener connectionListener) {
        // Stored before binding so that the disconnect callback, which can fire at any time after
        // binding, already sees this listener.
        this.connectionListener = connectionListener;
        this.serviceHelper.bind(new ServiceHelper.Callback() {
            @Override
            public void onConnected() {
                // Runs only once the service is bound, so the address request always goes over a
                // live service connection.
                ConnectDevice connectDevice = new ConnectDevice();
                connectDevice.setAddress(address);
                execute(connectDevice);
            }

            @Override
            public void onDisconnected() {
                // Read from the static field when the event fires, so a listener installed by a
                // later connect call receives it; the null check covers the case where none was
                // ever set.
                ConnectionListener l = LDBandControllerProxy.connectionListener;
                if (l != null) {
                    // Reports the disconnection as not connected with status 255.
                    l.isConnected(false, 255);

                }
            }
        });

    }


    public void reset() {
        ResetDevice request = new ResetDevice();
        execute(request);
    }

    public int getVersion() {
        GetVersion request = new GetVersion();
        execute(request);
        return request.getResult();
    }

    public LDDeviceInfo getDeviceInfo() {
        GetDeviceInfo request = new GetDeviceInfo();
        execute(request);
        return request.getResult();
    }

    public int calculateCalorie(final LDCalCalorieParameter parameter) {
        // The parameter object reports male, but computeCalorie takes a female flag, so the value
        // is negated here.
        long result = computeCalorie(!parameter.isMale(),
                parameter.getHeight(),
                parameter.getWeight(),
                parameter.getAge(),
                parameter.getSteps(),
                parameter.getSportDuration());
        // computeCalorie yields thousandths, and this takes the hundreds digit of the remainder to
        // round half up. For example, 49725 gives 725, then 7, which is above 4, so the result is
        // 49 + 1 = 50; 12499 gives 4 and stays 12.
        int leftWan = (int) (result % 1000) / 100;
        return (leftWan > 4) ? (int) (result / 1000) + 1 : (int) (result / 1000);
    }

    public void setBytes(byte[] bytes) {
        SetBytes request = new SetBytes();
        request.setBytes(bytes);
        execute(request);
    }

    public void setDate(Date date) {
        SetDate request = new SetDate();
        request.setDate(date);
        execute(request);
    }

    public boolean setString(String string) {
        final SetString request = new SetString();
        request.setString(string);
        execute(request);
        return request.getResult();
    }

    public void setInt(int xInt) {
        SetInt setInt = new SetInt();
        setInt.setInt(xInt);
        execute(setInt);
    }

    public int getInt() {
        GetInt request = new GetInt();
        execute(request);
        return request.getResult();
    }

    public void setPayload(byte[] payload) {
        final SetPayload request = new SetPayload();
        request.setPayload(payload);
        execute(request);
    }

    public byte[] getPayload() {
        GetPayload request = new GetPayload();
        execute(request);
        return request.getResult();
    }

    public byte[] getData() {
        GetData request = new GetData();
        execute(request);
        return request.getResult();
    }

    public LDSportRecord getSportRecord() {
        GetSportRecord request = new GetSportRecord();
        execute(request);
        return request.getResult();
    }

    public LDStepSize getStepSize() {
        GetStepSize request = new GetStepSize();
        execute(request);
        return request.getResult();
    }

    public boolean isEnabled() {
        IsEnabled request = new IsEnabled();
        execute(request);
        return request.getResult();
    }

    public boolean isActive() {
        IsActive request = new IsActive();
        execute(request);
        return request.getResult();
    }

    public void setAppData(final String appData) {
        // Built inline rather than as a named request class: message code 145 with the text under
        // bundle key KEY_GET_APPDATA.
        execute(new BandRequest() {
            @Override
            public boolean expectsReply() {
                // Must be true, because execute returns without sending anything when a request
                // expects no reply.
                return true;
            }

            @Override
            public Message createMessage() {
                Message message = Message.obtain();
                message.what = 145;
                Bundle bundle = new Bundle();
                bundle.putString("KEY_GET_APPDATA", appData);
                message.setData(bundle);
                return message;
            }

            // The reply is received but discarded, so the caller gets no confirmation from this
            // write.
            @Override
            public void parseReply(Message msg) {}
        });
    }

    public String getText() {
        // Reads back through GetAppData; the text comes from its getAppData after the round trip.
        GetAppData getAppData = new GetAppData();
        execute(getAppData);
        return getAppData.getAppData();
    }

    public LDSportRecord getSportRecordAt(int index) {
        GetSportRecordAt request = new GetSportRecordAt();
        request.setIndex(index);
        execute(request);
        return request.getResult();
    }

    public void setIntValue(int intValue) {
        SetIntValue request = new SetIntValue();
        request.setIntValue(intValue);
        execute(request);
    }

    public byte[] getBytes() {
        GetBytes request = new GetBytes();
        execute(request);

        return request.getResult();
    }

    public LDSleepRecord getSleepRecord() {
        GetSleepRecord request = new GetSleepRecord();
        execute(request);
        return request.getResult();
    }

    public LDSleepRecord getSleepRecordAt(int index) {
        GetSleepRecordAt request = new GetSleepRecordAt();
        request.setIndex(index);
        execute(request);
        return request.getResult();
    }

    /**
     * 获取解锁手环提醒类型设置
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public byte[] getRemindTypes() {
        GetRemindTypes request = new GetRemindTypes();
        execute(request);

        // A null result means the reply carried no remind bytes, and the method passes that null
        // on instead of an empty array.
        byte[] result = request.getResult();
        if (result == null) {
            return null;
        }
        // One output byte per bit of the reply, indexed by each remind type's LklTag; positions no
        // remind type maps to stay 0.
        byte[] output = new byte[result.length * 8];
        // BitSet.valueOf needs API 19, which is why the method is marked for KITKAT. It numbers
        // bits from the first byte's lowest bit upward: bit n is byte n/8, bit n%8.
        BitSet bitSet = BitSet.valueOf(ByteBuffer.wrap(result));
        int offset = result.length * 8;
        for (LDRemindType ldRemindType : LDRemindType.values()) {
            if (ldRemindType.getLDTag() >= 0 && ldRemindType.getLDTag() < bitSet.size()) {
                // The device counts tags from the last byte backwards. With a 4-byte reply (offset
                // 32), LDTag 3 gives 32 - 8 + 3 = 27, which is byte 3, bit 3; LDTag 10 gives 32 -
                // 16 + 2 = 18, which is byte 2, bit 2.
                int index = offset - ((ldRemindType.getLDTag() / 8) + 1) * 8 + ldRemindType.getLDTag() % 8;
                if (bitSet.get(index)) {
                    // Each output byte is either 0 or 1, so callers can pass this array back to
                    // setRemindTypes after editing it.
                    output[ldRemindType.getLklTag()] = 1;
                } else {
                    output[ldRemindType.getLklTag()] = 0;
                }
            }
        }

        return output;
    }

    /**
     * 设置解锁手环提醒类型
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setRemindTypes(byte[] bytes) {
        // Reads the current settings first, so that only the bits named by the caller change and
        // every other bit keeps its device value.
        GetRemindTypes request = new GetRemindTypes();
        execute(request);

        byte[] result = request.getResult();
        if (result == null) {
            return;
        }
        // Same bit numbering and byte-from-the-end mapping as in getRemindTypes, so both methods
        // agree on where each LDTag lives.
        BitSet bitSet = BitSet.valueOf(result);
        int offset = result.length * 8;

        for (LDRemindType ldRemindType : LDRemindType.values()) {
            // Skips remind types whose LklTag lies beyond the caller's array, leaving those bits
            // as read from the device.
            if (bytes.length > ldRemindType.getLklTag() && ldRemindType.getLDTag() >= 0) {
                int index = offset - ((ldRemindType.getLDTag() / 8) + 1) * 8 + ldRemindType.getLDTag() % 8;
                // Only 0 and 1 have meaning: 0 clears the bit, 1 sets it, and any other value
                // leaves the current bit unchanged.
                if (bytes[ldRemindType.getLklTag()] == 0) {
                    bitSet.set(index, false);
                } else if (bytes[ldRemindType.getLklTag()] == 1) {
                    bitSet.set(index, true);
                }
            }
        }

        // toByteArray drops trailing zero bytes, so clearing the bits of the high bytes would
        // shorten the array. copyOf pads it back to the original length with zeros, keeping the
        // layout the device expects.
        byte[] copy = Arrays.copyOf(bitSet.toByteArray(), result.length);
        SetRemindTypes remindTypesRequest = new SetRemindTypes();
        remindTypesRequest.setRemindTypes(copy);
        execute(remindTypesRequest);
    }

    public byte[] getRecord() {
        // Reads through GetBalanceRemind and returns its remind data as raw bytes.
        GetBalanceRemind request = new GetBalanceRemind();
        execute(request);
        return request.getRemindData();
    }

    public void setRecord(byte[] data) {
        // The raw bytes are written as a balance-remind setting; setRecord and getRecord use the
        // same request family.
        SetBalanceRemind setBalanceRemind = new SetBalanceRemind();
        setBalanceRemind.setBalanceRemind(data);
        execute(setBalanceRemind);
    }

    public void setAlarmClock(final int index, final LDAlarmClockRecord alarmClockRecord) {
        SetAlarmParam setAlarmParam = new SetAlarmParam();
        // The index picks which alarm slot the record is written to; getAlarmClock reads a slot by
        // the same index.
        setAlarmParam.setIndex(index);
        setAlarmParam.setRecord(alarmClockRecord);
        execute(setAlarmParam);
    }

    public LDAlarmClockRecord getAlarmClock(final int index) {
        GetAlarmClock getAlarmParam = new GetAlarmClock();
        getAlarmParam.setIndex(index);
        execute(getAlarmParam);
        return getAlarmParam.getResult();
    }

    public void setPersonalInfo(final LDPersonalInfo personalInfo) {
        SetPersonalInfo setPersonalInfo = new SetPersonalInfo();
        setPersonalInfo.setPersonalInfo(personalInfo);
        execute(setPersonalInfo);
    }

    public LDPersonalInfo getPersonalInfo() {
        GetPersonalInfo getPersonalInfo = new GetPersonalInfo();
        execute(getPersonalInfo);
        return getPersonalInfo.getResult();
    }

    public void setSettings(byte[] bytes) {
        SetSettings setSettings = new SetSettings();
        setSettings.setSettings(bytes);
        execute(setSettings);
    }

    public void setData(byte[] bytes) {
        SetData setData = new SetData();
        setData.setData(bytes);
        execute(setData);
    }

    public List<LDConsumeRecord> getConsumeRecords() {
        GetConsumeRecords getConsumeRecords = new GetConsumeRecords();
        execute(getConsumeRecords);
        return getConsumeRecords.getResult();
    }

    public void startService() {
        execute(new StartService());
    }

    public List<LDHeartRateRecord> getHeartRateRecords() {
        GetHeartRateRecords getHeartRateRecords = new GetHeartRateRecords();
        execute(getHeartRateRecords);
        return getHeartRateRecords.getResult();
    }

    public boolean isReady() {
        IsReady isReady = new IsReady();
        execute(isReady);
        return isReady.getResult();
    }

    public void stopService() {
        execute(new StopService());
    }

    public byte[] transmitApdu(ICCardSlot slot, byte[] bytes) {
        // Only the command bytes go into the request; the slot argument is not placed in it. The
        // reply bytes parsed by TransmitApdu are returned.
        TransmitApdu transmitApdu = new TransmitApdu();
        transmitApdu.setApdu(bytes);
        execute(transmitApdu);
        return transmitApdu.getResult();
    }

    public byte[] getCardData(ICCardSlot slot) {
        GetCardData getCardData = new GetCardData();
        execute(getCardData);
        return getCardData.getResult();
    }

    public void powerOffCard(ICCardSlot slot) {
        execute(new PowerOffCard());
    }

    public boolean setSlotData(byte slot, byte[] bytes) {
        // Both the slot byte and the data are sent, and the boolean is whatever SetSlotData parsed
        // from the reply.
        SetSlotData setSlotData = new SetSlotData();
        setSlotData.setSlot(slot);
        setSlotData.setData(bytes);
        execute(setSlotData);
        return setSlotData.getResult();
    }

    public byte[] getByteValue(byte b) {
        GetByteValue getByteValue = new GetByteValue();
        getByteValue.setByteValue(b);
        execute(getByteValue);
        return getByteValue.getResult();
    }

    public void setByteValue(byte b) {
        // The byte is sent as the speed field of a SetBtSpeed request.
        SetBtSpeed setBtSpeed = new SetBtSpeed();
        setBtSpeed.setSpeed(b);
        execute(setBtSpeed);
    }

    /**
     * 设置调试模式
     *
     * @param b true,打开调试模式
     * @parm b false,关闭调试模式，默认为关闭调试模式
     */
    public void setDebugMode(boolean b) {
        // Changes the static field on the service class directly instead of sending a message, so
        // no round trip to the service occurs.
        LDDeviceOperatorServices.debugMode = b;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 用户输入设备名称，如"测试设备名称"
     */
    public void setDeviceName(String deviceName) {
        SetDeviceName setDeviceName = new SetDeviceName();
        setDeviceName.setDeviceName(deviceName);
        execute(setDeviceName);
    }

    /**
     * 设置机主名称
     *
     * @param ownerName 用户输入机主名称，如"测试机主名称"
     */

    public void setOwnerName(String ownerName) {
        SetOwnerName setOwnerName = new SetOwnerName();
        setOwnerName.setOwnerName(ownerName);
        execute(setOwnerName);
    }

    public String getDeviceName() {
        // The name is read through GetBatchNo and returned as its batch number string.
        GetBatchNo getBatchNo = new GetBatchNo();
        execute(getBatchNo);
        return getBatchNo.getBatchNo();
    }

    /**
     * 获取午休终端交替时间段
     *
     * @return 长度为4及以下的数组，内容跟定义有关。<br/>
     * [0][1]分别表示午休开始的时和分<br/>
     * [2][3]分别表示午休结束的时和分<br/>
     * [4]表示午休的时长<br/>
     */
    public byte[] getNoonBreak() {
        // Bundle keys are compared exactly, so the trailing spaces inside these key strings are
        // part of the key and must match the service side.
        MessageReader<byte[]> messageReader = new MessageReader<>(83, "KEY_GET_NOONBREAK     ");
        execute(messageReader);
        return messageReader.getValue();
    }

    /**
     * 设置午休终端交替时间段
     *
     * @param bytes 长度为4及以下的数组，内容跟定义有关。<br/>
     *              [0][1]分别表示午休开始的时和分<br/>
     *              [2][3]分别表示午休结束的时和分<br/>
     *              [4]表示午休的时长<br/>
     */
    public void setNoonBreak(byte[] bytes) {
        MessageWriter<byte[]> messageWriter = new MessageWriter<>(84, "KEY_SET_NOONBREAK     ");
        messageWriter.setValue(bytes);
        execute(messageWriter);
    }

    /**
     * 获取防溺水控制参数
     *
     * @return 长度大于3的数组，内容跟定义有关。<br/>
     * [0]表示数据格式<br/>
     * [1][2]表示防溺水间隔倍数<br/>
     */
    public byte[] getHandUpCtrl() {
        // Same exact-key rule as the noon-break keys: the padding spaces belong to the key.
        MessageReader<byte[]> messageReader = new MessageReader<>(85, "KEY_GET_HANDUPCTRL    ");
        execute(messageReader);
        return messageReader.getValue();
    }

    /**
     * 设置防溺水控制参数
     *
     * @param bytes 长度大于3的数组，内容跟定义有关。<br/>
     *              [0]表示数据格式<br/>
     *              [1][2]表示防溺水间隔倍数<br/>
     */
    public void setHandUpCtrl(byte[] bytes) {
        MessageWriter<byte[]> messageWriter = new MessageWriter<>(86, "KEY_SET_HANDUPCTRL    ");
        messageWriter.setValue(bytes);
        execute(messageWriter);
    }

    /**
     * 设置防溺水功能生效时，灭屏的时间长度
     *
     * @param bytes 输入为0表示常亮
     */
    public void setHandUpLightTime(int bytes) {
        MessageWriter<Integer> messageWriter = new MessageWriter<>(90, "KEY_SET_HANDUPCTRL_LIGHTTIME");
        messageWriter.setValue(bytes);
        execute(messageWriter);
    }

    /**
     * 获取防溺水功能生效时，灭屏的时间长度
     */
    public int getHandUpLightTime() {
        MessageReader<Integer> messageReader = new MessageReader<>(91, "KEY_GET_HANDUPCTRL_LIGHTTIME");
        execute(messageReader);
        // A missing value is turned into -1 so that the primitive return can signal that the reply
        // held nothing.
        Integer value = messageReader.getValue();
        if (value == null) {
            return -1;
        } else {
            return value;
        }
    }

    /**
     * 设置亮屏的时间长度
     *
     * @param bytes 输入为0表示常亮
     */
    public void setTouchBackLightTime(int bytes) {
        MessageWriter<Integer> messageWriter = new MessageWriter<>(92, "KEY_TOUCHBACK_LIGHTTIME");
        messageWriter.setValue(bytes);
        execute(messageWriter);
    }

    /**
     * 获取亮屏的时间长度
     */
    public int getTouchBackLightTime() {
        MessageReader<Integer> messageReader = new MessageReader<>(93, "KEY_TOUCHBACK_LIGHTTIME");
        execute(messageReader);
        // As in getHandUpLightTime, -1 stands for a reply without a value.
        Integer value = messageReader.getValue();
        if (value == null) {
            return -1;
        } else {
            return value;
        }
    }

    /**
     * 设置物理灭屏状态
     *
     * @param bytes 0:非灭屏<br/>
     *              1:灭屏<br/>
     */
    public void setDisplayFlag(byte bytes) {
        // Setting and getting the display flag use different codes (89 and 88) and different keys.
        MessageWriter<Byte> messageWriter = new MessageWriter<>(89, "KEY_SET_DISPLAYFLAG   ");
        messageWriter.setValue(bytes);
        execute(messageWriter);
    }

    /**
     * 获取物理状态
     */
    public byte getDisplayFlag() {
        MessageReader<Byte> messageReader = new MessageReader<>(88, "KEY_GET_DISPLAYFLAG   ");
        execute(messageReader);
        // Unboxed directly, so a reply without a value raises NullPointerException instead of
        // returning a sentinel.
        return messageReader.getValue();
    }

    /**
     * 获取设备实施状态<br/>
     * -1：读状态出错<br/>
     * 0：初始化未成功，此时在获取版本号，则需要升级<br/>
     * 1：初始化成功，但未开启服务<br/>
     * 2：停用服务状态。服务被停用后轨迹记录将停止<br/>
     * 3：服务被开启，所有功能被开启<br/>
     */
    public int getStatus() {
        GetStatus getStatus = new GetStatus();
        // The documented status codes -1 to 3 are whatever GetStatus parsed; this method passes
        // the value through unchanged.
        execute(getStatus);

        return getStatus.getResult();
    }

    public void setIntArray(int[] ints) {
        SetIntArray setIntArray = new SetIntArray();
        setIntArray.setIntArray(ints);
        execute(setIntArray);
    }

    private boolean execute(BandRequest band) {
        // Requests that declare no reply are dropped without being sent, and the method returns
        // false.
        if (!band.expectsReply()) {
            return false;
        }

        Message msg = band.createMessage();

        // sendMessage returns the reply Message itself, so every public method is a blocking
        // request-reply round trip on the calling thread.
        Message reply = this.serviceHelper.sendMessage(msg);
        // The request parses the reply into its own fields, which is why callers read getResult
        // and similar getters from the request after execute.
        band.parseReply(reply);
        return true;
    }

    private long computeCalorie(boolean female, int height, int weight, int age, int steps, int sportDur) {
        long result = 0;

        // Both branches scale by weight and height over a reference height (170 when female, 160
        // otherwise). The duration term uses long integer division, which truncates; the step term
        // is computed in double.
        if (female) {
            // Worked example, female: sportDur 30, weight 50, height 160, steps 0 gives
            // 30*40*50*160 = 9600000, /170 = 56470, /60 = 941.
            result = (long) (sportDur * 40L * weight * height / 170 / 60 + (steps * 1.3 * 40 * weight * height / 170 / 60));
        } else {
            // Worked example, male: steps 1000, weight 60, height 170, sportDur 0 gives
            // 1000*1.3*40*60*170/160/60 = 55250, times 0.9 = 49725 thousandths, which
            // calculateCalorie rounds to 50.
            result = (long) (((sportDur * 40L * weight * height / 160 / 60) + (steps * 1.3 * 40 * weight * height / 160 / 60)) * 0.9);
        }

        return result;
    }

    /**
     * Each EmvApi method sends exactly one request through the outer execute. Methods with an
     * output stream append the request's data bytes to it and return the request's status; the
     * others return the request's result.
     */
    private class StreamReaderImpl implements EmvApi {

        public StreamReaderImpl() {
        }

        @Override
        public int getKernelVersion(int index, ByteArrayOutputStream outputStream) {
            ReadStreamByIndex request = new ReadStreamByIndex();
            request.setIndex(index);
            execute(request);

            try {
                // OutputStream.write(byte[]) declares IOException, so the catch is required even
                // though the target is a ByteArrayOutputStream; failures are only printed.
                outputStream.write(request.getData().toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return request.getStatus();
        }

        /**
         * Initialisation is served by a GetCount request, and its result is returned as the status
         * code.
         */
        @Override
        public int init() {
            GetCount request = new GetCount();
            execute(request);
            return request.getResult();
        }

        @Override
        public int getTradeLog(ByteArrayOutputStream outputStream) {
            ReadStream request = new ReadStream();
            execute(request);

            try {
                outputStream.write(request.getData().toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return request.getStatus();
        }

        @Override
        public int addAidItem(byte[] bytes) {
            WriteBytes write = new WriteBytes();
            write.setBytes(bytes);
            execute(write);

            return write.getResult();
        }

        @Override
        public int clearAidItems() {
            // Served by a GetRecordCount request, whose result is returned as the status.
            GetRecordCount request = new GetRecordCount();
            execute(request);
            return request.getResult();
        }

        @Override
        public int addPuk(byte[] bytes) {
            SendBytes request = new SendBytes();
            request.setBytes(bytes);
            execute(request);
            return request.getResult();
        }

        /**
         * Served by a GetStatusCode request, whose result is returned as the status.
         */
        @Override
        public int clearPuks() {
            GetStatusCode request = new GetStatusCode();
            execute(request);
            return request.getResult();
        }

        @Override
        public int addAidItemAt(byte[] bytes, int i) {
            WriteBytesAt request = new WriteBytesAt();
            request.setData(bytes);
            // The int argument is sent as the request's length field, next to the data bytes.
            request.setLength(i);
            execute(request);
            return request.getResult();
        }

        /**
         * The arguments map in order to the page, length, data and timeout fields of an
         * ExchangeRecord request.
         */
        @Override
        public int startTrade(int i, int i1, byte[] bytes, int i2, ByteArrayOutputStream outputStream) {
            ExchangeRecord request = new ExchangeRecord();
            request.setPage(i);
            request.setLength(i1);
            request.setData(bytes);
            request.setTimeout(i2);
            execute(request);

            ByteArrayOutputStream tempOutputStream = outputStream;
            // Unlike the other stream methods, this one accepts a null stream and writes into a
            // throwaway buffer, so only the status reaches the caller.
            if (tempOutputStream == null) {
                tempOutputStream = new ByteArrayOutputStream();
            }
            try {
                tempOutputStream.write(request.getData().toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return request.getStatus();
        }

        @Override
        public int continueTrade(int index, ByteArrayOutputStream outputStream) {
            // The index chooses which record ReadRecordAt fetches. A null output stream is not
            // handled here and fails at the write.
            ReadRecordAt request = new ReadRecordAt();
            request.setIndex(index);
            execute(request);

            try {
                outputStream.write(request.getData().toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return request.getStatus();
        }

        @Override
        public int secondIssuance(byte[] bytes, ByteArrayOutputStream outputStream) {
            // The bytes go out as the payload of a ReadWithPayload request, and the returned data
            // is appended to the caller's stream.
            ReadWithPayload request = new ReadWithPayload();
            request.setPayload(bytes);
            execute(request);

            try {
                outputStream.write(request.getData().toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return request.getStatus();
        }

        @Override
        public int getLibVersion() {
            // Served by GetErrorCode; its result is returned as the library version value.
            GetErrorCode request = new GetErrorCode();
            execute(request);
            return request.getResult();
        }

        @Override
        public int getDolData(byte[] bytes, ByteArrayOutputStream outputStream) {
            // The input bytes are sent with a ReadWithInput request, and the data it returns is
            // appended to the caller's stream.
            ReadWithInput request = new ReadWithInput();
            request.setData(bytes);
            execute(request);

            try {
                outputStream.write(request.getData().toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return request.getStatus();
        }
    }

    /**
     * 开启EMV流程
     *
     * @param pan
     * @param transactionType
     * @param amount
     * @param emvListener
     */
    public void startEmv(final String pan, final int transactionType, final String amount, final EmvListener emvListener) {
        // A card-data request is sent before the controller is built; the bytes it returns are not
        // used by this method.
        getCardData(ICCardSlot.IC_SLOT_SLE);
        // A new controller is created for each call and reads through the shared streamReader, so
        // a second startEmv replaces the controller that the emvSet methods talk to.
        emvController = new EmvFlowController(getStreamReader());
        emvController.setPan(pan);
        emvController.setAmount(amount);
        emvController.setTransactionType(transactionType);
        // Must exist before setListener, because every callback below writes into or hands out
        // this object.
        emvTransactionData = new EmvRequest();
        emvController.setListener(new EmvCallback() {
            @Override
            public void onApplicationsFound(List<EmvApplication> list, ApplicationSelectionListener applicationSelectionListener) {
                // The app receives emvTransactionData rather than the application list; its choice
                // comes back through emvSetData, which takes the selection listener from the
                // controller.
                try {
                    emvListener.onRequestSelectApplication(emvTransactionData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCardHolderAuth(LDCardHolderAuthenticationData authenticationData, StartListener startListener) {
                // Copies the card fields from the authentication data into the shared request
                // before the flow is resumed.
                emvTransactionData.setPan(authenticationData.getPan());
                emvTransactionData.setCardInfo(authenticationData.getExpiry());
                emvTransactionData.setCardInfo(authenticationData.getTrack2());
                emvTransactionData.setCardNo(authenticationData.getCardNo());
                emvTransactionData.setCredential(authenticationData.getCredential());
                // PIN, no-auth and credential each resume the flow through onStart, but only the
                // PIN case catches exceptions. Any other method value matches no case, and onStart
                // is not called.
                switch (authenticationData.getAuthMethod()) {
                    case LD_CARDHOLDER_AUTH_METHOD_PIN:
                        try {
                            startListener.onStart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case LD_CARDHOLDER_AUTH_METHOD_NO_AUTH:
                        startListener.onStart();
                        break;
                    case LD_CARDHOLDER_AUTH_METHOD_CREDENTIAL:
                        startListener.onStart();
                        break;
                }
            }

            @Override
            public void prepareOnline(byte[] bytes, OnlineRequestListener onlineRequestListener) {
                // The online bytes are stored on the shared request before the app is asked to go
                // online; the host response returns through emvSetTlv.
                try {
                    emvTransactionData.setOnlineData(bytes);
                    emvListener.onRequestOnline(emvTransactionData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(Bundle bundle) {
                try {
                    // The listener always receives true together with the controller's result
                    // bundle.
                    emvListener.onEmvFinished(true, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {
                try {
                    // Controller errors are passed to the listener unchanged, and an exception
                    // thrown by the listener is printed instead of reaching the controller.
                    emvListener.otherError(i, s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts the flow. From here the callbacks above fire, and some stages wait for emvSetData
        // or emvSetTlv before continuing.
        emvController.startTransaction();
    }

    /**
     * 设置参数
     *
     * @param data
     */
    public void emvSetData(String data) {
        EmvApplication application = new EmvApplication();
        // The string is parsed as hex and becomes the selected application's AID.
        application.setAid(BcdCodec.hexToBytes(data));
        // Answers the controller's pending application selection. It relies on startEmv having run
        // and on the onApplicationsFound stage having been reached.
        this.emvController.getApplicationSelectionListener().onApplicationSelected(application);
    }

    public void emvSetTlv(String tlv, String tlv1) {
        EmvOnlineData emvOnlineData = new EmvOnlineData();
        // Only the second argument is parsed, as hex TLV, into a map keyed by tag strings such as
        // "89".
        Map tlvEntryMap = TlvUtils.parse(BcdCodec.parseHex(tlv1));
        // A response that cannot be parsed cancels the whole transaction instead of sending
        // partial data.
        if (tlvEntryMap == null) {
            this.emvController.cancel();
            return;
        }
        TlvEntry tlvEntry89 = (TlvEntry) tlvEntryMap.get("89");
        TlvEntry tlvEntry91 = (TlvEntry) tlvEntryMap.get("91");
        TlvEntry tlvEntry71 = (TlvEntry) tlvEntryMap.get("71");
        TlvEntry tlvEntry72 = (TlvEntry) tlvEntryMap.get("72");
        // The online result is built as one hex string: a fixed leading value, then the data of
        // tags 89, 91, 71 and 72 in that order. Each tag is added only when it is present and its
        // length is above zero.
        final StringBuilder builder = new StringBuilder();
        builder.append("8a023030");
        if (tlvEntry89 != null && tlvEntry89.getLength() > 0) {
            builder.append(BcdCodec.toHex(tlvEntry89.getData()));
        }
        if (tlvEntry91 != null && tlvEntry91.getLength() > 0) {
            builder.append(BcdCodec.toHex(tlvEntry91.getData()));
        }

        if (tlvEntry71 != null && tlvEntry71.getLength() > 0) {
            builder.append(BcdCodec.toHex(tlvEntry71.getData()));
        }
        if (tlvEntry72 != null && tlvEntry72.getLength() > 0) {
            builder.append(BcdCodec.toHex(tlvEntry72.getData()));
        }
        // The assembled hex is converted back to bytes and passed to the controller's online
        // listener, which resumes the flow waiting since prepareOnline.
        emvOnlineData.setOnlineData(BcdCodec.parseHex(builder.toString()));
        this.emvController.getOnlineListener().onOnlineRequest(emvOnlineData);
    }

    public void emvSetFlag(boolean b1) {
        // Cancels the running controller's transaction; the boolean argument does not change what
        // happens.
        this.emvController.cancel();
    }
}
