/*
 * Reports a connection attempt's outcome: success flag plus error code.
 */
package com.valrimex.city.activity.Bracelet;

public interface    LKLDeviceConnectListener {
    void    connectResult(boolean result,  int errorcode);//连接设置结果
}
