package com.valmelia.library.model.model.config;

public class UserSwitchBean {

    private DrainageBean drainage;
    private EventLogBean eventLog;
    private TimeCheckBean timeCheck;

    public DrainageBean getDrainage() {
        return drainage;
    }

    public EventLogBean getEventLog() {
        return eventLog;
    }

    public TimeCheckBean getTimeCheck() {
        return timeCheck;
    }

    public static class TimeCheckBean {

        private boolean onOff;
        private int permissibleError;

        public boolean isOnOff() {
            return onOff;
        }

        public int getPermissibleError() {
            return permissibleError;
        }
    }
}
