/*
 * Checks whether the device can count steps in two ways that can disagree: the instance method
 * asks PackageManager only for the step-counter feature, while the static overload asks
 * SensorManager for a default step-counter or step-detector sensor.
 */
package com.valrimex.city.stepcounter.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * 计步传感器辅助工具
 */
@SuppressWarnings("All")
public class StepCountCheckUtil {


    private Context mContext;

    public StepCountCheckUtil(Context context) {
        mContext = context;
    }

    /**
     * 判断计步传感器是否可用
     */
    public boolean isSupportStepCountSensor() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }


    /**
     * 判断当前设备是否支持步行传感器
     */
    public static boolean isSupportStepCountSensor(Context mContext) {
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // True if either sensor exists, so a device with only a step detector passes this check.
        return countSensor != null || detectorSensor != null;
    }

}
