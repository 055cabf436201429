// Stand-in for Huawei HMS push's com.huawei.hms.support.common.ActivityMgr, which no registry serves.
// HMS keeps the application to follow its activities; no HMS core is present here.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        this.application = app;
    }
}
