/*
 * Callback receiving a DeviceInfo2 response object, or an error through onError.
 */
package com.landicorp.command;

import device.query.DeviceInfo2;

public interface ResponseCallback extends ErrorCallback{
	public void onResponse(DeviceInfo2 res);
}
