/*
 * Callback receiving raw byte data, or an error through inherited onError.
 */
package com.landicorp.command;

public interface RawDataCallback extends ErrorCallback{
	public void onRawData(byte[] rawData);
}
