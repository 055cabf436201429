package events;

/**
 * Tells the monitor whether an alarm is still pending; false when an alarm was stopped on
 * another screen.
 */
public class AlarmSwitchEvent {

    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
