/*
 * Plain result holder filled by DeviceInfoCommand; serialNo and hardwareVersion stay null when
 * their tags are missing.
 */
package device.query;

public class DeviceInfo2 {

    public String terminalId = "";

    public String firmwareVersion = "";

    public String manufactureDate = "";

    public String productCode = "";

    public String serialNo;

    public String sdkVersion = "";

    public DeviceFeatures features;

    public String hardwareVersion;
}
