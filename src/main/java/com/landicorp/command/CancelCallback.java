/*
 * Callback for a cancelled operation, with the inherited error report for failures.
 */
package com.landicorp.command;

public interface CancelCallback extends ErrorCallback{
	public void onCancel();
}
