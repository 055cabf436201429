package startup;

import android.content.Context;

/**
 * 应用启动时初始化的 SDK 上下文
 */
public class UcSdk {

    public static Context context;

    public static void init(Context context) {
        UcSdk.context = context.getApplicationContext();
    }
}
