/*
 * Holds one boolean flag, read through isNotRemindUseHelp, that stays false until
 * setNotRemindUseHelp(true) is called.
 */
package com.valmelia.library.model.model.bean;

/**
 * 尿常规
 */
public class UrinalysisStateBean {
    private  boolean isNotRemindUseHelp;
    public boolean isNotRemindUseHelp() {
        return isNotRemindUseHelp;
    }

    public void setNotRemindUseHelp(boolean notRemindUseHelp) {
        isNotRemindUseHelp = notRemindUseHelp;
    }

}
