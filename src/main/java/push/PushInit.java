package push;

import android.content.Context;

import app.push.PushManager;

/**
 * 推送初始化：在主进程用应用上下文建立 PushManager 单例，之后各页面取到的都是它
 */
public class PushInit {

    public static void init(Context context, boolean mainProcess) {
        if (mainProcess) {
            PushManager.getInstance(context.getApplicationContext());
        }
    }
}
