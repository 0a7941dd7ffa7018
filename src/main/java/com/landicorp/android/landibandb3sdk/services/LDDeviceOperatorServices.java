/*
 * Runs as a bound service that the app talks to by messages: each incoming Message is handled in
 * turn on one worker thread, dispatched by its what code to a call on the band object, and
 * answered with a Message of the same what when the sender gave a replyTo. Arguments and results
 * travel in Bundles under the BandRequest value, index and result keys or under per-request string
 * keys. Connection callbacks turn link events into state broadcasts and, while reconnecting is
 * switched on, start a retried connection to the stored address. onCreate must run before any
 * request, since it creates the band object, the worker thread and the messenger that onBind hands
 * out.
 */
package com.landicorp.android.landibandb3sdk.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.landicorp.android.landibandb3sdk.bean.LDAlarmClockRecord;
import com.landicorp.android.landibandb3sdk.bean.LDConsumeRecord;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.landicorp.android.landibandb3sdk.bean.LDRestoreType;
import com.landicorp.android.landibandb3sdk.services.bean.*;
import com.landicorp.android.landibandb3sdk.util.ByteUtils;
import com.landicorp.android.landibandb3sdk.util.LogUtil;
import com.landicorp.lklB3.BandStateListener;
import com.landicorp.lklB3.ConnectionCallback;
import com.landicorp.lklB3.ICCardSlot;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The band's service: LDBandControllerProxy sends it one message per request (through
 * ServiceHelper) and it carries the request out on LakalaBandService, on a worker thread of its
 * own. Link states go out as ACTION_BLE_STATE broadcasts, steps and new health data as
 * ACTION_BAND_DATA broadcasts. Settings the band keeps as plain data are stored under the tag of
 * their LDRestoreType.
 */
public class LDDeviceOperatorServices extends Service {

    /**
     * setPackage limits both broadcasts to this app's own package, so receivers must live in the
     * same package to get them.
     */
    public static final String ACTION_BLE_STATE = "com.landicorp.android.landibandb3sdk.ACTION_BLE_STATE";
    public static final String ACTION_BAND_DATA = "com.landicorp.android.landibandb3sdk.ACTION_BAND_DATA";
    private static final String TAG = "LDDeviceOperatorServices";
    /** Band types of the phone's call notices. */
    private static final byte CALLER_NAME = 0x30;
    private static final byte CALL_STATUS = 0x31;

    /** Debug switch of the band SDK. */
    public static boolean debugMode = false;

    /**
     * Created in onCreate and quit in onDestroy; every request is handled on its looper, one after
     * another.
     */
    private HandlerThread workerThread;
    /**
     * Wraps the handler on the worker thread; every bind gets its binder, so all clients feed one
     * queue.
     */
    private Messenger messenger;
    /**
     * Created in onCreate; every request and every call notice goes through this one object.
     */
    private LakalaBandService band;
    /**
     * Kept in a field so onDestroy can unregister the very listener registered in onCreate.
     */
    private CallStateListener callStateListener;
    /**
     * Set only by request 999 and read in onDisconnected to choose between a retried connection
     * and a plain disconnect broadcast.
     */
    private boolean reconnect;
    /**
     * Checked in onDisconnected, which reconnects only while this is false; ResetDevice and
     * onDestroy raise it around their disconnect.
     */
    private boolean closing;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is used because it outlives this service.
        band = new LakalaBandService(getApplicationContext());
        // Step and health changes become ACTION_BAND_DATA broadcasts carrying the step count or
        // the list of changed data types.
        band.setStateListener(new BandStateListener() {
            @Override
            public void onStepChanged(int step) {
                sendBroadcast(new Intent(ACTION_BAND_DATA).setPackage(getPackageName()).putExtra("LANDI_BAND_STEP", step));
            }

            @Override
            public void onHealthDataChanged(ArrayList<Integer> types) {
                sendBroadcast(new Intent(ACTION_BAND_DATA).setPackage(getPackageName())
                        .putIntegerArrayListExtra("LANDI_BAND_HEALTH_DATA", types));
            }
        });
        workerThread = new HandlerThread(TAG);
        workerThread.start();
        // Requests queue on the worker looper, so a slow band call delays later requests but never
        // runs alongside them.
        messenger = new Messenger(new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handle(msg);
            }
        });
        callStateListener = new CallStateListener(this);
        // Registering needs the phone state permission; the SecurityException is caught so the
        // service still starts, only without call notices.
        try {
            telephony().listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            LogUtil.log(TAG, "no phone state permission, calls are not shown on the band");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // All bound clients get the same binder, so their requests share one queue and one order.
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        // Order matters: closing is set before disconnect and never reset here, so the resulting
        // onDisconnected cannot start a reconnect; quitSafely then handles messages already due
        // before the thread ends.
        telephony().listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        closing = true;
        band.disconnect();
        band.setStateListener(null);
        workerThread.quitSafely();
        super.onDestroy();
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    }

    /** Shows the caller's name on the band. */
    public void notifyCallerName(String name) {
        try {
            // GBK is tried first; if the platform lacks that charset, the default encoding is used
            // instead.
            band.sendCommand(CALLER_NAME, name.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            band.sendCommand(CALLER_NAME, name.getBytes());
        }
    }

    /** 1 answered, 3 hung up. */
    public void notifyCallStatus(byte status) {
        band.sendCommand(CALL_STATUS, new byte[]{status});
    }

    /**
     * Runs on the worker thread for each message: read the arguments, make the band call, then
     * send the reply.
     */
    private void handle(Message msg) {
        Bundle args = msg.getData();
        // The class loader lets getParcelable rebuild this SDK's own Parcelable types, such as the
        // alarm record and personal info.
        args.setClassLoader(getClassLoader());
        Bundle reply = new Bundle();
        // A RuntimeException from the band call is logged and the reply is still sent with
        // whatever it holds by then, so a caller waiting on replyTo gets an answer.
        try {
            dispatch(msg.what, args, reply);
        } catch (RuntimeException e) {
            LogUtil.log(TAG, "request " + msg.what + " failed: " + e);
        }
        // Requests sent without replyTo are one-way; the answer reuses the request's what so the
        // caller can match it.
        if (msg.replyTo != null) {
            Message answer = Message.obtain(null, msg.what);
            answer.setData(reply);
            try {
                // A RemoteException here means the caller is gone; the band call has already been
                // carried out.
                msg.replyTo.send(answer);
            } catch (RemoteException e) {
                LogUtil.log(TAG, "caller gone: " + e);
            }
        }
    }

    /**
     * Maps each what code to one band call: inputs come from args under KEY_VALUE, KEY_INDEX or a
     * per-request key, outputs go into reply under KEY_RESULT or a per-request key; codes written
     * as bare numbers must match the sender's numbers exactly.
     */
    private void dispatch(int what, Bundle args, Bundle reply) {
        String value = BandRequest.KEY_VALUE;
        String result = BandRequest.KEY_RESULT;
        switch (what) {
            case ConnectDevice.WHAT:
                String address = args.getString(value);
                // The address is saved before connecting so onDisconnected can reconnect to it
                // later.
                BleAddressStore.getInstance(this).saveAddress(address);
                // false marks a first connection, so its callbacks broadcast the non-reconnect
                // states.
                band.connect(address, connectionCallback(false));
                break;
            case ResetDevice.WHAT:
                closing = true;
                band.disconnect();
                closing = false;
                break;
            case 999:
                // Only switches the flag, which takes effect at the next disconnect; a missing key
                // gives false and turns reconnecting off.
                reconnect = args.getBoolean("reconnectFlag");
                break;
            case GetDeviceInfo.WHAT:
                reply.putParcelable(result, band.getDeviceInfo());
                break;
            case GetInt.WHAT:
                reply.putInt(result, band.getBatteryLevel());
                break;
            case GetVersion.WHAT:
                reply.putInt(result, band.getStepGoal());
                break;
            case SetInt.WHAT:
                band.setStepGoal(args.getInt(value));
                break;
            case SetDate.WHAT:
                // The value is milliseconds since the epoch; a missing key gives 0, the epoch
                // itself.
                band.syncTime(new Date(args.getLong(value)));
                break;
            case SetString.WHAT:
                reply.putBoolean(result, band.pairDevice(args.getString(value)));
                break;
            case SetBytes.WHAT:
                band.sendRawData(args.getByteArray(value));
                break;
            case SetPayload.WHAT:
                band.writeProfile(args.getByteArray(value));
                break;
            case GetPayload.WHAT:
                reply.putByteArray(result, band.readProfile());
                break;
            case GetSportRecord.WHAT:
                reply.putParcelable(result, band.readSportRecord());
                break;
            case GetSportRecordAt.WHAT:
                // KEY_INDEX picks the record; a missing index reads as 0.
                reply.putParcelable(result, band.readSportRecordAt(args.getInt(BandRequest.KEY_INDEX)));
                break;
            case GetStepSize.WHAT:
                reply.putParcelable(result, band.readStepSize());
                break;
            case GetSleepRecord.WHAT:
                reply.putParcelable(result, band.readSleepRecord());
                break;
            case GetSleepRecordAt.WHAT:
                reply.putParcelable(result, band.readSleepRecordAt(args.getInt(BandRequest.KEY_INDEX)));
                break;
            case GetData.WHAT:
                // readCommandData with a type code reads the band's raw data of that type: sport
                // tags here, sleep tags in the next case.
                reply.putByteArray(result, band.readCommandData(com.landicorp.lklB3.LakalaBand.TYPE_SPORT_TAGS));
                break;
            case GetBytes.WHAT:
                reply.putByteArray(result, band.readCommandData(com.landicorp.lklB3.LakalaBand.TYPE_SLEEP_TAGS));
                break;
            case SetIntValue.WHAT:
                // deleteRecord takes the same tags as the restore list of SetIntArray, e.g. 0xDF20
                // for sport records.
                band.deleteRecord(args.getInt(value));
                break;
            case GetHeartRateRecords.WHAT:
                ArrayList<LDHeartRateRecord> records = band.getHeartRateRecords();
                reply.putParcelableArrayList(result, records);
                break;
            case GetStatus.WHAT:
                byte[] latest = band.readHeartRateData();
                // 0 when the band returns no data; otherwise the heart rate of the first parsed
                // record.
                reply.putInt(result, latest == null ? 0 : LDHeartRateRecord.parseRecords(latest).get(0).getHeartRate());
                break;
            case IsReady.WHAT:
                band.writeCommandFlag((byte) 1);
                reply.putBoolean(result, band.isSyncing());
                break;
            case IsEnabled.WHAT:
                band.writeCommandFlag((byte) 0);
                reply.putBoolean(result, !band.isSyncing());
                break;
            case IsActive.WHAT:
                reply.putBoolean(result, band.hasHeartRecords());
                break;
            case 26:
                // Alarm and index travel under their own keys, not under KEY_VALUE and KEY_INDEX.
                LDAlarmClockRecord alarm = args.getParcelable("KEY_SET_ALARM_PARAM_RECORD");
                band.saveAlarmClock(args.getInt("KEY_SET_ALARM_PARAM_INDEX"), alarm);
                break;
            case GetAlarmClock.WHAT:
                reply.putParcelable(result, band.readAlarmClock(args.getInt(BandRequest.KEY_INDEX)));
                break;
            case SetPersonalInfo.WHAT:
                band.setPersonalInfo(args.getParcelable(value));
                break;
            case GetPersonalInfo.WHAT:
                reply.putParcelable(result, band.getPersonalInfo());
                break;
            case GetConsumeRecords.WHAT:
                List<LDConsumeRecord> consumeRecords = band.getConsumeRecords();
                // Copied into an ArrayList because putParcelableArrayList takes that type; a null
                // list stays null.
                reply.putParcelableArrayList(result, consumeRecords == null ? null : new ArrayList<>(consumeRecords));
                break;
            case StopService.WHAT:
                band.clearConsumeRecords();
                break;
            case StartService.WHAT:
                // The balance is read from the card again the next time it is powered on.
                band.powerOffCard(ICCardSlot.IC_SLOT_SLE);
                break;
            case GetCardData.WHAT:
                // Card calls all use the SLE slot; the bytes powerOnCard returns go back under
                // KEY_RESULT.
                reply.putByteArray(result, band.powerOnCard(ICCardSlot.IC_SLOT_SLE));
                break;
            case PowerOffCard.WHAT:
                band.powerOffCard(ICCardSlot.IC_SLOT_SLE);
                break;
            case TransmitApdu.WHAT:
                // The command APDU arrives under KEY_VALUE and the card's response goes back as
                // raw bytes.
                reply.putByteArray(result, band.transmitApdu(ICCardSlot.IC_SLOT_SLE, args.getByteArray(value)));
                break;
            case SetOwnerName.WHAT:
                band.setUserName(args.getString(value));
                break;
            case SetIntArray.WHAT:
                // Each tag is reset in array order: CONSUMRECORDS_LIST (0x16) clears the consume
                // records, any other tag goes to deleteRecord; e.g. {0x16, 0xDF20} clears the
                // consume records, then deletes tag 0xDF20.
                for (int tag : args.getIntArray(value)) {
                    if (tag == LDRestoreType.CONSUMRECORDS_LIST.getTag()) {
                        band.clearConsumeRecords();
                    } else {
                        band.deleteRecord(tag);
                    }
                }
                break;
            // settings kept on the band as plain data
            case SetSlotData.WHAT:
                byte slot = args.getByte(BandRequest.KEY_INDEX);
                // Slots are consecutive types from DATA_SLOT_0: slot 2 writes type 0x11 + 2 =
                // 0x13, which is DATA_SLOT_2; the reply tells whether the band took the command.
                reply.putBoolean(result, band.sendCommand((byte) (LDRestoreType.DATA_SLOT_0.getTag() + slot), args.getByteArray(value)));
                break;
            case GetByteValue.WHAT:
                // Reads back the same type SetSlotData writes, e.g. slot 0 reads type 0x11.
                reply.putByteArray(result, band.readCommandData((byte) (LDRestoreType.DATA_SLOT_0.getTag() + args.getByte(BandRequest.KEY_INDEX))));
                break;
            case QueryFlag.WHAT:
                // The warn value is one byte; the reply tells whether the band took the write.
                reply.putBoolean(result, write(LDRestoreType.HEART_RATE_WARN_VALUE, new byte[]{args.getByte(value)}));
                break;
            case 117:
                byte[] warn = read(LDRestoreType.HEART_RATE_WARN_VALUE);
                // Read back unsigned, so a stored 0xB4 gives 180; no data gives 0.
                reply.putInt("KEY_HEART_RATE_WARN_VALUE", warn == null ? 0 : warn[0] & 0xFF);
                break;
            case GetRemindTypes.WHAT:
                reply.putByteArray(result, read(LDRestoreType.REMIND_TYPES));
                break;
            case SetRemindTypes.WHAT:
                write(LDRestoreType.REMIND_TYPES, args.getByteArray(value));
                break;
            case SetSettings.WHAT:
                write(LDRestoreType.CALL_REMIND, args.getByteArray(value));
                break;
            case SetData.WHAT:
                write(LDRestoreType.MESSAGE_REMIND, args.getByteArray(value));
                break;
            case 24:
                // This case and those after it use per-request keys instead of KEY_VALUE, so a
                // sender must put the argument under the exact key string read here.
                write(LDRestoreType.BALANCE_REMIND, args.getByteArray("KEY_SET_BALANCE_REMIND_PARAM"));
                break;
            case 25:
                reply.putByteArray("KEY_GET_BALANCE_REMIND_RESULT", read(LDRestoreType.BALANCE_REMIND));
                break;
            case 62:
                // Stored as two bytes, the speed and then 1 for automatic or 0 otherwise; e.g.
                // speed 3 with auto on stores {3, 1}.
                write(LDRestoreType.BT_SPEED, new byte[]{args.getByte("KEY_SET_BT_SPEED_PARAM"),
                        (byte) (args.getBoolean("KEY_SET_BT_SPEED_AUTO_FLAG") ? 1 : 0)});
                break;
            case SetDeviceName.WHAT:
                // Stored in the platform's default charset, which case 67 also uses to decode it.
                write(LDRestoreType.BATCH_NO, args.getString(value).getBytes());
                break;
            case 67:
                byte[] batchNo = read(LDRestoreType.BATCH_NO);
                reply.putString("KEY_GET_BATCH_NO_RESULT", batchNo == null ? null : new String(batchNo));
                break;
            case 145:
                // The same key, KEY_GET_APPDATA, is read on write here and written on read in case
                // 144.
                write(LDRestoreType.APP_DATA, args.getString("KEY_GET_APPDATA").getBytes());
                break;
            case 144:
                byte[] appData = read(LDRestoreType.APP_DATA);
                reply.putString("KEY_GET_APPDATA", appData == null ? null : new String(appData));
                break;
            case 83:
                // The keys of cases 83 to 89 include trailing spaces; a sender must use them
                // exactly, spaces included.
                reply.putByteArray("KEY_GET_NOONBREAK     ", read(LDRestoreType.NOON_BREAK));
                break;
            case 84:
                write(LDRestoreType.NOON_BREAK, args.getByteArray("KEY_SET_NOONBREAK     "));
                break;
            case 85:
                reply.putByteArray("KEY_GET_HANDUPCTRL    ", read(LDRestoreType.HAND_UP_CTRL));
                break;
            case 86:
                write(LDRestoreType.HAND_UP_CTRL, args.getByteArray("KEY_SET_HANDUPCTRL    "));
                break;
            case 88:
                // readByte gives 0 when the band holds no value, so 0 also stands for unset.
                reply.putByte("KEY_GET_DISPLAYFLAG   ", readByte(LDRestoreType.DISPLAY_FLAG));
                break;
            case 89:
                write(LDRestoreType.DISPLAY_FLAG, new byte[]{args.getByte("KEY_SET_DISPLAYFLAG   ")});
                break;
            case 90:
                // The int is stored as the bytes ByteUtils.intToBytes gives; case 91 turns them
                // back with ByteUtils.toInt.
                write(LDRestoreType.HAND_UP_LIGHT_TIME, ByteUtils.intToBytes(args.getInt("KEY_SET_HANDUPCTRL_LIGHTTIME")));
                break;
            case 91:
                // With no stored value the key is left out of the reply.
                putInt(reply, "KEY_GET_HANDUPCTRL_LIGHTTIME", read(LDRestoreType.HAND_UP_LIGHT_TIME));
                break;
            case 92:
                write(LDRestoreType.BACK_LIGHT_TIME, ByteUtils.intToBytes(args.getInt("KEY_TOUCHBACK_LIGHTTIME")));
                break;
            case 93:
                putInt(reply, "KEY_TOUCHBACK_LIGHTTIME", read(LDRestoreType.BACK_LIGHT_TIME));
                break;
            case 118:
                // The running display flag is stored as a single byte and read back by case 119.
                write(LDRestoreType.RUNNING_DISPLAY, new byte[]{args.getByte("KEY_RUNNING_DISPLAY_FLAG")});
                break;
            case 119:
                reply.putByte("KEY_RUNNING_DISPLAY_FLAG", readByte(LDRestoreType.RUNNING_DISPLAY));
                break;
            // the EMV kernel
            case ReadStreamByIndex.WHAT:
            case ReadStream.WHAT:
            case ExchangeRecord.WHAT:
            case ReadRecordAt.WHAT:
            case ReadWithPayload.WHAT:
            case ReadWithInput.WHAT:
                // Stream calls put the kernel's result code under KEY_STATUS and the stream's
                // bytes under KEY_RESULT, which is empty when the kernel wrote nothing.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                reply.putInt(BandRequest.KEY_STATUS, emvStream(what, args, out));
                reply.putByteArray(result, out.toByteArray());
                break;
            case GetCount.WHAT:
                // Calls that return only a code put it under KEY_RESULT, unlike the stream calls
                // above.
                reply.putInt(result, band.getEmvApi().init());
                break;
            case WriteBytes.WHAT:
                reply.putInt(result, band.getEmvApi().addAidItem(args.getByteArray(value)));
                break;
            case GetRecordCount.WHAT:
                reply.putInt(result, band.getEmvApi().clearAidItems());
                break;
            case SendBytes.WHAT:
                reply.putInt(result, band.getEmvApi().addPuk(args.getByteArray(value)));
                break;
            case GetStatusCode.WHAT:
                reply.putInt(result, band.getEmvApi().clearPuks());
                break;
            case WriteBytesAt.WHAT:
                // The AID item is inserted at KEY_INDEX; a missing index reads as 0.
                reply.putInt(result, band.getEmvApi().addAidItemAt(args.getByteArray(value), args.getInt(BandRequest.KEY_INDEX)));
                break;
            case GetErrorCode.WHAT:
                reply.putInt(result, band.getEmvApi().getLibVersion());
                break;
            default:
                // Unknown codes are logged and still answered, with an empty reply, when the
                // sender gave replyTo.
                LogUtil.log(TAG, "unknown request " + what);
                break;
        }
    }

    /**
     * Picks the kernel call for a stream request; all inputs arrive under the shared KEY_INDEX,
     * KEY_VALUE, KEY_LENGTH and KEY_TIMEOUT keys.
     */
    private int emvStream(int what, Bundle args, ByteArrayOutputStream out) {
        EmvApi emv = band.getEmvApi();
        int index = args.getInt(BandRequest.KEY_INDEX);
        byte[] data = args.getByteArray(BandRequest.KEY_VALUE);
        switch (what) {
            case ReadStreamByIndex.WHAT:
                return emv.getKernelVersion(index, out);
            case ReadStream.WHAT:
                return emv.getTradeLog(out);
            case ExchangeRecord.WHAT:
                // KEY_INDEX, KEY_LENGTH, the data and KEY_TIMEOUT fill startTrade's first four
                // parameters in that order.
                return emv.startTrade(index, args.getInt(BandRequest.KEY_LENGTH), data, args.getInt(BandRequest.KEY_TIMEOUT), out);
            case ReadRecordAt.WHAT:
                // KEY_INDEX carries the result code handed to continueTrade.
                return emv.continueTrade(index, out);
            case ReadWithPayload.WHAT:
                return emv.secondIssuance(data, out);
            default:
                // From dispatch only ReadWithInput reaches this branch; its data is passed as the
                // DOL path.
                return emv.getDolData(data, out);
        }
    }

    /**
     * Builds the callbacks for one connect attempt; again picks the reconnect states. Each
     * reconnect builds a new callback with again true, so a link that drops again starts another
     * retry while reconnect stays on.
     */
    private ConnectionCallback connectionCallback(final boolean again) {
        return new ConnectionCallback() {
            @Override
            public void onConnected() {
                broadcast(again ? LDDeviceBLEResultState.BLE_RESULT_STATE_RECONNECT_CONNECT_SUCCESS
                        : LDDeviceBLEResultState.BLE_RESULT_STATE_CONNECT_SUCCESS);
            }

            @Override
            public void onConnectFailed(boolean timeout) {
                if (timeout) {
                    broadcast(again ? LDDeviceBLEResultState.BLE_RESULT_STATE_RECONNECT_CONNECT_TIME_OUT
                            : LDDeviceBLEResultState.BLE_RESULT_STATE_CONNECT_TIME_OUT);
                } else {
                    broadcast(again ? LDDeviceBLEResultState.BLE_RESULT_STATE_RECONNECT_CONNECT_FAILED
                            : LDDeviceBLEResultState.BLE_RESULT_STATE_CONNECT_FAILED);
                }
            }

            @Override
            public void onDisconnected() {
                // The address is read at disconnect time, so the last address given to
                // ConnectDevice is the one reconnected.
                String address = BleAddressStore.getInstance(LDDeviceOperatorServices.this).getAddress();
                // Reconnects only when switched on by request 999, closing is false and an address
                // was saved; otherwise a plain disconnect state goes out.
                if (reconnect && !closing && address != null) {
                    broadcast(LDDeviceBLEResultState.BLE_RESULT_STATE_RECONNECT_DISCONNECT);
                    band.connectWithRetry(address, 10, 3, connectionCallback(true));
                } else {
                    broadcast(LDDeviceBLEResultState.BLE_RESULT_STATE_DISCONNECT);
                }
            }
        };
    }

    private void broadcast(LDDeviceBLEResultState state) {
        // Receivers read the state from the REMOTE_DEVICE_BLE_STATE_KEY extra.
        sendBroadcast(new Intent(ACTION_BLE_STATE).setPackage(getPackageName())
                .putExtra("REMOTE_DEVICE_BLE_STATE_KEY", state));
    }

    private byte[] read(LDRestoreType type) {
        // A setting's LDRestoreType tag, cast to a byte, is its band type, e.g. REMIND_TYPES 0x07
        // reads type 7; every caller here passes a setting tag below 0x100.
        return band.readCommandData((byte) type.getTag());
    }

    private boolean write(LDRestoreType type, byte[] data) {
        // Returns whether the band accepted the command; of the callers, only QueryFlag passes it
        // back.
        return band.sendCommand((byte) type.getTag(), data);
    }

    /** 0 when the band holds no value. */
    private byte readByte(LDRestoreType type) {
        byte[] data = read(type);
        // An empty array counts as no value, the same as null.
        return data == null || data.length == 0 ? 0 : data[0];
    }

    /** Left out when the band holds no value, which the caller reads as -1. */
    private static void putInt(Bundle reply, String key, byte[] data) {
        if (data != null) {
            reply.putInt(key, ByteUtils.toInt(data));
        }
    }
}
