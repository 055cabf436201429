// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.mixpush.NIMPushClient, which no registry serves.
// No vendor push channel is reachable here, so the handler is kept and never called.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {

    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
