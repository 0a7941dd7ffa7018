/*
 * Decodes hardware feature flags from a feature byte array, plus a set of preset flags with fixed
 * values. The constructor reads every flag at once from bit positions in the fourth byte, and
 * toString lists the seven decoded flags as yes/no lines.
 */
package device.query;

public class DeviceFeatures {

    public boolean bluetooth;
    public boolean runningSupported;
    public boolean gyroscope;
    public boolean usb;
    public boolean seModule;
    public boolean lcd;
    public boolean heartRate;

    // fixed values, not read from the feature bytes
    public boolean presetSupportFirst;
    public boolean presetSupportSecond;
    public boolean presetSupportThird;
    public boolean presetSupportFourth;
    public boolean presetUnsupportedFirst;
    public boolean presetSupportFifth;
    public boolean presetUnsupportedSecond;

    /**
     * Holds the caller's array itself, not a copy.
     */
    private byte[] featureBytes;

    public DeviceFeatures(byte[] fb) {
        featureBytes = fb;

        // All seven flags come from the fourth byte, so fb must have at least four bytes. For
        // example, byte 4 = 0x25 (bits 1, 3 and 6 set) yields bluetooth, lcd and gyroscope true
        // and the rest false.
        runningSupported = isBitSet(4, 8);
        gyroscope = isBitSet(4, 6);
        usb = isBitSet(4, 5);
        seModule = isBitSet(4, 4);
        lcd = isBitSet(4, 3);
        heartRate = isBitSet(4, 2);
        bluetooth = isBitSet(4, 1);

        presetSupportFirst = true;
        presetSupportSecond = true;
        presetSupportThird = true;
        presetSupportFourth = true;
        presetUnsupportedFirst = false;
        presetSupportFifth = true;
        presetUnsupportedSecond = false;

    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // Only the decoded flags are printed; the preset flags do not appear.
        sb.append("是否支持蓝牙：").append(bluetooth ? "是" : "否").append("\n");
        sb.append("是否支持USB：").append(usb ? "是" : "否").append("\n");
        sb.append("是否支持心率：").append(heartRate ? "是" : "否").append("\n");
        sb.append("是否带LCD：").append(lcd ? "是" : "否").append("\n");
        sb.append("是否带SE模块：").append(seModule ? "是" : "否").append("\n");
        sb.append("是否有陀螺仪").append(gyroscope ? "是" : "否").append("\n");
        sb.append("是否支持跑步").append(runningSupported ? "是" : "否").append("\n");

        return sb.toString();
    }

    // index: 1-based byte position, b: 1-based bit position within that byte
    private boolean isBitSet(int index, int b) {
        // For b = 8 the mask 0x80 becomes -128 as a byte. The & still works because both sides
        // sign-extend to int the same way, so bit 8 is detected correctly.
        byte mask = (byte) (1 << (b - 1));
        byte part = featureBytes[index - 1];
        return (part & mask) != 0;
    }
}
