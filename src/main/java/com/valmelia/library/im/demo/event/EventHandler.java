package com.valmelia.library.im.demo.event;

/**
 * 会话事件处理器，由 MainApplication 交给 ImKitApi 保存
 */
public class EventHandler {
}
