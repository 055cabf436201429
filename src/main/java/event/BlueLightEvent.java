package event;

/**
 * Blue-light device event between the device page, its setting/preheat pages and the lamp panel:
 * a command byte for the device (0x53 calibrate, 0x54 heat, 0x56 light, 0x57 timer) with its
 * values, a type (3 asks for a reconnect), and the status of a finished calibration.
 */
public class BlueLightEvent {

    private int type;
    private int command;
    private int switchState;
    private int power;
    private int time;
    private int status;
    private boolean exit;

    public BlueLightEvent() {
    }

    public BlueLightEvent(int command, int switchState) {
        this.command = command;
        this.switchState = switchState;
    }

    public BlueLightEvent(int command, int switchState, int power) {
        this.command = command;
        this.switchState = switchState;
        this.power = power;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public int getSwitchState() {
        return switchState;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSearch() {
        return exit;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }
}
