package com.taltavel.luckbaby.online;

/**
 * One chat line of the online monitoring session: type 1 is sent by this user (shown on the
 * right), any other type was received (shown on the left).
 */
public class MessageBean {
    public int type;
    public String content;
    public String time;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
