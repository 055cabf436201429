/*
 * Relays device status, connection and heat-alarm events from callers of the notify methods to one
 * registered listener, reached through a lazily created shared instance. Each notify call forwards
 * synchronously on the caller's thread and is dropped when no listener is set. setListener
 * replaces any earlier listener, and passing null stops delivery.
 */
package app.device2;

public class DeviceStateController {
    public static DeviceStateController instance;
    public DeviceStateListener listener;

    public static DeviceStateController getInstance() {
        // The outer null test avoids locking once the instance exists. The inner test stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DeviceStateController.class) {
                if (instance == null) {
                    instance = new DeviceStateController();
                }
            }
        }
        return instance;
    }

    public void setListener(DeviceStateListener listener) {
        this.listener = listener;
    }

    public void notifyStatusChanged(boolean isConnect, int isHeat, int heatTime, int isLight,
                                    int lightPower, int lightTime, int lightTiming,
                                    int temperature, int isLamp, int currentSource,
                                    int power) {
        if (listener != null) {
            // Arguments map by position, not by name: lightPower arrives as lightMode, lightTiming
            // as lightTreatmentTime, isLamp as isSourceOk, currentSource as redTubeMode and power
            // as frequencyMode.
            listener.onStatusChanged(isConnect, isHeat, heatTime, isLight, lightPower,
                    lightTime, lightTiming, temperature, isLamp,
                    currentSource, power);
        }
    }

    public void notifyConnectionChanged(boolean isConnect) {
        if (listener != null) {
            listener.onConnectionChanged(isConnect);
        }
    }

    public void notifyHeatAlarm(boolean isHeatAlarm) {
        if (listener != null) {
            listener.onHeatAlarm(isHeatAlarm);
        }
    }

    public interface DeviceStateListener {
        void onStatusChanged(boolean isConnect, int isHeating, int heatTime, int isLight, int lightMode,
                             int lightTime, int lightTreatmentTime, int temperature, int isSourceOk,
                             int redTubeMode, int frequencyMode);
        void onConnectionChanged(boolean isConnected);
        void onHeatAlarm(boolean isAlarm);
    }
}
