/*
 * Installs itself once, process-wide, as the default handler for uncaught exceptions. It logs each
 * crash through MobLog and then passes it to the handler that was in place before.
 */
package com.mob.tools.log;

import com.mob.tools.MobLog;

/**
 * 崩溃捕获器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler  {
	private static boolean debugMode = false;
	
	private static boolean installed;
	private static Thread.UncaughtExceptionHandler previousHandler;
	public static void install() {
		if (!installed) {
			// The earlier handler is saved so crashes keep reaching it after this one has logged
			// them.
			previousHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
			installed = true;
		}
	}
	
	private CrashHandler() {
		
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (debugMode) {
			MobLog.getInstance().logError(ex);
		}
		// Logged in detailed mode (modeId 1), which the collector receives.
		MobLog.getInstance().errorDetailed(ex);
		Thread.UncaughtExceptionHandler previous = previousHandler;
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
	
}
