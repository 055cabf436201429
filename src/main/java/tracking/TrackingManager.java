package tracking;

import android.content.Context;

/**
 * 用户行为跟踪：启动页按当前用户 ID 初始化一次（无用户时为 0）
 */
public class TrackingManager {

    public static volatile TrackingManager instance;

    public Context context;

    public int userId;

    public boolean initialized;

    public static TrackingManager getInstance() {
        if (instance == null) {
            synchronized (TrackingManager.class) {
                if (instance == null) {
                    instance = new TrackingManager();
                }
            }
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init(Context context, int userId) {
        this.context = context;
        this.userId = userId;
        initialized = true;
    }
}
