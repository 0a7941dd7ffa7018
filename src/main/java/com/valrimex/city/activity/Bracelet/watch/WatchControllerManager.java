/*
 * Routes smart-watch operations through one shared manager to an adapter chosen by device type.
 * getInstance creates the single instance lazily and overwrites the static listener on every call.
 * adapterWatchType or setWatchType must run first, and only the LAKALA_B3 branch creates an
 * adapter, which is then given this manager as its listener. Each operation forwards to that
 * adapter when one exists and otherwise returns a fixed default: null, 0, false, or -1 for heart
 * rate. Every listener callback has an empty body, so events that the adapter reports go no
 * further.
 */
package com.valrimex.city.activity.Bracelet.watch;

import android.content.Context;

import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.valrimex.city.activity.Bracelet.LKLDecodeResult;
import com.valrimex.city.activity.Bracelet.LKLDeviceConnectListener;
import com.valrimex.city.activity.Bracelet.LKLICCardInfo;
import com.valrimex.city.activity.Bracelet.entity.AlarmClockRecord;
import com.valrimex.city.activity.Bracelet.entity.SleepNewRecord;
import com.valrimex.city.activity.Bracelet.entity.SportsRecord;
import com.valrimex.city.bean.Device;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WatchControllerManager implements WatchControllerListener {
	private String TAG = this.getClass().getSimpleName();
	/**
	 * Shared by every caller of getInstance; created on the first call and never replaced
	 * afterwards.
	 */
	private static WatchControllerManager instance;
	/**
	 * Stays null until setWatchType runs with LAKALA_B3, and is set back to null by the B1 and B2
	 * branches; every forwarding method checks it first.
	 */
	private WatchControllerAdapter adapter = null;
	/**
	 * Static, so it holds only the listener from the latest getInstance call, even when that
	 * listener is null.
	 */
	private static WatchControllerListener controllerListener;

	private WatchType watchType;

	/**
	 * Private so that getInstance is the only way to get a manager.
	 */
	private WatchControllerManager() {
	}

	/**
	 * The listener argument replaces the stored one on every call, not just the first, so an older
	 * caller's listener is lost when another caller asks for the instance.
	 */
	public static WatchControllerManager getInstance(
			WatchControllerListener listener) {
		if (instance == null) {
			instance = new WatchControllerManager();
		}
		controllerListener = listener;
		return instance;
	}

	/**
	 * 根据手表类型创建对应的适配器，目前只有 LAKALA_B3 有适配器
	 */
	public void setWatchType(Context cxt,WatchType watchType) {
		// The type is stored before the switch, so it is recorded even for B1 and B2, which leave
		// the adapter null.
		this.watchType = watchType;
		// Only LAKALA_B3 builds an adapter. For B1 and B2, any earlier adapter is dropped, so
		// calls do nothing until an adapter exists again.
		switch (watchType) {
		case LAKALA_B3:
			adapter = new LakalaB3Adapter(cxt);
			// Links the new adapter back to this manager, whose callbacks below are all empty.
			adapter.setControllerListener(this);
			break;

		case LAKALA_B1:
			adapter = null;
			break;

		case LAKALA_B2:
			adapter = null;
			break;

		// Any other type keeps the current adapter as it was, including one left over from an
		// earlier LAKALA_B3 call.
		default:
			break;
		}
	}

	/**
	 * Upper-cases the name and compares its start with each type's toString(). A name that matches
	 * no prefix leaves the type and adapter unchanged, and a null name throws
	 * NullPointerException.
	 */
	public void adapterWatchType(Context cxt, String deviceName) {
		if ((deviceName.toUpperCase().startsWith(WatchType.LAKALA_B1.toString()))
				|| (deviceName.toUpperCase().startsWith(WatchType.LAKALA_B2.toString()))) {
			// B2 names are also recorded as LAKALA_B1, and both cases end with a null adapter.
			setWatchType(cxt,WatchType.LAKALA_B1);
		} else if (deviceName.toUpperCase().startsWith(
				WatchType.LAKALA_B3.toString())) {
			setWatchType(cxt,WatchType.LAKALA_B3);
		}

	}

	/**
	 * Returns null until a LAKALA_B3 type has been set.
	 */
	public WatchControllerAdapter getCurrentAdapter() {
		return adapter;
	}

	/**
	 * 通过设备的蓝牙地址连接手表
	 * 
	 * @param mDevice
	 * @param listener
	 */
	public void connectDevice(Device mDevice, LKLDeviceConnectListener listener) {
		if (adapter != null) {
			// A new map is built on each call, holding the device address under the key "btaddr".
			// It is given to the adapter before connectBLEBlueTooth runs. With no adapter, nothing
			// happens and the listener is never called.
			HashMap<String, String> connectParams = new HashMap<String, String>();

			connectParams.put("btaddr", mDevice.getAddress());
			adapter.setConnectParams(connectParams);
			adapter.connectBLEBlueTooth(listener);
		}
	}

	/**
	 * 获取SE ID
	 * 
	 * @return String
	 */
	public String getDeviceSeId() {
		// Stays null when there is no adapter, so callers must check for null before using the ID.
		String seID = null;
		if (adapter != null) {
			seID = adapter.getDeviceSeId();
		}
		return seID;
	}

	/**
	 * 根据运动数据获取热量值，没有适配器时返回0
	 */
	public int getCalorie(int sex, int height, int weight,
			int age, int run, int walk) {
		// Returns 0 with no adapter, so the caller cannot tell that case from a real result of 0
		// calories.
		int reCalorie = 0;
		if (adapter != null) {
			reCalorie = adapter.getCalorie(sex, height, weight, age, run, walk);
		}
		return reCalorie;
	}

	public void restoreFactory() {
		if (adapter != null) {
			adapter.restoreFactory();
		}
	}

	public void setSysTime(Date sysDate) {
		if (adapter != null) {
			adapter.setSysTime(sysDate);
		}
	}

	public int getBattery() {
		// As with calories, a missing adapter reads as a battery level of 0.
		int battery = 0;
		if (adapter != null) {
			battery = adapter.getBattery();
		}
		return battery;
	}

	public void vibrate(byte[] vibrateCmd) {
		if (adapter != null) {
			adapter.vibrate(vibrateCmd);
		}
	}

	public boolean deviceBinding(String SePin) {
		// Binding counts as failed when no adapter exists.
		boolean isSuccess = false;
		if (adapter != null) {
			isSuccess = adapter.deviceBinding(SePin);
		}
		return isSuccess;
	}

	public LKLDeviceInfo getDeviceInfo() {
		LKLDeviceInfo mDeviceInfo = null;
		if (adapter != null) {
			mDeviceInfo = adapter.getDeviceInfo();
		}
		return mDeviceInfo;
	}

	public String getOSVersion() {
		String OSVerion = null;
		if (adapter != null) {
			OSVerion = adapter.getOSVersion();
		}
		return OSVerion;
	}

	public void powerOn() {
		if (adapter != null) {
			adapter.powerOn();
		}

	}

	public void powerOff() {
		if (adapter != null) {
			adapter.powerOff();
		}
	}

	/**
	 * Both SE methods return null with no adapter. A caller should check for null before reading
	 * the bytes.
	 */
	public byte[] writeSEL78(byte[] sendData) {
		byte[] reInfo = null;
		if (adapter != null) {
			reInfo = adapter.writeSEL78(sendData);
		}
		return reInfo;
	}

	public byte[] readSEL78(byte[] writeData,
			int readLen) {
		byte[] reInfo = null;
		if (adapter != null) {
			reInfo = adapter.readSEL78(writeData, readLen);
		}
		return reInfo;
	}

	public void setMerchantName(String mName) {
		if (adapter != null) {
			adapter.setMerchantName(mName);
		}
	}

	public void disConnect() {
		if (adapter != null) {
			adapter.disConnect();
		}
	}

	public void setCurrentSportTarget(int target) {
		if (adapter != null) {
			adapter.setCurrentSportTarget(target);
		}
	}
	public void setSittingRemind(byte[] SetData) {
		if (adapter != null) {
			adapter.setSittingRemind(SetData);
		}
	}

	/**
	 * Returns 0 with no adapter, which looks the same as a target of 0.
	 */
	public int getCurrentSportTarget() {
		int target = 0;
		if (adapter != null) {
			target = adapter.getCurrentSportTarget();
		}
		return target;
	}

	public byte[] getSittingRemind() {
		byte[] info = null;
		if (adapter != null) {
			info = adapter.getSittingRemind();
		}
		return info;
	}

	public byte[] effectiveSprotTaglist() {
		byte[] info = null;
		if (adapter != null) {
			info = adapter.effectiveSprotTaglist();
		}
		return info;
	}

	/**
	 * The sport and sleep getters return null when no adapter is set.
	 */
	public SportsRecord getCurrentSportRecord() {
		SportsRecord info = null;
		if (adapter != null) {
			info = adapter.getCurrentSportRecord();
		}
		return info;
	}

	/**
	 * The tag is passed through unchanged to select the history record. The effectiveSprotTaglist
	 * method above is the one that returns the byte list of tags.
	 */
	public SportsRecord getHistorySportRecord(int tag) {
		SportsRecord info = null;
		if (adapter != null) {
			info = adapter.getHistorySportRecord(tag);
		}
		return info;
	}

	public void clearHistorySportRecord(int tag) {
		if (adapter != null) {
			adapter.clearHistorySportRecord(tag);
		}
	}

	public byte[] effectiveSleepTaglist() {
		byte[] info = null;
		if (adapter != null) {
			info = adapter.effectiveSleepTaglist();
		}
		return info;
	}

	public SleepNewRecord getCurrentSleepRecord() {
		SleepNewRecord info = null;
		if (adapter != null) {
			// The adapter's result is cast to SleepNewRecord. A result of any other type throws
			// ClassCastException.
			info = (SleepNewRecord) adapter.getCurrentSleepRecord();
		}
		return info;
	}

	public void clearHistorySleepRecord(int tag) {
		if (adapter != null) {
			adapter.clearHistorySleepRecord(tag);
		}
	}

	public byte[] getRemind() {
		byte[] info = null;
		if (adapter != null) {
			info = adapter.getRemind();
		}
		return info;
	}

	public void setRemind(byte[] Remind) {
		if (adapter != null) {
			adapter.setRemind(Remind);
		}
	}

	public void setBalanceRemind(byte[] BalanceRemind) {
		if (adapter != null) {
			adapter.setBalanceRemind(BalanceRemind);
		}
	}

	public byte[] getBalanceRemind() {
		byte[] info = null;
		if (adapter != null) {
			info = adapter.getBalanceRemind();
		}
		return info;
	}

	public AlarmClockRecord getAlarmClock(int timeTag) {
		AlarmClockRecord info = null;
		if (adapter != null) {
			info = adapter.getAlarmClock(timeTag);
		}
		return info;
	}

	public void setAlarmClock(int timeTag,
			AlarmClockRecord AlarmData) {
		if (adapter != null) {
			adapter.setAlarmClock(timeTag, AlarmData);
		}
	}

	public LKLPersonalInfo getPersonalParams() {
		LKLPersonalInfo info = null;
		if (adapter != null) {
			info = adapter.getPersonalParams();
		}
		return info;
	}

	public void setPersonalParams(LKLPersonalInfo personalInfo) {
		if (adapter != null) {
			adapter.setPersonalParams(personalInfo);
		}
	}

	public void setCallRemind(byte[] CallRemind) {
		if (adapter != null) {
			adapter.setCallRemind(CallRemind);
		}
	}

	public void setShortMsgRemind(byte[] ShortMsgRemind) {
		if (adapter != null) {
			adapter.setShortMsgRemind(ShortMsgRemind);
		}
	}

	public void clearLocalConsumeRecords() {
		if (adapter != null) {
			adapter.clearLocalConsumeRecords();
		}
	}

	public void changeOTAMode(byte mode) {
		if (adapter != null) {
			adapter.changeOTAMode(mode);
		}
	}

	public void stopOTAUpdate() {
		if (adapter != null) {
			adapter.stopOTAUpdate();
		}
	}

	public void flushBalance() {
		if (adapter != null) {
			adapter.flushBalance();
		}
	}

	/**
	 * Returns null with no adapter. A null here means no exchange took place, not an empty
	 * response.
	 */
	public byte[] execAPDU(byte[] reqData) {
		byte[] reInfo = null;
		if (adapter != null) {
			reInfo = adapter.execAPDU(reqData);
		}
		return reInfo;
	}


	public void setBatchNum(String batchNum) {
		if (adapter != null) {
			adapter.setBatchNum(batchNum);
		}
	}

	public String getBatchNum() {
		String info = null;
		if (adapter != null) {
			info = adapter.getBatchNum();
		}
		return info;
	}

	/**
	 * Returns -1 here, not 0 as the other numeric getters do, so a missing adapter stands apart
	 * from any real reading.
	 */
	public int getHeartRate() {
		if (adapter != null) {
			return adapter.getHeartRate();
		}
		return -1;
	}

	/**
	 * Gives null, not an empty list, when no adapter exists.
	 */
	public List<LDHeartRateRecord> getHeartRateRecords() {
		if (adapter != null) {
			return adapter.getHeartRateRecords();
		}
		return null;
	}

	/**
	 * Each callback from here to the end of the class has an empty body, so errors, card and PIN
	 * events, and connection changes reported by the adapter are not passed to controllerListener.
	 */
	@Override
	public void onError(String msg) {
	}

	@Override
	public void onTimeout() {
	}

	@Override
	public void onWaitingForCardSwipe() {
	}

	@Override
	public void onWaitingForPinEnter() {
	}

	@Override
	public void onDecodeCompleted(String formatID, String ksn,
			String encTracks, int trackslen, int cardSerialNumberLen,
			int encryType, String randomNumber, String maskedPAN,
			String encPIN, String emvData) {
	}

	@Override
	public void onDecodeError(LKLDecodeResult error) {
	}

	@Override
	public void onDecodingStart() {
	}

	@Override
	public void onInterrupted() {
	}

	@Override
	public void onPinInputCompleted(String encPin, String pinKsn, int number) {
	}

	@Override
	public void onCardSwipeDetected() {
	}

	@Override
	public void onDeviceConnected() {
	}

	@Override
	public void onDevicePlugged() {
	}

	@Override
	public void onDeviceUnplugged() {
	}

	/**
	 * These methods declare throws Exception but have empty bodies, so they return at once.
	 */
	@Override
	public void onRequestSelectApplication() throws Exception {
	}

	@Override
	public void onRequestTransferConfirm() throws Exception {
	}

	@Override
	public void onRequestPinEntry() throws Exception {
	}

	@Override
	public void onRequestOnline(LKLICCardInfo info) throws Exception {
	}

	@Override
	public void onEmvFinished(boolean arg1, LKLICCardInfo info)
			throws Exception {
	}

	@Override
	public void onWaitingForDevice() {
	}

	@Override
	public void onDeviceDisconnected() {
	}

	@Override
	public void onNoDeviceDetected() {
	}

	@Override
	public void onFallback() throws Exception {
	}

	/**
	 * Error codes and messages are dropped here just as onError's message is.
	 */
	@Override
	public void otherError(int errorCode, String errorMessage) {
	}

}
