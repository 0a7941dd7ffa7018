/*
 * Callback taking result bytes, progress bytes, and the inherited error report.
 */
package com.landicorp.command;

public interface DataCallback extends ErrorCallback{
	public void onData(byte[] data);
	public void onProgress(byte[] data);
}
