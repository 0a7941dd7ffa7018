/*
 * Combines several parts into one body, in the order they were added. Its length is the sum of its
 * parts' lengths, and its source is their raw streams joined into a ConcatenatedInputStream.
 */
package com.mob.tools.io;

import java.io.InputStream;
import java.util.ArrayList;

public class MultiPart extends Part2 {
	private ArrayList<Part2> parts = new ArrayList<Part2>();
	
	public MultiPart addPart(Part2 part) throws Throwable {
		parts.add(part);
		return this;
	}
	
	protected InputStream openSource() throws Throwable {
		ConcatenatedInputStream mpis = new ConcatenatedInputStream();
		for (Part2 part : parts) {
			// Each part's raw source is used, so progress is counted only on the combined stream.
			mpis.addStream(part.openSource());
		}
		return mpis;
	}
	
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    for (Part2 part : parts) {
	        sb.append(part.toString());
	    }
	    return sb.toString();
	}
	
	protected long length() throws Throwable {
		long length = 0;
		for(Part2 part : parts) {
			length += part.length();
		}
		return length;
	}

}
