/*
 * Queries device information and builds a DeviceInfo2 from the TLV reply. Each known tag is looked
 * up in turn, and its bytes are decoded as US-ASCII into the matching field; a missing tag leaves
 * that field at its default. Feature flags come from FF09, or from four zero bytes when it yields
 * nothing. The filled object then goes to the listener, if one is set, after all parsing is done.
 */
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
        // Tags are looked up by their uppercase hex text, such as "FF0C".
        Hashtable<String, TlvEntry> tlvs = parseTlv();
        DeviceInfo2 info = new DeviceInfo2();

        TlvEntry ff0CValue = tlvs.get("FF0C");
        if (ff0CValue != null) {
            try {
                // US-ASCII is a charset every Java platform must support, so this catch is not
                // reached in practice. Bytes above 0x7F decode to the replacement character rather
                // than failing.
                info.terminalId = new String(ff0CValue.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff04Value = tlvs.get("FF04");
        if (ff04Value != null) {
            try {
                // Unlike most fields, hardwareVersion has no "" default, so it stays null when
                // FF04 is absent.
                info.hardwareVersion = new String(ff04Value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff05Value = tlvs.get("FF05");
        if (ff05Value != null) {
            try {
                // Of the text fields, only this one checks for a null value before decoding.
                if (ff05Value.getValue() != null) {
                    info.firmwareVersion = new String(ff05Value.getValue(), "US-ASCII");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff06Value = tlvs.get("FF06");
        if (ff06Value != null) {
            try {
                new String(ff06Value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff07Value = tlvs.get("FF07");
        if (ff07Value != null) {
            try {
                new String(ff07Value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff08Value = tlvs.get("FF08");
        if (ff08Value != null) {
            try {
                // serialNo also stays null when FF08 is absent.
                info.serialNo = new String(ff08Value.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff0DValue = tlvs.get("FF0D");
        if (ff0DValue != null) {
            try {
                info.manufactureDate = new String(ff0DValue.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff0FValue = tlvs.get("FF0F");
        if (ff0FValue != null) {
            try {
                info.productCode = new String(ff0FValue.getValue(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        TlvEntry ff1FValue = tlvs.get("FF1F");
        if (ff1FValue != null) {
            try {
                info.sdkVersion = new String(ff1FValue.getValue(), "US-ASCII");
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
                // DeviceFeatures reads the fourth byte, so an FF09 value needs at least four
                // bytes; the check here only guards against an empty one.
                if (a.length > 0) {
                    info.features = new DeviceFeatures(featureValue.getValue());
                }
            }
        }

        // no FF09 in the response: use empty feature bytes
        if (info.features == null) {
            // Four zero bytes make every decoded flag false, while the preset flags keep their
            // fixed values.
            info.features = new DeviceFeatures(new byte[4]);
        }

        if (listener != null) {
            listener.onResponse(info);
        }
    }
}
