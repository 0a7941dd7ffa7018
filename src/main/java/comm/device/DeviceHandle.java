package comm.device;

import app.ble.param.BleCommParam;

/**
 * getDevice never returns: throw null raises a NullPointerException.
 */
public class DeviceHandle {
    public BleCommParam getDevice(){
        throw null;
    }
}
