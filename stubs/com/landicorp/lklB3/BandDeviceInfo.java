// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// the band's identity and features.
package com.landicorp.lklB3;

public class BandDeviceInfo {
    public String serialNumber;
    public String model;
    public String hardwareVersion;
    public String softwareVersion;
    public String manufacturer;
    public String bluetoothAddress;
    public String chipId;
    public String productId;
    public String firmwareVersion;
    public Capability capability;

    public static class Capability {
        public boolean bluetooth;
        public boolean nfc;
        public boolean heartRate;
        public boolean sleep;
        public boolean calorie;
        public boolean step;
        public boolean alarm;
        public boolean notification;
        public boolean card;
        public boolean payment;
        public boolean findDevice;
        public boolean sedentary;
        public boolean firmwareUpdate;
        public boolean temperature;
    }
}
