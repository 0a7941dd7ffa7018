/*
 * Wraps a band controller object behind the app's watch controller interface and converts between
 * the band's bean types and the app's own record types. Most methods forward one call to the
 * controller and return null, 0, false, an empty array or an empty string when there is no
 * controller. Conversion code handles device info, alarm clocks, sport and sleep records, personal
 * info, grouped consume records and heart rate history. A card payment starts in icTransfer, which
 * registers this object as the EMV callback. Each callback is then forwarded to the listener set
 * by setControllerListener, so that listener must be set before icTransfer or the callbacks are
 * dropped. doSecondIssuance and emvFinish are the app's replies that continue the same flow.
 */
package com.valrimex.city.activity.Bracelet.watch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.landicorp.android.landibandb3sdk.emvflow.listener.EmvListener;
import com.landicorp.android.landibandb3sdk.bean.LDAlarmClockRecord;
import com.landicorp.android.landibandb3sdk.bean.LDConsumeRecord;
import com.landicorp.android.landibandb3sdk.bean.ConsumeRecordGroup;
import com.landicorp.android.landibandb3sdk.bean.LDDeviceInfo;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.landicorp.android.landibandb3sdk.bean.LDPersonalInfo;
import com.landicorp.android.landibandb3sdk.bean.LDRestoreType;
import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;
import com.landicorp.android.ldlklsdkcontroller.LDLKLBandControllerAdapter;
import com.landicorp.lklB3.ConnectionListener;
import com.valrimex.city.activity.Bracelet.LKLDeviceConnectListener;
import com.valrimex.city.activity.Bracelet.LKLICCardInfo;
import com.valrimex.city.activity.Bracelet.action.LDSportRecordLKLDecorator;
import com.valrimex.city.activity.Bracelet.entity.AlarmClockRecord;
import com.valrimex.city.activity.Bracelet.entity.SleepNewRecord;
import com.valrimex.city.activity.Bracelet.entity.SportsRecord;
import com.valrimex.city.bean.HeartRateItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Adapts LDLKLBandControllerAdapter to WatchControllerAdapter and forwards EMV flow callbacks from
 * EmvListener to the WatchControllerListener. Every call checks for a controller first and falls back to
 * null, 0, false or an empty value, depending on the method.
 */
public class LakalaB3Adapter extends WatchControllerAdapter implements EmvListener {

    /**
     * The band controller that almost every method delegates to; it is assigned only in the
     * constructor, and getInnerController exposes it to callers that need controller calls not
     * wrapped here.
     */
    private LDLKLBandControllerAdapter mLDLKLBandControllerAdapter;

    /**
     * Returned as is by isInitConnectListener(); it starts as false.
     */
    private boolean isConnectListener = false;

    /**
     * Target for the EMV callbacks at the bottom of the class; while it is null, each callback
     * returns without doing anything.
     */
    private WatchControllerListener controllerListener;

    @Override
    public void setControllerListener(WatchControllerListener listener) {
        this.controllerListener = listener;
    }

    @Override
    public void setConnectParams(HashMap<String, String> params) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setParams(params);
        }
    }


    /**
     * Builds the controller from the given Context at construction, so every wrapped call after
     * this works against the same controller instance.
     */
    public LakalaB3Adapter(Context context) {
        mLDLKLBandControllerAdapter = new LDLKLBandControllerAdapter(context);
    }

    @Override
    public Object getInnerController() {
        return mLDLKLBandControllerAdapter;
    }

    @Override
    public boolean isInitConnectListener() {
        return isConnectListener;
    }

    /**
     * The connection result is reported through the listener rather than returned; syncing is
     * switched off on the controller before connect is started.
     */
    @Override
    public void connectBLEBlueTooth(final LKLDeviceConnectListener listener) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setSyncEnabled(false);
            mLDLKLBandControllerAdapter.connect(new ConnectionListener() {
                @Override
                public void isConnected(boolean isConnect, int state) {
                    // The listener is called without a null check, so callers must pass a non-null
                    // listener.
                    listener.connectResult(isConnect, state);
                }
            });
        }
    }

    @Override
    public LKLDeviceInfo getDeviceInfo() {
        if (mLDLKLBandControllerAdapter != null) {
            // The value from getDeviceInfo() and its getCapability() are used without null checks,
            // so the controller must return both whenever it exists.
            LDDeviceInfo deviceInfo = mLDLKLBandControllerAdapter.getDeviceInfo();
            LKLDeviceInfo info = new LKLDeviceInfo();
            info.setProfileVer(deviceInfo.getSoftwareVersion());

            info.setTypeCode(deviceInfo.getProductId());
            info.setOrganization(deviceInfo.getManufacturer());
            info.setKsn(deviceInfo.getChipId());
            info.setFirmwareVersion(deviceInfo.getFirmwareVersion());
            info.setSN(deviceInfo.getSerialNumber());
            // One "1"/"0" character per device capability, followed by a trailing "1"
            StringBuilder value = new StringBuilder();
            // The flags go in this order: alarm, payment, find device, card, heart rate,
            // notification, sedentary, step, firmware update, then the sedentary flag again,
            // making 11 characters with the trailing "1". For example, a device that supports only
            // alarm and payment gives "11000000001".
            if (deviceInfo.getCapability().isSupportsAlarm()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsPayment()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsFindDevice()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsCard()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsHeartRate()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsNotification()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsSedentary()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsStep()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsFirmwareUpdate()) {
                value.append("1");
            } else {
                value.append("0");
            }
            if (deviceInfo.getCapability().isSupportsSedentary()) {
                value.append("1");
            } else {
                value.append("0");
            }
            value.append("1");
            // Consumers read device capabilities from this string by position, so any change to
            // the order of checks above changes what each position means.
            info.setValue0(value.toString());
            return info;
        } else {
            return null;
        }
    }

    @Override
    public AlarmClockRecord getAlarmClock(int index) {
        if (mLDLKLBandControllerAdapter != null) {
            // The index is passed straight to the controller; a null record from it becomes a null
            // result here.
            LDAlarmClockRecord record = mLDLKLBandControllerAdapter.getAlarmClockRecord(index);
            if (record != null) {
                AlarmClockRecord record1 = new AlarmClockRecord();
                record1.setHour(record.getHour());
                record1.setMinute(record.getMinute());
                record1.setOpen(record.isEnabled());
                record1.setTitle(record.getLabel());
                // Collects the positions of the entries equal to ALARM_REPEAT, separated by
                // spaces. For example, with ALARM_REPEAT only at positions 1 and 3 the loop builds
                // "1 3 ", and the trailing space is then removed. Any other entry value is
                // skipped.
                StringBuffer repeatBuffer = new StringBuffer();
                for (int i = 0; i < record.getRepeats().size(); i++) {
                    LDAlarmClockRecord.AlarmClockRepeat alarmClockRepeat = record.getRepeats().get(i);
                    if (alarmClockRepeat == LDAlarmClockRecord.AlarmClockRepeat.ALARM_REPEAT) {
                        repeatBuffer.append(i);
                        repeatBuffer.append(" ");
                    }
                }
                // Only a non-empty buffer ends in a space, so the last character is deleted just
                // in that case; with no repeating days the repeat string stays "".
                if (!TextUtils.isEmpty(repeatBuffer.toString())) {
                    repeatBuffer.deleteCharAt(repeatBuffer.length() - 1);
                }
                record1.setRepeat(repeatBuffer.toString());
                return record1;
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public String getDeviceSeId() {
        if (mLDLKLBandControllerAdapter != null) {
            // The value returned as the SE id is the controller's device name.
            return mLDLKLBandControllerAdapter.getDeviceName();
        }
        return null;
    }

    @Override
    public int getCalorie(int sex, int height, int weight, int age, int run, int walk) {
        if (mLDLKLBandControllerAdapter != null) {
            // The six arguments are passed to calcCalorie in the same order, and 0 is returned
            // only when there is no controller.
            return mLDLKLBandControllerAdapter.calcCalorie(sex, height, weight, age, run, walk);
        }
        return 0;
    }

    @Override
    public void restoreFactory() {
        if (mLDLKLBandControllerAdapter != null) {
            // Restore every type except the card package and consume record lists
            LDRestoreType[] types1 = new LDRestoreType[23];
            int index = 0;
            LDRestoreType[] types = LDRestoreType.values();
            for (LDRestoreType type : types) {
                if (type != LDRestoreType.CARDPACKAGE_LIST && type != LDRestoreType.CONSUMRECORDS_LIST) {
                    types1[index] = type;
                    index++;
                }
            }
            if (types1.length == 0) {
                mLDLKLBandControllerAdapter.restoreFactory(types);
            } else {
                mLDLKLBandControllerAdapter.restoreFactory(types1);
            }
        }
    }

    /**
     * 设置手环时间
     *
     * @param date
     */
    @Override
    public void setSysTime(Date date) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setDate(date);
        }
    }

    @Override
    public int getBattery() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getBatteryLevel();
        }
        return 0;
    }

    @Override
    public void vibrate(byte[] b) {
        if (mLDLKLBandControllerAdapter != null) {
            // The byte array is written to the band unchanged, so its content alone decides the
            // command the band receives.
            mLDLKLBandControllerAdapter.writeBytes(b);
        }
    }

    @Override
    public boolean deviceBinding(String bindAddress) {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.deviceBinding(bindAddress);
        } else {
            return false;
        }
    }

    @Override
    public String getOSVersion() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getDeviceVersion();
        } else {
            return null;
        }
    }

    @Override
    public void powerOn() {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.powerOnIcCard();
        }
    }

    @Override
    public void powerOff() {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.powerOffIcCard();
        }
    }

    @Override
    public void setMerchantName(String name) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setMerchantName(name);
        }
    }

    @Override
    public byte[] writeSEL78(byte[] data) {
        // A null data array returns null without calling the controller, the same as having no
        // controller.
        if (data != null && mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.writeRecordBytes(data);
        } else {
            return null;
        }
    }

    @Override
    public byte[] readSEL78(byte[] data, int length) {
        if (data != null && mLDLKLBandControllerAdapter != null) {
            // The length argument goes to readBlocks unchanged together with the data.
            return mLDLKLBandControllerAdapter.readBlocks(data, length);
        } else {
            return null;
        }
    }

    @Override
    public void disConnect() {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.disconnect();
        }
    }

    @Override
    public void setCurrentSportTarget(int target) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setCurrentSportTarget(target);
        }
    }

    @Override
    public void setSittingRemind(byte[] data) {
        if (mLDLKLBandControllerAdapter != null) {
            // Sitting reminder settings are written as raw bytes, and getSittingRemind reads them
            // back as raw data.
            mLDLKLBandControllerAdapter.writeSettings(data);
        }
    }

    @Override
    public int getCurrentSportTarget() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getCurrentSportTarget();
        }
        return 0;
    }

    @Override
    public byte[] getSittingRemind() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.readRawData();
        }
        return null;
    }

    @Override
    public byte[] effectiveSprotTaglist() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.effectiveSportTaglist();
        }
        return null;
    }

    @Override
    public SportsRecord getCurrentSportRecord() {
        if (mLDLKLBandControllerAdapter != null) {
            LDSportRecord record = mLDLKLBandControllerAdapter.getSportRecord();
            // A record whose getItems() is null is reported the same as no record.
            if (record != null && record.getItems() != null) {
                // The decorator combines the raw record with the value of getStepSize() to produce
                // the date and record stored below.
                LDSportRecordLKLDecorator sportRecordLKLDecorator = new LDSportRecordLKLDecorator(record, mLDLKLBandControllerAdapter.getStepSize());

                SportsRecord record1 = new SportsRecord();
                record1.setDate(sportRecordLKLDecorator.getDate());
                record1.setRecord(sportRecordLKLDecorator.getRecord());
                return record1;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    @Override
    public SportsRecord getHistorySportRecord(int tag) {
        if (mLDLKLBandControllerAdapter != null) {
            // The tag picks a stored history record, such as one of the tags listed by
            // effectiveSprotTaglist().
            LDSportRecord record = mLDLKLBandControllerAdapter.getSportRecordAt(tag);
            // The same null rule applies as for the current record. Only non-null records reach
            // the decorator and the SportsRecord built below.
            if (record != null && record.getItems() != null) {
                LDSportRecordLKLDecorator sportRecordLKLDecorator = new LDSportRecordLKLDecorator(record, mLDLKLBandControllerAdapter.getStepSize());
                SportsRecord record1 = new SportsRecord();
                record1.setDate(sportRecordLKLDecorator.getDate());
                record1.setRecord(sportRecordLKLDecorator.getRecord());
                return record1;
            } else {
                return null;
            }

        } else {
            return null;
        }

    }

    @Override
    public void clearHistorySportRecord(int tag) {
        if (mLDLKLBandControllerAdapter != null) {
            // Sport and sleep history are both cleared through the same clearHistoryRecord(tag)
            // call; only the tag passed in differs.
            mLDLKLBandControllerAdapter.clearHistoryRecord(tag);
        }
    }

    @Override
    public byte[] effectiveSleepTaglist() {
        if (mLDLKLBandControllerAdapter != null) {
            // Returns the raw tag list as bytes; getHistorySleepRecord takes one of these tags.
            return mLDLKLBandControllerAdapter.effectiveSleepTaglist();
        }
        return null;
    }

    @Override
    public SleepNewRecord getCurrentSleepRecord() {

        if (mLDLKLBandControllerAdapter != null) {
            // The raw sleep data is handed to SleepNewRecord.parseRowData, which produces the
            // returned record.
            return SleepNewRecord.parseRowData(mLDLKLBandControllerAdapter.getSleepRecord());
        }
        return null;
    }

    @Override
    public SleepNewRecord getHistorySleepRecord(int tag) {
        if (mLDLKLBandControllerAdapter != null) {
            // Same parsing as the current sleep record, but for the stored record chosen by the
            // tag.
            return SleepNewRecord.parseRowData(mLDLKLBandControllerAdapter.getSleepRecordAt(tag));
        }
        return null;
    }

    @Override
    public void clearHistorySleepRecord(int tag) {
        if (mLDLKLBandControllerAdapter != null) {
            // Same controller call as clearHistorySportRecord; the tag selects which record is
            // cleared.
            mLDLKLBandControllerAdapter.clearHistoryRecord(tag);
        }
    }


    @Override
    public byte[] getRemind() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getRemind();
        }
        return null;
    }

    @Override
    public void setRemind(byte[] data) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setRemind(data);
        }
    }

    @Override
    public void setBalanceRemind(byte[] data) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setBalanceRemind(data);
        }
    }

    @Override
    public byte[] getBalanceRemind() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getBalanceRemind();
        }
        return null;
    }

    @Override
    public void setAlarmClock(int index, AlarmClockRecord record) {
        if (mLDLKLBandControllerAdapter != null) {
            // Builds a fresh band record from the app record; record must be non-null because its
            // fields are read without a check.
            LDAlarmClockRecord record1 = new LDAlarmClockRecord();
            record1.setHour(record.getHour());
            record1.setMinute(record.getMinute());
            record1.setEnabled(record.isOpen());
            record1.setLabel(record.getTitle());

            String repeat = record.getRepeat();
            // An empty or null repeat string leaves record1.getRepeats() as LDAlarmClockRecord created it.
            if (!TextUtils.isEmpty(repeat)) {
                // The repeat format is the one getAlarmClock produces: day positions separated by
                // single spaces, e.g. "1 3" marks positions 1 and 3 as ALARM_REPEAT.
                String[] repeatsArr = repeat.split(" ");
                for (String repeateDayStr : repeatsArr) {
                    // Each token must be a decimal index below the size of record1.getRepeats(). A double
                    // space yields an empty token, and parseInt throws NumberFormatException on
                    // it. An index past the list size makes set throw IndexOutOfBoundsException.
                    int repeateDay = Integer.parseInt(repeateDayStr);
                    record1.getRepeats().set(repeateDay, LDAlarmClockRecord.AlarmClockRepeat.ALARM_REPEAT);
                }
            }

            // The record is written only after all repeat tokens have parsed, so an exception from
            // a bad token leaves the band's alarm unchanged.
            mLDLKLBandControllerAdapter.setAlarmClockRecord(index, record1);
        }


    }

    @Override
    public LKLPersonalInfo getPersonalParams() {
        if (mLDLKLBandControllerAdapter != null) {
            // A null personal info from the controller is returned as null rather than as an empty
            // object.
            LDPersonalInfo infoLak = mLDLKLBandControllerAdapter.getPersonalInfo();
            if (infoLak != null) {
                LKLPersonalInfo info = new LKLPersonalInfo();
                info.setHeight(infoLak.getHeight());
                info.setWeight(infoLak.getWeight());
                // Female maps to 0 and every other gender value maps to 1; setPersonalParams uses
                // the same mapping in reverse.
                if (infoLak.getGender() == LDPersonalInfo.SEX.SEX_FEMALE) {
                    info.setSex(0);
                } else {
                    info.setSex(1);
                }
                // The birthday travels in the band bean's name field in both directions, so a
                // value written by setPersonalParams comes back here unchanged.
                info.setBirthday(infoLak.getName());
                return info;
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    @Override
    public void setPersonalParams(LKLPersonalInfo info) {
        if (mLDLKLBandControllerAdapter != null) {
            LDPersonalInfo infoLak = new LDPersonalInfo();
            infoLak.setHeight(info.getHeight());
            infoLak.setWeight(info.getWeight());
            // Only 0 becomes female; any other sex value, including out-of-range numbers, is
            // stored as male.
            if (info.getSex() == 0) {
                infoLak.setGender(LDPersonalInfo.SEX.SEX_FEMALE);
            } else {
                infoLak.setGender(LDPersonalInfo.SEX.SEX_MALE);
            }

            // The birthday string is stored in the name field, matching how getPersonalParams
            // reads it back.
            infoLak.setName(info.getBirthday());
            mLDLKLBandControllerAdapter.setPersonalInfo(infoLak);
        }

    }

    @Override
    public void setCallRemind(byte[] data) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setCallRemind(data);
        }
    }

    @Override
    public void setShortMsgRemind(byte[] data) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setShortMsgRemind(data);
        }
    }

    /**
     * Returns null when there is no controller or when the controller has no consume record list.
     * An empty list from the controller gives an empty result list.
     */
    public List<LKLConsumeRecord> fetchLocalConsumeRecords() {
        if (mLDLKLBandControllerAdapter != null) {
            List<LDConsumeRecord> consumeRecords = mLDLKLBandControllerAdapter.getConsumeRecords();
            if (consumeRecords == null) {
                return null;
            }
            // groupByKey's result is cast through a raw List, so the compiler does not check
            // element types; each element must be a ConsumeRecordGroup, or the loop below throws
            // ClassCastException.
            List<ConsumeRecordGroup> groupList = (List<ConsumeRecordGroup>) (List) LDConsumeRecord.groupByKey(consumeRecords);
            List<LKLConsumeRecord> infos = new ArrayList<>();
            for (ConsumeRecordGroup group : (List<ConsumeRecordGroup>) (List) groupList) {
                // Each group's fields are copied one-to-one into a new app record, keeping the
                // order of the grouped list.
                LKLConsumeRecord info = new LKLConsumeRecord();
                info.setAidLen(group.getAidLen());
                info.setAid(group.getAid());
                info.setDataLen(group.getDataLen());
                info.setDataNum(group.getDataNum());
                info.setData(group.getData());
                info.setEachData((group.getEachData()));
                infos.add(info);
            }
            return infos;

        } else {
            return null;
        }
    }

    /**
     * 清除手环本地的消费记录
     */
    @Override
    public void clearLocalConsumeRecords() {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.clearLocalConsumeRecords();
        }
    }

    @Override
    public void icTransfer(String aid, String amount) {
        if (mLDLKLBandControllerAdapter != null) {
            // This adapter is passed as the EmvListener callback, which is how the onRequest...,
            // onEmvFinished, onFallback and otherError methods below get invoked for this
            // transfer.
            mLDLKLBandControllerAdapter.startEmv(aid, 98, amount, this);
        }
    }

    @Override
    public void setSelectApplicationAid(String aid) {
        if (mLDLKLBandControllerAdapter != null) {
            // Sets the application AID on the controller, presumably as the app's answer to
            // onRequestSelectApplication during a transfer.
            mLDLKLBandControllerAdapter.setSelectApplicationAid(aid);
        }
    }

    @Override
    public void doSecondIssuance(String authCode, String icc55) {
        if (mLDLKLBandControllerAdapter != null) {
            // icc55 is Base64 text and must be non-null. It is decoded to bytes and passed on as
            // hex text, so "AQI=" becomes the bytes 01 02 and is sent as "0102".
            byte[] rslt = Base64.decode(icc55.getBytes(), Base64.DEFAULT);

            mLDLKLBandControllerAdapter.doSecondIssuance(authCode, com.landicorp.util.BcdCodec.bytesToHex(rslt));
        }
    }

    @Override
    public void emvFinish(boolean isSuccess) {
        if (mLDLKLBandControllerAdapter != null) {
            // The EMV outcome is passed to the controller's setEnabled as is.
            mLDLKLBandControllerAdapter.setEnabled(isSuccess);
        }
    }

    /**
     * 测心率的方法
     *
     * @return
     */
    @Override
    public List<LDHeartRateRecord> getHeartRateRecords() {
        // With no controller this returns null, unlike getHistoryHeartRateRecords, which returns
        // an empty list.
        if (mLDLKLBandControllerAdapter == null) {
            return null;
        }
        return mLDLKLBandControllerAdapter.getHeartRateRecords();
    }

    /**
     * 获取心率预警设置
     *
     * @return
     */
    @Override
    public int getHeartRateWarningValue() {
        if (mLDLKLBandControllerAdapter == null) {
            return 0;
        }
        return mLDLKLBandControllerAdapter.getHeartRateWarningValue();
    }

    /**
     * 设置心率预警
     *
     * @param value
     */
    @Override
    public boolean setHeartRateWarningValue(int value) {
        if (mLDLKLBandControllerAdapter == null) {
            return false;
        }
        return mLDLKLBandControllerAdapter.setHeartRateWarningValue(value);
    }

    /**
     * 获取屏幕显示位
     *
     * @return
     */
    @Override
    public String getRunningDisplayFlag() {
        if (mLDLKLBandControllerAdapter == null) {
            return null;
        }
        return mLDLKLBandControllerAdapter.getRunningDisplayFlag();
    }


    /**
     * 屏幕显示位设置
     *
     * @param flag
     */
    @Override
    public void setRunningDisplayFlag(String flag) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setRunningDisplay(flag);
        }
    }

    /**
     * 开始实时心率测试
     *
     * @return
     */
    @Override
    public boolean startRealTimeHeartRate() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.startRealTimeHeartRate();
        }
        return false;
    }


    /**
     * 停止实时心率测试
     *
     * @return
     */
    @Override
    public boolean stopRealTimeHeartRate() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.stopRealTimeHeartRate();
        }
        return false;
    }

    /**
     * 同步历史心率
     */
    @Override
    public List<HeartRateItemBean> getHistoryHeartRateRecords() {
        // The list is created before the controller check, so a missing controller yields an empty
        // list, not null.
        List<HeartRateItemBean> recordList = new ArrayList<>();
        if (mLDLKLBandControllerAdapter != null) {
            List<LDHeartRateRecord> heartRateRecords = mLDLKLBandControllerAdapter.getHeartRateRecords();
            // The list from getHeartRateRecords() is iterated directly, so the controller must
            // return a list, not null.
            for (LDHeartRateRecord h : heartRateRecords) {
                // Null entries in the controller's list are skipped, so the result can be shorter
                // than the source list.
                if (h != null) {
                    HeartRateItemBean bean = new HeartRateItemBean();
                    bean.setHeartRate(h.getHeartRate());
                    bean.setDate(h.getTime());
                    recordList.add(bean);
                }
            }
        }
        return recordList;
    }


    @Override
    public boolean clearHeartRateRecords() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.isBound();
        }
        return false;
    }

    /**
     * 进入OTA升级模式
     *
     * @param data
     */
    @Override
    public void changeOTAMode(byte data) {
        if (mLDLKLBandControllerAdapter != null) {
            // The single byte is passed unchanged as the controller's status flag.
            mLDLKLBandControllerAdapter.setStatusFlag(data);
        }
    }

    /**
     * 停止OTA升级
     */
    @Override
    public void stopOTAUpdate() {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.clearState();
        }
    }

    @Override
    public void flushBalance() {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.flushBalance();
        }
    }

    @Override
    public int getHeartRate() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getHeartRate();
        }
        return 0;
    }

    @Override
    public byte[] execAPDU(byte[] tlv) {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.transceiveIcCard(tlv);
        }
        return null;
    }

    @Override
    public void setBatchNum(String batchNum) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setBatchNum(batchNum);
        }
    }

    @Override
    public String getBatchNum() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getBatchNum();
        }
        return null;
    }

    @Override
    public void setBtSpeed(byte position) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setBtSpeed(position);
        }
    }

    @Override
    public String getAppData() {
        // Starts from "" so that a missing controller returns an empty string, while a controller
        // value, null included, is returned as is.
        String appData = "";
        if (mLDLKLBandControllerAdapter != null) {
            appData = mLDLKLBandControllerAdapter.getAppData();
        }
        return appData;
    }

    @Override
    public void setSittingRemindOptions(int mStartHour, int mEndHour, int mDuration, int startHour1, int endHour1, int interval) {
        if (mLDLKLBandControllerAdapter != null) {
            // The six values are passed to setPersonalConfig in the same order, and
            // getSittingRemindOptions reads them back through getSettings.
            mLDLKLBandControllerAdapter.setPersonalConfig(mStartHour, mEndHour, mDuration, startHour1, endHour1, interval);
        }
    }

    @Override
    public int[] getSittingRemindOptions() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getSettings();
        }
        // An empty array, not null, means there is no controller, so callers can check the length
        // without a null check.
        return new int[0];
    }

    @Override
    public void setRaise2WakeOptions(int mStartHour, int mEndHour, int minutesInWeek) {
        if (mLDLKLBandControllerAdapter != null) {
            // The start hour, end hour and minutesInWeek are forwarded unchanged;
            // getRaise2WakeOptions returns the stored values as an int array.
            mLDLKLBandControllerAdapter.setRaise2WakeOptions(mStartHour, mEndHour, minutesInWeek);
        }
    }

    @Override
    public int[] getRaise2WakeOptions() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getRaise2WakeOptions();
        }
        return new int[0];
    }

    @Override
    public void setLightScreenTime(int position) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setLightScreenTime(position);
        }
    }

    @Override
    public int getLightScreenTime() {
        if (mLDLKLBandControllerAdapter != null) {
            return mLDLKLBandControllerAdapter.getLightScreenTime();
        }
        return 0;
    }

    @Override
    public void setDisplayOptions(String str) {
        if (mLDLKLBandControllerAdapter != null) {
            // Each set and get of the display flags is logged at error level under the tag
            // "display", with "set" or "get" before the flag string.
            Log.e("display", "set" + str);
            mLDLKLBandControllerAdapter.setBitFlags(str);
        }
    }

    @Override
    public String getDisplayOptions() {
        if (mLDLKLBandControllerAdapter != null) {
            String str = mLDLKLBandControllerAdapter.getBitFlags();
            Log.e("display", "get" + str);
            return str;
        }
        return null;
    }

    @Override
    public void setAppData(String appData) {
        if (mLDLKLBandControllerAdapter != null) {
            mLDLKLBandControllerAdapter.setAppData(appData);
        }
    }


    @Override
    public void setAutoBtSpeed(boolean open) {
        if (mLDLKLBandControllerAdapter != null) {
            // The boolean is forwarded as the controller's auto-sync switch.
            mLDLKLBandControllerAdapter.setAutoSync(open);
        }
    }


    /**
     * The band request is not passed on; the listener is only told that an application must be
     * chosen, and it can reply through setSelectApplicationAid.
     */
    @Override
    public void onRequestSelectApplication(com.landicorp.android.landibandb3sdk.bean.EmvRequest cardInfo) {
        if (controllerListener != null) {
            // Each callback wraps the listener call in try/catch, so an exception there is printed
            // and does not reach the EMV flow that made the callback.
            try {
                controllerListener.onRequestSelectApplication();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onRequestTransferConfirm(com.landicorp.android.landibandb3sdk.bean.EmvRequest cardInfo) {
        if (controllerListener != null) {
            try {
                controllerListener.onRequestTransferConfirm();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onRequestPinEntry(com.landicorp.android.landibandb3sdk.bean.EmvRequest cardInfo) {
        if (controllerListener != null) {
            try {
                controllerListener.onRequestPinEntry();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestOnline(com.landicorp.android.landibandb3sdk.bean.EmvRequest cardInfo) {
        if (controllerListener != null) {
            try {
                // Builds the card info for online authorisation; if anything here throws, the
                // catch below prints it and the listener is never called for this request.
                LKLICCardInfo info = new LKLICCardInfo();
                String cardNo = cardInfo.getPan();
                String middle = "";
                // The number of mask characters is the PAN length minus the 10 visible digits. For
                // example, a 16-digit PAN "1234567890123456" gives 6 stars and "123456******3456".
                // A null PAN or one shorter than six characters throws and is caught below.
                int temp = cardNo.length() - 10;
                for (int i = 0; i < temp; i++) {
                    middle += "*";
                }
                // Keep the first 6 and last 4 digits visible
                String maskedPan = cardNo.substring(0, 6) + middle + cardNo.substring(cardNo.length() - 4);

                info.setPan(cardNo);
                info.setPosemc("1");
                info.setMaskedPan(maskedPan);
                info.setCardSn(cardInfo.getCardNo());

                // Track 2 data is optional: when it is null the field stays unset, and otherwise
                // it is stored as single-line Base64.
                byte[] track2 = cardInfo.getTrack2();
                if (track2 != null) {
                    String  strack2 = new String(Base64.encode(track2, Base64.NO_WRAP));
                    info.setTrack2(strack2);
                }
                // getOnlineData() is encoded without a null check, so it must be present;
                // doSecondIssuance later takes its icc55 argument in Base64 form too.
                String base55 = new String(Base64.encode(cardInfo.getOnlineData(), Base64.NO_WRAP));
                info.setIcc55(base55);
                controllerListener.onRequestOnline(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onEmvFinished(boolean paramBoolean, Bundle result) {
        if (controllerListener != null) {
            try {
                LKLICCardInfo info = new LKLICCardInfo();

                // Both values are read by key from the result Bundle; a missing key leaves that
                // field null, while a null Bundle throws and is caught, so the listener is not
                // called.
                info.setScpicc55(result.getString("script_icc55"));
                info.setTcicc55(result.getString("tc_icc55"));
                controllerListener.onEmvFinished(paramBoolean, info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onFallback(com.landicorp.android.landibandb3sdk.bean.EmvRequest cardInfo) {
        if (controllerListener != null) {
            try {
                controllerListener.onFallback();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void otherError(int paramInt, String paramString) {
        if (controllerListener != null) {
            try {
                // The error code and message are forwarded unchanged.
                controllerListener.otherError(paramInt, paramString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
