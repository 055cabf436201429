/*
 * Holds shared session state (recording flag, session id, start time, started flag) for the
 * Bluetooth service and gives no-op or fixed-result defaults for the control calls, so a subclass
 * overrides only what its link supports. A session id is replaced only by a non-empty value, and
 * stopRecording wipes it through reset.
 */
package com.taltavel.luckbaby.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;

public class BluetoothBaseService extends Service {
    public boolean recording = false;
    public String sessionId;
    public long startTime;
    public boolean running = false;
    /**
     * ServiceBinder has no methods, and onBind here returns null rather than this binder.
     */
    public final IBinder binder = new ServiceBinder();
    public BluetoothDevice device;

    public boolean started;
    public boolean autoReconnect = false;

    public interface BluetoothCallback {
        void onStatus(String status);
        void onProgress(int value);
        void onLevel(int level);
        void onText(String text);
        void onData(MonitorData data);
        void onValue(int value);
        void onInfo(String deviceId);
        void onVersion(VersionInfo versionInfo);
        void onEvent(EventData eventData);
    }

    public class ServiceBinder extends Binder {
    }


    /**
     * A null or empty session keeps the previous id, while the timestamp is always replaced.
     */
    public void start3(String session, long timestamp) {
        started = true;
        if (!TextUtils.isEmpty(session)) sessionId = session;
        this.startTime = timestamp;
    }

    public void disconnect() {
    }

    /**
     * Clears started, session id and start time but leaves the recording flag unchanged.
     */
    public void reset() {
        started = false;
        sessionId = null;
        startTime = 0;
    }

    public void stop() {
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isRecording() {
        return recording;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isPaused() {
        return false;
    }

    public boolean isStarted() {
        return started;
    }

    public void setVolume(int value) {
    }

    public void setMute(boolean playing) {
    }

    public void connect() {
    }

    public void stopRecording() {
        // Stopping also wipes the session through reset, so a later startRecording with an empty
        // id leaves sessionId null.
        recording = false;
        reset();
    }

    public void startRecording(String sessionId) {
        recording = true;
        if (!TextUtils.isEmpty(sessionId)) this.sessionId = sessionId;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void resume() {
    }

    public void setAutoSettings(int tf, int fk) {
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setListener(BluetoothCallback listener) {
    }

    public void setPaused(boolean paused) {
    }

    public void initialize() {
    }

    public void startMonitor() {
    }

    public void setSensitivity(int value) {
    }
    public void setSensitivityCommand(int value) {
    }
    public void setSpeed(int value) {
    }
    public synchronized void connectDevice() {
    }
    public void setLight(boolean isOpen) {

    }

    public void refresh() {
    }

    public void setMode(int value) {
    }

    public boolean isConnected() {
        return false;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * With true, a link that is down is dialled again at once.
     */
    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        // Connects only when turning the option on while isRunning is false; in the BLE subclass
        // isRunning is the reader flag and connect reuses the existing GATT object.
        if (autoReconnect && !isRunning()) {
            connect();
        }
    }

    public boolean isReconnectFailed() {
        // Any state that is not running counts as failed, including a link that was never opened.
        return !isRunning();
    }
}
