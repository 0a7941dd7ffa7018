/*
 * Callback signalled on success, with the inherited onError for reporting failures.
 */
package com.landicorp.command;

public interface SendOkCallback extends ErrorCallback{
	public void onSuccess();
}
