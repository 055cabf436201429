/*
 * Serializable holder for four strings (from, sid, to and errmsg) with plain getters and setters
 * and no validation; each stays null until it is set.
 */
package com.taltavel.luckbaby.online;

import java.io.Serializable;

public class StartBean implements Serializable {
    private String from;
    private String sid;
    private String to;
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }

    public String getFrom() {
        return from;
    }

    public String getSid() {
        return sid;
    }

    public String getTo() {
        return to;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
