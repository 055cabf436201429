package handlers;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * 云信第三方推送消息处理器，在主进程注册给 NIMPushClient
 */
public class MixPushHandler implements MixPushMessageHandler {
}
