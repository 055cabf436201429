// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.SDKOptions, which no registry serves.
package com.netease.nimlib.sdk;

public class SDKOptions {
}
