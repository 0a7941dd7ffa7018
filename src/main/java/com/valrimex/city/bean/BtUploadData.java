/*
 * Carries one device measurement upload: a fixed event name, a measurement string, a physical_type
 * code, and the device's name, MAC and type. The nested ParsedBeneResult hex-encodes a raw byte
 * reading. For readings with a known header, it decodes a 16-bit result into a glucose, uric acid
 * or cholesterol value with its unit.
 */
package com.valrimex.city.bean;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class BtUploadData {
    public BtUploadData(String phicalData, @PhysicalType int physicalType, String deviceName, String mac, String deviceType) {
        physical_data = phicalData;
        physical_type = physicalType;
        device_name = deviceName;
        this.mac = mac;
        device_type = deviceType;
    }

    public String event = "onBhtDataUploaded";
    public String physical_data;
    public int physical_type;
    public String device_name;
    public String mac;
    public String device_type;
    /**
     * 空腹
     */
    public static final int PHYSICAL_TYPE_FASTING = 1;
    /**
     * 餐后2小时
     */
    public static final int PHYSICAL_TYPE_AFTER_MEAL_2H = 2;
    /**
     * 随机
     */
    public static final int PHYSICAL_TYPE_RANDOM = 3;
    /**
     * 餐后1小时
     */
    public static final int PHYSICAL_TYPE_AFTER_MEAL_1H = 6;
    /**
     * The annotation is source-retained, so only lint checks that physical_type arguments are 1,
     * 2, 3 or 6, and nothing rejects other ints at run time.
     */
    @IntDef({PHYSICAL_TYPE_FASTING, PHYSICAL_TYPE_AFTER_MEAL_2H, PHYSICAL_TYPE_RANDOM, PHYSICAL_TYPE_AFTER_MEAL_1H})
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhysicalType {
    }

    public static final String DEVICE_TYPE_MAIBOBO = "maibobo";
    public static final String DEVICE_TYPE_BENECHECK = "benecheck";
    @StringDef({DEVICE_TYPE_MAIBOBO, DEVICE_TYPE_BENECHECK})
    @Target({ElementType.FIELD})
    @Retention(RetentionPolicy.SOURCE)
    @interface DeviceType {
    }

    public static class ParsedBeneResult {

        /**
         * 测量结果，可能代表血糖，也可能代表尿酸或胆固醇的
         */
        @SuppressLint("DefaultLocale")
        public ParsedBeneResult(byte[] value, String deviceName, String deviceMac) {
            this.deviceName = deviceName;
            this.deviceMac = deviceMac;
            this.rawValue = value;
            StringBuilder b = new StringBuilder(value.length * 2);
            for (byte v : value) {
                // Each byte becomes two lowercase hex digits; masking with 0xff turns a negative
                // byte such as -1 into ff.
                b.append(String.format("%02x", v & 0xff));
            }
            this.rawValueStr = b.toString();
            // Decoding happens only for this header; otherwise resultType stays 0 and valueStr and
            // unitStr stay null.
            if (rawValueStr.startsWith("2450434c")) {
                // Reads a little-endian 16-bit value, with byte 17 low and byte 18 high, so a
                // matching value needs at least 19 bytes; for example, 0x68 and 0x00 give 104.
                int result = (value[17] & 0xff) | (value[18] & 0xff) << 8;
                if (value[4] == 0x41) {
                    resultType = RESULT_TYPE_GLU;
                    // With result 104, 104 / 18 = 5.777..., which is formatted as 5.78.
                    valueStr = String.format("%.2f", result / 18f);
                    unitStr = "mmol/L";
                } else if (value[4] == 0x51) {
                    resultType = RESULT_TYPE_UA;
                    // result * 1000 is integer math done before the float division; for example,
                    // result 5 gives 5000 / 168.1 = 29.74.
                    valueStr = String.format("%.2f", result * 1000 / 168.1f);
                    unitStr = "μmol/L";
                } else if (value[4] == 0x61) {
                    resultType = RESULT_TYPE_CHOL;
                    valueStr = String.format("%.2f", result / 38.66f);
                    unitStr = "mmol/L";
                }
            }
        }

        public static final int RESULT_TYPE_GLU = 1;
        public static final int RESULT_TYPE_UA = 2;
        public static final int RESULT_TYPE_CHOL = 3;
        public String deviceName;
        public String deviceMac;
        public String rawValueStr;
        public int resultType;
        public String valueStr;
        public String unitStr;
        public byte[] rawValue;
    }
}
