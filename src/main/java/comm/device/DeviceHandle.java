package comm.device;

import app.ble.param.BleCommParam;

/**
 * getCommParam never returns: throw null raises a NullPointerException.
 */
public class DeviceHandle {
    public BleCommParam getCommParam(){
        throw null;
    }
}
