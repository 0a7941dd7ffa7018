/*
 * Callback signalled on finish, with the inherited onError for reporting failures.
 */
package com.landicorp.command;

public interface FinishCallback extends  ErrorCallback{
	public void onFinish();
}
