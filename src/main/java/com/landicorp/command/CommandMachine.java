/*
 * Runs request/response exchanges with a Bluetooth LE device, one command at a time. addCommand
 * appends to a shared queue and submits a task to a single-thread executor. exchangeData sends the
 * queue head's frame and blocks on a latch until onReceive, onTimeout or onError settles it, or
 * until the watchdog timer interrupts the wait. Those callbacks remove the head, or clear the
 * whole queue on timeout and link loss, and report through the command's listener or
 * parseResponse. connect or connectWithParams must succeed before commands are accepted, and link
 * errors and unsolicited raw data are re-sent as Android broadcasts.
 */
package com.landicorp.command;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.api.CommunicationCallBack;

import device.util.HexUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommandMachine implements CommunicationCallBack{
	/**
	 * Created lazily by getInstance and then reused, so the context passed to later calls is
	 * ignored.
	 */
	private static CommandMachine instance=null;
	/**
	 * Pending commands; index 0 is the one currently being sent or awaited.
	 */
	private ArrayList<AbstractCommand> commandQueue=null;
	/**
	 * Maps an uppercase hex progress code such as CE01 to the text handed to the head command in
	 * processOnProgress.
	 */
	private Dictionary<String, String> errorMessages = null;
	private CommunicationManagerBase commManager=null;
	/**
	 * Created anew for each exchange and counted down once the reply, timeout or error for the
	 * head command arrives.
	 */
	private CountDownLatch responseLatch;
	private Context context;
	/**
	 * Collects reply chunks across onReceive calls until a whole frame is present; reset at the
	 * start of each exchange.
	 */
	private ByteArrayOutputStream frameBuffer;
	private Timer timer;
	/**
	 * A single worker keeps exchanges from overlapping; shutdownNow from cancelCommand, disconnect
	 * or the watchdog interrupts it, and addCommand then replaces it.
	 */
	private ExecutorService executor;
	
	public CommandMachine(Context context){
		CommunicationManagerBase.getLogLevelSetter().setLevel(0);
		this.context=context;
		commandQueue=new ArrayList<AbstractCommand>();
		errorMessages = new Hashtable<String, String>();
        errorMessages.put(("FFFF"), ("终端应答数据过短"));
        errorMessages.put(("CE01"), ("请刷卡"));
        errorMessages.put(("CE02"), ("请确认卡号"));
        errorMessages.put(("CE03"), ("请输入密码"));
        errorMessages.put(("CE04"), ("不支持的指令"));
        errorMessages.put(("CE05"), ("非法参数"));
        errorMessages.put(("CE06"), ("Data域内容有误"));
        errorMessages.put(("CE07"), ("Le不为0"));
        errorMessages.put(("CE08"), ("用户操作超时"));
        errorMessages.put(("CE09"), ("用户取消操作"));
        errorMessages.put(("CE0A"), ("请重刷"));
		errorMessages.put(("CE10"), ("请插卡"));
		errorMessages.put(("CE11"), ("请刷卡或插入IC卡"));
		errorMessages.put(("CE12"), ("请插入IC卡"));
        errorMessages.put(("CE13"), ("请刷卡或插入IC卡,设备电量低,请及时充电!"));
        executor = Executors.newSingleThreadExecutor();
	}
	
	/**
	 * Builds the instance on the first call; if construction throws, null is returned and the next
	 * call tries again.
	 */
	public static synchronized CommandMachine getInstance(Context context){
		if (instance!=null) return instance;
	    try {
	        instance = new CommandMachine(context);
	    } catch (Exception e) {
	        instance=null;
	    }
	    return instance;
	}
	
	public boolean connect(DeviceInfo dev){
		// The manager is fetched once for the BLE raw channel and reused by later connects.
		if(commManager==null){
	     	commManager=CommunicationManagerBase.getInstance(CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH_LOW_ENERGY_VENDOR_RAW,context);
		}
		Log.e("CommandMachine", "lib Ver = "+CommunicationManagerBase.getLibVersion());
		// This callback only serves the open link: errors become a device-closed broadcast and raw
		// data becomes a broadcast for this app, while command replies arrive through the callback
		// passed to sendData in exchangeData.
		int ret= commManager.openDevice(dev.getIdentifier(), new CommunicationCallBack() {
			
			
			@Override
			public void onTimeout() {
			}

			@Override
			public void onSendOK() {
				
			}

			@Override
			public void onReceive(byte[] arg0) {
			
			}

			@Override
			public void onProgress(byte[] arg0) {

			}

			@Override
			public void onError(int errorCode, String arg1) {
				Intent intent = new Intent();
				intent.setAction("com.landicorp.bleBroadcast");
				intent.putExtra("deviceState", "close");
				CommandMachine.this.context.sendBroadcast(intent);
				Log.d("CommandMachine", "clear command list");
			}

			@Override
			public void onRawData(byte[] data) {
				Log.e("CommandMachine", "onHealthDataChange1  " + HexUtil.toHexString(data));
				Intent intent = new Intent();
				intent.setAction("com.landicorp.healthDataBroadcast");
				intent.setPackage(CommandMachine.this.context.getPackageName());
				intent.putExtra("heathData", data);
				CommandMachine.this.context.sendBroadcast(intent);
			}
		},CommunicationManagerBase.CommunicationMode.MODE_DUPLEX);
		// openDevice reports success as 0; any other value gives false.
		if(ret==0){
			return true;
		}else {
			return  false;
		}
	}
	
	/**
	 * Same as connect, except the two extra ints are passed straight to openDevice after the mode.
	 */
	public boolean connectWithParams(DeviceInfo dev,int _inv,int _latency){
		if(commManager==null){
	     	commManager=CommunicationManagerBase.getInstance(CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH_LOW_ENERGY_VENDOR_RAW,context);
		}
		Log.e("CommandMachine", "lib Ver = "+CommunicationManagerBase.getLibVersion());
		int ret= commManager.openDevice(dev.getIdentifier(), new CommunicationCallBack() {
			

			@Override
			public void onError(int errorCode, String arg1) {
				Intent intent = new Intent();
				intent.setAction("com.landicorp.bleBroadcast");
				intent.putExtra("deviceState", "close");
				CommandMachine.this.context.sendBroadcast(intent);
				Log.d("CommandMachine", "clear command list");
			}

	
			@Override
			public void onProgress(byte[] arg0) {

			}

	
			@Override
			public void onReceive(byte[] arg0) {
			
			}

		
			@Override
			public void onSendOK() {
				
			}
			
			@Override
			public void onTimeout() {
			}
			@Override
			public void onRawData(byte[] data) {
				Log.e("CommandMachine", "onHealthDataChange  " + HexUtil.toHexString(data));
				Intent intent = new Intent();
				intent.setAction("com.landicorp.healthDataBroadcast");
				intent.setPackage(CommandMachine.this.context.getPackageName());
				intent.putExtra("heathData", data);
				CommandMachine.this.context.sendBroadcast(intent);
			}
		},CommunicationManagerBase.CommunicationMode.MODE_DUPLEX,_inv,_latency);
		if(ret==0){
			return true;
		}else {
			return  false;
		}
	}
	
	/**
	 * Aborts the running exchange: shutdownNow interrupts the worker waiting in exchangeData,
	 * whose interrupt path clears the queue and reports -1, and then a fixed frame is sent to the
	 * device.
	 */
	public void cancelCommand() {
		Log.e("CommandMachine", "cancelCommand!!!");
		if(commManager==null)return;
		if (!commManager.isConnected() ){	
			return;
		}
		executor.shutdownNow();
		if ( (commManager!=null && commManager.isConnected()) ) {
			byte[] sendData = HexUtil
					.hexToBytes("4C4200062F00FF08000003D3");
			List<Byte> stream = new ArrayList<Byte>();
			for (int i = 0; i < sendData.length; i++) {
				stream.add(sendData[i]);
			}
			// Sent with a null callback, so no result of this send is reported back.
			commManager.sendData(stream, 10000, null);
		} else {
			Log.d(("CommandMachine"), "Band disconnect !!");
			return;
		}
	}
	
	public boolean isConnected(){
		if (commManager==null){
			return false;
		}else {
			return commManager.isConnected();
		}
	}
	
	/**
	 * Closes the link and stops the worker; a later addCommand creates a fresh executor.
	 */
	public void disconnect( ){
		Log.e("CommandMachine", "disconnectLink!!!");
		if (commManager!=null) {
			commManager.close();
		}
		executor.shutdownNow();
	}
	
	/**
	 * Requires an open link, otherwise the command's listener gets -3 at once and nothing is
	 * queued. Each accepted command adds one executor task, and because the worker runs tasks in
	 * order and each task handles the queue head, tasks and queue entries stay paired.
	 */
	public void addCommand(AbstractCommand cmd){
		if (commManager==null||!commManager.isConnected()) {
			Log.d("CommandMachine", "Band disconnect !!");
			cmd.listener.onError(-3,"通讯未连接!");
			return;
		}
		if(commandQueue==null){
			Log.d("CommandMachine", "commandPack == null");
		}	
		synchronized (commandQueue) {
			commandQueue.add(cmd);
		}
		Log.d("CommandMachine", "ADD new Command to list= "+cmd.getClass().getName()+" size = "+commandQueue.size());
		
		// Needed after cancelCommand, disconnect or the watchdog has shut the executor down.
		if(executor.isShutdown()){
			executor = Executors.newSingleThreadExecutor();
		}
		executor.execute(new Runnable() {
			
			@Override
			public void run() {
				try {
					exchangeData();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});

	}
	
	/**
	 * Sends the head command and blocks the worker until that exchange ends; the head stays queued
	 * while waiting so the callbacks can find it and remove it.
	 */
	private void exchangeData(){		
		Log.d("CommandMachine", "exchangceDataWithBand size = "+commandQueue.size());
		// Reset before sending so onReceive() assembles only this command's reply.
		frameBuffer=new ByteArrayOutputStream();
 		AbstractCommand tmp= commandQueue.get(0);
 		Log.d("CommandMachine", "Run Command = "+tmp.getClass().getName());
		byte[] sendData=tmp.buildFrame();
		// The command's timeout in milliseconds serves both as the transport send timeout and as
		// the watchdog delay below.
		long msec=tmp.timeout;		
		Log.d("CommandMachine", "Send data = "+HexUtil.toHexString(sendData));
		List<Byte> stream= new ArrayList<Byte>();
		for (int i = 0; i < sendData.length; i++) {
			stream.add(sendData[i]);
		}
		
		if (commManager!=null && commManager.isConnected()) {
			// Created before sendData so a reply arriving quickly counts down this exchange's
			// latch, not the previous one.
			responseLatch=new CountDownLatch(1);
			int ret=commManager.sendData(stream, msec,this);
			// A nonzero result means the frame was not sent: the head is dropped, its listener
			// gets -2, and no latch wait follows.
			if(ret!=0){
				Log.d("CommandMachine", "send Data Err!!");
				removeHead();
				tmp.listener.onError(-2,"发送数据失败");
				return;
			}	
			// Watchdog: if no callback releases the latch within msec, shutting the executor down
			// interrupts the await below.
			timer = new Timer();
			timer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					Log.e("CommandMachine", "Communication Time Out!!!");
					executor.shutdownNow();
					
				}
			}, msec);
			try {
				// Released by onTimeout, by onError, or by a complete or malformed frame in onReceive().
				responseLatch.await();
			} catch (InterruptedException e) {
				Log.d("CommandMachine", "InterruptedException");
				e.printStackTrace();
				// The interrupt comes from the watchdog or cancelCommand; every queued command is
				// dropped and only the head's listener hears -1.
				if (commManager!=null){
					clearQueue();
					tmp.listener.onError(-1,"用户取消");
				}
			} 
			// Stops the watchdog once the latch is released, so it cannot interrupt a later
			// exchange.
			timer.cancel();
			Log.d("CommandMachine", "Out Exchange Data with POS");
		}else {
			Log.d("CommandMachine", "Band no connect !!");
			tmp.listener.onError(-3,"通讯未连接!");
			// With no link every queued command is dropped, and only the head's listener is told.
			synchronized (commandQueue) {
				commandQueue.clear();
			}

		}	
	}
	/**
	 * 通讯超时
	 */
	@Override
	public void onTimeout() {
		Log.d("CommandMachine", "onTimeout");
		// A transport timeout lets processOnTimeout clear the whole queue; the latch is released
		// whether or not a command was waiting.
		if(commandQueue.isEmpty()){
			Log.d("CommandMachine", "commandPack is empty");
		}else {
			processOnTimeout();
		}
		responseLatch.countDown();
	}
	
	@Override
	public void onSendOK(){
		Log.d("CommandMachine", "onSendOK");
	}
	
	/**
	 * Appends each chunk to frameBuffer and settles the head command once a whole frame is
	 * present. A frame must start with 0x4C 0x42, and bytes 2 and 3 give the length; the frame is
	 * whole when the buffer holds length plus 6 bytes. Until then the method returns and waits for
	 * the next chunk.
	 */
	@Override
	public void onReceive( byte[] data) {
	    try {
	    	Log.d("CommandMachine", "Rev data = "+HexUtil.toHexString(data));
			try {
				frameBuffer.write(data);
			} catch (IOException e) {
				e.printStackTrace();
			}
			byte[] lastRev=frameBuffer.toByteArray();
			// A buffer shorter than two bytes throws here, and the outer catch reports that as a
			// frame error too.
			if (lastRev[0]!=0x4c||lastRev [1]!=0x42) {
				if (commandQueue.size() > 0) {
					Log.d("CommandMachine", "Heard Err 4C42");
					AbstractCommand tmp = commandQueue.get(0);
					removeHead();
					tmp.listener.onError(-4, "帧格式错!");
					responseLatch.countDown();
				}
				return;
			}
			// At least five bytes are needed before the two length bytes are read.
			if(lastRev.length>4){
				// length field is read as decimal digits of the two bytes
				String lenhex=String.format("%02x%02x", lastRev [2],lastRev [3]);
				Log.e("CommandMachine", "Rev Length = "+lenhex);
				try {
					// Example: bytes 0x00 0x12 format as 0012, parse to 12, and the frame is
					// complete at 18 buffered bytes. A byte with a hex letter, such as 0x1A giving
					// 001a, fails to parse and goes to the catch below.
					int len=Integer.parseInt(lenhex, 10);
					if (len+6==frameBuffer.toByteArray().length) {		
						// A complete frame with no queued command is discarded, but the latch is
						// still released.
						if(commandQueue.isEmpty()){
							Log.d("CommandMachine", "commandPack is empty");					
							responseLatch.countDown();
						}else {
							processOnReceive(frameBuffer.toByteArray());
							responseLatch.countDown();
						}
						
					}
				} catch (NumberFormatException e) {
					// An unparsable length drops the head with -4 and releases the worker.
					if(commandQueue.size()>0){
						AbstractCommand tmp = commandQueue.get(0);
						removeHead();
						tmp.listener.onError(-4,"帧格式错!");
						responseLatch.countDown();						
					}
					return;
				}
				
			}	
		} catch (Exception e) {
			// Any other exception, including one thrown by parseResponse, is treated as a bad
			// frame for the current head.
			if (commandQueue.size() > 0) {
				Log.d("CommandMachine", "Heard Err 4C42");
				AbstractCommand tmp = commandQueue.get(0);
				removeHead();
				tmp.listener.onError(-4, "帧格式错!");
				responseLatch.countDown();
			}
			e.printStackTrace();
		}
	}

	/**
	 * Intermediate status from the device: the head stays queued and gets the message mapped from
	 * the status code, or null when the code is not in the table.
	 */
	@Override
	public void onProgress(byte[] data) {
		Log.d("CommandMachine", "on progress data = " + HexUtil.toHexString(data));
		if(commandQueue.isEmpty()){
			Log.d("CommandMachine", "commandPack is empty");
		}else {
			processOnProgress(data);
		}
	}
	
	@Override
	public void onError(int errorCode, String errorMessage) {
		Log.d("CommandMachine", "onError"+errorCode);
		// Codes 20 and 21 mean the link dropped: a device-closed broadcast goes out, every queued
		// command is dropped, and the head gets -3 with the message and code joined.
		if (errorCode==20||errorCode==21){
			Intent intent = new Intent();
			intent.setAction("com.landicorp.bleBroadcast");
			intent.putExtra("deviceState", "close");
			this.context.sendBroadcast(intent);
			Log.d("CommandMachine", "clear command list");
			if(commandQueue.size()>0){
				//ble连接中断
				AbstractCommand tmp = commandQueue.get(0);
				clearQueue();
				tmp.listener.onError(-3, errorMessage+errorCode);
				responseLatch.countDown();
			}
			return;
		}
		if(commandQueue.isEmpty()){
			Log.d("CommandMachine", "commandPack is empty");
			return;
		}
		// Codes 12 and 13 are ignored and the worker keeps waiting; any other code drops the head,
		// forwards the code and message unchanged, and releases the worker.
		if (errorCode==12||errorCode==13) {
			//其他错误,不退出
		}else {
			processOnError(errorCode, errorMessage);
			responseLatch.countDown();
		}
	}


	/**
	 * The head is removed before parseResponse runs, so the whole assembled frame goes to a
	 * command no longer in the queue.
	 */
	private void processOnReceive(byte[] recData){
		Log.d("CommandMachine", "processOnRecceive");
		AbstractCommand tmp = commandQueue.get(0);
		removeHead();
		tmp.parseResponse(recData);
	}
	/**
	 * Unlike processOnReceive and processOnError, this drops every queued command, and only the
	 * head's listener, if set, gets -1.
	 */
	private void processOnTimeout(){
		Log.d("CommandMachine", "processOnTimeOut");
		AbstractCommand tmp = commandQueue.get(0);
        clearQueue();
        if (tmp.listener != null) {
            tmp.listener.onError(-1,"终端应答数据超时");
        }
	}
	
	private void processOnError(int code,String msg){
		Log.d("CommandMachine", "processOnError");
		AbstractCommand tmp = commandQueue.get(0);
		removeHead();
        if (tmp.listener != null) {
            tmp.listener.onError(code,msg);
        }

	}
	
	// The transport callbacks change the queue on their own threads, so every change holds its lock.
	private void removeHead() {
		synchronized (commandQueue) {
			commandQueue.remove(0);
		}
	}

	private void clearQueue() {
		synchronized (commandQueue) {
			commandQueue.clear();
		}
	}

	@SuppressLint("DefaultLocale") 
	public void processOnProgress(byte[] recData){
		Log.d("CommandMachine", "processOnProgress");
		AbstractCommand tmp = commandQueue.get(0);
        // Status bytes are hex-encoded in upper case to match the table keys, so bytes CE 01
        // become CE01.
        String msgHex = HexUtil.toHexString(recData).toUpperCase(Locale.getDefault());
        tmp.onMessage(errorMessages.get(msgHex));
	}


	/**
	 * Unsolicited device data is rebroadcast as a byte extra, and setPackage limits delivery to
	 * this app.
	 */
	@Override
	public void onRawData(byte[] data) {
		Log.e("CommandMachine", "onHealthDataChange2  " + HexUtil.toHexString(data));
		Intent intent = new Intent();
		intent.setAction("com.landicorp.healthDataBroadcast");
		intent.setPackage(context.getPackageName());
		intent.putExtra("heathData", data);
		context.sendBroadcast(intent);
	}

}
