/*
 * Base for request body parts. open wraps the subclass's raw source in a ProgressInputStream that
 * reports bytes read to the listener, after skipping offset bytes when offset is positive.
 */
package com.mob.tools.io;

import java.io.InputStream;

public abstract class Part2 {
	private ProgressListener listener;
	private long offset;
	
	
	public InputStream open() throws Throwable {
		ProgressInputStream is = new ProgressInputStream(openSource());
		is.setListener(listener);
		long skip = offset;
		if (skip > 0) {
			is.skip(skip);
		}
		return is;
	}
	
	protected abstract InputStream openSource() throws Throwable ;
	protected abstract long length() throws Throwable;
}
