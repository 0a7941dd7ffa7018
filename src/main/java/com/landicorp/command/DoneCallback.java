/*
 * Callback signalled when an operation is done, or failed through inherited onError.
 */
package com.landicorp.command;

public interface DoneCallback extends ErrorCallback{
	public void onDone();
}
