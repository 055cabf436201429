package com.valmelia.library.model.model.config;

public class EventLogBean {

    private boolean event;
    private boolean install;
    private boolean page;
    private boolean runtime;
    private boolean terminal;

    public boolean isEvent() {
        return event;
    }

    public boolean isInstall() {
        return install;
    }

    public boolean isPage() {
        return page;
    }

    public boolean isRuntime() {
        return runtime;
    }

    public boolean isTerminal() {
        return terminal;
    }
}
