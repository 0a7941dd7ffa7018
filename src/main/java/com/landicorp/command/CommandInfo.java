/*
 * Plain holder for a command's message, code, timeout and flags, with no behavior.
 */
package com.landicorp.command;

public class CommandInfo {
	public String message;
	public int code;
	public int timeout;
	public int flags; 
	
}
