/*
 * Reads several input streams one after another as a single stream, moving to the next source when
 * the current one reaches end of stream. Streams are read in the order they were added, and close
 * closes all of them.
 */
package com.mob.tools.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ConcatenatedInputStream extends InputStream {

	private ArrayList<InputStream> streams = new ArrayList<InputStream>();
	/**
	 * Points at the source now being read; it only moves forward.
	 */
	private int index;

	ConcatenatedInputStream() {}

	public void addStream(InputStream is) throws Throwable{
		streams.add(is);
	}
	
	private boolean isEmpty() {
		return streams == null || streams.size() <= 0;
	}
	
	public int available() throws IOException {
		if (isEmpty() || index >= streams.size()) {
			return 0;
		}
		InputStream is = streams.get(index);
		return is.available();
	}


	public void close() throws IOException {
		for (InputStream is : streams) {
			is.close();
		}
	}


	/**
	 * Skipping is not supported: every call throws IOException.
	 */
	public long skip(long byteCount) throws IOException {
		throw new IOException();
	}


	public int read() throws IOException {
		if (isEmpty() || index >= streams.size()) {
			return -1;
		}
		
		InputStream is = streams.get(index);
		int data = is.read();
		// On end of stream, steps to the next source, and returns -1 only after the last source is
		// used up.
		while (data < 0) {
			index ++;
			if (index >= streams.size()) {
				break;
			}
			is = streams.get(index);
			data = is.read();
		}
		return data;
	}
	
	
	public int read(byte[] buffer, int offset, int length) throws IOException {
		if (isEmpty() || index >= streams.size()) {
			return -1;
		}
		
		
		InputStream is = streams.get(index);
		// One call fills the buffer from a single source, so it may return fewer bytes than
		// requested even when later sources still hold data.
		int len = is.read(buffer, offset, length);
		while (len < 0) {
			index ++;
			if (index >= streams.size()) {
				break;
			}
			is = streams.get(index);
			len = is.read(buffer, offset, length);
		}
		return len;
	}
	
}
