// Stand-in for TodayStepCounter (com.today.step.lib) TodayStepService; it has only the members this
// app calls. It counts today's steps from the phone's step-counter sensor (Sensor.TYPE_STEP_COUNTER,
// which reports the steps since boot) and keeps one TodayStepData a day, in its own preferences.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TodayStepService extends Service implements SensorEventListener {
    private final Gson gson = new Gson();
    /** Newest day first. */
    private List<TodayStepData> history;
    /** The sensor reading at which today's count is 0. */
    private long base;
    private SharedPreferences store;
    private SensorManager sensorManager;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            TodayStepData day = today();
            return day == null ? 0 : (int) day.getStep();
        }

        @Override
        public String getTodaySportStepArray() {
            return gson.toJson(history);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        store = getSharedPreferences("today_step", MODE_PRIVATE);
        history = gson.fromJson(store.getString("history", "[]"), new TypeToken<List<TodayStepData>>() {
        }.getType());
        base = store.getLong("base", 0);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long reading = (long) event.values[0];
        TodayStepData day = today();
        if (day == null) {
            // The first reading of a day starts its count.
            day = new TodayStepData(date(), 0);
            history.add(0, day);
            base = reading;
        } else if (reading < base) {
            // The sensor starts again from 0 after a reboot; the steps counted so far are kept.
            base = reading - day.getStep();
        }
        day.setStep(reading - base);
        store.edit().putLong("base", base).putString("history", gson.toJson(history)).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Today's entry, or null before today's first reading. */
    private TodayStepData today() {
        return history.isEmpty() || !history.get(0).getToday().equals(date()) ? null : history.get(0);
    }

    private static String date() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
