package device.query;

import com.landicorp.command.AbstractCommand;
import com.landicorp.util.TlvEntry;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class DeviceInfoCommand extends AbstractCommand {


    public DeviceInfoCommand() {
        super("FF03");
        setCla((byte) 0x00);
        setIns((byte) 0x00);
    }

    public com.landicorp.command.ResponseCallback listener = null;

    @Override
    protected void onSuccess() {
        // Each tag fills one DeviceInfo2 field; a missing tag leaves that field at its default.
        Hashtable<String, TlvEntry> tlvs = parseTlv();
        DeviceInfo2 info = new DeviceInfo2();

        TlvEntry ffOCValue = tlvs.get("FF0C");
        if (ffOCValue != null) {
            try {
                // Every Java platform must support US-ASCII, so this catch is not expected to run.
                info.terminalId = new String(ffOCValue.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffO4Value = tlvs.get("FF04");
        if (ffO4Value != null) {
            try {
                info.hardwareVersion = new String(ffO4Value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffOValue = tlvs.get("FF05");
        if (ffOValue != null) {
            try {
                // If FF05 carries a null value, firmwareVersion stays an empty string.
                if (ffOValue.getValue() != null) {
                    info.firmwareVersion = new String(ffOValue.getValue(), "US-ASCII");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffOFValue = tlvs.get("FF06");
        if (ffOFValue != null) {
            try {
                new String(ffOFValue.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffO7Value = tlvs.get("FF07");
        if (ffO7Value != null) {
            try {
                new String(ffO7Value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffO8value = tlvs.get("FF08");
        if (ffO8value != null) {
            try {
                info.serialNo = new String(ffO8value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffODValue = tlvs.get("FF0D");
        if (ffODValue != null) {
            try {
                info.manufactureDate = new String(ffODValue.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffOFValueCommand = tlvs.get("FF0F");
        if (ffOFValueCommand != null) {
            try {
                info.productCode = new String(ffOFValueCommand.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ffOF2Value = tlvs.get("FF1F");
        if (ffOF2Value != null) {
            try {
                info.sdkVersion = new String(ffOF2Value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry batteryLevelValue = tlvs.get("FF0A");
        if (batteryLevelValue != null) {
            if (batteryLevelValue.getValue() != null) {
                byte[] a = batteryLevelValue.getValue();
                if (a.length > 0) {
                    String.valueOf(a[0]);
                }
            }
        }

        TlvEntry featureValue = tlvs.get("FF09");
        if (featureValue != null) {
            if (featureValue.getValue() != null) {
                byte[] a = featureValue.getValue();
                if (a.length > 0) {
                    // Only emptiness is checked here; DeviceFeatures itself requires at least four
                    // bytes.
                    info.features = new DeviceFeatures(featureValue.getValue());
                }
            }
        }

        // no FF09 in the response: use empty feature bytes
        if (info.features == null) {
            // Also reached when FF09 is present but empty. Four zero bytes are the minimum
            // DeviceFeatures reads, so every read flag is false while the preset fields keep their
            // fixed values.
            info.features = new DeviceFeatures(new byte[4]);
        }

        if (listener != null) {
            // info.features is never null when the listener receives it.
            listener.onResponse(info);
        }
    }
}
