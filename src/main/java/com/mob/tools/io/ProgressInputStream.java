/*
 * Passes all reads through to a source stream, keeping a running count of bytes read and reporting
 * the new total to the listener after each successful read.
 */
package com.mob.tools.io;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream {

	private InputStream source;
	private long count;
	private ProgressListener listener;
	
	public ProgressInputStream(InputStream source) {
		this.source = source;
	}
	
	public int read() throws IOException {
		int i = source.read();
		if (i >= 0) {
			count++;
			ProgressListener pl = listener;
			if (pl != null) {
				pl.onProgress(count);
			}
		}
		return i;
	}
	
	public int read(byte[] buffer, int byteOffset, int byteCount)
	        throws IOException {
		int i = source.read(buffer, byteOffset, byteCount);
		// Counts only positive reads, so end of stream and zero-byte reads do not trigger a
		// report.
		if (i > 0) {
			count += i;
			ProgressListener pl = listener;
			if (pl != null) {
				pl.onProgress(count);
			}
		}
		return i;
	}
	
	public void mark(int readlimit) {
		source.mark(readlimit);
	}
	
	public boolean markSupported() {
		return source.markSupported();
	}
	
	public synchronized void reset() throws IOException {
		source.reset();
		// After a reset, counting restarts from zero, whatever point the source returned to.
		count = 0;
	}
	
	/**
	 * Skipped bytes are not added to count.
	 */
	public long skip(long byteCount) throws IOException {
		return source.skip(byteCount);
	}
	
	public int available() throws IOException {
		return source.available();
	}
	
	public void close() throws IOException {
		source.close();
	}
	
	public void setListener(ProgressListener listener) {
		this.listener = listener;
	}
	
}
