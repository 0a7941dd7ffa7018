package com.landicorp.robert.comm.api;

/**
 * A device found by a search or named by the caller; the identifier is its MAC address.
 */
public class DeviceInfo {

    private CommunicationManagerBase.DeviceCommunicationChannel devChannel;
    private String name;
    private String identifier;
    private int rssi;
    private byte[] scanRecord;

    public void setDevChannel(CommunicationManagerBase.DeviceCommunicationChannel devChannel) {
        this.devChannel = devChannel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }
}
