// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.SDKOptions, which no registry serves.
package com.netease.nimlib.sdk;

public class SDKOptions {
    /** Folder for the SDK's files (pictures, voice, logs). */
    public String sdkStorageRootPath;
}
