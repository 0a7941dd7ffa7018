/*
 * Adapts java.net.HttpURLConnection to HttpConnection by passing each call straight to the wrapped
 * connection.
 */
package com.mob.tools.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class UrlConnectionWrapper implements HttpConnection {
	/**
	 * Each method reads the response from this connection, so it must be set up before those
	 * calls.
	 */
	private java.net.HttpURLConnection c;
	
	public UrlConnectionWrapper(java.net.HttpURLConnection c) {
		this.c = c;
	}

	
	public int getResponseCode() throws IOException {
		return c.getResponseCode();
	}

	
	public InputStream getInputStream() throws IOException {
		return c.getInputStream();
	}

	
	public InputStream getErrorStream() throws IOException {
		return c.getErrorStream();
	}

	
	public Map<String, List<String>> getHeaderFields() throws IOException {
		return c.getHeaderFields();
	}

}
