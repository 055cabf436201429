package com.valmelia.library.im.demo.session;

/**
 * 会话窗口处理器，由 MainApplication 交给 ImKitApi 保存
 */
public class SessionHandler {
}
