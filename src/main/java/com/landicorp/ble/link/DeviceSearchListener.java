/*
 * Callbacks of a device search: one for each found device, then one for completion.
 */
package com.landicorp.ble.link;

import com.landicorp.robert.comm.api.DeviceInfo;

public interface DeviceSearchListener {

    void onDeviceFound(DeviceInfo deviceInfo);

    void onSearchComplete();
}
