/*
 * Holds three independent flags for automatic switching and for suppressing prompts; each starts
 * false on a new instance and changes only through its own setter.
 */
package com.valmelia.library.model.model.bean;

public class JaundiceStateBean {

    /**
     * 是否一进入应用程序就自动跳转
     */
    private boolean isAutoSwitch;
    //是否选择不再提示
    private boolean isNotTip;
    //是否选择一进应用程序就跳转后不再提示
    private boolean isAutoSwitchNotTip;

    /**
     * JavaBean naming drops the is prefix, so this property is autoSwitch while its field is
     * isAutoSwitch.
     */
    public boolean isAutoSwitch() {
        return isAutoSwitch;
    }

    public boolean isAutoSwitchNotTip() {
        return isAutoSwitchNotTip;
    }

    public boolean isNotTip() {
        return isNotTip;
    }

    public void setAutoSwitch(boolean autoSwitch) {
        isAutoSwitch = autoSwitch;
    }

    public void setAutoSwitchNotTip(boolean autoSwitchNotTip) {
        isAutoSwitchNotTip = autoSwitchNotTip;
    }

    public void setNotTip(boolean notTip) {
        isNotTip = notTip;
    }
}
