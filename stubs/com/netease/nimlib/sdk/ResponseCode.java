// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.ResponseCode, which no registry serves.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** The client has no connection to the IM server. */
    public static final int RES_ECONNECTION = 415;
    public static final int RES_EXCEPTION = 1000;
}
