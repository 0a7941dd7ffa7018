/*
 * Callback signalled on completion, with the inherited onError for failures.
 */
package com.landicorp.command;

public interface CompleteCallback extends ErrorCallback{
	public void onComplete();
}
