package com.valmelia.module.urine.model.event;

/**
 * 尿检设备设置事件：试纸型号、蓝牙名称、修改结果、断开与释放连接
 */
public class DeviceSettingEvent {

    private int paperCode;
    private String bluetoothName;
    /**
     * 0: a setting to send to the analyser (paperCode or bluetoothName); 1: the analyser's answer,
     * with status.
     */
    private int result;
    private int status;
    private boolean disconnect;
    private boolean releaseConnect;

    public DeviceSettingEvent() {
    }

    public DeviceSettingEvent(int paperCode) {
        this.paperCode = paperCode;
    }

    public DeviceSettingEvent(int paperCode, String bluetoothName) {
        this.paperCode = paperCode;
        this.bluetoothName = bluetoothName;
    }

    public int getPaperCode() {
        return paperCode;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDisconnect() {
        return disconnect;
    }

    public void setDisconnect(boolean disconnect) {
        this.disconnect = disconnect;
    }

    public boolean isReleaseConnect() {
        return releaseConnect;
    }

    public void setReleaseConnect(boolean releaseConnect) {
        this.releaseConnect = releaseConnect;
    }
}
