/*
 * Callback signalled when an operation starts, plus the inherited error report.
 */
package com.landicorp.command;

public interface StartCallback extends ErrorCallback{
	public void onStart();
}
