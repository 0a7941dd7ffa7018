/*
 * Error hook extended by the callbacks here, taking a numeric code and message.
 */
package com.landicorp.command;

public interface ErrorCallback {
	public void onError(int errorcode,String message);
}
