package imkit;

import android.content.Context;

import com.valmelia.library.im.demo.event.EventHandler;
import com.valmelia.library.im.demo.session.SessionHandler;
import com.valmelia.library.im.uikit.common.util.storage.StorageHelper;

import handlers.ImEventListener;

/**
 * IM 界面组件入口：保存上下文与存储配置，建立数据目录，并保存会话处理器与事件监听
 */
public class ImKitApi {

    public static Context context;

    public static StorageConfig storageConfig;

    public static SessionHandler sessionHandler;

    public static ImEventListener eventListener;

    public static EventHandler eventHandler;

    public static void init(Context context, StorageConfig config) {
        ImKitApi.context = context.getApplicationContext();
        storageConfig = config;
        StorageHelper.getInstance().init(config.rootPath);
    }

    public static void setSessionHandler(SessionHandler handler) {
        sessionHandler = handler;
    }

    public static void setEventListener(ImEventListener listener) {
        eventListener = listener;
    }

    public static void setEventHandler(EventHandler handler) {
        eventHandler = handler;
    }
}
