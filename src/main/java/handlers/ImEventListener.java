package handlers;

/**
 * IM 事件监听，由 MainApplication 交给 ImKitApi 保存
 */
public class ImEventListener {
}
