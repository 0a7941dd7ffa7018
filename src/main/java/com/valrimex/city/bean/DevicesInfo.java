/*
 * Holds one device entry with an id, a name, an on/off switch flag and a type string; the
 * no-argument constructor leaves the strings null and the switch false.
 */
package com.valrimex.city.bean;

public class DevicesInfo {
    public String deviceId;
    public String deviceName;
    public boolean deviceSwitch;
    public String deviceType;

    public DevicesInfo() {
    }

    public DevicesInfo(String deviceId, String deviceName, boolean deviceSwitch, String deviceType) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceSwitch = deviceSwitch;
        this.deviceType = deviceType;
    }
}
