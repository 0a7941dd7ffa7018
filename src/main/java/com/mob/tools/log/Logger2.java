/*
 * Formats debug, info, warn and error messages and stack traces, and hands them to a LogCollector.
 * Loggers are cached one per tag. Every call is dropped while the shared disabled flag is set.
 * Loading the class also installs the crash handler.
 */
package com.mob.tools.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * 日志记录器
 */
public abstract class Logger2 {
	
	static {
		// Runs when the class first loads, so any use of a logger also starts crash capture.
		CrashHandler.install();
	}
	
	protected abstract String getTag();
	private static HashMap<String, Logger2> loggers = new HashMap<String, Logger2>();
	/**
	 * Locking the map lets concurrent callers with the same tag get the same logger, which the
	 * cache then reuses.
	 */
	public static Logger2 get(final String sdkTag) {
		synchronized (loggers) {
			Logger2 logger = loggers.get(sdkTag);
			if (logger == null) {
				logger = new Logger2() {
					@Override
					protected String getTag() {
						return sdkTag;
					}
				};
				loggers.put(sdkTag, logger);
			}
			return logger;
		}
	}

	/**
	 * When set, this takes precedence over the static default in write.
	 */
	private LogCollector collector;
	private static LogCollector defaultCollector;
	/**
	 * Sets the collector shared by all loggers without their own, returning the argument so it can
	 * be assigned.
	 */
	public static <Collector extends LogCollector> Collector setCollector(Collector collector) {
		defaultCollector = collector;
		return collector;
	}

	public final int debug(Throwable t) {
		if (disabled) {
			return 0;
		}
		return write(Log.DEBUG, 0, stackTraceOf(t));
	}
	
	public final int debug(Object text, Object... args) {
		if (disabled) {
			return 0;
		}
		String s = text.toString();
		// Formats only when arguments are given, so debug("100%") is logged as is, while debug("%d
		// items", 3) becomes "3 items".
		if (args.length > 0) {
			text = String.format(s, args);
		} else {
			text = s;
		}
		return write(Log.DEBUG, 0, String.valueOf(text));
	}
	
	public final int debugWithTrace(Throwable throwable, Object desc, Object... args) {
		if (disabled) {
			return 0;
		}
		String s = desc.toString();
		if (args.length > 0) {
			desc = String.format(s, args);
		} else {
			desc = s;
		}
		// The description and the stack trace are joined by a newline into one message.
		String s1 = desc.toString() + '\n' + stackTraceOf(throwable);
		return write(Log.DEBUG, 0, String.valueOf(s1));
	}
	
	public final int info(Throwable t) {
		if (disabled) {
			return 0;
		}
		return write(Log.INFO, 0, stackTraceOf(t));
	}
	
	public final int info(Object text, Object... args) {
		if (disabled) {
			return 0;
		}
		String s = text.toString();
		if (args.length > 0) {
			text = String.format(s, args);
		} else {
			text = s;
		}
		return write(Log.INFO, 0, String.valueOf(text));
	}
	
	public final int warn(Throwable t) {
		if (disabled) {
			return 0;
		}
		return write(Log.WARN, 0, stackTraceOf(t));
	}
	
	public final int warnWithTrace(Throwable throwable, Object desc, Object... args) {
		if (disabled) {
			return 0;
		}
		String s = desc.toString();
		if (args.length > 0) {
			desc = String.format(s, args);
		} else {
			desc = s;
		}
		String s1 = desc.toString() + '\n' + stackTraceOf(throwable);
		return write(Log.WARN, 0, String.valueOf(s1));
	}
	
	public final int warn(String m) {
		if (disabled) {
			return 0;
		}
		return write(Log.WARN, 0, m);
	}
	
	public final int error(Throwable t) {
		if (disabled) {
			return 0;
		}
		return write(Log.ERROR, 0, stackTraceOf(t));
	}
	
	public final int errorWithTrace(Throwable throwable, Object desc, Object... args) {
		if (disabled) {
			return 0;
		}
		String s = desc.toString();
		if (args.length > 0) {
			desc = String.format(s, args);
		} else {
			desc = s;
		}
		String s1 = desc.toString() + '\n' + stackTraceOf(throwable);
		return write(Log.ERROR, 0, String.valueOf(s1));
	}

	public int logError(Throwable t) {
		if (disabled) {
			return 0;
		}
		return write(Log.ERROR, 0, stackTraceOf(t));
	}
	
	public final int errorDetailed(Throwable t) {
		if (disabled) {
			return 0;
		}
		// Differs from error only in passing modeId 1 to the collector.
		return write(Log.ERROR, 1, stackTraceOf(t));
	}
	
	/**
	 * Returns an empty string for null, or when any exception in the cause chain is an
	 * UnknownHostException.
	 */
	private String stackTraceOf(Throwable tr) {
		if(tr == null) {
			return "";
		}
	
		// Exceptions caused by an unknown host produce no stack trace
		Throwable t = tr;
		while(t != null) {
			if(t instanceof


UnknownHostException) {
				return "";
			}
			t = t.getCause();
		}
	
		try {
	        StringWriter sw = new StringWriter();
	        PrintWriter pw = new PrintWriter(sw);
	        tr.printStackTrace(pw);
	        pw.flush();
	        String res = sw.toString();
	        sw.close();
	        return res;
		}catch(Throwable e) {
			// If printing the trace fails, the trace is replaced by a fixed note for
			// OutOfMemoryError, or otherwise by the failure's message.
			if (e instanceof OutOfMemoryError) {
				return "getStackTraceString oom";
			} 
			return e.getMessage();
		}
	}

	private int write(int priority, int modeId, String msg) {
		try {
			// Prefixes the process id, thread id and thread name, as in "1234-1240(main) text"; if
			// these calls throw, the message goes out without the prefix.
			msg = android.os.Process.myPid() + "-" + android.os.Process.myTid() + "(" + Thread.currentThread().getName() + ") " + msg;
		} catch (Throwable ignore) {}
		String tag = getTag();
		LogCollector c = collector;
		if (c == null) {
			// 不指定LogCollector，才写入静态LogCollector
			c = defaultCollector;
		}
		if (c != null) {
			c.write(tag, priority, modeId, null, msg);
		}
		// Always returns 0, whether or not a collector took the message.
		return 0;
	}
	
	
	/**
	 * Static, so it switches logging off for every logger at once; it starts as false.
	 */
	private static boolean disabled;
	
}
