/*
 * Holds a device's identity strings plus a nested LDDeviceCapability set of feature flags. The
 * strings are serial number, model, hardware, software and firmware versions, manufacturer,
 * Bluetooth address, chip id and product id. Both classes are Parcelable: the outer writeToParcel
 * writes the nine strings and then the capability object, and the Parcel constructor reads them
 * back in the same order. The capability flags start false and are switched on through setters.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LDDeviceInfo implements Parcelable {

    /**
     * Any of the nine string fields may be null; Parcel.writeString and readString carry null
     * through unchanged.
     */
    private String serialNumber;
    private String model;
    private String hardwareVersion;
    private String softwareVersion;
    private String manufacturer;
    private String bluetoothAddress;
    private String firmwareVersion;
    private String chipId;
    private String productId;
    /**
     * May be null; writeParcelable then writes a null marker and readParcelable returns null on
     * the reading side.
     */
    private LDDeviceCapability capability;

    /**
     * Leaves every string and the capability null until the setters run.
     */
    public LDDeviceInfo() {}

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getChipId() {
        return chipId;
    }

    public void setChipId(String chipId) {
        this.chipId = chipId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns the held object itself, so changing its flags changes this device info.
     */
    public LDDeviceCapability getCapability() {
        return capability;
    }

    public void setCapability(LDDeviceCapability capability) {
        this.capability = capability;
    }

    /**
     * Rebuilds an LDDeviceInfo from a Parcel through the protected constructor, and sizes arrays
     * for typed array reads.
     */
    public static final Creator<LDDeviceInfo> CREATOR = new Creator<LDDeviceInfo>() {
        @Override
        public LDDeviceInfo createFromParcel(Parcel in) {
            return new LDDeviceInfo(in);
        }

        @Override
        public LDDeviceInfo[] newArray(int size) {
            return new LDDeviceInfo[size];
        }
    };

    /**
     * Reads the nine strings and then the capability in the order writeToParcel writes them; any
     * mismatch would shift each later field into the wrong slot.
     */
    protected LDDeviceInfo(Parcel in) {
        serialNumber = in.readString();
        model = in.readString();
        hardwareVersion = in.readString();
        softwareVersion = in.readString();
        manufacturer = in.readString();
        bluetoothAddress = in.readString();
        firmwareVersion = in.readString();
        chipId = in.readString();
        productId = in.readString();
        // The class loader lets readParcelable find LDDeviceCapability by the class name that
        // writeParcelable stored.
        capability = in.readParcelable(LDDeviceCapability.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is passed on to the nested capability when it is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serialNumber);
        dest.writeString(model);
        dest.writeString(hardwareVersion);
        dest.writeString(softwareVersion);
        dest.writeString(manufacturer);
        dest.writeString(bluetoothAddress);
        dest.writeString(firmwareVersion);
        dest.writeString(chipId);
        dest.writeString(productId);
        // writeParcelable stores the object's class name ahead of its fields, which is what
        // readParcelable in the Parcel constructor uses to find the CREATOR.
        dest.writeParcelable(capability, flags);
    }


    /**
     * Fourteen independent feature flags, each parcelled as one byte; the class holds no other
     * state.
     */
    public static class LDDeviceCapability implements Parcelable {
        /**
         * Every flag defaults to false, so a capability made with the no-arg constructor reports
         * no feature until a setter turns it on.
         */
        private boolean supportsBluetooth = false;
        private boolean supportsNfc = false;
        private boolean supportsHeartRate = false;
        private boolean supportsSleep = false;
        private boolean supportsStep = false;
        private boolean supportsCalorie = false;
        private boolean supportsAlarm = false;
        private boolean supportsNotification = false;
        private boolean supportsCard = false;
        private boolean supportsPayment = false;
        private boolean supportsFindDevice = false;
        private boolean supportsSedentary = false;
        private boolean supportsFirmwareUpdate = false;
        private boolean supportsTemperature = false;

        /**
         * Lets a Parcel rebuild the nested capability when LDDeviceInfo reads it through
         * readParcelable.
         */
        public static final Creator<LDDeviceCapability> CREATOR = new Creator<LDDeviceCapability>() {
            @Override
            public LDDeviceCapability createFromParcel(Parcel in) {
                return new LDDeviceCapability(in);
            }

            @Override
            public LDDeviceCapability[] newArray(int size) {
                return new LDDeviceCapability[size];
            }
        };

        /**
         * Used when building capabilities in code; the Parcel constructor is the other way to
         * create one.
         */
        public LDDeviceCapability() {}

        /**
         * Reads fourteen bytes, treating any nonzero byte as true, in the same order writeToParcel
         * writes them; a flag added here must be added at the same position there.
         */
        protected LDDeviceCapability(Parcel in) {
            supportsBluetooth = in.readByte() != 0;
            supportsNfc = in.readByte() != 0;
            supportsHeartRate = in.readByte() != 0;
            supportsSleep = in.readByte() != 0;
            supportsStep = in.readByte() != 0;
            supportsCalorie = in.readByte() != 0;
            supportsAlarm = in.readByte() != 0;
            supportsNotification = in.readByte() != 0;
            supportsCard = in.readByte() != 0;
            supportsPayment = in.readByte() != 0;
            supportsFindDevice = in.readByte() != 0;
            supportsSedentary = in.readByte() != 0;
            supportsFirmwareUpdate = in.readByte() != 0;
            supportsTemperature = in.readByte() != 0;
        }

        public void setSupportsBluetooth(boolean supportsBluetooth) {
            this.supportsBluetooth = supportsBluetooth;
        }

        public void setSupportsNfc(boolean supportsNfc) {
            this.supportsNfc = supportsNfc;
        }

        public boolean isSupportsHeartRate() {
            return supportsHeartRate;
        }

        public void setSupportsHeartRate(boolean supportsHeartRate) {
            this.supportsHeartRate = supportsHeartRate;
        }

        public void setSupportsSleep(boolean supportsSleep) {
            this.supportsSleep = supportsSleep;
        }

        public boolean isSupportsStep() {
            return supportsStep;
        }

        public void setSupportsStep(boolean supportsStep) {
            this.supportsStep = supportsStep;
        }

        public void setSupportsCalorie(boolean supportsCalorie) {
            this.supportsCalorie = supportsCalorie;
        }

        public boolean isSupportsAlarm() {
            return supportsAlarm;
        }

        public void setSupportsAlarm(boolean supportsAlarm) {
            this.supportsAlarm = supportsAlarm;
        }

        public boolean isSupportsNotification() {
            return supportsNotification;
        }

        public void setSupportsNotification(boolean supportsNotification) {
            this.supportsNotification = supportsNotification;
        }

        public boolean isSupportsCard() {
            return supportsCard;
        }

        public void setSupportsCard(boolean supportsCard) {
            this.supportsCard = supportsCard;
        }

        public boolean isSupportsPayment() {
            return supportsPayment;
        }

        public void setSupportsPayment(boolean supportsPayment) {
            this.supportsPayment = supportsPayment;
        }

        public boolean isSupportsFindDevice() {
            return supportsFindDevice;
        }

        public void setSupportsFindDevice(boolean supportsFindDevice) {
            this.supportsFindDevice = supportsFindDevice;
        }

        public boolean isSupportsSedentary() {
            return supportsSedentary;
        }

        public void setSupportsSedentary(boolean supportsSedentary) {
            this.supportsSedentary = supportsSedentary;
        }

        public boolean isSupportsFirmwareUpdate() {
            return supportsFirmwareUpdate;
        }

        public void setSupportsFirmwareUpdate(boolean supportsFirmwareUpdate) {
            this.supportsFirmwareUpdate = supportsFirmwareUpdate;
        }

        public void setSupportsTemperature(boolean supportsTemperature) {
            this.supportsTemperature = supportsTemperature;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each flag as 1 or 0, fourteen bytes in all, in the order the Parcel constructor
         * reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (supportsBluetooth ? 1 : 0));
            dest.writeByte((byte) (supportsNfc ? 1 : 0));
            dest.writeByte((byte) (supportsHeartRate ? 1 : 0));
            dest.writeByte((byte) (supportsSleep ? 1 : 0));
            dest.writeByte((byte) (supportsStep ? 1 : 0));
            dest.writeByte((byte) (supportsCalorie ? 1 : 0));
            dest.writeByte((byte) (supportsAlarm ? 1 : 0));
            dest.writeByte((byte) (supportsNotification ? 1 : 0));
            dest.writeByte((byte) (supportsCard ? 1 : 0));
            dest.writeByte((byte) (supportsPayment ? 1 : 0));
            dest.writeByte((byte) (supportsFindDevice ? 1 : 0));
            dest.writeByte((byte) (supportsSedentary ? 1 : 0));
            dest.writeByte((byte) (supportsFirmwareUpdate ? 1 : 0));
            dest.writeByte((byte) (supportsTemperature ? 1 : 0));
        }
    }
}
