/*
 * Holds an immutable name paired with a value of any type; toString renders it as "name = value".
 */
package com.mob.tools.io;

public class NameValuePair<T> {
	public final String name;
	public final T value;
	
	public NameValuePair(String name, T value) {
		this.name = name;
		this.value = value;
	}
	
	
	public String toString() {
		return name + " = " + value;
	}
}
