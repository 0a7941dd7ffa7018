package com.valrimex.city.stepcounter;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.valrimex.city.stepcounter.constant.ConstantData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 计步服务: counts the day's steps from the step-counter sensor (steps since the device started), or
 * from the step detector on a device without one, and answers each MSG_FROM_CLIENT with
 * MSG_FROM_SERVER, whose data carries the day's count under "steps".
 */
public class StepService extends Service implements SensorEventListener {

    private int steps;
    private SharedPreferences prefs;
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private final Messenger mMessenger = new Messenger(new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ConstantData.MSG_FROM_CLIENT) {
                Message reply = Message.obtain(null, ConstantData.MSG_FROM_SERVER);
                Bundle data = new Bundle();
                data.putInt("steps", countedToday() ? steps : 0);
                reply.setData(data);
                try {
                    msg.replyTo.send(reply);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // the day's count so far, kept across restarts of the app
        prefs = getSharedPreferences("step_count", MODE_PRIVATE);
        if (countedToday())
            steps = prefs.getInt("steps", 0);
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        sensorManager.registerListener(this, counter != null ? counter : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    /** Whether the stored count is today's. */
    private boolean countedToday() {
        return dayFormat.format(new Date()).equals(prefs.getString("day", ""));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each detector event is one step. The counter adds what it rose since its last reading,
        // nothing at the day's first reading, and goes on from its new reading when a reboot reset it.
        String today = dayFormat.format(new Date());
        boolean sameDay = today.equals(prefs.getString("day", ""));
        int value = (int) event.values[0], last = prefs.getInt("last", value);
        if (!sameDay)
            steps = 0;
        if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR)
            steps++;
        else if (sameDay && value >= last)
            steps += value - last;
        prefs.edit().putString("day", today).putInt("steps", steps).putInt("last", value).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        super.onDestroy();
    }
}
