/*
 * Exposes the response code, the body and error streams and the header map of an HTTP connection.
 */
package com.mob.tools.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
	int getResponseCode() throws IOException;
	InputStream getInputStream() throws IOException;
	InputStream getErrorStream() throws IOException;
	Map<String, List<String>> getHeaderFields() throws IOException;
}
