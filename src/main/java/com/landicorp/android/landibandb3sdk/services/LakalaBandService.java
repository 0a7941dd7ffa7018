/*
 * Wraps the LakalaBand instance for one Context in an SDK-facing API. Most methods forward
 * straight to band. Others translate between the band's types (BandDeviceInfo, BandStepSize,
 * CommandInfo) and the SDK's LD* beans, or read a tagged record or file and parse it into a bean,
 * and several of these return null if parsing throws. Firmware updates bypass band and go through
 * FirmwareUpdater over a raw BLE channel, while EMV calls go through the inner EmvApiImpl to
 * static EmvTradeApi methods. Only card power-on and power-off synchronize, on a shared lock that
 * also guards operationCount.
 */
package com.landicorp.android.landibandb3sdk.services;

import android.content.Context;

import app.firmware.FirmwareUpdater;
import com.landicorp.android.landibandb3sdk.bean.LDAIDEntry;
import com.landicorp.android.landibandb3sdk.bean.LDAlarmClockRecord;
import com.landicorp.android.landibandb3sdk.bean.LDCalCalorieParameter;
import com.landicorp.android.landibandb3sdk.bean.LDCardScriptFile;
import com.landicorp.android.landibandb3sdk.bean.LDConsumeRecord;
import com.landicorp.android.landibandb3sdk.bean.LDDeviceInfo;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.landicorp.android.landibandb3sdk.bean.LDPersonalInfo;
import com.landicorp.android.landibandb3sdk.bean.LDRunningRecord;
import com.landicorp.android.landibandb3sdk.bean.LDSleepRecord;
import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;
import com.landicorp.android.landibandb3sdk.bean.LDStepSize;
import com.landicorp.android.landibandb3sdk.util.ByteUtils;
import com.landicorp.android.landibandb3sdk.util.LogUtil;
import com.landicorp.band.EmvTradeApi;
import com.landicorp.command.CommandInfo;
import com.landicorp.lklB3.BandDeviceInfo;
import com.landicorp.lklB3.BandStateListener;
import com.landicorp.lklB3.BandStepSize;
import com.landicorp.lklB3.FileType;
import com.landicorp.lklB3.ICCardSlot;
import com.landicorp.lklB3.LakalaBand;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.util.BcdCodec;
import app.update.UpdateCallback;
import device.util.HexUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LakalaBandService {
    /**
     * Set once in the constructor from LakalaBand.getInstance. Device calls go through it, except
     * calculateCalories, updateFirmware and the EmvApiImpl methods.
     */
    private LakalaBand band;
    private final String tag = LakalaBandService.class.getSimpleName();

    /**
     * Held by powerOnCard and powerOffCard so that a power-on and a power-off never run on the
     * band at the same time; no other method takes it.
     */
    private Object lock = new Object();
    /**
     * Net number of powerOnCard calls minus powerOffCard calls, changed only while holding lock;
     * unbalanced calls can leave it negative.
     */
    private int operationCount = 0;

    /**
     * Wrapper that updateFirmware builds around the caller's callback. It resets this field to
     * null when the update ends in onError or onSuccess, and a new updateFirmware call replaces
     * it.
     */
    private UpdateCallback updateListener;

    /**
     * Built once in the constructor, so getEmvApi hands out the same EmvApiImpl every time.
     */
    private EmvApi emvApi;

    public EmvApi getEmvApi() {
        return emvApi;
    }

    /**
     * The context is kept for updateFirmware, which passes it to FirmwareUpdater.open.
     */
    public LakalaBandService(Context context) {
        this.context = context;
        this.band = LakalaBand.getInstance(context);

        emvApi = new EmvApiImpl();
    }

    public void connect(String deviceAddress, com.landicorp.lklB3.ConnectionCallback callback) {
        LogUtil.debug(tag, "connect" + deviceAddress);
        band.connect(deviceAddress, callback);
    }

    /**
     * Returns connectSync's boolean instead of reporting through a ConnectionCallback, as connect
     * and connectWithRetry do.
     */
    public boolean connectQuietly(String address, int timeout, int retryTimes) {
        return band.connectSync(address, timeout, retryTimes);
    }

    public void connectWithRetry(String address, int timeout, int retryTimes, final com.landicorp.lklB3.ConnectionCallback callback) {
        LogUtil.debug(tag, "connect" + address + "timeout:" + timeout + "retryTimes+" + retryTimes);
        band.connectWithRetry(address,timeout,retryTimes,callback);
    }

    public void disconnect() {
        band.disconnect();
    }

    public boolean pairDevice(String address){
        return band.pair(address);

    }

    public boolean isConnected(){
        return band.isConnected();
    }

    public int getBatteryLevel(){
        return band.getBatteryLevel();
    }

    public LDDeviceInfo getDeviceInfo() {
        BandDeviceInfo deviceInfo = band.getDeviceInfo();
        // When the band has no info, the result is null rather than an empty LDDeviceInfo.
        if (deviceInfo == null) {
            return null;
        }
        LDDeviceInfo bandInfo = new LDDeviceInfo();
        bandInfo.setSerialNumber(deviceInfo.serialNumber);
        bandInfo.setModel(deviceInfo.model);
        bandInfo.setHardwareVersion(deviceInfo.hardwareVersion);
        bandInfo.setSoftwareVersion(deviceInfo.softwareVersion);
        bandInfo.setManufacturer(deviceInfo.manufacturer);
        bandInfo.setBluetoothAddress(deviceInfo.bluetoothAddress);
        bandInfo.setChipId(deviceInfo.chipId);
        bandInfo.setProductId(deviceInfo.productId);
        bandInfo.setFirmwareVersion(deviceInfo.firmwareVersion);

        // Without a capability block, the returned LDDeviceInfo has no capability set; otherwise
        // each flag is copied one for one.
        if (deviceInfo.capability != null) {
            LDDeviceInfo.LDDeviceCapability capability = new LDDeviceInfo.LDDeviceCapability();
            capability.setSupportsBluetooth(deviceInfo.capability.bluetooth);
            capability.setSupportsNfc(deviceInfo.capability.nfc);
            capability.setSupportsHeartRate(deviceInfo.capability.heartRate);
            capability.setSupportsSleep(deviceInfo.capability.sleep);
            capability.setSupportsCalorie(deviceInfo.capability.calorie);
            capability.setSupportsStep(deviceInfo.capability.step);
            capability.setSupportsAlarm(deviceInfo.capability.alarm);
            capability.setSupportsNotification(deviceInfo.capability.notification);
            capability.setSupportsCard(deviceInfo.capability.card);
            capability.setSupportsPayment(deviceInfo.capability.payment);
            capability.setSupportsFindDevice(deviceInfo.capability.findDevice);
            capability.setSupportsSedentary(deviceInfo.capability.sedentary);
            capability.setSupportsFirmwareUpdate(deviceInfo.capability.firmwareUpdate);
            capability.setSupportsTemperature(deviceInfo.capability.temperature);
            bandInfo.setCapability(capability);
        }
        return bandInfo;
    }

    /**
     * Calls the static formula on LakalaBand, not the band instance, passing the six fields of
     * calParameter in order.
     */
    public int calculateCalories(LDCalCalorieParameter calParameter){
        return (int) LakalaBand.calculateCalories(calParameter.getWeight(),calParameter.getHeight(),calParameter.getAge(),calParameter.isMale(),calParameter.getSteps(),calParameter.getSportDuration());
    }

    public void sendRawData(byte[] data) {
        band.sendRawData(data);
    }

    public void syncTime(Date localDate) {
        band.syncTime(localDate);
    }

    public void setUserName(String userName){
        band.setUserName(userName);
    }

    /**
     * Decodes the hex text with HexUtil.hexToBytes and returns band.writeData's success flag for
     * those bytes.
     */
    public boolean writeHexData(String hexData){
        byte[] bytes = HexUtil.hexToBytes(hexData);
        return band.writeData(bytes);
    }

    public void setStepGoal(int stepGoal){
        // The cast keeps only the low 16 bits, so goals above 32767 change sign; for example,
        // 40000 becomes -25536 before ByteUtils encodes it.
        byte[] stepBytes = ByteUtils.shortToBytes((short)stepGoal);
        band.setStepGoal(stepBytes);
    }

    public int getStepGoal(){
        byte[] bytes = band.getStepGoal();
        // When the band returns no bytes, the result is the fixed default of 10000 instead of a
        // decode of null.
        if(bytes==null) {
            return 10000;
        }
        return ByteUtils.toInt(bytes);
    }

    /**
     * setSettings and getSettings pass raw bytes both ways; no layout is applied here.
     */
    public void setSettings(byte[] bytes){
        band.setSettings(bytes);
    }

    public byte[] getSettings(){
        return band.getSettings();
    }

    public void writeProfile(byte[] bytes){
        // writeProfile and readProfile share tag 0xDF0F.
        band.writeTag(0xDF0F,bytes);
    }

    public byte[]  readProfile(){
        return band.readTag(0xDF0F);
    }

    public byte[] readSummary(){
        // Returns the raw bytes of tag 0xDF3F without parsing, as readHeartRateData does for
        // 0xDF5F.
        return band.readTag(0xDF3F);
    }

    public LDSportRecord readSportRecord(){
        byte[] bytes = band.readTag(0xDF20);
        LDSportRecord record = new LDSportRecord();
        try{
            // Any exception from parse is swallowed and turns the result into null, so callers
            // cannot tell a missing record from a malformed one.
            record.parse(bytes);
        }catch (Exception e){
            record = null;
        }
        return record;
    }

    public LDStepSize readStepSize() {
        // Only stepCount and stepLength are copied; a null BandStepSize gives null.
        BandStepSize stepSize = band.getStepSize();
        if (stepSize == null) {
            return null;
        }
        LDStepSize size = new LDStepSize();
        size.setStepCount(stepSize.stepCount);
        size.setStepLength(stepSize.stepLength);
        return size;
    }

    public boolean isSyncing() {
        return band.isSyncing();
    }
    public boolean hasPendingData() {
        return band.hasPendingData();
    }

    public void setDeviceAlias(String name){
        band.setDeviceAlias(name);
    }

    /**
     * This and the next five methods guard against a null band, falling back to null, doing
     * nothing, 0, false or 0x00; most other methods call band unchecked.
     */
    public String getFirmwareVersion(){
        if (band==null)
            return null;
        return band.getFirmwareVersion();
    }

    public void setStateListener(BandStateListener stateListener) {
        if (band==null)
            return;
        band.setStateListener(stateListener);
    }

    public int getRssi(){
        if(band!=null)
            return band.getRssi();
        return 0;
    }
    public boolean checkFlag(byte flag){
        if (band!=null)
           return band.checkFlag(flag);
        return false;
    }

    public void setRunningDisplayFlag(byte flag){
        // The flag is logged as BCD-encoded text whether or not band is set.
        LogUtil.debug("setRunningDisplayFlag", BcdCodec.encode(new byte[]{flag}));
        if(band!=null){
            band.setRunningDisplayFlag(flag);
        }
    };
    public byte getDisplayFlag(){
        if(band!=null){
            return band.getDisplayFlag();
        }
        return 0x00;
    };

    public LDSportRecord readSportRecordAt(int index){
        // index is passed as the tag itself, so callers supply a full tag value such as 0xDF20,
        // not a position in a list.
        byte[] data = band.readTag(index);
        LDSportRecord record = new LDSportRecord();
        try {
            record.parse(data);
        }catch (Exception e){
            record = null;
        }
        return record;
    };

    public void setSportIndex(int index){
        band.setSportIndex(index);
    }
    public byte[] readHeartRateData(){
        return band.readTag(0xDF5F);
    }

    public LDSleepRecord readSleepRecord(){
        // Reads the fixed tag 0xDF40, while readSleepRecordAt reads whatever tag it is given.
        byte[] bytes = band.readTag(0xDF40);
        LDSleepRecord record = new LDSleepRecord();
        try{
            record.parseKeepingTail(bytes);
        }catch (Exception e){
            record = null;
        }
        return record;
    }
    /**
     * Unlike readSleepRecord, which keeps the trailing end state, this drops it.
     */
    public LDSleepRecord readSleepRecordAt(int index){
        byte[] bytes = band.readTag(index);
        LDSleepRecord record = new LDSleepRecord();
        try {
            record.parseDroppingTail(bytes);
        }catch (Exception e){
            record = null;
        }
        return record;
    }
    public void deleteRecord(int index){
        band.deleteRecord(index);
    }

    public byte[] readAlarmClocks(){
        return band.readAlarmClocks();
    }

    public void writeUserData(byte[] data){
        band.writeUserData(data);
    }

    public byte[] readSerialNumber(){
        return band.readSerialNumber();
    }

    public void writeSerialNumber(byte[] sn){
        band.writeSerialNumber(sn);
    }

    public void saveAlarmClock(int index, LDAlarmClockRecord record) {
        // The bytes come from record.toBytes, the layout that readAlarmClock parses back with
        // fromBytes for the same index.
        byte[] data = record.toBytes();
        band.saveAlarmClock(index,data);
    }

    public LDAlarmClockRecord readAlarmClock(int index) {
        byte[] data = band.readAlarmClock(index);
        LDAlarmClockRecord record = new LDAlarmClockRecord();
        try{
            record.fromBytes(data);
        }catch (Exception e){
            record = null;
        }
        return record;
    }

    /**
     * CommandInfo carries the profile through reused fields: height in timeout, weight in code,
     * gender in flags (0 for male, 1 for any other gender) and the name in message. A null name is
     * sent as an empty string.
     */
    public void setPersonalInfo(LDPersonalInfo info) {
        CommandInfo commandInfo = new CommandInfo();
        commandInfo.timeout = info.getHeight();
        commandInfo.code = info.getWeight();
        if (info.getGender() == LDPersonalInfo.SEX.SEX_MALE) {
            commandInfo.flags = 0;
        } else {
            commandInfo.flags = 1;
        }
        String name = info.getName();
        if (name != null) {
            commandInfo.message = name;
        } else {
            commandInfo.message = "";
        }
        band.setPersonalInfo(commandInfo);
    }

    /**
     * Reverses setPersonalInfo's field mapping, so any flags value other than 0 reads back as
     * female. A null CommandInfo from the band throws NullPointerException at the first field
     * read.
     */
    public LDPersonalInfo getPersonalInfo() {
        LDPersonalInfo info = new LDPersonalInfo();
        CommandInfo commandInfo = band.getPersonalInfo();
        info.setHeight(commandInfo.timeout);
        info.setWeight(commandInfo.code);
        if (commandInfo.flags == 0) {
            info.setGender(LDPersonalInfo.SEX.SEX_MALE);
        } else {
            info.setGender(LDPersonalInfo.SEX.SEX_FEMALE);
        }
        info.setName(commandInfo.message);
        return info;
    }

    public void writeSportSettings(byte[] data) {
        band.writeSportSettings(data);
    }

    public void writeGoalData(byte[] data) {
        band.writeGoalData(data);
    }

    public void writeRemindData(byte[] data) {
        band.writeRemindData(data);
    }

    public List<LDConsumeRecord> getConsumeRecords(){
        byte[] data = band.readFile(FileType.TRADE_RECORD, null);
        List<LDConsumeRecord> list = null;
        try {
            list = LDConsumeRecord.parseRecords(data);
        }catch (Exception e){
            // A parse failure is swallowed and leaves list null, so callers get null rather than
            // an empty list.
            ;
        }
        return list;
    }

    public void clearConsumeRecords(){
        band.clearFile(FileType.TRADE_RECORD);
    }

    public ArrayList<LDHeartRateRecord> getHeartRateRecords(){
        byte[] data = band.readFile(FileType.HEART_RECORD, null);
        ArrayList<LDHeartRateRecord> records = null;
        try {
            // Same rule as getConsumeRecords: any parse exception gives null.
            records = LDHeartRateRecord.parseRecords(data);
        }catch (Exception e){
            ;
        }
        return records;
    }

    public ArrayList<LDRunningRecord> getRunningRecords(){
        byte[] data = band.readFile(FileType.RUNNING_RECORD, null);
        // No try/catch here, so a parse exception reaches the caller instead of becoming null.
        return LDRunningRecord.parseRecords(data);
    }
    
    public boolean hasRunningRecords() {
        return band.clearFile(FileType.RUNNING_RECORD);
    }

    public boolean hasHeartRecords() {
        return band.clearFile(FileType.HEART_RECORD);
    }

    /**
     * Runs outside band: FirmwareUpdater is addressed by the BLE address over the
     * BLUETOOTH_LOW_ENERGY_VENDOR_RAW channel. The caller's listener is wrapped so that each
     * progress, error and success is logged before it is forwarded.
     */
    public void updateFirmware(final String address, String firmwareFilePath, final UpdateCallback listener){
        FirmwareUpdater firmwareUpdater = FirmwareUpdater.getInstance();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevChannel(CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH_LOW_ENERGY_VENDOR_RAW);
        deviceInfo.setIdentifier(address);
        updateListener = new UpdateCallback() {
            @Override
            public void onProgress(float progress) {
                LogUtil.debug(tag, "Update Progress:" + progress);
                listener.onProgress(progress);
            }

            @Override
            public void onError(int errorCode) {
                LogUtil.debug(tag, "Update Error:" + errorCode);
                // Cleared before forwarding, so an updateFirmware call made from inside the
                // caller's onError installs a new wrapper that this line cannot then wipe;
                // onSuccess keeps the same order.
                updateListener = null;
                listener.onError(errorCode);
            }

            @Override
            public void onSuccess() {
                LogUtil.debug(tag, "Update Success:");
                updateListener = null;
                listener.onSuccess();
            }
        };

        firmwareUpdater.open(context, firmwareFilePath, deviceInfo, updateListener,
                true, true, null, CommunicationManagerBase.CommunicationMode.MODE_DUPLEX);
    }

    /**
     * Takes a file path; writePowerUpLogo below sends the same file type from bytes already in
     * memory. setCardScript and writeCardScript pair up the same way.
     */
    public void setPowerUpLogo(String logoPath) {
        band.writeFileFromPath(FileType.POWERUP_LOGO, logoPath);
    }

    public void setCardScript(String filePath) {
        band.writeFileFromPath(FileType.CARD_SCIRPT, filePath);
    }

    public void writePowerUpLogo(byte[] data){
        band.writeFile(FileType.POWERUP_LOGO, data);
    }

    public void writeCardScript(byte[] data) {
        band.writeFile(FileType.CARD_SCIRPT, data);
    }

    public LDCardScriptFile readCardScript(){
        byte[] data = band.readFile(FileType.CARD_SCIRPT, null);
        LDCardScriptFile file = null;
        try {
            file = new LDCardScriptFile();
            // A failed parse discards the new instance and returns null.
            file.parse(data);
        }catch (Exception e){
            file = null;
        }
        return file;
    }

    /**
     * Sends null to band.loadAids, the same call that loadAids makes for an empty list.
     */
    public void clearAids() {
        band.loadAids(null);
    }

    /**
     * Joins each entry's toBytes output in list order with ByteUtils.concat and sends the result
     * in one call. aidData stays null for an empty list, and a null list throws
     * NullPointerException at the loop.
     */
    public void loadAids(List<LDAIDEntry> aids) {
        byte[] aidData = null;
        for(LDAIDEntry aid : aids) {
            byte[] data = aid.toBytes();
            if (aidData != null) {
                aidData = ByteUtils.concat(aidData, data);
            } else {
                aidData = data;
            }
        }
        band.loadAids(aidData);
    }

    public byte[] transmitApdu(ICCardSlot cardSlot, byte[] command) {
        byte[] response = band.transmitApdu(cardSlot, command);
        // A null response is only logged and is still returned, so callers must check for null.
        if (response == null)
            LogUtil.debug(tag, "response apdu is null");
        return response;
    }

    public byte[] powerOnCard(ICCardSlot cardSlot){
        byte[] response = null;
        // The count and the band call happen together under lock, so they cannot interleave with
        // powerOffCard; transmitApdu does not take the lock.
        synchronized (lock) {
            operationCount++;
            response = band.powerOn(cardSlot);
        }
        return response;
    }

    public void powerOffCard(ICCardSlot cardSlot){
        synchronized (lock) {
            operationCount--;
            band.powerOff(cardSlot);
        }
    }

    public boolean sendCommand(byte command, byte[] writeData){
        return band.sendCommand(command, writeData);
    }

    public byte[] readCommandData(byte type){
        return band.readCommandData(type);
    }

    public void writeCommandFlag(byte flag){
        band.writeCommandFlag(flag);
    }
    /**
     * set device serial number
     * @param sn serial number
     */
    public void setDeviceSn(String sn){
        band.setDeviceSn(sn);
    }

    /**
     * correct device address
     * @param address the ble mac address
     */
    public void setDeviceAddress(String address){
        band.setDeviceAddress(address);
    }

    public String getDeviceName(){
        return band.getDeviceName();
    }

    public byte[] getDeviceData(){
        return band.getDeviceData();
    }

    public void writeDeviceData(byte[] data){
        band.writeDeviceData(data);
    }

    public byte[] readDeviceData(){
        return band.readDeviceData();
    }

    public void writeDeviceInfo(byte[] data){
        band.writeDeviceInfo(data);
    }

    public void setSleepMode(int flag){
        band.setSleepMode(flag);
    }

    public int getSleepMode(){
        return band.getSleepMode();
    }

    public int getLanguage(){
        return band.getLanguage();
    }

    public void setLanguage(int lan){
        band.setLanguage(lan);
    }

    public void syncSteps(int[] step){
        // Sends only the total of all entries as one int: {1200, 800, 500} sends 2500, and an
        // empty array sends 0. int addition wraps past Integer.MAX_VALUE, and a null array throws
        // at the loop.
        int stepSize = 0;
        for(int i=0;i<step.length;i++){
            stepSize += step[i];
        }
        byte[] data = ByteUtils.intToBytes(stepSize);
        band.syncSteps(data);
    }
    public void setTimeParams(int showTime, int backTime, int onTime){
        band.setTimeParams(showTime,backTime,onTime);
    }

    public void setPowerMode(byte mode){
        band.setPowerMode(mode);
    }

    public byte getPowerMode(){
        return band.getPowerMode();
    }

    public int getPowerLevel(){
        return band.getPowerLevel();
    }

    public void release(){
        // Only band is released; emvApi and updateListener are left as they are.
        if(band!=null)
            band.release();
    }

    /**
     * Set by the constructor; read only by updateFirmware.
     */
    private Context context;

    /**
     * Holds no state: each method forwards its arguments to the matching static EmvTradeApi call
     * and returns its int result unchanged.
     */
    public class EmvApiImpl implements  EmvApi {

        @Override
        public int getKernelVersion(int kernelType, ByteArrayOutputStream version) {
            return EmvTradeApi.emvGetKernelVersion(kernelType,version);
        }

        @Override
        public int init() {
            return EmvTradeApi.emvInit();
        }

        @Override
        public int getTradeLog(ByteArrayOutputStream trace) {
            return EmvTradeApi.emvGetTradeLog(trace);
        }

        @Override
        public int addAidItem(byte[] aidList) {
            // Fixes the index at 0, making this the same as addAidItemAt(aidList, 0).
            return EmvTradeApi.emvAddAidItem(aidList,0);
        }

        @Override
        public int clearAidItems() {
            return EmvTradeApi.emvClearAids();
        }

        @Override
        public int addPuk(byte[] pukList) {
            return EmvTradeApi.emvAddPuk(pukList);
        }

        @Override
        public int clearPuks() {
            return EmvTradeApi.emvClearPuks();
        }

        @Override
        public int addAidItemAt(byte[] aidList, int index) {
            return EmvTradeApi.emvAddAidItem(aidList,index);
        }

        @Override
        public int startTrade(int timeout, int flag, byte[] arpcdata, int arpclen, ByteArrayOutputStream emvdata) {
            return EmvTradeApi.emvStartTrade(timeout,flag,arpcdata,arpclen,emvdata);
        }

        @Override
        public int continueTrade(int reslut, ByteArrayOutputStream emvdata) {
            return EmvTradeApi.emvContinueTrade(reslut,emvdata);
        }

        @Override
        public int secondIssuance(byte[] issdata, ByteArrayOutputStream emvdata) {
            return EmvTradeApi.emvSecondIssuance(issdata,emvdata);
        }

        @Override
        public int getLibVersion() {
            return EmvTradeApi.getLibVersion();
        }

        @Override
        public int getDolData(byte[] dolpath, ByteArrayOutputStream value) {
            return EmvTradeApi.emvGetDolData(dolpath,value);
        }
    }
}
