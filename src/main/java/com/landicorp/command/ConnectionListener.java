/*
 * Listener notified when a connection is established and when it is lost.
 */
package com.landicorp.command;

public interface ConnectionListener {
	
	public void onConnected();
	
	public void onDisconnected();
}
