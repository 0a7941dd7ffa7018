/*
 * Callback receiving results as byte arrays keyed by integer, or an error.
 */
package com.landicorp.command;

import java.util.Map;

public interface MapDataCallback extends ErrorCallback  {
	public void onDataMap(Map<Integer,byte[]> data);
}
