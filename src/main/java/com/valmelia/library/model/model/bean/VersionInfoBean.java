package com.valmelia.library.model.model.bean;

public class VersionInfoBean {

    private int code;
    private String content;
    private String downloadUrl;
    private String fileName;
    private int forceState;
    private String name;
    private long size;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public int getForceState() {
        return forceState;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
