/*
 * Supplies the contents of a local file as a body part, opening a FileInputStream on it and
 * reporting the file's size as its length.
 */
package com.mob.tools.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileBody extends Part2 {

	private File file;
	
	public FileBody() {}
	
	/**
	 * Must be called before openSource, length or toString, which all use file.
	 */
	public void setPath(String path) {
		file = new File(path);
	}
	
	
	protected InputStream openSource() throws Throwable {
	    FileInputStream fis = new FileInputStream(file);
		return fis;
	}
	
	
	public String toString() {
	    return file.toString();
	}

	
	protected long length() throws Throwable {
		return file.length();
	}

}
