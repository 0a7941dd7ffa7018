/*
 * Holds three int settings, mtu, connectOutTime and connectNum, which default to 0, 6 and 5. They
 * can be read through getters, and clone copies the whole object.
 */
package app.ble.param;

import comm.debug.DebugLogger;

public class BleCommParam implements Cloneable
{
	private int mtu = 0;

	private int connectOutTime = 6;

	private int connectNum = 5;

	public BleCommParam()
	{

	}

	public int getMtu()
	{
		return mtu;
	}

	public int getConnectOutTime()
	{
		return connectOutTime;
	}

	public int getConnectNum()
	{
		return connectNum;
	}

	@Override
	public String toString()
	{
		return super.toString() + " { mtu = " + mtu + " connectOutTime = " + connectOutTime
				+ " connectNum = " + connectNum + " } ";
	}

	@Override
	public BleCommParam clone()
	{
		BleCommParam retValue = null;
		try
		{
			// Object.clone copies each field, and all three fields are primitive ints, so the copy
			// shares no state with the original.
			retValue = (BleCommParam)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// The class implements Cloneable, so super.clone does not throw here. If this branch
			// ever ran, the caller would receive null.
			DebugLogger.getInstance().log("I-BleCommParam.txt",
					"BleCommParam : clone throw CloneNotSupportedException = " + e.getMessage());
			retValue = null;
		}
		
		return retValue;
	}

}
