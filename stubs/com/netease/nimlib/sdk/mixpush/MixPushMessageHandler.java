// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.mixpush.MixPushMessageHandler, which no registry serves.
package com.netease.nimlib.sdk.mixpush;

public interface MixPushMessageHandler {
}
