// Stand-in for the iknet Bluetooth library (private, not served): one blood pressure measurement.
package com.iknet.iknetbluetoothlibrary;

public class MeasurementResult {
    private int checkShrink;
    private int checkDiastole;
    private int checkHeartRate;

    public MeasurementResult(int checkShrink, int checkDiastole, int checkHeartRate) {
        this.checkShrink = checkShrink;
        this.checkDiastole = checkDiastole;
        this.checkHeartRate = checkHeartRate;
    }

    /** Systolic pressure, mmHg. */
    public int getCheckShrink() {
        return checkShrink;
    }

    /** Diastolic pressure, mmHg. */
    public int getCheckDiastole() {
        return checkDiastole;
    }

    /** Pulse, beats per minute. */
    public int getCheckHeartRate() {
        return checkHeartRate;
    }
}
