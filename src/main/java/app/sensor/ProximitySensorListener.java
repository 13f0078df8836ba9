/*
 * Turns proximity readings into a near or far flag posted to the UI handler as a
 * ViewStateUpdateTask.
 */
package app.sensor;

import app.listeners.ViewStateUpdateTask;
import app.proximity.ProximityCallback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public ProximityCallback range;
    public Handler uiHandler;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {}

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float proximity = sensorEvent.values[0];
        // Until range is set, every reading is ignored.
        if(range == null) return;
        // Readings between 45 and 450 post nothing, so the last state holds; for example, a
        // reading of 100 after a near reading of 30 changes nothing.
        if(proximity <= 45) {
            uiHandler.post(new ViewStateUpdateTask(3, this, true));
        } else if(proximity >= 450) {
            uiHandler.post(new ViewStateUpdateTask(3, this, false));
        }
    }
}
