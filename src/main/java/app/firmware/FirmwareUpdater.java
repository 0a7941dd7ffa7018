/*
 * Drives a firmware upgrade over a raw BLE link as a three-phase exchange. open() takes a file
 * path and startFirmwareUpdate() takes a byte array; each stores the launch flags and the caller's
 * link callback, then hands off to the base startUpdate(). openDevice() opens the device in duplex
 * mode with this object as receiver, so incoming chunks reach onReceive(), which rebuilds
 * 'L','B'-headed frames into recvQueue. doUpdate() sends each command, waits on receive() for its
 * reply, resumes from the package index the device reports, and reports progress. closeDevice()
 * reopens the device with the caller's callback and mode so that the caller gets the link back.
 */
package app.firmware;

import android.content.Context;
import android.util.Log;

import app.update.FirmwareUpdateBase;
import app.update.TlvParam;
import app.update.UpdateCallback;

import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;

/**
 * Singleton that runs one firmware transfer: a launch command, then fixed-size data packages, then
 * a completion command. Each command waits for one reply frame, and onReceive() assembles those frames
 * into recvQueue.
 */
public class FirmwareUpdater extends FirmwareUpdateBase {
    /**
     * Created eagerly, and the constructor is protected, so callers go through getInstance().
     */
    private static final FirmwareUpdater INSTANCE = new FirmwareUpdater();

    /**
     * True when the firmware came from startFirmwareUpdate() as a byte array rather than a file.
     * It lets isReady() succeed without a path, and it stays set until open() clears it.
     */
    private boolean hasFirmwareData = false;
    /**
     * Both flags are passed unchanged to buildLaunchUpdate() in doUpdate(), and each call to
     * open() or startFirmwareUpdate() sets them again.
     */
    private boolean launchFlagA = false;
    private boolean launchFlagB = false;

    /**
     * The caller's receiver and mode, read only by closeDevice() to reopen the device for the
     * caller.
     */
    private com.landicorp.robert.comm.api.CommunicationCallBack callback = null;
    private CommunicationManagerBase.CommunicationMode commMode = CommunicationManagerBase.CommunicationMode.MODE_DUPLEX;


    /**
     * State used by onReceive(). recvPos counts the bytes of the frame in progress and frameLength comes
     * from its bytes 2..3. Frames are only kept when frameLength < 8192, so frameLength + 6 stays
     * under the 10240-byte buffer.
     */
    protected int recvPos = 0;
    protected int frameLength = 0;
    protected byte[] recvBuffer = new byte[10 * 1024];
    protected long lastRecvTime = System.currentTimeMillis();

    protected FirmwareUpdater() {
    }

    public static FirmwareUpdater getInstance() {
        return INSTANCE;
    }

    public boolean open(Context context, String filePath, DeviceInfo deviceInfo,
                            UpdateCallback portChangeCallback,
                            boolean launchFlagA, boolean launchFlagB,
                            com.landicorp.robert.comm.api.CommunicationCallBack callback,
                            CommunicationManagerBase.CommunicationMode commMode)
    {
        // Holding lock makes the updating check and the field writes atomic against a concurrent
        // start. While an update runs this returns false before changing any state.
        synchronized (lock) {
            if(updating) {
                return false;
            }

            // Clearing the flag makes isReady() defer to the base check of filePath instead of
            // short-circuiting on bytes from an earlier startFirmwareUpdate().
            hasFirmwareData = false;

            this.launchFlagA = launchFlagA;
            this.launchFlagB = launchFlagB;

            this.callback = callback;
            this.commMode = commMode;

            return super.startUpdate(context, filePath, deviceInfo, portChangeCallback);
        }
    }

    @Override
    protected void resetState(){
        progress = 0.0F;
        resultCode = 0;
    }

    @Override
    protected boolean openDevice(DeviceInfo deviceInfo) {
        // This object is passed as the callback, which routes device data into onReceive(). Any
        // nonzero result counts as failure and is recorded as local error -1.
        manager = CommunicationManagerBase.getInstance(CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH_LOW_ENERGY_VENDOR_RAW
                , contextRef.get());

        int result = manager.openDevice(deviceInfo.getIdentifier(), this, CommunicationManagerBase.CommunicationMode.MODE_DUPLEX);

        if (result == 0) {
            Log.i("UpdataControl_1", ">>> openDevice true...");
            return true;
        } else {
            Log.e("UpdataControl_1", "XXX openDevice failure...");
            resultCode = localError(-1);
            return false;
        }
    }

    @Override
    protected void closeDevice() {
        // The link is not closed here: the device is reopened with the caller's callback and
        // commMode, so that receiver gets later data. When the manager or the callback is null,
        // only a log line is written.
        if(manager != null){
            if(callback != null) {
                if(manager.openDevice(currentDevice.getIdentifier(), callback, commMode) != 0) {
                    Log.e("UpdataControl_1", "!!! CloseDevice reset openDevice failure...");
                }
            }
            else{
                Log.e("UpdataControl_1", "!!! CloseDevice callback is null, so do nothing...");
            }
        }
        else{
            Log.e("UpdataControl_1", "!!! CloseDevice mananger is null, so do nothing...");
        }
    }

    public boolean startFirmwareUpdate(Context context, byte[] firmwareData, int offset, int length, DeviceInfo deviceInfo,
                          UpdateCallback portChangeCallback,
                          boolean launchFlagA, boolean launchFlagB,
                          com.landicorp.robert.comm.api.CommunicationCallBack callback,
                          CommunicationManagerBase.CommunicationMode commMode)
    {
        synchronized (this.lock) {
            if(updating) {
                return false;
            }

            this.launchFlagA = launchFlagA;
            this.launchFlagB = launchFlagB;

            this.callback = callback;
            this.commMode = commMode;

            // The bytes are copied into a new array, so later changes to firmwareData do not reach
            // the transfer. offset and length must lie within firmwareData, or the copy throws.
            firmware = new byte[length];

            System.arraycopy(firmwareData, offset, firmware, 0, firmware.length);

            hasFirmwareData = true;

            // A null path is passed because the data is already in firmware, and isReady() accepts
            // that through hasFirmwareData.
            return super.startUpdate(context, null, deviceInfo, portChangeCallback);
        }
    }

    @Override
    public boolean isReady(String filePath) {
        if(hasFirmwareData){
            return true;
        }

        return super.isReady(filePath);
    }

    @Override
    public boolean doUpdate() {
        Log.i("UpdataControl_1", ">>> UpdataFirmware ready.");

        // Drops any partial frame and restarts the gap timer, so a stale fragment cannot prefix
        // the launch reply.
        resetRecvState();

        resultCode = 0;
        // The same UpdateCommand is used for launch, for every data package and for completion.
        // setStartPosition() is called on it once, and buildTransferData() gets only the package
        // size.
        UpdateCommand cmd = new UpdateCommand(firmware);

        //开始升级
        Log.i("UpdataControl_1", ">>> ready CMD_LaunchUpdata");
        byte[] sendbuf = cmd.buildLaunchUpdate(this.launchFlagA, this.launchFlagB);
        sendbuf = cmd.pack(sendbuf, 0, sendbuf.length);

        // Every failure path sets resultCode and returns false. A failed send gives local -2, no
        // reply or an empty one gives -3, an unparsable reply gives -4, and a reply reporting
        // failure passes the device's own code through deviceError().
        if(!send(sendbuf)){
            Log.e("UpdataControl_1", "XXX CMD_LaunchUpdata failure.");
            resultCode = localError(-2);
            return false;
        }

        //等待回复消息
        byte[] recvbuf = receive();

        // Every frame onReceive() delivers carries 6 bytes beyond frameLength, so 6 bytes or fewer means
        // no reply body.
        if(recvbuf == null || recvbuf.length <= 6){
            Log.e("UpdataControl_1", "XXX CMD_LaunchUpdata recv timeout or error..");
            resultCode = localError(-3);
            return false;
        }

        if(!cmd.parseResponse(recvbuf, 0,recvbuf.length)) //解析收到的回复
        {
            Log.e("UpdataControl_1", "XXX CMD_LaunchUpdata parse result error.");
            resultCode = localError(-4);
            return false;
        }

        if(!cmd.isResponseOk()){
            Log.e("UpdataControl_1", "XXX CMD_LaunchUpdata response error.");
            resultCode = deviceError(cmd.getErrorCode());
            return false;
        }

        // The launch reply must carry two 4-byte TLV params: the package index to start from and
        // the value that caps package size. A missing param gives local error -5 and a wrong
        // length gives -6.
        TlvParam firmwareTransferPOS = cmd.getParam((short) -8378);
        if(firmwareTransferPOS == null){
            resultCode = localError(-5);
            return false;
        }
        if(firmwareTransferPOS.length != 4){
            resultCode = localError(-6);
            return false;
        }

        TlvParam firmwareInfo = cmd.getParam((short) -8382);
        if(firmwareInfo == null){
            resultCode = localError(-5);
            return false;
        }
        if(firmwareInfo.length != 4){
            resultCode = localError(-6);
            return false;
        }
        float sizePercent = 0;
        int numberOfPackage = 0;

        int onePackageSize = 8192;

        // The four value bytes are combined by TlvParam.makeShort/makeInt and then cast to short,
        // so only the low 16 bits count. Zero or a negative value gives local error -8.
        short firmwareMaxSize = (short)TlvParam.makeInt(
                TlvParam.makeShort(firmwareInfo.value[3], firmwareInfo.value[2])
                , TlvParam.makeShort(firmwareInfo.value[1], firmwareInfo.value[0]));
        if(firmwareMaxSize <= 0){
            resultCode = localError(-8);
            return false;
        }
        // Package size is 8192 when the cap is at least 8192, 4096 when it is 4096 to 8191, and
        // the cap itself below 4096. For example, a cap of 9000 gives 8192, 5000 gives 4096 and
        // 3000 gives 3000.
        if(8192 > firmwareMaxSize){
            if (4096 > firmwareMaxSize)
                onePackageSize = firmwareMaxSize;
            else
                onePackageSize = 4096;
        }

        short framePOS = (short)TlvParam.makeInt(
                TlvParam.makeShort(firmwareTransferPOS.value[3], firmwareTransferPOS.value[2])
                , TlvParam.makeShort(firmwareTransferPOS.value[1], firmwareTransferPOS.value[0]));

        // The transfer starts framePOS packages into the image: framePOS 2 with 4096-byte packages
        // starts at byte 8192. Only the remaining bytes are counted. With 10000 bytes from
        // position 0, numberOfPackage is (10000+4095)/4096 = 3, and each package adds 4096/10000 =
        // 0.4096 to progress.
        int firmwarePos = framePOS * onePackageSize;
        sizePercent = (float)onePackageSize / (float)(firmware.length-firmwarePos) ;
        numberOfPackage = (firmware.length-firmwarePos+onePackageSize-1)/onePackageSize;
        Log.i("UpdataControl_1", ">>> CMD_LaunchUpdata handle result FramePOS = "+framePOS+"| firmwarePos = "+firmwarePos);
        cmd.setStartPosition(firmwarePos, framePOS);

        for(int i=0; i<numberOfPackage; i++){
            Log.i("UpdataControl_1", ">>> CMD_TransferData ready No." + i);
            sendbuf = cmd.buildTransferData(onePackageSize);
            sendbuf = cmd.pack(sendbuf, 0, sendbuf.length);

            if(!send(sendbuf)){
                Log.e("UpdataControl_1", "XXX CMD_TransferData writeot error.");
                resultCode = localError(-2);
                return false;
            }

            recvbuf = receive();
            if(recvbuf == null || recvbuf.length <= 6){
                Log.e("UpdataControl_1", "XXX CMD_TransferData recv timeout." + i);
                resultCode = localError(-3);
                return false;
            }

            if(!cmd.parseResponse(recvbuf, 0,recvbuf.length)) //解析收到的回复
            {
                Log.e("UpdataControl_1", "XXX CMD_TransferData parse result error.");
                resultCode = localError(-4);
                return false;
            }

            if(!cmd.isResponseOk()){
                Log.e("UpdataControl_1", "XXX CMD_TransferData response failure.");
                resultCode = deviceError(cmd.getErrorCode());
                return false;
            }

            Log.i("UpdataControl_1", ">>> CMD_TransferData one package success.");

            progress += sizePercent; //累计升级完成的百分比

            // The last package is usually short, so the summed fractions overshoot. In the
            // 10000-byte example, three steps give 1.2288, which is clamped here to 1.
            if (progress > 1) {
                progress = 1.00F;
            }

            notifyProgress();
        }

        Log.i("UpdataControl_1", ">>> CMD_CompleteUpdate ready.");
        // Completion is sent only after every package has been acknowledged. Progress is then set
        // to exactly 1, even if the float sum stayed below it.
        sendbuf = cmd.buildCompleteUpdate();
        sendbuf = cmd.pack(sendbuf, 0, sendbuf.length);

        if(!send(sendbuf)){
            Log.e("UpdataControl_1", "XXX CMD_CompleteUpdate response failure.");
            resultCode = localError(-2);
            return false;
        }

        recvbuf = receive();
        if(recvbuf == null || recvbuf.length <= 6){
            Log.e("UpdataControl_1", "XXX CMD_CompleteUpdate recv timeout or error.");
            resultCode = localError(-3);
            return false;
        }
        if(!cmd.parseResponse(recvbuf, 0,recvbuf.length)) //解析收到的回复
        {
            Log.e("UpdataControl_1", "XXX CMD_CompleteUpdate parse result error.");
            resultCode = localError(-4);
            return false;
        }

        if(!cmd.isResponseOk()){
            Log.e("UpdataControl_1", "XXX CMD_CompleteUpdate response failure.");
            resultCode = deviceError(cmd.getErrorCode());
            return false;
        }

        progress = 1.00F;
        notifyProgress();

        Log.i("UpdataControl_1", ">>> UpdataFirmware complete.");
        return true;
    }

    /**
     * Called before the launch command, after a late chunk, on a bad header or oversized length,
     * and after each completed frame. Each of these restarts the parser looking for 'L'.
     */
    protected void resetRecvState(){
        recvPos = 0;
        lastRecvTime = System.currentTimeMillis();
        frameLength = 0;
    }

    /**
     * Restarts the timer on every call. A gap over 1000 ms between chunks returns false, and onReceive()
     * then drops the partial frame.
     */
    protected boolean isRecvInTime(){
        long time = System.currentTimeMillis() - lastRecvTime;
        lastRecvTime = System.currentTimeMillis();
        if(time > 1000) {
            Log.w("UpdataControl_1", "time out:" + time);

            return false;
        }

        return true;
    }

    @Override
    public void onReceive(byte[] data) {
        int len = data.length;

        Log.i("UpdataControl_1", "onReceive = " + len);

        // The reset runs before any byte of the late chunk is parsed, so the tail of a lost frame
        // cannot merge with the next reply.
        if(!isRecvInTime()){
            Log.w("UpdataControl_1", "onReceive resetRecvBufParams...");
            resetRecvState();
        }

        // recvPos drives a byte-by-byte state machine. At 0 it waits for 'L', at 1 it needs 'B',
        // at 2 and 3 it holds the body length, and after that bytes are stored until frameLength +
        // 6 are in hand. The loop continues after a frame completes, so one chunk can yield
        // several frames or begin the next one.
        for(int index = 0; index < len; index++){
            if(recvPos == 0){
                // Any byte other than 'L' is skipped while the parser hunts for the header.
                if(data[index] == 'L'){
                    recvBuffer[recvPos++] = data[index];
                }
            }
            else if(recvPos == 1){
                if(data[index] == 'B'){
                    recvBuffer[recvPos++] = data[index];
                }
                else{
                    // The byte that broke the header is dropped too, even when it is an 'L'.
                    resetRecvState();
                }
            }
            else if(recvPos == 2){
                recvBuffer[recvPos++] = data[index];
            }
            else if(recvPos == 3){
                // recvPos stays at 3 until the length is checked. A length of 8192 or more drops
                // the header, and the hunt starts again.
                recvBuffer[recvPos] = data[index];
                frameLength = UpdateCommand.bytesToInt(recvBuffer, 2, 2);

                if(frameLength < 8192) {
                    recvPos += 1;
                }
                else{
                    resetRecvState();

                    Log.e("UpdataControl_1", "onReceive resetRecvBufParams...");
                }
            }
            else{
                recvBuffer[recvPos++] = data[index];

                // For example, frameLength 10 completes at recvPos 16, so the queued frame is 4
                // header bytes, 10 body bytes and 2 more.
                if(recvPos >= frameLength + 6){
                    //write to queue
                    Log.e("UpdataControl_1", "increase data..." + data.length);

                    byte[] frame = new byte[recvPos];

                    System.arraycopy(recvBuffer, 0, frame, 0, frame.length);

                    // Each frame is copied out before the buffer is reused, so queued arrays are
                    // not overwritten by later frames.
                    recvQueue.put(frame);

                    resetRecvState();
                }
            }
        }
    }
}
