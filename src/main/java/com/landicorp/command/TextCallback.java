/*
 * Callback receiving a text message, or an error through inherited onError.
 */
package com.landicorp.command;

public interface  TextCallback extends ErrorCallback{
	public void onText(String message);
}
