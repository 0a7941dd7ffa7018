/*
 * Callback through which MyHandler forwards each Message it receives.
 */
package cn.lorleren.app.handler;

import android.os.Message;

public interface HandlerUtilInterface {
	void handleMessage(Message msg);
}
