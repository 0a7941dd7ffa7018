/*
 * Manages one Bluetooth Low Energy link to a peripheral chosen by MAC address, and also reports
 * devices found by classic discovery or LE scanning. openDevice issues a GATT connect and waits on
 * connectionLock in a retry loop. GattCallback wakes that wait after it discovers the fixed
 * service and enables notifications, or when a step fails and another attempt is needed. Outgoing
 * requests go from sendData to the send thread (SendHandler), which writes each frame through
 * writeData in 20-byte confirmed chunks and then waits for the ACK that RecvThread puts on
 * ackQueue. Incoming notifications flow from onCharacteristicChanged through recvQueue into
 * RecvThread, which reassembles frames, answers DATA frames and passes payloads to the handle*
 * methods. Those methods move the session state and post user callbacks to the callback thread;
 * closeDevice stops the send, receive and callback threads in that order before disconnecting.
 */
package com.landicorp.ble.link;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.landicorp.robert.comm.api.CommunicationCallBack;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;

import comm.device.DeviceHandle;
import comm.packet.CommPackage;
import comm.packet.PackageAssembler;
import comm.packet.PackageBuilder;
import comm.packet.PackageTool;
import comm.packet.SequenceTracker;
import comm.packet.SyncQueue;
import app.ble.param.BleCommParam;
import app.ble.param.CommParamLoader;
import device.util.HexUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 低功耗蓝牙(BLE)通信管理器，单例。
 * 
 * <b>注意</b>此类执行三个线程：发送线程、接收线程和回调线程。
 * 在{@link #openDevice(String, DeviceHandle, CommunicationCallBack, CommunicationMode)
 * openDevice} 连接成功时创建，在{@link #closeDevice()} 时销毁。<br>
 * 发送线程和接收线程主要用于分包组包操作。
 */

@SuppressLint("NewApi")
public class BluetoothLeManager extends CommunicationManagerBase {
	/**
	 * Static, so the constructor of any instance overwrites the manager, adapter and context
	 * shared by all code in the class.
	 */
	protected static BluetoothManager mBluetoothManager = null;
	protected static BluetoothAdapter mBluetoothAdapter = null;
	protected static Context appContext = null;
	private static BluetoothLeManager instance = null;

	/**
	 * onCharacteristicChanged queues values only from this characteristic; notifications on any
	 * other characteristic are ignored.
	 */
	protected final static UUID BTLE_NOTIFY_CHARACTERISTIC_UUID = UUID
			.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
	/**
	 * writeData writes every chunk to this characteristic, and onCharacteristicWrite wakes a
	 * waiting writeData only for writes to this UUID; openDevice returns -2 when the discovered
	 * service lacks it.
	 */
	protected final static UUID BTLE_WRITE_CHARACTERISTIC_UUID = UUID
			.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
	/**
	 * The descriptor onServicesDiscovered writes ENABLE_NOTIFICATION_VALUE into; a successful
	 * write of it is what lets openDevice report success.
	 */
	protected final static UUID BTLE_CLIENTCONFIGDESCRIPTOR_UUID = toBleUuid("2902");

	/**
	 * onServicesDiscovered looks up only this service; if it is absent, the current connect
	 * attempt counts as failed and openDevice retries.
	 */
	protected final static UUID BTLE_SERVICE_UUID = UUID
			.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
	protected final static UUID BTLE_Vendor_SERVICE_UUID = UUID
			.fromString("444E414C-4933-4543-AE2E-F30CB91BB70D");
	protected final static UUID BTLE_Vendor_CHARACTERISTIC_UUID = UUID
			.fromString("444E414C-4971-4B7B-BEC9-59537EC3FB9C");

	/**
	 * Accepts any string of exactly four characters (the regex does not check for hex) and returns
	 * null otherwise. The four characters are placed in the Bluetooth base UUID, so "2902" becomes
	 * 00002902-0000-1000-8000-00805f9b34fb. Non-hex characters pass the length check, but
	 * UUID.fromString then rejects them with an exception.
	 */
	public static UUID toBleUuid(String shortUuid) {
		if (!shortUuid.matches(".{4}"))
			return null;
		String baseUuid = "0000" + shortUuid + "-0000-1000-8000-00805f9b34fb";
		return UUID.fromString(baseUuid);
	}

	/**
	 * 连接蓝牙参数实体类
	 */
	protected BleCommParam connectionParams = null;
	
	/**
	 * 蓝牙开关状态锁
	 */
	protected final Object bluetoothStateLock = new Object();
	
	/**
	 * 连接锁
	 */
	protected final Object connectionLock = new Object();

	/**
	 * 写成功锁
	 */
	protected final Object writeLock = new Object();

	/**
	 * Serialises whole writeData calls between the send and receive threads.
	 */
	private final Object writeSerialLock = new Object();
	
	/**
	 * 写是否成功
	 */
	protected boolean writeSucceeded = false;
	
	/**
	 * 通道通知是否成功开启，未开启的情况下是不能进行下面的操作的 
	 */
	protected boolean notificationsEnabled = false;
	
	/**
	 * 是否进行重连操作
	 */
	protected boolean reconnectPending = false;
	
	/**
	 * 设备是否已经连接上
	 */
	protected boolean gattConnected = false;
	
	/**
	 * 超时时间和重连次数是否已由调用者指定
	 */
	protected boolean openInProgress = false;
	
	/**
	 * 重连次数
	 */
	protected int reconnectAttempts = 5;
	
	/**
	 * 最大连接时间(秒)
	 */
	protected int connectTimeout = 6;

	/**
	 * 通信模式
	 */
	protected CommunicationMode communicationMode = CommunicationMode.MODE_DUPLEX;

	/**
	 * 通信回调类
	 */
	protected volatile WeakReference<CommunicationCallBack> callbackRef = new WeakReference<CommunicationCallBack>(
			null);
	
	/**
	 * 设备是否已打开
	 */
	protected volatile boolean deviceOpened = false;
	
	/**
	 * 设备通信相关联的Gatt
	 */
	protected volatile BluetoothGatt gatt = null;
	
	/**
	 * 远端设备
	 */
	protected volatile BluetoothDevice remoteDevice = null;
	
	/**
	 * 设备允许所能提供的服务
	 */
	protected volatile BluetoothGattService service = null;
	
	protected volatile BluetoothGattService backupService = null;
	
	/**
	 * 通知特征值
	 */
	protected volatile BluetoothGattCharacteristic notifyCharacteristic = null;
	protected volatile BluetoothGattCharacteristic extraCharacteristic = null;
	
	/**
	 * 通知特征值的配置描述符
	 */
	protected volatile BluetoothGattDescriptor notifyDescriptor = null;
	protected volatile BluetoothGattDescriptor extraDescriptor = null;
	protected volatile BluetoothGattCharacteristic writeCharacteristic = null;
	
	/**
	 * 扫描到设备的MAP集合
	 */
	protected Map<String, String> discoveredDevices = new HashMap<String, String>();
	
	/**
	 * All user callbacks except the connection-loss error run on this handler's thread, never on
	 * Bluetooth binder threads or worker threads.
	 */
	protected CallbackHandler callbackHandler = null;
	protected HandlerThread callbackThread = null;

	/**
	 * 发送线程对象
	 */
	protected HandlerThread sendThread = null;
	/**
	 * Receives one message per outgoing frame, with the command byte as msg.what and a copy of the
	 * payload as msg.obj.
	 */
	protected SendHandler sendHandler = null;
	/**
	 * 接收线程对象
	 */
	protected RecvThread recvThread = null;
	
	/**
	 * 同步队列对象
	 */
	protected SyncQueue<AckNotification> ackQueue = new SyncQueue<AckNotification>();
	/**
	 * Raw notification values in arrival order, passed from the GATT callback thread to RecvThread
	 * for reassembly.
	 */
	protected SyncQueue<byte[]> recvQueue = new SyncQueue<byte[]>();
	private SyncQueue<byte[]> reserveQueue = new SyncQueue<byte[]>();
	/**
	 * MESSAGE payloads that arrive in master-slave mode while a request is still being sent;
	 * handleSendComplete delivers them once the ACK arrives.
	 */
	protected List<byte[]> pendingMessages = new ArrayList<byte[]>();
	/**
	 * Holds at most the latest DATA payload that arrived while a request was being sent, so
	 * handleSendComplete can finish the exchange with it.
	 */
	protected List<byte[]> receivedMessages = new ArrayList<byte[]>();
	
	/**
	 * Only one exchange timer exists at a time; scheduleTimeout cancels the old one before
	 * creating a new daemon Timer.
	 */
	protected Timer timeoutTimer = null;
	/**
	 * The chunk most recently placed on the write characteristic, which onCharacteristicWrite
	 * checks before counting a write as successful.
	 */
	protected byte[] lastWrittenChunk = new byte[0];
	/**
	 * Set by the disconnected callbacks and cleared at the start of each open; closeDevice and
	 * openDevice read it after a disconnect wait to tell whether the disconnect really arrived.
	 */
	protected boolean connectionLost = false;
	protected WeakReference<DeviceSearchListener> stateCallbackRef = new WeakReference<DeviceSearchListener>(
			null);

	/**
	 * Flow in this code: STATE_CLOSED at start, STATE_IDLE after open, STATE_SENDING in sendData,
	 * STATE_RECVING once the ACK arrives, then back to STATE_IDLE on received data, timeout or
	 * error.
	 */
	private enum SessionState {
		STATE_CLOSED, STATE_OPENING, STATE_IDLE, STATE_SENDING, STATE_RECVING, STATE_CANCELING, STATE_CLOSING
	}

	private volatile SessionState state = SessionState.STATE_CLOSED;

	/**
	 * 蓝牙广播监听类
	 */
	private BroadcastReceiver bluetoothSearchReceiver = new BroadcastReceiver() {
		@SuppressLint("NewApi")
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			DeviceSearchListener callback = stateCallbackRef.get();
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				BluetoothDevice searchDevice = intent
						.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				Log.w("LEBluetoothManager", "find Device:"
						+ searchDevice.getName() + ",address:"
						+ searchDevice.getAddress());

				// getType needs API 18 (JELLY_BEAN_MR2); on older systems found devices are logged
				// but never reported.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
					Log.w("LEBluetoothManager",
							" api level>=18,level=:"
									+ Build.VERSION.SDK_INT);
					int type = searchDevice.getType();
					Log.w("LEBluetoothManager", " device type:" + type);
					// Only DEVICE_TYPE_LE passes, so dual-mode and classic devices are not
					// reported through this path.
					if (type == BluetoothDevice.DEVICE_TYPE_LE) {
						if (!discoveredDevices.containsKey(searchDevice
								.getAddress())) {
							// The address is recorded only after a listener receives it, so a
							// device seen while no listener is set is reported again on a later
							// broadcast.
							if (callback != null) {
								DeviceInfo devInfo = new DeviceInfo();
								devInfo.setDevChannel(DeviceCommunicationChannel.BLUETOOTH_LOW_ENERGY_VENDOR_RAW);
								devInfo.setName(searchDevice.getName());
								devInfo.setIdentifier(searchDevice.getAddress());
								callback.onDeviceFound(devInfo);
								discoveredDevices.put(
										searchDevice.getAddress(),
										searchDevice.getName());
							}
						}
					}
				}

			} else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
				Log.w("LEBluetoothManager", "start search!");
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				Log.w("LEBluetoothManager",
						"BluetoothAdapter.ACTION_DISCOVERY_FINISHED!");
				if (callback != null) {
					Log.w("LEBluetoothManager", "complete search!");
					callback.onSearchComplete();
				}
			}
		}
	};

	/**
	 * Protected; callers obtain the single shared instance through getInstance.
	 */
	protected BluetoothLeManager(Context context) {
		mBluetoothManager = (BluetoothManager) context
				.getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		appContext = context;
	}

	/**
	 * 单例方法。获取BluetoothLeManager
	 * 
	 * @param context
	 *            方法执行所在的上下文
	 * @return 返回对象，尚无实例且context为null时返回null
	 */
	public synchronized static BluetoothLeManager getInstance(Context context) {
		Log.i("LEBluetoothManager", "vendor android SDK version=1.1.11.0713");
		// The first non-null context creates the instance and later contexts are ignored. With no
		// instance yet and a null context, the method returns null.
		if(instance != null)return instance;
		if (context != null) instance = new BluetoothLeManager(context);
		return instance;
	}

	/**
	 * LE扫描回调类
	 */
	protected BluetoothAdapter.LeScanCallback mBleScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice foundDevice, int rssi,
				byte[] scanRecord) {
			if (discoveredDevices == null)
				return;
			if (!discoveredDevices.containsKey(foundDevice.getAddress())) {
				discoveredDevices.put(foundDevice.getAddress(),
						foundDevice.getName());
				DeviceInfo deviceInfo = new DeviceInfo();
				deviceInfo.setDevChannel(DeviceCommunicationChannel.BLUETOOTH_LOW_ENERGY_VENDOR_RAW);
				deviceInfo.setName(foundDevice.getName());
				deviceInfo.setIdentifier(foundDevice.getAddress());
				deviceInfo.setRssi(rssi);
				deviceInfo.setScanRecord(scanRecord);
				DeviceSearchListener callback = stateCallbackRef.get();
				if (callback != null) {
					Log.i("LEBluetoothManager",
							"Name = " + foundDevice.getName() + " address = "
									+ foundDevice.getAddress() + " rssi = "
									+ rssi + " scanRecord = "
									+ HexUtil.toHexString(scanRecord));
					callback.onDeviceFound(deviceInfo);
				}
			}

		}
	};

	/**
	 * 通过反射调用BluetoothGatt的隐藏方法refresh()。
	 */
	private boolean refreshDeviceCache() {
		if (this.gatt != null) {
			try {
				BluetoothGatt currentGatt = this.gatt;
				Method method = currentGatt.getClass().getMethod("refresh");
				if (method != null) {
					return (Boolean) method.invoke(currentGatt);
				}
			} catch (Exception e) {
				Log.i("LEBluetoothManager", "An exception occured while refreshing device");
			}
		}
		return false;
	}

	/**
	 * 以指定的连接超时时间和重连次数开启设备。
	 * 
	 * @param timeout
	 *            连接超时时间(秒)
	 * @param reconnectNum
	 *            最多连接次数
	 */
	@Override
	public synchronized int openDevice(String mac, CommunicationCallBack callback,
			CommunicationMode communicationMode, int timeout, int reconnectNum) {
		Log.i("LEBluetoothManager", "openDevice --- timeOut:" + timeout + ", reConnectNum:" + reconnectNum);
		if (timeout < 1) {
			Log.e("LEBluetoothManager", "openDevice --- the timeout param is invalid");
		}
		if (reconnectNum < 1) {
			Log.e("LEBluetoothManager", "openDevice --- the connectNum param is invalid");
		}
		// Stored before delegating; openInProgress stops the four-argument overload from replacing
		// these values with defaults or file values.
		this.connectTimeout = timeout;
		this.reconnectAttempts = reconnectNum;
		this.openInProgress = true;
		return openDevice(mac, null, callback, communicationMode);
	}

	/**
	 * 向发送线程发送发送数据请求。
	 * 
	 * @param data
	 *            待发送数据
	 * @param timeout
	 *            超时时间(毫秒)，主从模式下超时后回调onTimeout
	 * @param callback
	 *            回调
	 * @return 0 请求成功；-1 当前状态不允许发送；-2 设备未打开。
	 */

	@Override
	public synchronized int sendData(List<Byte> data,long timeout,
			CommunicationCallBack callback) {
		int ret = 0;
		if (!deviceOpened) {
			ret = -2;
		} else if ((SessionState.STATE_IDLE == state)
				|| (CommunicationMode.MODE_DUPLEX == communicationMode)) {
			// Replaced even with null, which silences every callback for this exchange.
			callbackRef = new WeakReference<CommunicationCallBack>(callback);
			cancelTimeout();
			receivedMessages.clear();
			pendingMessages.clear();
			state = SessionState.STATE_SENDING;
			// 68: DATA命令包
			sendFrame((byte) 68, HexUtil.toByteArray(data));
			TimerTask timeoutTask = new TimerTask() {
				@Override
				public void run() {
					// Synchronised on the manager so the timeout cannot interleave with
					// handleSendComplete or handleDataReceived. It fires only if the exchange is
					// still sending or receiving in master-slave mode.
					synchronized (BluetoothLeManager.this) {
						if (((SessionState.STATE_RECVING == state) || (SessionState.STATE_SENDING == state))
								&& (CommunicationMode.MODE_MASTERSLAVE == communicationMode)) {
							// Queued frames are dropped before onTimeout is posted so no late
							// write follows the timeout.
							cancelPendingFrames();
							Log.e("LEBluetoothManager", "[XXX] onTimeout...");
							handleTimeout();
						}
					}
				}
			};
			// A timeout of 0 or less schedules nothing, and the exchange then waits with no time
			// limit.
			scheduleTimeout(timeoutTask, timeout);
		} else {
			ret = -1;
		}
		return ret;
	}

	/**
	 * 开启设备
	 * 
	 * @param mac
	 *            设备MAC地址
	 * @param callback
	 *            回调
	 * @param communicationMode
	 *            通信模式
	 * 
	 * @return 0 开启成功；<br>
	 *         -1 连接设备或开启通知失败；<br>
	 *         -2 无法找到写特征值；<br>
	 *         -4 不支持BLE；<br>
	 *         -5 连接远程设备失败或地址无效；<br>
	 *         -6 未开启系统蓝牙。
	 */
	@Override
	public synchronized int openDevice(String mac,
			CommunicationCallBack callback,
			CommunicationMode communicationMode) {
		// Does not set openInProgress, so the default counts or the values from the parameter file
		// apply.
		return openDevice(mac, null, callback, communicationMode);
	}

	/**
	 * 真正的调用蓝牙相关的方法，去连接远端设备。
	 * 
	 * @return 是否连接成功。即是否调用了{@link BluetoothDevice#connectGatt(Context, boolean, BluetoothGattCallback)
	 *         connectGatt} 连接成功。并不代表服务已经连上。
	 */
	protected boolean connectGatt2(String mac) {
		try {
			Log.i("LEBluetoothManager", "connectGatt() --- mac:" + mac);
			remoteDevice = mBluetoothAdapter.getRemoteDevice(mac);
			gatt = remoteDevice.connectGatt(appContext, false,
					mGattCallback);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	protected void startCallbackThread() {
		// Daemon thread with its own looper; its handler is created only after start so getLooper
		// has a looper to return.
		callbackThread = new HandlerThread("Robert.BTLE.CallBackThread");
		callbackThread.setDaemon(true);
		callbackThread.start();
		callbackHandler = new CallbackHandler(callbackThread.getLooper());
	}

	protected void startRecvThread() {
		// Daemon thread that blocks on recvQueue until stopThread is called.
		recvThread = new RecvThread();
		recvThread.setDaemon(true);
		recvThread.setName("Robert.BTLE.RecvThread");
		recvThread.start();
	}

	protected void startSendThread() {
		// Frames are handled one at a time on this looper, so frame writes and ACK waits from
		// SendHandler never overlap.
		sendThread = new HandlerThread("Robert.BTLE.SendThread");
		sendThread.setDaemon(true);
		sendThread.start();
		sendHandler = new SendHandler(sendThread.getLooper());
	}

	@Override
	public synchronized int sendData(List<Byte> data, long timeout) {
		// Reuses the callback from the previous exchange or open; if it has been collected,
		// results are dropped.
		return sendData(data,timeout,callbackRef.get());
	}

	@Override
	public synchronized void close() {
		closeDevice();
	}

	/**
	 * 关闭设备，断开连接。之后还可以调用{@link #openDevice(String, CommunicationCallBack, CommunicationMode)} 连接设备。
	 */
	public synchronized void closeDevice() {
		Log.d("LEBluetoothManager", "begin close");
		if (!deviceOpened)
			return;
		this.cancelTimeout();

		this.deviceOpened = false;
		this.notificationsEnabled = false;

		if (this.sendThread != null) {
			Log.i("LEBluetoothManager", "ready release sendThread");
			this.sendHandler.getLooper().quit();
			this.sendHandler.stopSender();
			// Wakes a writeData blocked on the write lock; because writeSucceeded is false, that
			// call returns -5 instead of waiting 6 s.
			this.releaseWriteLock();
			try {
				this.sendThread.join(8000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (this.recvThread != null) {
			Log.i("LEBluetoothManager", "ready release recvThread");
			this.recvThread.stopThread();
			try {
				this.recvThread.join(6000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (this.callbackThread != null) {
			Log.i("LEBluetoothManager", "ready release callBackThread");
			this.callbackThread.quit();
			// Skips the join when close runs on the callback thread, because a thread joining
			// itself would block for the full 6 s.
			if (this.callbackThread.getId() != Thread.currentThread().getId()) {
				try {
					this.callbackThread.join(6000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			this.callbackThread = null;
			this.callbackHandler = null;
		}
		synchronized (this.connectionLock) {
			BluetoothGatt currentGatt = this.gatt;
			if (currentGatt != null) {
				currentGatt.disconnect();
				// connectionLost may already be true, for example when the connection-loss
				// callback calls this method; the wait is then skipped. Otherwise wait releases
				// connectionLock so onConnectionStateChange can enter and notify.
				if (!this.connectionLost) {
					try {
						this.connectionLock.wait(10000L);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!this.connectionLost)
					Log.d("LEBluetoothManager", "close error");
				else {
					Log.d("LEBluetoothManager", "close success");
				}

				currentGatt.close();
				this.gatt = null;
				try {
					// The 3 s pause is also taken after every close in openDevice, and it happens
					// while both the manager monitor and connectionLock are held.
					Thread.sleep(3000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		this.remoteDevice = null;
		this.service = null;
		this.writeCharacteristic = null;
		this.notifyCharacteristic = null;
		Log.d("LEBluetoothManager", "closeDevice End!");
	}

	@Override
	public synchronized boolean isConnected() {
		boolean result = false;
		if (this.deviceOpened)
			try {
				if ((mBluetoothManager != null) && (this.remoteDevice != null)) {
					int state = mBluetoothManager.getConnectionState(
							this.remoteDevice, BluetoothProfile.GATT);
					if (state == BluetoothProfile.STATE_CONNECTED)
						result = true;
				}

			} catch (Exception e) {
				e.printStackTrace();
				Log.e("LEBluetoothManager", "unSupport Gatt!");
			}
		return result;
	}

	/**
	 * 开启设备，返回值同{@link #openDevice(String, CommunicationCallBack, CommunicationMode)}。
	 * 
	 * @param deviceHandle
	 *            提供连接参数，为null时从配置文件读取
	 */
	public synchronized int openDevice(String mac, DeviceHandle deviceHandle,
			CommunicationCallBack callback, CommunicationMode mode) {
		Log.i("LEBluetoothManager", "phone model=" + Build.MODEL + ", manufacturer=" + Build.MANUFACTURER);
		if (!openInProgress) {
			reconnectAttempts = 5;
			connectTimeout = 6;
		}
		Log.i("LEBluetoothManager",
				"openDevice() --- mac:" + mac + ", callback:" + callback + ", mode:" + mode + ", mReconnectNum:"
						+ reconnectAttempts + ", mConnectOuttime:" + connectTimeout);
		if (!appContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
			Log.e("LEBluetoothManager", "openDevice is not support BLE.");
			openInProgress = false;
			return -4;
		}
		if (mac != null && BluetoothAdapter.checkBluetoothAddress(mac)) {
			if (callback != null) {
				callbackRef = new WeakReference<CommunicationCallBack>(callback);
			}
			if (mode != null) {
				this.communicationMode = mode;
			}
			if (deviceHandle != null) {
				connectionParams = deviceHandle.getCommParam();
			} else if (connectionParams == null) {
				connectionParams = new CommParamLoader<BleCommParam>("ble")
						.loadFromResource("com/landicorp/robert/comm/setting/BleCommParams.xml");
			}
			// Values from the handle or file override the defaults only when the caller did not
			// pass explicit values.
			if (!openInProgress && connectionParams != null) {
				reconnectAttempts = connectionParams.getConnectNum();
				connectTimeout = connectionParams.getConnectOutTime();
			}
			if (this.deviceOpened) {
				Log.d("LEBluetoothManager", "Address:" + remoteDevice.getAddress() + ", identifier:" + mac);
				if (remoteDevice.getAddress().equals(mac)) {
					Log.d("LEBluetoothManager", "has opened, no open!");
					openInProgress = false;
					return 0;
				}
				Log.d("LEBluetoothManager", "same identifier, close!");
				closeDevice();
			} else {
				Log.d("LEBluetoothManager", "not open, open it!");
			}
			if (mBluetoothAdapter != null) {
				if (!mBluetoothAdapter.isEnabled()) {
					openInProgress = false;
					return -6;
				}
				mBluetoothAdapter.stopLeScan(mBleScanCallback);
			}
			// Flags are reset so that states left from an earlier connection cannot satisfy the
			// success check below.
			cancelTimeout();
			gattConnected = false;
			this.deviceOpened = false;
			notificationsEnabled = false;
			reconnectPending = true;
			connectionLost = false;
			Log.i("LEBluetoothManager", "mReconnectNum:" + reconnectAttempts + ", mConnectOuttime:" + connectTimeout);
			synchronized (connectionLock) {
				int attempt = 0;
				// Each attempt issues connectGatt and waits up to connectTimeout seconds. A
				// callback's notify or the timeout ends the wait, and only a successful descriptor
				// write clears reconnectPending. With 5 attempts and 6 s, a device that never
				// answers takes about 5 × (6 s wait + 3 s pause) = 45 s.
				while (reconnectPending && attempt < reconnectAttempts) {
					// A failed connect request ends the whole open with -5 at once; it does not
					// use up an attempt and retry.
					if (!connectGatt2(mac)) {
						Log.e("LEBluetoothManager", "[XXX]ConnectToRemoteDevice failure.");
						openInProgress = false;
						return -5;
					}
					try {
						connectionLock.wait(connectTimeout * 1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (reconnectPending) {
						Log.d("LEBluetoothManager", "reconnect go...");
						if (gatt != null) {
							Log.d("LEBluetoothManager", "reconnect begin...");
							// When the link came up but setup failed, it disconnects and waits up
							// to 10 s for the disconnected callback before closing, so that
							// callback is not lost.
							if (gattConnected) {
								Log.d("LEBluetoothManager", "disconnect...");
								gatt.disconnect();
								try {
									connectionLock.wait(10000L);
								} catch (Exception e) {
									e.printStackTrace();
								}
								if (!connectionLost) {
									Log.d("LEBluetoothManager", "openDevice close error--0");
								} else {
									Log.d("LEBluetoothManager", "openDevice close success--0");
								}
							}
							// refresh() runs before close so it still has a live GATT object to
							// act on.
							refreshDeviceCache();
							gatt.close();
							gatt = null;
							gattConnected = false;
							try {
								Thread.sleep(3000L);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						attempt++;
					}
				}
				// Success requires both notifications enabled and the service found; the loop can
				// also end with the attempts used up, which leads to the -1 path below.
				if (notificationsEnabled && service != null) {
					writeCharacteristic = service.getCharacteristic(BTLE_WRITE_CHARACTERISTIC_UUID);
					// A missing write characteristic tears the connection down the same way as a
					// failed attempt, except without the refresh, and returns -2.
					if (writeCharacteristic == null) {
						if (gatt != null) {
							if (gattConnected) {
								gatt.disconnect();
								try {
									connectionLock.wait(10000L);
								} catch (Exception e) {
									e.printStackTrace();
								}
								if (!connectionLost) {
									Log.d("LEBluetoothManager", "openDevice close error--2");
								} else {
									Log.d("LEBluetoothManager", "openDevice close success--2");
								}
							}
							gatt.close();
							gatt = null;
							try {
								Thread.sleep(3000L);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						Log.e("LEBluetoothManager", "[XXX] no write UUID." + BTLE_WRITE_CHARACTERISTIC_UUID);
						openInProgress = false;
						return -2;
					}
					// Default write type asks for a write response, which is what brings the
					// onCharacteristicWrite callback that writeData waits for after each chunk.
					writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
					// Worker threads start before deviceOpened becomes true; the handle methods
					// check for a null callbackHandler because the callback thread is started
					// last.
					startSendThread();
					startRecvThread();
					startCallbackThread();
					state = SessionState.STATE_IDLE;
					this.deviceOpened = true;
					openInProgress = false;
					return 0;
				}
				Log.e("LEBluetoothManager", "openDevice failure. mConnectFlag=" + notificationsEnabled
						+ ",mBluetoothGattService=" + service + ",mBluetoothGatt=" + gatt);
				// All attempts failed: the same disconnect, wait, refresh and close sequence runs
				// once more before returning -1.
				if (gatt != null) {
					if (gattConnected) {
						gatt.disconnect();
						try {
							connectionLock.wait(10000L);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (!connectionLost) {
							Log.d("LEBluetoothManager", "openDevice close error--1");
						} else {
							Log.d("LEBluetoothManager", "openDevice close success--1");
						}
					}
					refreshDeviceCache();
					gatt.close();
					gatt = null;
					try {
						Thread.sleep(3000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				openInProgress = false;
				return -1;
			}
		}
		Log.e("LEBluetoothManager", "openDevice mac address invalid." + mac);
		openInProgress = false;
		return -5;
	}

	/**
	 * Cancel then enqueue, under the manager monitor, so at most one queued frame of a cancellable
	 * type is waiting at any time.
	 */
	public synchronized void sendFrame(byte command, byte[] data) {
		cancelPendingFrames();
		enqueueFrame(command, data);
	}

	/**
	 * Only commands listed in CommPackage.VALID_CMD_TYPES, other than ACK (65) and NAK (78), are
	 * queued; RecvThread writes those two itself. Unknown commands and calls on a closed device
	 * are dropped without error. The payload is cloned so the caller can reuse its array.
	 */
	public synchronized void enqueueFrame(byte command, byte[] data) {
		if (!this.deviceOpened) {
			return;
		}

		for (byte cmd : CommPackage.VALID_CMD_TYPES) {
			if ((cmd == command) && (cmd != 65) && (cmd != 78)) {
				byte[] dataCpy = (data != null) ? data.clone() : null;
				this.sendHandler.obtainMessage(command, dataCpy).sendToTarget();
				return;
			}
		}
	}

	/**
	 * Removes only messages that have not started; a frame already inside
	 * SendHandler.handleMessage keeps writing and waiting for its ACK.
	 */
	protected void cancelPendingFrames() {
		if (!this.deviceOpened) {
			return;
		}
		for (byte command : CommPackage.VALID_CMD_TYPES) {
			if ((command != 65) && (command != 78) && (this.sendHandler != null))
				this.sendHandler.removeMessages(command);
		}
	}

	/**
	 * A null task or a delay of 0 or less leaves any existing timer running; otherwise the old
	 * timer is cancelled and a new daemon timer holds the task.
	 */
	protected synchronized void scheduleTimeout(TimerTask timerTask,
			long delayTime) {
		if ((timerTask != null) && (delayTime > 0L)) {
			if (this.timeoutTimer != null) {
				this.timeoutTimer.cancel();
			}
			this.timeoutTimer = new Timer("Robert.BTLE.Exchange.Timer", true);
			this.timeoutTimer.schedule(timerTask, delayTime);
		}
	}

	protected synchronized void cancelTimeout() {
		if (this.timeoutTimer != null) {
			this.timeoutTimer.cancel();
			this.timeoutTimer = null;
		}
	}

	/**
	 * Reports a timeout only while an exchange is active, or while cancelling in master-slave
	 * mode. It returns to STATE_IDLE before posting, so a late reply is handled as a new message.
	 */
	protected synchronized void handleTimeout() {
		if (!this.deviceOpened) {
			return;
		}
		if ((SessionState.STATE_RECVING == state)
				|| (SessionState.STATE_SENDING == state)
				|| ((SessionState.STATE_CANCELING == state) && (CommunicationMode.MODE_MASTERSLAVE == communicationMode))) {
			cancelTimeout();
			state = SessionState.STATE_IDLE;
			Log.w("LEBluetoothManager", "onTimeout");
			if (this.callbackHandler != null)
				this.callbackHandler.notifyTimeout(callbackRef.get());
		}
	}

	/**
	 * Besides the active-exchange states, duplex mode reports errors in any state other than
	 * closing or closed. SendHandler calls this with code 9 on write failures and with code 12
	 * when a CANCEL reply arrives.
	 */
	protected synchronized void handleError(int err, String errMsg) {
		if (!deviceOpened) {
			return;
		}
		if ((SessionState.STATE_RECVING == state
				|| SessionState.STATE_SENDING == state
				|| ((SessionState.STATE_CANCELING == state) && (CommunicationMode.MODE_MASTERSLAVE == communicationMode)) || ((CommunicationMode.MODE_DUPLEX == communicationMode)
					&& (SessionState.STATE_CLOSING != state) && (SessionState.STATE_CLOSED != state)))) {
			cancelTimeout();
			state = SessionState.STATE_IDLE;
			Log.w("LEBluetoothManager", "onError : onError [" + err + "] "
					+ errMsg);
			if (callbackHandler != null) {
				callbackHandler.notifyError(err, errMsg, callbackRef.get());
			}
		}

	}

	/**
	 * Handles MESSAGE (77) payloads. In duplex mode or while receiving they go straight out as
	 * onProgress. In master-slave mode while sending they are held in pendingMessages until the
	 * ACK.
	 */
	protected synchronized void handleFrameReceived(byte[] packData) {
		if (!deviceOpened) {
			return;
		}
		if (SessionState.STATE_RECVING == state
				|| ((CommunicationMode.MODE_DUPLEX == communicationMode)
						&& (SessionState.STATE_CLOSING != state) && (SessionState.STATE_CLOSED != state))) {
			if (callbackHandler != null) {
				callbackHandler.notifyPartialData(packData, callbackRef.get());
			}
		} else if (SessionState.STATE_SENDING == state) {
			pendingMessages.add(packData);
			Log.i("LEBluetoothManager",
					"onData : sending but recv message,then add to messageList = "
							+ pendingMessages.size());
		}
	}

	/**
	 * Runs when the ACK for the DATA frame arrives. It moves to STATE_RECVING, posts onSendOK,
	 * delivers the held MESSAGE payloads in arrival order, and finishes with any DATA that arrived
	 * early. Example: when the reply's DATA is processed before the ACK, the caller sees onSendOK
	 * and then onReceive, and the state ends at STATE_IDLE.
	 */
	protected synchronized void handleSendComplete() {
		if (!deviceOpened) {
			return;
		}
		if (SessionState.STATE_SENDING == state
				|| ((CommunicationMode.MODE_DUPLEX == communicationMode)
						&& (SessionState.STATE_CLOSING != state) && (SessionState.STATE_CLOSED != state))) {
			state = SessionState.STATE_RECVING;
			Log.i("LEBluetoothManager", "onSend : onSendOK");
			if (callbackHandler != null) {
				callbackHandler.notifyOpened(callbackRef.get());
			}
			if (pendingMessages.size() > 0) {
				Log.i("LEBluetoothManager", "onSend : onProgress = "
						+ pendingMessages.size());
				if (callbackHandler != null) {
					for (int i = 0; i < pendingMessages.size(); i++) {
						callbackHandler.notifyPartialData(
								pendingMessages.get(i), callbackRef.get());
					}
				}
				pendingMessages.clear();
			}

			if (receivedMessages.size() > 0) {
				cancelTimeout();
				state = SessionState.STATE_IDLE;
				Log.i("LEBluetoothManager", "onSend : onReceive = "
						+ receivedMessages.size());
				if (callbackHandler != null) {
					callbackHandler.notifyData(
							receivedMessages.get(receivedMessages.size() - 1),
							callbackRef.get());
				}
				receivedMessages.clear();
			}
		}
	}

	/**
	 * Handles DATA (68) payloads: in duplex mode or while receiving, the exchange ends and
	 * onReceive is posted. In master-slave mode while sending, the payload replaces any earlier
	 * one and waits for handleSendComplete.
	 */
	protected synchronized void handleDataReceived(byte[] packData) {
		if (!deviceOpened) {
			return;
		}
		if (SessionState.STATE_RECVING == state
				|| ((CommunicationMode.MODE_DUPLEX == communicationMode)
						&& (SessionState.STATE_CLOSING != state) && (SessionState.STATE_CLOSED != state))) {
			cancelTimeout();
			state = SessionState.STATE_IDLE;
			Log.i("LEBluetoothManager", "onData : onReceive = "
					+ packData.length);
			if (callbackHandler != null) {
				callbackHandler.notifyData(packData, callbackRef.get());
			} else {
				Log.i("LEBluetoothManager", "mCallBackHandler is null");
			}
		} else if (SessionState.STATE_SENDING == state) {
			receivedMessages.clear();
			receivedMessages.add(packData);
			Log.i("LEBluetoothManager",
					"onData : sending but recv data,then add to dataList");
		}
	}

	/**
	 * Leaves writeSucceeded false so a woken writeData treats the wake as a failure.
	 */
	protected void releaseWriteLock() {
		synchronized (this.writeLock) {
			writeSucceeded = false;
			writeLock.notify();
		}
	}

	/**
	 * 将数据按每包20字节写入写特征值，每包写完后等待写回调确认。
	 * 
	 * @param data
	 *            字节码发送数据。
	 * @return 0 成功；-1 参数为空；-2 Gatt或写特征值为空；-3 写特征值调用失败；
	 *         -4 等待被中断；-5 未收到写成功确认。
	 */
	protected int writeData(byte[] data) {
		int result = 0;
		if (data == null) {
			return -1;
		}
		int dataLen = 0;
		int offset = 0;
		int packIndex = 1;
		int packCount = (20 + data.length - 1) / 20;

		BluetoothGatt tempGatt = gatt;
		BluetoothGattCharacteristic tempCharacteristic = writeCharacteristic;
		if ((tempGatt != null) && (tempCharacteristic != null)) {
			// writeSerialLock keeps frames from the send thread and the ACK or NAK writes from
			// RecvThread from interleaving their chunks. writeLock is held for the whole frame,
			// and each wait releases it so onCharacteristicWrite can enter.
			synchronized (writeSerialLock) { synchronized (writeLock) {
				while (offset < data.length) {
					// Only the last chunk is shorter; every earlier chunk is exactly 20 bytes.
					if (packIndex == packCount)
						dataLen = data.length - offset;
					else {
						dataLen = 20;
					}
					byte[] msgPack = new byte[dataLen];
					System.arraycopy(data, offset, msgPack, 0,
							msgPack.length);
					lastWrittenChunk = msgPack;
					tempCharacteristic.setValue(lastWrittenChunk);
					Log.i("LEBluetoothManager", "Ready to writeCharacteristic...");
					// Cleared before each write so a true left from the previous chunk cannot
					// confirm this one.
					writeSucceeded = false;
					if (!tempGatt.writeCharacteristic(tempCharacteristic)) {
						Log.e("LEBluetoothManager",
								"[XXX]WriteData writeCharacteristic failure.");
						return -3;
					}
					try {
						// A 6 s timeout, or a wake from releaseWriteLock, leaves writeSucceeded
						// false and gives -5 below.
						writeLock.wait(6000L);
					} catch (Exception e) {
						Log.e("LEBluetoothManager", "mBTWriteLock wait interrupt : " + e.toString()) ;
						e.printStackTrace();
						return -4;
					}
					if (!writeSucceeded) {
						Log.e("LEBluetoothManager", "mBTWriteLock wait failure : ") ;
						return -5;
					}
					offset += 20;
					packIndex++;
				}
			} }
		} else {
			Log.e("LEBluetoothManager",
					"[XXX]Write Data BluetoothGatt & BluetoothGattCharacteristic == null.");
			result = -2;
		}
		return result;
	}

	// 间接调用 回调线程调用。
	protected class CallbackHandler extends Handler {
		protected static final int NOTIFY_OPEN = 1;
		protected static final int NOTIFY_PARTIAL = 2;
		protected static final int NOTIFY_DATA = 3;
		protected static final int NOTIFY_TIMEOUT = 4;
		protected static final int NOTIFY_ERROR = 5;
		protected static final int NOTIFY_PROGRESS = 6;

		public void notifyOpened(CommunicationCallBack callback) {
			CallbackMessage cbMsg = new CallbackMessage(callback);
			obtainMessage(NOTIFY_OPEN, cbMsg).sendToTarget();
		}

		public void notifyProgress(byte[] data, CommunicationCallBack callback) {
			CallbackMessage cbMsg = new CallbackMessage(callback);
			cbMsg.data = data;
			obtainMessage(NOTIFY_PROGRESS, cbMsg).sendToTarget();
		}

		public void notifyPartialData(byte[] data, CommunicationCallBack callback) {
			CallbackMessage cbMsg = new CallbackMessage(callback);
			cbMsg.data = data;
			obtainMessage(NOTIFY_PARTIAL, cbMsg).sendToTarget();
		}

		public void notifyData(byte[] data, CommunicationCallBack callback) {
			CallbackMessage cbMsg = new CallbackMessage(callback);
			cbMsg.data = data;
			obtainMessage(NOTIFY_DATA, cbMsg).sendToTarget();
		}

		public void notifyError(int errCode, String errMsg, CommunicationCallBack callback) {
			CallbackMessage cbMsg = new CallbackMessage(callback);
			cbMsg.errorCode = errCode;
			cbMsg.errorMessage = errMsg;
			obtainMessage(NOTIFY_ERROR, cbMsg).sendToTarget();
		}

		public void notifyTimeout(CommunicationCallBack callback) {
			CallbackMessage cbMsg = new CallbackMessage(callback);
			obtainMessage(NOTIFY_TIMEOUT, cbMsg).sendToTarget();
		}

		public CallbackHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Carries the fields a callback needs: data for the data and progress kinds, error code
		 * and message for errors.
		 */
		public class CallbackMessage {
			public CommunicationCallBack callback = null;
			public byte[] data = null;
			public int errorCode = 0;
			public String errorMessage = null;

			public CallbackMessage(CommunicationCallBack callback) {
				this.callback = callback;
			}
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.i("LEBluetoothManager", "handleMessage:" + msg.what);
			CallbackMessage cbMsg = (CallbackMessage) msg.obj;
			if (cbMsg == null) {
				return;
			}
			CommunicationCallBack callback = cbMsg.callback;
			if (callback == null) {
				return;
			}

			switch (msg.what) {
			// NOTIFY_OPEN is posted by handleSendComplete and maps to onSendOK; NOTIFY_PARTIAL
			// maps to onProgress and NOTIFY_PROGRESS to onRawData.
			case NOTIFY_OPEN:
				callback.onSendOK();
				break;
			case NOTIFY_PARTIAL:
				callback.onProgress(cbMsg.data);
				break;
			case NOTIFY_DATA:
				callback.onReceive(cbMsg.data);
				break;
			case NOTIFY_TIMEOUT:
				callback.onTimeout();
				break;
			case NOTIFY_ERROR:
				callback.onError(cbMsg.errorCode, cbMsg.errorMessage);
				break;
			case NOTIFY_PROGRESS:
				callback.onRawData(cbMsg.data);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Takes raw chunks from recvQueue, rebuilds frames, and feeds them to a PackageTool that acts
	 * as both assembler and sequence tracker. A second PackageTool builds the ACK and NAK frames
	 * this thread writes.
	 */
	protected class RecvThread extends Thread {
		protected boolean stopped = false;
		protected boolean firstPacket = true;
		protected PackageTool recvBuffer = new PackageTool();
		protected PackageTool sendBuffer = new PackageTool();
		protected PackageAssembler decoder = this.recvBuffer;
		protected SequenceTracker ackSequencer = this.recvBuffer;
		protected PackageBuilder frameBuilder = this.sendBuffer;
		protected SequenceTracker ackBuilder = this.sendBuffer;

		/**
		 * A frame, header and trailer included, must fit in 8192 bytes; a longer frame makes the
		 * parser throw the partial data away.
		 */
		private int bufferSize = 8192;
		private byte[] buffer = new byte[this.bufferSize];
		private int bufferLength = 0;
		private int packetLength = 0;
		private Date lastActivity = new Date();

		protected RecvThread() {
		}

		/**
		 * The loop checks stopped only after each take returns; the interrupt is there to wake the
		 * blocking take.
		 */
		public void stopThread() {
			this.stopped = true;
			interrupt();
		}

		/**
		 * Builds one frame with the given sequence number and writes only package 0 through
		 * writeData without waiting for a reply; a failure is only logged.
		 */
		protected void sendFrameWithoutAck(byte type, short seqNum, byte[] data) {
			Log.i("LEBluetoothManager", "RecvThread SendDataWithoutACK ["
					+ type + "][" + seqNum + "]");
			this.ackBuilder.reset();
			this.ackBuilder.setPacketSize(32767);
			this.ackBuilder.setSeq(seqNum);
			this.frameBuilder.buildPackages(type, data);
			int ret = BluetoothLeManager.this.writeData(this.frameBuilder
					.getPackage(0).buildRaw());
			if (ret != 0)
				Log.e("LEBluetoothManager",
						"[XXX]SendDataWithoutACK WriteData Failure.");
		}

		/**
		 * Updates the timestamp on every call. A gap of more than 2000 ms since the previous chunk
		 * counts as a timeout; for example chunks at t=0 and t=2500 ms make the second chunk start
		 * a new frame.
		 */
		protected boolean isParseTimedOut() {
			long offset = new Date().getTime() - this.lastActivity.getTime();
			this.lastActivity = new Date();
			return offset > 2000L;
		}

		protected void resetParseState() {
			this.packetLength = 0;
			this.bufferLength = 0;
		}

		/**
		 * 组包：以0x02开头，第4、5字节为长度，总长为长度+8，以0x03结尾。
		 * 
		 * @return 完整的数据包；未组完或包尾错误时返回null
		 */
		protected byte[] parseFrame(byte[] reportData) {
			if (this.isParseTimedOut()) {
				Log.d("LEBluetoothManager", "parseDataTimeout...");
				this.resetParseState();
			}
			byte[] result = null;
			byte[] input;
			int inputLength;
			if ((reportData == null) || (reportData.length == 0)) {
				return null;
			}

			int len = 0;
			input = reportData;
			inputLength = input.length;

			for (int j = 0; j < inputLength;) {
				{
					
					if (this.bufferLength == 0) {
						byte c = input[(j++)];
						if (2 == c) {
							Log.d("LEBluetoothManager", "Parse pack begin...");
							this.buffer[(this.bufferLength++)] = 2;
						}
						continue;
					}

					// When the buffer is full, the state is reset without consuming a byte, so the
					// next pass searches that byte for a new 0x02 start.
					if (this.bufferLength < this.buffer.length) {
						byte temp = input[(j++)];
						if (this.bufferLength == 5) {
							this.buffer[(this.bufferLength++)] = temp;
							// Bytes 4 and 5 form a big-endian length; for example 0x01 0x02 gives
							// 258, so the frame ends at 258+8 = 266 bytes.
							this.packetLength = (this.buffer[4] << 8 & 0xFF00 | 0xFF & this.buffer[5]);
							Log.d("LEBluetoothManager", "Pack size:"
									+ this.packetLength);
						} else {
							this.buffer[(this.bufferLength++)] = temp;
						}
						len = this.packetLength + 8;
						if (len == this.bufferLength) {
							if (this.buffer[(this.bufferLength - 1)] == 3) {
								result = new byte[this.bufferLength];
								System.arraycopy(this.buffer, 0, result, 0,
										result.length);
								Log.d("LEBluetoothManager", "Parse pack end...");
								this.resetParseState();
								return result;
							}
							this.resetParseState();
							return result;
						}
					} else {
						Log.e("LEBluetoothManager",
								"data parse error??? data is too long.");
						this.resetParseState();
					}
				}
				
			}
			return result;
		}

		@Override
		public void run() {
			super.run();

			short frameIndex = 0;
			do {
				Log.d("LEBluetoothManager", "begin decrease");
				// take 堵塞
				byte[] reportData = parseFrame(recvQueue.take());

				if (reportData != null) {
					CommPackage pack = new CommPackage(reportData);
					Log.d("LEBluetoothManager", "SetPackNum");
					// Until the first frame assembles, the tracker's sequence is set to the
					// previous packet's sequence minus one (-1 for the very first packet).
					if (this.firstPacket) {
						frameIndex = (short) (frameIndex - 1);
						this.ackSequencer.setSeq(frameIndex);
					}
					Log.d("LEBluetoothManager", "Begin Add Pack");
					int result = this.decoder.addPackage(pack);
					byte command = pack.getCommand();
					short seqNum = pack.getSeq();
					pack.getData();
					pack.getDataLength();
					Log.d("LEBluetoothManager", "Add Pack result:" + result);
					if (result == 0) {
						firstPacket = false;
						byte[] msgData = decoder.assemble();
						Log.i("LEBluetoothManager",
								"RecvThread - FRAME_SUCCESS - " + command);
						// 65: ACK，78: NAK，67: CANCEL
						if (command == 65
								|| command == 78
								|| command == 67) {
							AckNotification hrdItem = new AckNotification(
									AckNotification.REQ_SUCC, command, seqNum,
									msgData);
							ackQueue.put(hrdItem);
						}
						// 77: MESSAGE，68: DATA
						if (command == 77) {
							handleFrameReceived(msgData);
						} else if (command == 68) {
							// The ACK is written before the payload is handed on, and its
							// sequence+1 matches what the sending side compares against its own
							// frame sequence.
							sendFrameWithoutAck((byte) 65,
									(short) (seqNum + 1), null);
							handleDataReceived(msgData);
						} else {
							Log.i("LEBluetoothManager",
									"RecvThread - FRAME_SUCCESS - ??? "
											+ command);
						}
					} else if ((result == -10) || (result == -11)) {
						Log.i("LEBluetoothManager",
								"RecvThread - FRAME_NOT_OVER or REPEAT "
										+ result);
						if (pack.getCommand() == 68) {
							sendFrameWithoutAck((byte) 65,
									(short) (seqNum + 1), null);
						}
					} else {
						int nackSeq = seqNum + 1;
						Log.i("LEBluetoothManager",
								"RecvThread - FRAME_FAIL " + result
										+ " and SEND NAK " + nackSeq);
						if (pack.getCommand() == 68) {
							sendFrameWithoutAck((byte) 78,
									(short) (nackSeq), null);
						}
					}
					frameIndex = seqNum;
				}

			} while (!this.stopped);
			// Exit marker so a SendHandler blocked in ackQueue.poll wakes at once.
			AckNotification hrdItem = new AckNotification(AckNotification.REQ_EXIT, -1,
					-1, null);
			ackQueue.put(hrdItem);
		}
	};

	/**
	 * Handles each queued frame with up to 3 attempts: write it, then wait up to 3 s for a
	 * matching reply on ackQueue. A write error ends the frame with error 9 at once; three
	 * attempts without a matching reply end it with error 9 as well.
	 */
	protected class SendHandler extends Handler {
		protected PackageBuilder frameBuilder;
		protected SequenceTracker frameSequencer;
		protected PackageTool sendBuffer;
		protected boolean exited = false;

		protected Random random = new Random(32767L);
		/**
		 * nextInt() % 32767 lies between -32766 and 32766, so the first sequence number can be
		 * negative.
		 */
		protected short packetSequence = (short) (this.random.nextInt() % 32767);

		public SendHandler(Looper mLooper) {
			super(mLooper);
			this.sendBuffer = new PackageTool();
			this.frameBuilder = this.sendBuffer;
			this.frameSequencer = this.sendBuffer;
		}

		/**
		 * exited makes queued and in-progress messages return early; the exit marker wakes a poll
		 * already waiting on ackQueue.
		 */
		public void stopSender() {
			this.exited = true;
			getLooper().getThread().interrupt();
			AckNotification hrdItem = new AckNotification(
					AckNotification.REQ_EXIT, -1, -1, null);
			ackQueue.put(hrdItem);
			Log.i("LEBluetoothManager", "curThreadID = "
					+ getLooper().getThread().getId() + " name:"
					+ getLooper().getThread().getName());
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (this.exited) {
				Log.i("LEBluetoothManager",
						"SendHandler - mExit is true,return and loss all msgs");
				return;
			}

			byte[] data = (byte[]) msg.obj;
			int what = msg.what;
			// 只发送CANCEL(67)和DATA(68)命令包
			if (what != 67 && what != 68) {
				return;
			}
			byte type = (byte) msg.what;

			this.frameSequencer.reset();
			this.frameSequencer.setPacketSize(32767);
			this.frameSequencer.setSeq(this.packetSequence);

			this.frameBuilder.buildPackages(type, data);
			// The next frame's sequence is 8 past the tracker after this build; the cast to short
			// wraps past 32767 into negative numbers.
			this.packetSequence = (short) (this.frameSequencer.getSeq() + 8);

			int retryNum = 3;
			while (retryNum-- > 0) {

				// Cleared before every attempt so a reply left over from an earlier frame or
				// attempt cannot be taken as the answer to this one.
				ackQueue.clear();
				Log.i("LEBluetoothManager", "SendHandler - send frame data :"
						+ HexUtil.toHexString(this.frameBuilder.getPackage(0)
								.buildRaw(), true));
				// 物理层发送数据。
				int ret = BluetoothLeManager.this.writeData(this.frameBuilder
						.getPackage(0).buildRaw());
				// Write failures are not retried; only a missing or non-matching reply leads to
				// another attempt.
				if (ret != 0) {
					switch (ret) {
					case -1:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure. Param error!");
						handleError(9,
								"Write Data error. Param error!");
						break;
					case -2:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure. BluetoothGattWriteCharacteristic error!");
						handleError(9,
								"Write Data error. BluetoothGattWriteCharacteristic error!");
						break;
					case -3:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure. WriteCharacteristic method error!");
						handleError(9,
								"Write Data error. WriteCharacteristic method error!");
						break;
					case -4:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure. WriteCharacteristic exception!");
						handleError(9,
								"Write Data error. WriteCharacteristic exception!");
						break;
					case -5:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure.");
						handleError(9, "Write Data error.");
						break;
					case -6:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure. BeginReliableWrite error!");
						handleError(9,
								"Write Data error. BeginReliableWrite error!");
						break;
					case -7:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure. ExecuteReliableWrite error!");
						handleError(9,
								"Write Data error. ExecuteReliableWrite error!");
						break;
					case -8:
						Log.e("LEBluetoothManager",
								"WriteData to Characteristics failure. Creadit zero timeout!");
						handleError(9,
								"Write Data error. Creadit zero timeout!");
						break;
					}
					return;
				}
				Log.e("LEBluetoothManager", "SendHandler - packtype: " + type);
				Log.e("LEBluetoothManager", "SendHandler - data frame.");

				// 等待接收线程放入的应答。
				AckNotification ackReqItem = ackQueue.poll(3000L);

				if (this.exited) {
					Log.w("LEBluetoothManager",
							"SendHandler - mExit is true,return");
					return;
				}

				if (ackReqItem != null) {
					Log.w("LEBluetoothManager",
							"SendHandler - hrd is not null");

					if (ackReqItem.getResult() == AckNotification.REQ_EXIT) {
						Log.w("LEBluetoothManager",
								"SendHandler - HanoutNotify.REQ_EXIT");
						return;
					}

					if (ackReqItem.getResult() == AckNotification.REQ_SUCC) {
						Log.w("LEBluetoothManager",
								"SendHandler - HanoutNotify.REQ_SUCC");
						// DATA命令包收到对应序号的ACK即发送完成。
						if ((type == 68)
								&& (ackReqItem.getType() == 65)
								&& (ackReqItem.getSequence() == (short) (this.frameBuilder
										.getPackage(0).getSeq() + 1))) {
							Log.i("LEBluetoothManager",
									"SendHandler - HanoutNotify.REQ_SUCC recv ACK");
							handleSendComplete();
							return;
						}
						// 如果是cancel类型的数据发送。
						if ((type == 67) && (type == ackReqItem.getType())) {
							Log.i("LEBluetoothManager",
									"SendHandler - HanoutNotify.REQ_SUCC recv "
											+ type);
							handleError(12, "cancel successs.");
							return;
						}
						Log.i("LEBluetoothManager", "SendHandler - HanoutNotify error ");
					} else {
						Log.e("LEBluetoothManager",
								"SendHandler - HanoutNotify.FAIL");
					}
				} else {
					Log.w("LEBluetoothManager",
							"SendHandler - hrd is null! No:"
									+ this.frameBuilder.getPackage(0).getSeq());
					if (this.exited) {
						Log.i("LEBluetoothManager",
								"SendHandler - mHandoutNotifyQueue.decrease null but mExit = true");
						return;
					}
					Log.i("LEBluetoothManager",
							"SendHandler - mHandoutNotifyQueue.decrease null but mExit = false");
				}
			}
			
			Log.e("LEBluetoothManager", "[XXX]write data failure...");
			handleError(9, "Write Data error. No ack returns.");
		}
	};

	/**
	 * Created by RecvThread for each ACK, NAK or CANCEL frame and by the stop paths for exit
	 * markers. SendHandler reads only the result, type and sequence.
	 */
	protected class AckNotification {
		static final int REQ_SUCC = 0;
		static final int REQ_EXIT = 3;
		private int result = REQ_EXIT;
		private int type = 0;
		private int sequence = 0;

		public AckNotification(int result, int type, int sequence, byte[] data) {
			this.result = result;
			this.type = type;
			this.sequence = sequence;
		}

		public int getSequence() {
			return this.sequence;
		}

		public int getResult() {
			return this.result;
		}

		public int getType() {
			return this.type;
		}
	}

	/**
	 * Runs on Bluetooth binder threads. The connection, service and descriptor callbacks hold
	 * connectionLock and notify it to wake openDevice or closeDevice, while write results go
	 * through writeLock.
	 */
	protected class GattCallback extends BluetoothGattCallback {
		@Override
		// Characteristic的值发生改变
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			if (characteristic.getUuid().equals(BTLE_NOTIFY_CHARACTERISTIC_UUID)) {
				Log.i("LEBluetoothManager",
						"onCharacteristicChanged len:"
								+ characteristic.getValue().length);
				// The value array is queued as it is; reassembly of frames happens on RecvThread.
				recvQueue.put(characteristic.getValue());
			}
		}

		// Characteristic通过read()读取数据处理
		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
		}

		// Characteristic通过write()写数据处理
		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			// Wakes writeData only for the write characteristic. Success needs GATT_SUCCESS and a
			// value check against lastWrittenChunk; every other outcome wakes it with
			// writeSucceeded false.
			Log.i("LEBluetoothManager", "onCharacteristicWrite...");
			synchronized (writeLock) {
				if (characteristic.getUuid().equals(BTLE_WRITE_CHARACTERISTIC_UUID)) {
					Log.i("LEBluetoothManager",
							"onCharacteristicWrite...write operator...");
					if ((status == BluetoothGatt.GATT_SUCCESS)
							&& (characteristic.getValue()
									.equals(lastWrittenChunk))) {
						Log.i("LEBluetoothManager",
								"onCharacteristicWrite success... 1");
						writeSucceeded = true;
					} else {
						Log.e("LEBluetoothManager",
								"onCharacteristicWrite failure... 1");
						writeSucceeded = false;
					}

					writeLock.notify();
				} else {
					Log.w("LEBluetoothManager",
							"onCharacteristicWrite..."
									+ characteristic.getUuid() + ",status="
									+ status);
					if (status == BluetoothGatt.GATT_SUCCESS) {
						Log.i("LEBluetoothManager",
								"onCharacteristicWrite success... 2");
					} else {
						Log.e("LEBluetoothManager",
								"onCharacteristicWrite failure... 2");
					}
				}
			}
		}

		// 连接状态改变
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			// An open device that disconnects is treated as connection loss. connectionLost is set
			// before closeDevice, so close skips its 10 s wait, and onError(20) is reported on a
			// new thread because closeDevice quits the callback thread. During open, a connected
			// state starts service discovery, while a disconnect or a non-success status wakes
			// openDevice for another attempt.
			synchronized (connectionLock) {
				Log.i("LEBluetoothManager", "onConnectionStateChange newState="
						+ newState + ", status=" + status + ", gatt=" + gatt);
				if ((deviceOpened) && (newState == BluetoothProfile.STATE_DISCONNECTED)) {
					Log.i("LEBluetoothManager", "connection loss...");
					gattConnected = false;
					connectionLost = true;
					closeDevice();
					new Thread() {
						@Override
						public void run() {
							if ((callbackRef != null)
									&& (callbackRef.get() != null))
								callbackRef
										.get()
										.onError(20,
												"Remote device connection loss.");
						}
					}.start();
				} else if (status == BluetoothGatt.GATT_SUCCESS) {
					if (newState == BluetoothProfile.STATE_CONNECTED) {
						if (gattConnected) {
							// Repeated connected callbacks are ignored so service discovery starts
							// only once per connection.
							return;
						}

						if (gatt == null) {
							Log.e("LEBluetoothManager", "gatt is null!");
							return;
						}

						Log.i("LEBluetoothManager",
								"onConnectionState connected...");
						gattConnected = true;
						// If the request fails, openDevice is woken at once to retry instead of
						// waiting out the full connect timeout.
						if (!gatt.discoverServices()) {
							Log.e("LEBluetoothManager",
									"[XXX]discoverServices failure.");
							notificationsEnabled = false;
							reconnectPending = true;
							connectionLock.notify();
						}
						Log.i("LEBluetoothManager", "discoverServices...");
					} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
						Log.i("LEBluetoothManager",
								"onConnectionState disconnected...");
						gattConnected = false;
						connectionLost = true;
						deviceOpened = false;
						notificationsEnabled = false;
						reconnectPending = true;
						connectionLock.notify();
					}
				} else {
					Log.d("LEBluetoothManager", "Reconnect...");

					reconnectPending = true;

					if (newState == BluetoothProfile.STATE_CONNECTED) {
						gattConnected = true;
					} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
						gattConnected = false;
					}

					connectionLock.notify();
				}
			}
		}

		@Override
		public void onDescriptorRead(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
			// Handles the last step of opening, because onServicesDiscovered writes only this one
			// descriptor. Success clears reconnectPending, which ends openDevice's loop with a
			// success; failure makes the loop try again.
			Log.d("LEBluetoothManager", "onDescriptorWrite status:" + status);
			synchronized (connectionLock) {
				if (status == BluetoothGatt.GATT_SUCCESS) {
					Log.i("LEBluetoothManager", "onDescriptorWrite success.");
					notificationsEnabled = true;
					reconnectPending = false;
				} else {
					Log.e("LEBluetoothManager", "[XXX]onDescriptorWrite failure.");
					notificationsEnabled = false;
					reconnectPending = true;
				}
				connectionLock.notify();
			}
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		}

		@Override
		public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
			Log.i("LEBluetoothManager", "onReliableWriteCompleted...");
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			synchronized (connectionLock) {
				Log.i("LEBluetoothManager", "onServicesDiscovered.");

				if (status == BluetoothGatt.GATT_SUCCESS) {
					service = gatt.getService(BTLE_SERVICE_UUID);

					if (service == null) {
						Log.e("LEBluetoothManager", "[XXX] no this server UUID."
								+ BTLE_SERVICE_UUID);

						notificationsEnabled = false;
						reconnectPending = true;
						connectionLock.notify();
					} else {
						Log.i("LEBluetoothManager", "getService success.");
						notifyCharacteristic = service
								.getCharacteristic(BTLE_NOTIFY_CHARACTERISTIC_UUID);
						if (notifyCharacteristic == null) {
							Log.e("LEBluetoothManager",
									"[XXX] no this characteristic UUID:"
											+ BTLE_NOTIFY_CHARACTERISTIC_UUID);
							notificationsEnabled = false;
							reconnectPending = true;
							connectionLock.notify();
							return;
						}
						notifyDescriptor = notifyCharacteristic
								.getDescriptor(BTLE_CLIENTCONFIGDESCRIPTOR_UUID);
						if (notifyDescriptor == null) {
							Log.e("LEBluetoothManager",
									"[XXX] no this descriptor:"
											+ BTLE_CLIENTCONFIGDESCRIPTOR_UUID);
							notificationsEnabled = false;
							reconnectPending = true;
							connectionLock.notify();
							return;
						}
						
						Log.i("LEBluetoothManager",
								"getCharacteristic success.");
						// All three calls must succeed; the short-circuit stops at the first
						// false, so a failed local enable skips the descriptor write.
						if ((gatt.setCharacteristicNotification(
								notifyCharacteristic, true))
								&& (notifyDescriptor
										.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE))
								&& (gatt.writeDescriptor(notifyDescriptor))) {
							Log.i("LEBluetoothManager",
									"setCharacteristicNotification success.");
						} else {
							Log.e("LEBluetoothManager",
									"[XXX] read characteristic enable failure."
											+ BTLE_NOTIFY_CHARACTERISTIC_UUID);
							notificationsEnabled = false;
							reconnectPending = true;
							connectionLock.notify();
						}
					}

				} else {
					Log.e("LEBluetoothManager",
							"onServicesDiscovered failure.");
					notificationsEnabled = false;
					reconnectPending = true;
					connectionLock.notify();
				}
				
			}
		}
	};

	/**
	 * The single callback object passed to every connectGatt call, so every connection attempt
	 * reports into the same flags and locks.
	 */
	protected final BluetoothGattCallback mGattCallback = new GattCallback();

	/**
	 * Wakes one waiter on bluetoothStateLock when the adapter reaches STATE_ON, STATE_OFF or an
	 * unknown state; the turning-on and turning-off states are ignored. A missing state extra
	 * reads as BluetoothAdapter.ERROR and goes to the default branch.
	 */
	private BroadcastReceiver mBluetoothStatusReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
				final int state = intent.getIntExtra(
						BluetoothAdapter.EXTRA_STATE,
						BluetoothAdapter.ERROR);
				synchronized (bluetoothStateLock) {
					switch (state) {
					case BluetoothAdapter.STATE_OFF:
						Log.i("LEBluetoothManager", "BT STATE_OFF");
						bluetoothStateLock.notify();
						break;
					case BluetoothAdapter.STATE_TURNING_OFF:
						break;
					case BluetoothAdapter.STATE_ON:
						Log.i("LEBluetoothManager", "BT STATE_ON");
						bluetoothStateLock.notify();
						break;
					case BluetoothAdapter.STATE_TURNING_ON:
						break;
					default:
						Log.e("LEBluetoothManager",
								"[XXX]mBluetoothStatusReceiver: default error :"
										+ state);
						bluetoothStateLock.notify();
						break;
					}
				}
			}
		}
	};
}
