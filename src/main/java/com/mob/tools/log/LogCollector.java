/*
 * Receives each log line with its tag, priority, mode id, an extra tag and the message text.
 */
package com.mob.tools.log;

/**
 * 日志输出器
 */
public interface LogCollector {

	void write(String tag, int type, int id, String modedTag, String content);
	
}
