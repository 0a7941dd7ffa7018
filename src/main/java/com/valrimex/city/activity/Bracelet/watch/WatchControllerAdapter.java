package com.valrimex.city.activity.Bracelet.watch;

import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.valrimex.city.activity.Bracelet.LKLDeviceConnectListener;
import com.valrimex.city.activity.Bracelet.entity.AlarmClockRecord;
import com.valrimex.city.activity.Bracelet.entity.SportsRecord;
import com.valrimex.city.bean.HeartRateItemBean;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Device-independent contract for a watch. It has no state and no method bodies, so connection
 * order, threading and failure handling all belong to the subclass. getHistorySleepRecord,
 * getCurrentSleepRecord and getInnerController return Object and need a cast to whatever the
 * subclass returns. Many settings cross as raw byte arrays whose layout this class does not
 * define. Heart rate comes in two forms: getHeartRateRecords returns SDK records, while
 * getHistoryHeartRateRecords returns app beans.
 */
public abstract class WatchControllerAdapter {

    /**
     * 连接手表设备
     *
     * @param connectListener
     */
    public abstract void connectBLEBlueTooth(LKLDeviceConnectListener connectListener);

    /**
     * 断开连接
     */
    public abstract void disConnect();

    /**
     * 是否已填连接状态监听接口对象
     */
    public abstract boolean isInitConnectListener();

    /**
     * 设置控制器监听
     *
     * @param listener
     */
    public abstract void setControllerListener(WatchControllerListener listener);

    /**
     * 将连接信息放置在map中，传递给连接成功后的设备对象，里面包含每个设备特有的信息
     *
     * @param connectInfo
     */
    public abstract void setConnectParams(HashMap<String, String> connectInfo);

    /**
     * 设置设备有效省电休眠时间
     *
     * @param time
     */
    public abstract void setLightScreenTime(int time);

    /**
     * 读取设备有效省电休眠时间
     */
    public abstract int getLightScreenTime();

    /**
     * 设置个人信息
     *
     * @param personalInfo
     */
    public abstract void setPersonalParams(LKLPersonalInfo personalInfo);

    /**
     * 返回设备的手机上基本信息对象
     */
    public abstract LKLDeviceInfo getDeviceInfo();

    /**
     * 返回设备的安全单元ID
     */
    public abstract String getDeviceSeId();

    /**
     * 获取实时心率
     */
    public abstract int getHeartRate();

    /**
     * 获取手表历史心率记录列表
     */
    public abstract List<LDHeartRateRecord> getHeartRateRecords();

    /**
     * 获取历史心率记录列表
     */
    public abstract List<HeartRateItemBean> getHistoryHeartRateRecords();

    /**
     * 设置心率报警值
     *
     * @param heartRateWarningValue
     * @return 设置值是否成功
     */
    public abstract boolean setHeartRateWarningValue(int heartRateWarningValue);

    /**
     * 获取心率报警值
     */
    public abstract int getHeartRateWarningValue();

    /**
     * 开始实时心率采集
     */
    public abstract boolean startRealTimeHeartRate();

    /**
     * 停止实时心率采集
     */
    public abstract boolean stopRealTimeHeartRate();

    /**
     * 重启蓝牙
     */
    public abstract void powerOn();

    /**
     * 关闭蓝牙通信
     */
    public abstract void powerOff();

    /**
     * 清除手表上心率数据
     */
    public abstract boolean clearHeartRateRecords();

    /**
     * 设置震动模式
     *
     * @param vibrateParams
     */
    public abstract void vibrate(byte vibrateParams[]);

    /**
     * 设置蓝牙报警、警示器提醒、静音
     *
     * @param remind
     */
    public abstract void setRemind(byte[] remind);

    /**
     * 获取蓝牙报警、警示器提醒、静音的内容
     */
    public abstract byte[] getRemind();

    /**
     * 设置来电提醒
     * @param remind
     */
    public abstract void setCallRemind(byte[] remind);

    /**
     * 设置通用短信提醒
     * @param remind
     */
    public abstract void setShortMsgRemind(byte[] remind);

    /**
     * 设置余额提醒
     * @param remind
     */
    public abstract void setBalanceRemind(byte[] remind);

    /**
     * 获取余额提醒
     */
    public abstract byte[] getBalanceRemind();

    /**
     * 获取久坐提醒
     */
    public abstract byte[] getSittingRemind();

    /**
     * 设置久坐提醒
     * @param remind
     */
    public abstract void setSittingRemind(byte[] remind);

    /**
     * 设置久坐提醒时段
     */
    public abstract void setSittingRemindOptions(int sitBeginHour, int sitBeginMinutes, int sitEndHour,
                                                 int sitEndMinutes, int sitInterval, int sitNoShow);

    /**
     * 获取久坐提醒时段
     */
    public abstract int[] getSittingRemindOptions();

    /**
     * 设置抬手亮屏时段
     * @param enable
     * @param raiseStartTime
     * @param raiseEndTime
     */
    public abstract void setRaise2WakeOptions(int enable, int raiseStartTime, int raiseEndTime);

    /**
     * 获取抬手亮屏时段
     */
    public abstract int[] getRaise2WakeOptions();

    /**
     * 设置手表时钟（同步时钟）
     *
     * @param date
     */
    public abstract void setSysTime(Date date);

    /**
     * 获取电池电量
     */
    public abstract int getBattery();

    /**
     * No format is fixed for the returned text at this level.
     */
    public abstract String getOSVersion();

    /**
     * 获取当前运动记录
     */
    public abstract SportsRecord getCurrentSportRecord();

    /**
     * 获取运动历史某天运动数据
     *
     * @param day 表示N天前的数据
     */
    public abstract SportsRecord getHistorySportRecord(int day);

    /**
     * 设置手环的显示选项
     *
     * @param param
     */
    public abstract void setDisplayOptions(String param);

    /**
     * 获取手环的显示选项
     */
    public abstract String getDisplayOptions();

    /**
     * 设置运动状态需要显示的步骤
     *
     * @param runningDisplayFlag
     */
    public abstract void setRunningDisplayFlag(String runningDisplayFlag);

    /**
     * 获取运动状态需要显示的步骤
     */
    public abstract String getRunningDisplayFlag();

    /**
     * 获取运动的卡路里
     */
    public abstract int getCalorie(int gender, int age, int height, int weight, int sportTime, int strideLengthCm);

    /**
     * 设置运动目标
     *
     * @param target
     */
    public abstract void setCurrentSportTarget(int target);

    /**
     * 获取运动目标
     */
    public abstract int getCurrentSportTarget();

    /**
     * 清除某天的运动记录
     *
     * @param day 表示N天前的数据
     */
    public abstract void clearHistorySportRecord(int day);

    /**
     * 获取某天的睡眠记录
     *
     * @param day 表示N天前的数据
     */
    public abstract Object getHistorySleepRecord(int day);

    /**
     * 获取当前睡眠记录
     */
    public abstract Object getCurrentSleepRecord();

    /**
     * 清除某天的睡眠记录
     *
     * @param day 表示N天前的数据
     */
    public abstract void clearHistorySleepRecord(int day);

    /**
     * 设置闹钟
     *
     * @param index 下标
     * @param alarmClock 闹钟对象
     */
    public abstract void setAlarmClock(int index, AlarmClockRecord alarmClock);
    
    /**
     * 获取闹钟
     *
     * @param n 下标
     */
    public abstract AlarmClockRecord getAlarmClock(int n);
    /**
     * 获取手表相关参数
     */
    public abstract LKLPersonalInfo getPersonalParams();

    /**
     * @param enable
     */
    public abstract void setAutoBtSpeed(boolean enable);

    /**
     * 设置特定的蓝牙速度
     * @param speed
     */
    public abstract void setBtSpeed(byte speed);

    /**
     * 取消升级
     */
    public abstract void stopOTAUpdate();

    /**
     * 恢复出厂设置
     */
    public abstract void restoreFactory();

    /**
     * 提供通用控制对象的快速访问接口
     */
    public abstract Object getInnerController();

    /**
     * Paired with setAppData below. The string passes through with no format defined here.
     */
    public abstract String getAppData();

    /**
     * @param appData
     */
    public abstract void setAppData(String appData);

    /**
     * @param msg
     */
    public abstract byte[] writeSEL78(byte[] msg);

    /**
     * @param msg
     * @param msgCount
     */
    public abstract byte[] readSEL78(byte[] msg, int msgCount);

    /**
     * @param aid
     */
    public abstract void setSelectApplicationAid(String aid);

    /**
     * 设置批次号
     *
     * @param batchNum 批次号
     */
    public abstract void setBatchNum(String batchNum);

    /**
     * 读取批次号
     */
    public abstract String getBatchNum();

    /**
     * 绑定设备
     */
    public abstract boolean deviceBinding(String sn);

    /**
     * 设置商户名称
     *
     * @param merchantName
     */
    public abstract void setMerchantName(String merchantName);

    /**
     * 立即切换至OTA模式
     *
     * @param params
     */
    public abstract void changeOTAMode(byte params);

    /**
     * 打开设备IC插卡数据传输通道
     *
     * @param password
     * @param amount
     */
    public abstract void icTransfer(String password, String amount);

    /**
     * Paired with effectiveSprotTaglist below. Both return raw bytes whose layout is left to the
     * implementation.
     */
    public abstract byte[] effectiveSleepTaglist();

    /**
     * 读取有效运动类型列表
     */
    public abstract byte[] effectiveSprotTaglist();


    /**
     * @param aid
     * @param para
     */
    public abstract void doSecondIssuance(String aid,  String para);

    /**
     * @param cmd 接触接口过来的APDU指令
     */
    public abstract byte[] execAPDU(byte[] cmd);

    /**
     * @param transactionResult 交易结果 true：成功；失败：false
     * 交易结束设备后续一些动作执行
     */
    public abstract void emvFinish(boolean transactionResult);

    /**
     * 设备余额刷新
     */
    public abstract void flushBalance();

    /**
     * 清除本地消费记录
     */
    public abstract void clearLocalConsumeRecords();

}
