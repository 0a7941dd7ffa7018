/*
 * Callback that receives health data bytes, or an error through onError.
 */
package com.landicorp.command;

public interface HealthDataCallback extends ErrorCallback {
	public void onHealthData(byte[] data);
}
