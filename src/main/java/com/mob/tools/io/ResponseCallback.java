/*
 * Receives the HttpConnection once a response is available so the caller can read status, headers
 * and body; it may throw.
 */
package com.mob.tools.io;

public interface ResponseCallback {
	public void onResponse(HttpConnection conn) throws Throwable;
}
