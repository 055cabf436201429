package bean;

/**
 * A device found by a Bluetooth scan: its name and address, its type, and the state the search
 * lists show for it (1 connected or matched, 0 not).
 */
public class BluetoothDeviceBean {

    private String name;
    private String address;
    private int type;
    private int connectState;

    public BluetoothDeviceBean(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public BluetoothDeviceBean(String name, String address, int connectState) {
        this.name = name;
        this.address = address;
        this.connectState = connectState;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public int getStatus() {
        return connectState;
    }

    public void setMatchState(int matchState) {
        this.connectState = matchState;
    }
}
